/*
 * Configures a BindingAdapter for a group list of DataListBean rows, each using the
 * item_group_manager layout, and hands row binding to GroupListOnBind.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.elvora.data.DataListBean
import java.lang.reflect.Modifier

object GroupListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {


        adapter.apply {
            // Reflection picks the registration path: an interface goes through addInterfaceType,
            // a concrete class goes straight into typePool, and both resolve to
            // item_group_manager.
            when {
                Modifier.isInterface(DataListBean::class.java.modifiers) -> addInterfaceType(
                    DataListBean::class.java,
                    GroupListInterfaceType(R.layout.item_group_manager)
                )
                else -> typePool[DataListBean::class.java] =
                    GroupListPoolType(R.layout.item_group_manager)
            }
            setSingleMode(true)
            onBind(GroupListOnBind)

        }
    }
}
