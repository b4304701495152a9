/*
 * Opens PictureSelector through one builder chain. The mime type picks images or videos.
 * GlideEngine's shared instance draws the thumbnails. setSelectedData passes selectList in as the
 * items already chosen. The result comes back only through onResult, which hands the list
 * unchanged to selectedMedia.
 */
package com.elvora.extension

import android.app.Activity
import android.content.Context
import com.elvora.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ypx.imagepicker.bean.ImageItem

/**
 * Opens the gallery for images, or for videos when [canVideo], up to [maxSelectNumber] items with
 * [selectList] already picked; the picked media go to [selectedMedia].
 */
fun Context.pictureSelect(
    selectList: ArrayList<LocalMedia>,
    activity: Activity,
    canVideo: Boolean,
    maxSelectNumber: Int,
    lastImageItems: ArrayList<ImageItem>,
    selectedMedia: (ArrayList<LocalMedia>) -> Unit,
) {
    PictureSelector.create(activity)
        .openGallery(if (canVideo) SelectMimeType.ofVideo() else SelectMimeType.ofImage())
        .setImageEngine(GlideEngine.createGlideEngine())
        .setMaxSelectNum(maxSelectNumber)
        .setSelectedData(selectList)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) = selectedMedia(result)
            // Cancelling calls nothing, so callers keep whatever list they already had.
            override fun onCancel() {}
        })
}
