/*
 * Downloads the update file, then confirms success, hides the progress row and hands the file to
 * checkIsAndroidO.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import com.drake.net.Get
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.FragmentMineBinding
import com.elvora.extension.gone
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal suspend fun CoroutineScope.downloadApk(
    fragment: MineFragment,
    binding: FragmentMineBinding)
{
    // await suspends until the file is saved; baseBeanUpdate.url must be non-null.
    val file = Get<File>(fragment.baseBeanUpdate.url!!, block = DownloadRequestConfig(fragment, binding)).await()
    saveSuccessDialog( fragment.requireContext() , "下载成功")
    binding.llProgress.gone()
    fragment.checkIsAndroidO(file)
}
