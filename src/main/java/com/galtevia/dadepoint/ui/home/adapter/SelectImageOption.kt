/*
 * Runs when the image option of the bottom dialog is chosen. It sets the shared canVideo flag to
 * false, resets the target ImageView to the add icon, and opens the image picker, whose result
 * goes to SelectedImageCallback. Existing lastMedia and imageMedia are left in place.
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

internal class SelectImageOption(
    private val canVideo: Ref.BooleanRef,
    private val imageView: ImageView?,
    private val gridImageView: GridImageView,
    private val selectList: ArrayList<LocalMedia>,
    private val activity: Activity,
    private val maxSelect: Int,
    private val httpImageList: ArrayList<LocalMedia>,
    private val lastImageItems: ArrayList<ImageItem>,
    private val lastMedia: ArrayList<LocalMedia>,
    private val imageMedia: ArrayList<LocalMedia>,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val adapter: SelectImagesAdapter,
) : () -> Unit {
    override fun invoke() {
        // 选择图片（单选）
        canVideo.element = false
        imageView?.setImageResource(R.drawable.icon_add_img)
        // httpImageList is not refilled here, so maxSelectNumber subtracts whatever it still holds
        // from an earlier extraction. With maxSelect 9 and an empty list, the picker allows 9.
        gridImageView.context.pictureSelect(
            selectList = selectList,
            activity = activity,
            canVideo = canVideo.element,
            maxSelectNumber = maxSelect - httpImageList.size,
            lastImageItems = lastImageItems,
            selectedMedia = SelectedImageCallback(
                lastMedia = lastMedia,
                imageMedia = imageMedia,
                callback = callback,
                canVideo = canVideo,
                maxSelect = maxSelect,
                adapter = adapter,
            ),
        )
    }
}
