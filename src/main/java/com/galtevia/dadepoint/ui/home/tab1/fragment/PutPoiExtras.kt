/*
 * Puts the fragment's locData into an intent under poiInfoBean, with a type extra fixed to "1".
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.content.Intent

class PutPoiExtras(private val fragment: HomeFragment) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("poiInfoBean", fragment.locData)
        intent.putExtra("type", "1")
    }
}
