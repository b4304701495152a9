/*
 * Sends the POI at the clicked row to Gaode Map, reading the PoiInfo from the adapter's models at
 * the holder's model position each time it is invoked.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import com.baidu.mapapi.search.core.PoiInfo
import com.drake.brv.BindingAdapter
import com.elvora.extension.openGaoDeMap

/**
 * Opens the clicked POI in Gaode Map.
 */
@Suppress("unchecked_cast")
internal class OpenGaoDeMapAction(private val holder: BindingAdapter.BindingViewHolder, private val adapter: BindingAdapter) : Function0<Unit> {

    override operator fun invoke() {
        openMap()
    }

    private fun openMap() {
        // Throws ClassCastException when the holder's context is not an Activity.
        val activity = holder.context as Activity
        val address: String = (adapter.models?.get(holder.modelPosition) as PoiInfo).address!!
        val latitude: String = (adapter.models?.get(holder.modelPosition) as PoiInfo).location.latitude.toString()
        // Coordinates are passed as Double text, so 31.23 becomes "31.23".
        val longitude: String = (adapter.models?.get(holder.modelPosition) as PoiInfo).location.longitude.toString()
        openGaoDeMap(activity, address,latitude,longitude)
    }
}
