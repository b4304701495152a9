/*
 * Rebinds the whole list on every check change, ignoring its arguments, so highlights refresh.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter

internal class PropMatchOnChecked(private val setup: BindingAdapter) :
    (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean, isUser: Boolean) {
        setup.notifyDataSetChanged()
    }
}
