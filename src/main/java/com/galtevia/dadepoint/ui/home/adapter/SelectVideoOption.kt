/*
 * Runs when the video option of the bottom dialog is chosen. It sets canVideo to true, empties
 * lastMedia and imageMedia, resets the ImageView to the add icon, and opens the picker in video
 * mode with SelectedMediaCallback handling the result.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import android.widget.ImageView
import com.galtevia.dadepoint.R
import com.elvora.extension.pictureSelect
import com.elvora.widget.GridImageView
import com.luck.picture.lib.entity.LocalMedia
import com.ypx.imagepicker.bean.ImageItem
import kotlin.jvm.internal.Ref

internal class SelectVideoOption(
    private val canVideo: Ref.BooleanRef,
    private val lastMedia: ArrayList<LocalMedia>,
    private val imageMedia: ArrayList<LocalMedia>,
    private val imageView: ImageView?,
    private val gridImageView: GridImageView,
    private val selectList: ArrayList<LocalMedia>,
    private val activity: Activity,
    private val maxSelect: Int,
    private val httpImageList: ArrayList<LocalMedia>,
    private val lastImageItems: ArrayList<ImageItem>,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val adapter: SelectImagesAdapter,
) : () -> Unit {
    override fun invoke() {
        // 选择视频（单选）
        canVideo.element = true
        // Both shared lists are emptied before the picker opens, so the adapter's data is already
        // empty while the picker is shown. The callback clears them again before adding the
        // results.
        lastMedia.clear()
        imageMedia.clear()
        imageView?.setImageResource(R.drawable.icon_add_img)
        gridImageView.context.pictureSelect(
            selectList = selectList,
            activity = activity,
            canVideo = canVideo.element,
            maxSelectNumber = maxSelect - httpImageList.size,
            lastImageItems = lastImageItems,
            selectedMedia = SelectedMediaCallback(
                lastMedia = lastMedia,
                imageMedia = imageMedia,
                callback = callback,
                adapter = adapter,
            ),
        )
    }
}
