/*
 * Switches broadcast off from the home screen: flips broadcastFlag, deselects the broadcast
 * button, stores false via setPlayingBao and asks the fragment to stop music.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.galtevia.dadepoint.app.AppConstant
import com.galtevia.dadepoint.ext.setPlayingBao

class BroadcastOffAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.broadcastFlag = !fragment.broadcastFlag
        fragment.binding.btnBroadcast.isSelected = false
        setPlayingBao(fragment.requireContext(), false)
        fragment.playingMusic(AppConstant.STOP_MUSIC)
    }
}
