package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter

internal class TextListOnChecked(private val adapter: BindingAdapter) : (Int, Boolean, Boolean) -> Unit {
    /**
     * All three arguments are ignored; every row rebinds, redrawing both old and new selection.
     */
    override fun invoke(p1: Int, p2: Boolean, p3: Boolean) {
        adapter.notifyDataSetChanged()
    }
}
