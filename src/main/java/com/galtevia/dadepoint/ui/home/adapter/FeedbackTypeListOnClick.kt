/*
 * Toggles the tapped row: it is checked when checkedPosition lacks its model position and
 * unchecked otherwise. The adapter then reports the change through onChecked.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter

class FeedbackTypeListOnClick(val setup: BindingAdapter) : Function2<BindingAdapter.BindingViewHolder, Int, Unit>{
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        holder.run {
            setup.run {
                setChecked(modelPosition, !checkedPosition.contains(modelPosition))
            }
        }
    }
}
