package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.drake.net.time.Interval
import com.galtevia.dadepoint.app.AppConstant

/**
 * Interval callback. The index is ignored, and every call plays the current clip (type 1).
 */
class MusicFinishListener(private val fragment: HomeFragment) : ((Interval, Long) -> Unit) {
    override fun invoke(interval: Interval, index: Long) {
        fragment.playingMusic(AppConstant.PLAY_MUSIC)
    }
}
