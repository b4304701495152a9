/*
 * Binds a group-manager row by copying the DataListBean title into tvGroupName. No other model
 * field is read, and no selection or click state is handled.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemGroupManagerBinding
import com.elvora.data.DataListBean

object GroupListOnBind : Function1<BindingAdapter.BindingViewHolder, Unit>{
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.run {
            val m = getModel<DataListBean>()
            val binding = getBinding<ItemGroupManagerBinding>()
            binding.tvGroupName.text = m.title
        }
    }
}
