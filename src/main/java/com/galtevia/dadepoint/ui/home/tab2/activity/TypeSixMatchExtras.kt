/*
 * Fills an Intent with a fixed "type" of 6 and the activity's current matchType.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.content.Intent

class TypeSixMatchExtras(private val activity: MatchDetailAct) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {

        intent.putExtra("type", 6)
        intent.putExtra("matchType", activity.matchType)
    }
}
