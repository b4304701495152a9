/*
 * Asks the server to mark the activity's current match as done. Only when the result is "0" does
 * it set the activity's ison to "0", relabel and disable the finish button, and show a success
 * dialog.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.saveGameDone
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityMatchDetailBinding

class FinishMatchAction(private val activity: MatchDetailAct,
                        private val binding: ActivityMatchDetailBinding) : () -> Unit {
    override fun invoke() {
        activity.scopeNetLife {
            val bean = saveGameDone(activity.matchId)
            // Any other result leaves the button clickable, so the user can try again.
            if (bean.result == "0") {
                activity.ison = "0"
                binding.btnFinish.text = "已收车"
                binding.btnFinish.isClickable = false
                saveSuccessDialog(activity, "收车成功")
            }
        }
    }
}
