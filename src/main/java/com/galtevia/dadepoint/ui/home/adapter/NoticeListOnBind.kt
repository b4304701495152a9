/*
 * Fills a notice row from its DataListBean with title, introduction and date, and shows an unread
 * marker.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemNoticeMessageBinding
import com.elvora.data.DataListBean
import com.elvora.extension.applyVisible

internal object NoticeListOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<DataListBean>()
        val binding = holder.getBinding<ItemNoticeMessageBinding>()
        binding.tvTitle.text = item.title
        binding.tvContent.text = item.introduce
        // The marker is shown only when isread is exactly "0"; null or any other value hides it.
        binding.ivState.applyVisible(item.isread == "0")
        binding.tvTime.text = item.date
    }
}
