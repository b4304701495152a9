/*
 * Sets up a BindingAdapter so that each DataListBean row uses item_driver_rank, showing its rank,
 * nickname, amount and a circular head image.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ItemDriverRankBinding
import com.elvora.data.DataListBean
import com.elvora.extension.loadCircle
import java.lang.reflect.Modifier

internal class DriverRankListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // Interface models use addInterfaceType and concrete classes use typePool, so each row
        // gets this layout.
        if (Modifier.isInterface(DataListBean::class.java.modifiers)) {
            setup.addInterfaceType(DataListBean::class.java) { R.layout.item_driver_rank }
        } else {
            setup.typePool[DataListBean::class.java] = { R.layout.item_driver_rank }
        }
        setup.setSingleMode(true)
        setup.onBind() {
            val it = getModel<DataListBean>()
            val bd = getBinding<ItemDriverRankBinding>()
            bd.tvRank.text = it.rank
            bd.tvName.text = it.nickname
            // The amount gets a full-width ￥ prefix, so "300" shows "￥300".
            bd.tvLiushui.text = "￥" + it.amount
            // uicon!! throws NullPointerException when a row has no icon value.
            bd.headImg.loadCircle(it.uicon!!)
        }
    }
}
