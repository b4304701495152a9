/*
 * Click handler that opens Gaode Map at the fragment's locData, using the address as the name;
 * address and both coordinates must be non-null.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.elvora.extension.openGaoDeMap

class OpenGaoDeMapClick(private val fragment: HomeFragment): () -> Unit {
    override fun invoke() {
        openGaoDeMap(
            activity = fragment.requireActivity(),
            name = fragment.locData?.address!!,
            lat = fragment.locData?.location?.latitude!!.toString(),
            lon = fragment.locData?.location?.longitude!!.toString()
        )
    }

}
