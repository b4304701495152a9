/*
 * Fills the SetPointActivity intent with the fragment's current location data and a "type" extra
 * of "2".
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.content.Intent

internal class HomeMyLocationIntentInit(
    private val homeFragment: HomeFragment,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("poiInfoBean", homeFragment.curLocData)
        intent.putExtra("type", "2")
    }
}
