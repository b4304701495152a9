/*
 * Replaces both shared lists with the picker result, passes imageMedia to the caller's callback,
 * posts an event and redraws the adapter.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.channel.sendEvent
import com.elvora.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia

internal class SelectedMediaCallback(
    private val lastMedia: ArrayList<LocalMedia>,
    private val imageMedia: ArrayList<LocalMedia>,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val adapter: SelectImagesAdapter,
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(medias: ArrayList<LocalMedia>) {
        lastMedia.clear()
        imageMedia.clear()
        // Only medias[0] is checked, and an empty result would throw here.
        if (FileUtil.isExist(medias[0].realPath)) {
            lastMedia.addAll(medias)
            imageMedia.addAll(medias)
        } else {
            // If the first file is missing, its path is rebuilt from its file name: "a/b/clip.mp4"
            // becomes "/storage/emulated/0/Movies/clip.mp4". Other items are left unchanged.
            medias[0].path = "/storage/emulated/0/Movies/" + medias[0].path.substring(medias[0].path.lastIndexOf("/") + 1)
            lastMedia.addAll(medias)
            imageMedia.addAll(medias)
        }
        callback.invoke(imageMedia)
        sendEvent(2, "img_type")
        adapter.notifyDataSetChanged()
    }
}
