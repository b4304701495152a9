/*
 * Opens the Tencent map app for the POI at the holder's model position, passing its address and
 * its latitude and longitude as strings.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import com.baidu.mapapi.search.core.PoiInfo
import com.drake.brv.BindingAdapter
import com.elvora.extension.openTencentMap

internal class SearchHistoryTencentAction(val holder: BindingAdapter.BindingViewHolder, val adapter: BindingAdapter): Function0<Unit> {
    override fun invoke() {
        // The context must be an Activity, and the model at the current position must be a
        // PoiInfo, or the casts throw.
        openTencentMap(holder.context as Activity,
            (adapter.models!![holder.modelPosition] as PoiInfo).address,
            (adapter.models!![holder.modelPosition] as PoiInfo).location.latitude.toString(),
            (adapter.models!![holder.modelPosition] as PoiInfo).location.longitude.toString() + "")

    }
}
