/*
 * Binds one recharge option row, showing its amount with 元 and its count with 新豆. It marks the row
 * as selected when the adapter's checked positions contain it.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemRechargeBinding
import com.elvora.data.DataListBean

internal class RechargeListBinder(val adapter: BindingAdapter): Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // 绑定item
        val model = holder.getModel<DataListBean>()
        var binding = holder.getBinding<ItemRechargeBinding>()
        binding.tvTitle.setText("${model.amount}元")
        binding.tvContent.setText("${model.num}新豆")
        // 选中项高亮
        binding.rl.isSelected = adapter.checkedPosition.contains(holder.modelPosition)
    }
}
