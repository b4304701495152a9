/*
 * Fills one feedback row from the holder's DataListBean: the date, an optional reason label,
 * optional content text, a nested image list and an own-entry marker. Each optional part is hidden
 * rather than left blank when its data is missing.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemFeedbackBinding
import com.elvora.data.DataListBean
import com.elvora.extension.applyVisible
import com.elvora.extension.gone
import com.elvora.extension.visible

object FeedbackListOnBind : Function1<BindingAdapter.BindingViewHolder, Unit>{
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.run {
            val m = getModel<DataListBean>()
            val binding = getBinding<ItemFeedbackBinding>()
            binding.tvTime.text = m.date
            // A null or empty reason hides the label. Otherwise the label is shown with the reason
            // text.
            if (m.reason.isNullOrEmpty()) {
                binding.tvLabel.gone()
            } else {
                binding.tvLabel.visible()
                binding.tvLabel.text = m.reason
            }
            binding.tvContent.text = m.content
            binding.tvContent.applyVisible(!m.content.isNullOrEmpty())
            // The nested recycler is shown and given the images only when imgs is non-null and
            // non-empty.
            if (m.imgs != null && m.imgs!!.size > 0) {
                binding.recycler.visible()
                binding.recycler.imgList().setModels(m.imgs)
            } else {
                binding.recycler.gone()
            }
            // Only the exact string "1" shows the marker. Null or any other value hides it.
            binding.imgIsMine.applyVisible(m.ismine == "1")
        }
    }
}
