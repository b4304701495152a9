/*
 * Rebinds every row on any check change, so the newly checked and unchecked rows both redraw.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter

class FeedbackTypeListOnChecked(val setup: BindingAdapter) : Function3<Int, Boolean, Boolean, Unit>{
    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        setup.run {
            notifyDataSetChanged()
        }
    }
}
