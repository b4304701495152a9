package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.galtevia.dadepoint.api.savePointDone
import com.galtevia.dadepoint.databinding.FragmentHomeBinding
import com.elvora.extension.commonDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Reports completion of a save point at the fragment's current coordinates, sent as strings.
 */
class FloatSavePointTask(private val binding: FragmentHomeBinding, private val fragment: HomeFragment) {
    suspend fun execute(scope: CoroutineScope) {
        // Block repeated taps while the request is pending
        binding.floatImg.isClickable = false
        val bean = scope.savePointDone(fragment.currentLatitude.toString(), fragment.currentLongitude.toString())
        // The reward dialog appears only when the result code is "0".
        if (bean.result == "0") {
            binding.floatImg.isClickable = true
            fragment.requireContext().commonDialog("随机奖励", "您已完成接单，奖励${bean.douya}个豆芽", rightContent = "关闭")
        }
    }
}
