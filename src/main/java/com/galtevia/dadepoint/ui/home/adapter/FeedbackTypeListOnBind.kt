/*
 * Binds one feedback-type row. The String model becomes the text. The view's selected state
 * follows whether the shared adapter's checkedPosition contains this row's model position.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemFeedbackTypeBinding

class FeedbackTypeListOnBind(val setup: BindingAdapter) : Function1<BindingAdapter.BindingViewHolder, Unit>{
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.run {
            val m = getModel<String>()
            setup.run {
                val binding = getBinding<ItemFeedbackTypeBinding>()
                binding.tv.text = m
                // Rows that are no longer checked only lose their selected look when they are
                // rebound.
                binding.tv.isSelected = checkedPosition.contains(modelPosition)
            }
        }
    }
}
