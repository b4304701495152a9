/*
 * Configures an adapter for match props. It registers the single match-prop layout for
 * DataListBean and turns on single selection. It then attaches the bind and check callbacks that
 * read that selection.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.elvora.data.DataListBean
import java.lang.reflect.Modifier

internal object PropMatchSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        when {
            // An interface model is registered through addInterfaceType and a class through the
            // type pool; both map to the same layout.
            Modifier.isInterface(DataListBean::class.java.modifiers) -> {
                with(setup) {
                    DataListBean::class.java.addInterfaceType(
                        PropMatchInterfaceType(R.layout.item_match_prop)
                    )
                }
            }
            else -> {
                setup.typePool.put(
                    DataListBean::class.java,
                    PropMatchPoolType(R.layout.item_match_prop)
                )
            }
        }
        //设置选中状态为单选
        setup.singleMode = true
        //设置数据绑定
        setup.onBind(PropMatchOnBind(setup))
        //设置选中监听
        setup.onChecked(PropMatchOnChecked(setup))
    }

}
