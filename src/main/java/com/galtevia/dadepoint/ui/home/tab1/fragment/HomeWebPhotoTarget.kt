/*
 * Takes a bitmap loaded by Glide and puts it on the Baidu map in a role chosen by type. Type 1
 * makes it the rounded custom marker for the user's own location. Type 2 makes it a marker for
 * pointList[index], with an info window showing that point's cars count. Point markers are stored
 * in HomeFragment.pointOverlayList, and this target scans that list so each point id gets only one
 * marker. Other type values do nothing, and onLoadCleared does nothing.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.TextView

import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.TitleOptions
import com.baidu.mapapi.model.LatLng
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvora.utils.BitmapUtils

internal class HomeWebPhotoTarget(
    private val type: Int,
    private val homeFragment: HomeFragment,
    private val index: Int
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Crop the bitmap to a square
        resource.width = resource.width.coerceAtMost(resource.height)
        resource.height = resource.width.coerceAtMost(resource.height)
        if (type == 1) {
            val roundBitmap = BitmapUtils.makeRoundCorner(resource)
            val descriptor = BitmapDescriptorFactory.fromBitmap(roundBitmap)
            // A fresh NORMAL-mode configuration replaces the fragment's previous one. It is then
            // given direction display and the rounded bitmap as its custom marker.
            homeFragment.locationConfiguration = MyLocationConfiguration.Builder(
                MyLocationConfiguration.LocationMode.NORMAL, true
            ).build()
            homeFragment.locationConfiguration.setMarkerSize(3f)
            homeFragment.locationConfiguration.setCustomMarker(descriptor)
            homeFragment.locationConfiguration.enableArrow
            homeFragment.locationConfiguration.setArrowSize(2f)
            homeFragment.locationConfiguration.enableDirection = true
            homeFragment.mBaiduMap!!.setMyLocationConfiguration(homeFragment.locationConfiguration)
            // From here on, taps on the own-location marker go to HomeMyLocationClickListener.
            homeFragment.mBaiduMap!!.setOnMyLocationClickListener(HomeMyLocationClickListener(homeFragment))
            roundBitmap.recycle()
        } else if (type == 2) {
            // Both coordinates must be non-empty strings before a LatLng can be built. A point
            // missing either one gets no marker.
            if (!homeFragment.pointList[index].plat.isNullOrEmpty() && !homeFragment.pointList[index].plon.isNullOrEmpty()) {
                val ll = LatLng(
                    homeFragment.pointList[index].plat!!.toDouble(),
                    homeFragment.pointList[index].plon!!.toDouble()
                )
                // Skip points that already have a marker on the map
                for (i in 0 until homeFragment.pointOverlayList.size) {
                    // This matches the pointId stored in each marker's extraInfo bundle further
                    // down. Markers made by this target therefore carry the key this check reads.
                    if (homeFragment.pointOverlayList[i].extraInfo.getString("pointId")
                            .equals(homeFragment.pointList[index].id)
                    ) {
                        return
                    }
                }
                val titleOptions = TitleOptions().text("待单车${homeFragment.pointList[index].cars}")
                    .titleBgColor(Color.parseColor("#FFFFFF"))
                    .titleFontSize(24)
                // The info window label is a plain TextView with small grey text on a translucent
                // white background.
                val textView = TextView(homeFragment.requireContext()).apply {
                    text = "待单车${homeFragment.pointList[index].cars}"
                    textSize = 10f
                    setTextColor(Color.parseColor("#666666"))
                    setPadding(8, 3, 8, 3)
                    setBackgroundColor(Color.parseColor("#72FFFFFF"))
                }
                // The window is anchored at the point's position with a y offset of -40.
                val pointInfoWindow = InfoWindow(textView, ll, -40)
                // White turns transparent, as in HomeFragment.replaceBitmapColor.
                val descriptor = BitmapDescriptorFactory.fromBitmap(homeFragment.replaceBitmapColor(resource) ?: resource)
                // pointId in the bundle is what the duplicate check above reads. cid and isview
                // from the point travel with the marker as well.
                val bundle = Bundle()
                bundle.putString("pointId", homeFragment.pointList[index].id)
                bundle.putString("cid", homeFragment.pointList[index].cid)
                bundle.putString("isview", homeFragment.pointList[index].isview)
                val option: OverlayOptions = MarkerOptions()
                    .position(ll)
                    .icon(descriptor)
                    .draggable(false)
                    .flat(true)
                    .visible(true)
                    .alpha(0.5f)
                    .extraInfo(bundle)
                    .infoWindow(pointInfoWindow)

                // Storing the overlay lets later loads for the same point return early. Case 6 of
                // HomeLocationPermissionGranted clears this list together with the map.
                val overlay = homeFragment.mBaiduMap!!.addOverlay(option)
                descriptor.recycle()
                homeFragment.pointOverlayList.add(overlay)
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
