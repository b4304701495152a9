/*
 * Sets up a BindingAdapter so that each DataListBean row uses item_balance and shows its title,
 * date and a signed amount.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ItemBalanceBinding
import com.elvora.data.DataListBean
import java.lang.reflect.Modifier

internal class BalanceDetailSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // Interfaces are registered with addInterfaceType and concrete classes in typePool, and
        // both map to the same layout.
        if (Modifier.isInterface(DataListBean::class.java.modifiers)) {
            setup.addInterfaceType(DataListBean::class.java) { R.layout.item_balance }
        } else {
            setup.typePool[DataListBean::class.java] = { R.layout.item_balance }
        }
        setup.setSingleMode(true)
        setup.onBind() {
            val it = getModel<DataListBean>()
            val bd = getBinding<ItemBalanceBinding>()
            bd.tvTitle.text = it.title
            bd.tvTime.text = it.date

            // An io of "0" shows a minus sign and any other value shows a plus, so "0" with amount
            // "12.50" shows "-12.50".
            if (it.io == "0") {
                bd.tvMoney.text = "-" + it.amount
            } else {
                bd.tvMoney.text = "+" + it.amount
            }
        }
    }
}
