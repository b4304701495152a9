/*
 * Configures a BindingAdapter for the recharge options: it registers item_recharge for
 * DataListBean and turns on single mode. It then wires up the binder and the check listener, and
 * both of them hold this same adapter so they can read and refresh it.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.elvora.data.DataListBean
import java.lang.reflect.Modifier

internal object RechargeListSetup: Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        if (Modifier.isInterface(DataListBean::class.java.modifiers)) {
            setup.addInterfaceType(DataListBean::class.java, RechargeListInterfaceLayout(R.layout.item_recharge))
        } else {
            setup.typePool[DataListBean::class.java] = RechargeListPoolLayout(R.layout.item_recharge)
        }
        
        setup.setSingleMode(true)
        // 设置列表绑定
        setup.onBind(RechargeListBinder(setup))
        // Without this full refresh, the row that was checked before would keep its highlight
        // after a new row is checked.
        setup.onChecked(RechargeListChecked(setup))

    }
}
