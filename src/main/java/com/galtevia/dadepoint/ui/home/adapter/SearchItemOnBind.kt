/*
 * Fills an item_search row from its PoiInfo model, putting the name in tvTitle and the address in
 * tvContent.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.baidu.mapapi.search.core.PoiInfo
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemSearchBinding

/**
 * Shows the POI name and address in a search item.
 */
@Suppress("unchecked_cast")
internal object SearchItemOnBind : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override operator fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel() as PoiInfo
        // This cast holds only for rows inflated from item_search, which is the single layout
        // SearchSetup registers.
        val binding = holder.getBinding() as ItemSearchBinding
        binding.tvTitle.text = item.name
        binding.tvContent.text = item.address
    }
}
