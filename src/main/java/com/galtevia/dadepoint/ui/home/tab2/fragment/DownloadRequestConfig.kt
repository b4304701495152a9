/*
 * Configures the download request with the file name, folder, MD5 check and progress listener that
 * downloadApk relies on.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import android.util.Log
import com.drake.net.request.UrlRequest
import com.galtevia.dadepoint.databinding.FragmentMineBinding

class DownloadRequestConfig(
    private val fragment: MineFragment,
    private val binding: FragmentMineBinding) : (UrlRequest) -> Unit {
    override fun invoke(it: UrlRequest) {
        // Keeps the text after the last slash, so .../files/app becomes app.apk; with no slash,
        // lastIndexOf gives -1 and the whole URL stays.
        it.downloadFileName =
            "${fragment.baseBeanUpdate.url?.substring(fragment.baseBeanUpdate.url?.lastIndexOf("/")!! + 1)}.apk"
        it.downloadDir = fragment.getFilesPath(fragment.requireContext())!!
        Log.e("-------------", "downloadData: ${fragment.requireContext().filesDir.path}")
        it.setDownloadMd5Verify()
        it.addDownloadListener(DownloadProgressListener(fragment, binding))
    }
}
