/*
 * Configures a BindingAdapter for the search history list. It registers item_search_history as the
 * layout for PoiInfo models, turns on single mode, and then attaches SearchHistoryBinder and a
 * SearchHistoryClick handler for tvNavigation.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import java.lang.reflect.Modifier

/**
 * Sets up the search history list: PoiInfo items, single mode, binding and navigation click.
 */
@Suppress("unchecked_cast")
internal object SearchHistorySetup : Function2<BindingAdapter, RecyclerView, Unit> {

    override operator fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface types go through addInterfaceType. Any other class goes into typePool, keyed
        // by that exact class.
        if (Modifier.isInterface(PoiInfo::class.java.getModifiers()))
        adapter.addInterfaceType(PoiInfo::class.java, SearchHistoryInterfaceType(R.layout.item_search_history)) else adapter.typePool.put(PoiInfo::class.java, SearchHistoryPoolType(R.layout.item_search_history))
        adapter.singleMode = true

        adapter.onBind(SearchHistoryBinder)
        // One handler is created here and shared by all rows.
        adapter.onClick(R.id.tvNavigation, SearchHistoryClick(adapter))
    }
}
