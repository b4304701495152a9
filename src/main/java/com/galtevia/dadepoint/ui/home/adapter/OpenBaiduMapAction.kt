/*
 * Sends the POI at the clicked row to Baidu Map: on each invoke it reads the PoiInfo from the
 * adapter's models at the holder's model position and hands its address and coordinates to
 * openBaiduMap.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import com.baidu.mapapi.search.core.PoiInfo
import com.drake.brv.BindingAdapter
import com.elvora.extension.openBaiduMap

/**
 * Opens the clicked POI in Baidu Map.
 */
@Suppress("unchecked_cast")
internal class OpenBaiduMapAction(private val holder: BindingAdapter.BindingViewHolder, private val adapter: BindingAdapter) : Function0<Unit> {

    override operator fun invoke() {
        openMap()
    }

    private fun openMap() {
        val activity = holder.context as Activity
        // Throws if models is null, if the entry is not a PoiInfo, or if the POI has no address.
        val address: String = (adapter.models?.get(holder.modelPosition) as PoiInfo).address!!
        val latitude: String = (adapter.models?.get(holder.modelPosition) as PoiInfo).location.latitude.toString()
        val longitude: String = (adapter.models?.get(holder.modelPosition) as PoiInfo).location.longitude.toString()
        // The address is passed for two parameters.
        openBaiduMap(activity, address,address,latitude,longitude)
    }
}
