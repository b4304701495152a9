/*
 * Switches broadcast on: flips broadcastFlag, selects the broadcast button, stores true via
 * setPlayingBao, then asks the fragment to play music with PLAY_MUSIC.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.galtevia.dadepoint.app.AppConstant
import com.galtevia.dadepoint.ext.setPlayingBao

class BroadcastOnAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.broadcastFlag = !fragment.broadcastFlag
        fragment.binding.btnBroadcast.isSelected = true
        setPlayingBao(fragment.requireContext(), true)
        fragment.playingMusic(AppConstant.PLAY_MUSIC)
    }
}
