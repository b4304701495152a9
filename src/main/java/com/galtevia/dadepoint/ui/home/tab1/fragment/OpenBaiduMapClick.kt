package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.galtevia.dadepoint.common.openBaiduMap

class OpenBaiduMapClick(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // Name and address must be non-null, or !! throws. Coordinates are passed as strings via
        // toString.
        openBaiduMap(
            activity = fragment.requireActivity(),
            targetPointName = fragment.locData?.name!!,
            targetAddress = fragment.locData?.address!!,
            targetLatitude = fragment.locData?.location?.latitude.toString(),
            targetLongitude = fragment.locData?.location?.longitude.toString()
        )
    }

}
