/*
 * Layout function that yields its constructor's layout for any model and position.
 */
package com.galtevia.dadepoint.ui.home.adapter

class LiushuiRecordListInterfaceLayout(private val layout: Int) :Function2<Any,Int,Int> {
    override fun invoke( model: Any,  position: Int): Int = layout
}
