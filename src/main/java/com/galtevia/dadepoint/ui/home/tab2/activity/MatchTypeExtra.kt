package com.galtevia.dadepoint.ui.home.tab2.activity

import android.content.Intent

class MatchTypeExtra(private val activity: MatchDetailAct) : (Intent) -> Unit {
    override fun invoke(p: Intent) {
        // matchType is read when invoke runs, not when this object is built.
        p.putExtra("matchType",activity.matchType)
    }
}
