/*
 * Sends the fragment's current coordinates as strings to savePointDone, then dismisses the home
 * bubble dialog whatever the result. Only a "0" result also shows a dialog with the returned douya
 * count.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.galtevia.dadepoint.api.savePointDone
import com.elvora.extension.commonDialog
import kotlinx.coroutines.CoroutineScope

class SavePointDoneDialog(private val fragment: HomeFragment) {
    suspend fun execute(scope: CoroutineScope) {
        val bean = scope.savePointDone(fragment.currentLatitude.toString(), fragment.currentLongitude.toString())
        fragment.bubbleDialogHome.dismiss()
        if (bean.result == "0") {
            fragment.requireContext().commonDialog("随机奖励", "您已完成接单，奖励${bean.douya}个豆芽", sure = "关闭")
        }
    }
}
