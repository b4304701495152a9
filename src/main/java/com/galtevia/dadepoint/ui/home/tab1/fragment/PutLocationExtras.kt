/*
 * Copies the fragment's current latitude and longitude into an intent, as the extras
 * currentLatitude and currentLongitude.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.content.Intent

class PutLocationExtras(private val fragment: HomeFragment) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("currentLatitude", fragment.currentLatitude)
        intent.putExtra("currentLongitude", fragment.currentLongitude)
    }
}
