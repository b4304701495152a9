/*
 * Sets up a single-select list of VIP options. Each DataListBean row shows a title, a price and an
 * old price. The row container's selected state follows the adapter's checked positions. Any
 * checked change refreshes all rows through TextListOnChecked, so the selection styling stays in
 * step with the checked positions.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ItemVipOptionBinding
import com.elvora.data.DataListBean

internal object VipOptionListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        if (DataListBean::class.java.isInterface) {
            adapter.addInterfaceType(DataListBean::class.java, VipOptionListInterfaceType(R.layout.item_vip_option))
        } else {
            adapter.typePool.put(DataListBean::class.java, VipOptionListPoolType(R.layout.item_vip_option))
        }

        adapter.setSingleMode(true)
        adapter.onBind {
            val model = getModel<DataListBean>()
            val binding = getBinding<ItemVipOptionBinding>()
             binding.tvTitle.text = model.title
             binding.tvPrice.text = "￥" + model.amount
             binding.tvOldPrice.text = "￥" + model.oldamount
             // This is recomputed on every bind, so the full refresh clears the old selection and
             // marks the new one.
             binding.rl.isSelected = adapter.checkedPosition.contains(modelPosition)
        }
        adapter.onChecked(TextListOnChecked(adapter))
    }
}
