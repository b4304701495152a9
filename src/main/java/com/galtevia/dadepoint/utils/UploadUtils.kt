/*
 * Builds the list of addresses for a batch of picked media: server addresses are kept as they are,
 * and local files are uploaded one at a time in list order.
 */
package com.galtevia.dadepoint.utils

import com.drake.net.utils.scopeNet
import com.galtevia.dadepoint.api.uploadFile
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

object UploadUtils {

    /**
     * Uploads the picked media from [index] on, one after another, in a scope of its own (the
     * callers are picker callbacks); media already on the server (http) keep their address.
     * [onDone] gets the addresses in list order.
     */
    fun uploadImages(list: ArrayList<LocalMedia>, index: Int, onDone: (ArrayList<String>) -> Unit) {
        scopeNet {
            val urls = ArrayList<String>()
            // drop skips the first index items. An index at or past the end gives an empty list to
            // onDone.
            for (media in list.drop(index)) {
                // realPath wins, and path is used when realPath is null or empty.
                val path = media.realPath?.takeIf { it.isNotEmpty() } ?: media.path
                urls.add(if (path.startsWith("http")) path else uploadFile(File(path)).url.toString())
            }
            onDone(urls)
        }
    }
}
