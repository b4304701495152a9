/*
 * Guards the flow entry dialog: the user needs a stored game id, then a getUserInfo reply with
 * result "0" and ison other than "0", before liushuiInputDialog opens.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.view.View
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.galtevia.dadepoint.api.getUserInfo
import com.galtevia.dadepoint.common.liushuiInputDialog
import com.galtevia.dadepoint.ext.getGameId

/**
 * 录入流水 判断用户身份
 *
 * @property fragment HomeFragment
 */
class LiushuiInputAction(private val fragment: HomeFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // An empty game id means no competition was joined, so no request is sent.
        if (getGameId(fragment.requireContext()).isEmpty()) {
            toast("您还未参加比赛，无法录入流水")
        } else {
            fragment.scopeNetLife {
                val userInfo = getUserInfo()
                // Any result other than "0" ends with no toast or dialog.
                if (userInfo.result == "0") {
                    //ison 为 "0" 时已收车，无权限录入流水
                    if (userInfo.ison == "0") {
                        toast("您已收车，无法继续录入流水")
                    } else {
                        liushuiInputDialog(fragment.requireContext())
                    }
                }
            }
        }
    }
}
