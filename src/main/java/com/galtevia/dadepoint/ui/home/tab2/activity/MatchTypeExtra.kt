/*
 * Copies the activity's matchType into an Intent under the "matchType" key.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.content.Intent

class MatchTypeExtra(private val activity: MatchDetailAct) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("matchType",activity.matchType)
    }
}
