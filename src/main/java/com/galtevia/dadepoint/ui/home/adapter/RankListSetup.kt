/*
 * Configures a BindingAdapter for the ranking list: it registers item_rank as the layout for
 * DataListBean, turns on single mode, and attaches RankListBinder.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.elvora.data.DataListBean
import java.lang.reflect.Modifier

internal object RankListSetup: Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // The class modifiers decide how the type is registered: an interface type goes through
        // addInterfaceType, and a concrete class goes into typePool, keyed by its exact class.
        if (Modifier.isInterface(DataListBean::class.java.modifiers)) {
            setup.addInterfaceType(DataListBean::class.java, RankListInterfaceLayout(R.layout.item_rank))
        } else {
            setup.typePool[DataListBean::class.java] = RankListPoolLayout(R.layout.item_rank)
        }
        
        setup.setSingleMode(true) // 单选模式
        setup.onBind(RankListBinder) // 设置列表绑定
        
    }
}
