/*
 * Sets up a BindingAdapter to show DataListBean rows with the item_prop_buy_record layout, then
 * fills each row's title, amount, time and state on bind. The layout goes in through
 * addInterfaceType when DataListBean is a Java interface, and through typePool otherwise.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ItemPropBuyRecordBinding
import com.elvora.data.DataListBean
import java.lang.reflect.Modifier

object PropBuyRecordSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        if (Modifier.isInterface(DataListBean::class.java.modifiers)) {
            with(setup) {
                DataListBean::class.java.addInterfaceType(PropBuyRecordInterfaceType(R.layout.item_prop_buy_record))
            }
        } else {
            setup.typePool[DataListBean::class.java] = PropBuyRecordPoolType(R.layout.item_prop_buy_record)
        }
        setup.singleMode = true
        setup.onBind {
            val model = getModel<DataListBean>()
            val binding = getBinding<ItemPropBuyRecordBinding>()
            binding.tvTitle.text = model.title
            // The amount gets a yuan sign in front; a null amount shows as "￥null".
            binding.tvMoney.text = "￥"+model.amount
            binding.tvTime.text = model.date
            // The state text shows payType unchanged.
            binding.tvState.text = model.payType
        }
    }
}
