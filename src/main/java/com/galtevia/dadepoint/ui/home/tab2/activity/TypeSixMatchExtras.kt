package com.galtevia.dadepoint.ui.home.tab2.activity

import android.content.Intent

class TypeSixMatchExtras(private val activity: MatchDetailAct) : (Intent) -> Unit {
    override fun invoke(p: Intent) {

        // type is always 6. matchType is read from the activity on each call.
        p.putExtra("type", 6)
        p.putExtra("matchType", activity.matchType)
    }
}
