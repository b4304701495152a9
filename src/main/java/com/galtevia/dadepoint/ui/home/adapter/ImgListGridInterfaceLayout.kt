/*
 * Layout selector that returns the same layout resource for every model and position.
 */
package com.galtevia.dadepoint.ui.home.adapter

class ImgListGridInterfaceLayout(private val layout: Int) :Function2<Any,Int,Int> {
    override fun invoke( model: Any,  position: Int): Int = layout
}
