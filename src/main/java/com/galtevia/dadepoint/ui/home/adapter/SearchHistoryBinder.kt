/*
 * Binds one search history row by reading its PoiInfo model and showing only the POI name. The
 * address and location are used only by the map actions.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.baidu.mapapi.search.core.PoiInfo
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemSearchHistoryBinding

internal object SearchHistoryBinder: Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // 绑定item
        val model = holder.getModel<PoiInfo>()
        val binding = holder.getBinding<ItemSearchHistoryBinding>()
        binding.tvTitle.setText(model.name)
    }
}
