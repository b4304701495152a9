/*
 * Configures a BindingAdapter for search results with the same steps as the history list, but it
 * uses the item_search layout, the SearchItemOnBind binder and SearchItemClickHandler for
 * navigation taps.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import java.lang.reflect.Modifier

/**
 * Sets up the search result list: PoiInfo items, single mode, binding and navigation click.
 */
@Suppress("unchecked_cast")
internal object SearchSetup : Function2<BindingAdapter, RecyclerView, Unit> {

    override operator fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        if (Modifier.isInterface(PoiInfo::class.java.getModifiers()))
        adapter.addInterfaceType(PoiInfo::class.java, SearchInterfaceType(R.layout.item_search)) else adapter.typePool.put(PoiInfo::class.java, SearchPoolType(R.layout.item_search))
        // Limits selection to one item at a time.
        adapter.singleMode = true

        adapter.onBind(SearchItemOnBind)
        // The handler is created once and shared by every row.
        adapter.onClick(R.id.tvNavigation, SearchItemClickHandler(adapter))
    }
}
