/*
 * Opens the Baidu map app for the POI at the holder's current model position, passing its address
 * twice and its latitude and longitude as strings.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import com.baidu.mapapi.search.core.PoiInfo
import com.drake.brv.BindingAdapter
import com.elvora.extension.openBaiduMap

internal class SearchHistoryBaiduAction(val holder: BindingAdapter.BindingViewHolder, val adapter: BindingAdapter): Function0<Unit> {
    override fun invoke() {
        // The position is read when the action runs, not when it is created. The context must be
        // an Activity, models must not be null, and the model must be a PoiInfo, or the casts
        // throw.
        openBaiduMap(holder.context as Activity,
            (adapter.models!![holder.modelPosition] as PoiInfo).address,
            (adapter.models!![holder.modelPosition] as PoiInfo).address,
            (adapter.models!![holder.modelPosition] as PoiInfo).location.latitude.toString(),
            (adapter.models!![holder.modelPosition] as PoiInfo).location.longitude.toString() + "")
    }
}
