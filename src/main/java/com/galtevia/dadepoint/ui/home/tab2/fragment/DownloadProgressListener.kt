/*
 * Shows download progress on the fragment's seek bar and progress text, posting each update to the
 * view's thread.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.galtevia.dadepoint.databinding.FragmentMineBinding

class DownloadProgressListener(
    private val fragment: MineFragment,
    private val binding: FragmentMineBinding) : ProgressListener() {
    override fun onProgress(p: Progress) {
        fragment.binding.seekBar?.post {
            val progress = p.progress()
            binding.seekBar.progress = progress
            // Shows percent, speed, sizes, elapsed time and remaining time, all read from the same
            // Progress.
            binding.tvProgress.text =
                "下载进度: $progress% 下载速度: ${p.speedSize()}     \n\n文件大小: ${p.totalSize()}  已下载: ${p.currentSize()}  剩余大小: ${p.remainSize()}\n\n已使用时间: ${p.useTime()}  剩余时间: ${p.remainTime()}"
        }
    }
}
