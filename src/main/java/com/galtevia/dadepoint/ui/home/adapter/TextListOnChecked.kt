/*
 * Redraws the whole list on any checked change, ignoring position and both flags.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter

internal class TextListOnChecked(private val adapter: BindingAdapter) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        adapter.notifyDataSetChanged()
    }
}
