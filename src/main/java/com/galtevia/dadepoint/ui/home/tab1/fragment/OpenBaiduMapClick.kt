/*
 * Click handler that opens Baidu Map at the fragment's locData, passing name, address and
 * coordinates as strings; name and address must be non-null.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.elvora.extension.openBaiduMap

class OpenBaiduMapClick(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        openBaiduMap(
            activity = fragment.requireActivity(),
            title = fragment.locData?.name!!,
            content = fragment.locData?.address!!,
            lat = fragment.locData?.location?.latitude.toString(),
            lon = fragment.locData?.location?.longitude.toString()
        )
    }

}
