package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.galtevia.dadepoint.common.openGaoDeMap

class OpenGaoDeMapClick(private val fragment: HomeFragment): () -> Unit {
    override fun invoke() {
        // locData, its address and both coordinates must be non-null, or !! throws before the map
        // opens.
        openGaoDeMap(
            activity = fragment.requireActivity(),
            targetPointName = fragment.locData?.address!!,
            targetLatitude = fragment.locData?.location?.latitude!!.toString(),
            targetLongitude = fragment.locData?.location?.longitude!!.toString()
        )
    }

}
