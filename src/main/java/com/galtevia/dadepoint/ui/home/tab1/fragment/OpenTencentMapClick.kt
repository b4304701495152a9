/*
 * On a tap, hands the home fragment's current address and coordinates to openTencentMap.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.elvora.extension.openTencentMap

/**
 * Requires locData and its address to be non-null, otherwise the !! throws.
 */
class OpenTencentMapClick(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {

        openTencentMap(
            fragment.requireActivity(),
            fragment.locData?.address!!,
            fragment.locData?.location?.latitude.toString(),
            fragment.locData?.location?.longitude.toString()
        )
    }
}
