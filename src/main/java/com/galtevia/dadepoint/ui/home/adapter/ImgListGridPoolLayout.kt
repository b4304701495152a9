/*
 * Returns the fixed layout given at construction, ignoring the model and position.
 */
package com.galtevia.dadepoint.ui.home.adapter

class ImgListGridPoolLayout(private val layout: Int) :Function2<Any,Int,Int> {
    override fun invoke( model: Any,  position: Int): Int = layout
}
