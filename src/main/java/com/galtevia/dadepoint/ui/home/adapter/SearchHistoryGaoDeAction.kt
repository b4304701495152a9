/*
 * Opens the GaoDe map app for the POI at the holder's model position, passing its address and its
 * latitude and longitude as strings.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import com.baidu.mapapi.search.core.PoiInfo
import com.drake.brv.BindingAdapter
import com.elvora.extension.openGaoDeMap

internal class SearchHistoryGaoDeAction(val holder: BindingAdapter.BindingViewHolder, val adapter: BindingAdapter): Function0<Unit> {
    override fun invoke() {
        // The model position is read when the dialog option fires, so the row the holder shows at
        // that moment decides the destination.
        openGaoDeMap(holder.context as Activity,
            (adapter.models!![holder.modelPosition] as PoiInfo).address,
            (adapter.models!![holder.modelPosition] as PoiInfo).location.latitude.toString(),
            (adapter.models!![holder.modelPosition] as PoiInfo).location.longitude.toString() + "")
    }
}
