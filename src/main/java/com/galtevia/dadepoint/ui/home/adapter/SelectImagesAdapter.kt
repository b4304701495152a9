/*
 * Builds one grid cell for each imageMedia entry and inflates a new select_image_item view on
 * every getView call. A cell whose realPath is null or empty is the add slot. Any other cell shows
 * remove and loads a rounded thumbnail, and a local path also gets a bitmap corrected for EXIF
 * rotation. Image taps go to MediaClickListener with nearly all constructor state, and the remove
 * button edits lastMedia and rebuilds imageMedia from it. The caller passes in these lists and
 * they are changed in place, so both sides see each edit.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.galtevia.dadepoint.R
import com.elvora.extension.applyVisible
import com.elvora.extension.gone
import com.elvora.extension.loadRound
import com.elvora.extension.loadVideoRoundWith
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.elvora.widget.GridImageView
import com.elvora.widget.XBaseAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.ypx.imagepicker.bean.ImageItem
import kotlin.jvm.internal.Ref

/**
 * Grid adapter for picked media. imageMedia is what the grid shows; an entry with an empty
 * realPath is the add slot, kept last while fewer than maxSelect items are picked.
 */
class SelectImagesAdapter(
    private val imageMedia: ArrayList<LocalMedia>,
    private val gridImageView: GridImageView,
    private val canVideo: Ref.BooleanRef,
    private val lastMedia: ArrayList<LocalMedia>,
    private val activity: Activity,
    private val httpImageList: ArrayList<LocalMedia>,
    private val selectList: ArrayList<LocalMedia>,
    private val maxSelect: Int,
    private val lastImageItems: ArrayList<ImageItem>,
    private val hasSelectType: Int,
    private val dialog: Boolean,
    private val action: () -> Unit,
    private val imageItems: ArrayList<ImageItem>,
    private val callback: ((ArrayList<LocalMedia>) -> Unit),
) : XBaseAdapter() {
    override fun getCount(): Int {
        return imageMedia.size
    }

    override fun getView(pos: Int, parent: ViewGroup): View {
        val imageView: ImageView
        val remove: ImageView
        val time: TextView
        val viewContainer = LayoutInflater.from(gridImageView.context)
            .inflate(R.layout.select_image_item, parent, false)

        imageView = viewContainer.findViewById(R.id.image)
        remove = viewContainer.findViewById(R.id.remove_image)
        time = viewContainer.findViewById<TextView>(R.id.time)
        val videoFlag = viewContainer.findViewById<ImageView>(R.id.videoFlag)
        // Every cell gets this add background, and filled cells draw their image on top of it.
        imageView!!.setBackgroundResource(R.drawable.icon_add_img)
        imageView.onClick(
            MediaClickListener(
                gridImageView, lastMedia, imageMedia, pos, activity, canVideo, httpImageList,
                selectList, maxSelect, lastImageItems, hasSelectType, dialog, action, imageItems,
                imageView, callback, this
            )
        )
        // Removal indexes lastMedia with the grid position, so it relies on lastMedia
        // holding the same items in the same order as imageMedia, minus the add slot.
        remove!!.onClick {
            //实际移除的东西
            lastMedia.removeAt(pos)
            // Rebuilding from lastMedia, rather than removing from imageMedia, also drops the old
            // add slot along with the removed item.
            imageMedia.clear()
            imageMedia.addAll(lastMedia)
           //刷新
            callback.invoke(imageMedia)
            // The callback has already run at this point, so it saw the list without the add slot.
            // For example, with maxSelect 9 and 9 picked, removing pos 2 leaves 8. The callback
            // gets those 8, and the grid then shows 8 plus the add slot.
            if (imageMedia.size < maxSelect) {
                imageMedia.add(LocalMedia())
            }
            notifyDataSetChanged()
        }
        val bitmap: Bitmap
        val realPath = imageMedia[pos].realPath

        // A null or empty realPath marks the add slot, which has no remove button or time label,
        // so only its MediaClickListener tap works.
        if (realPath.isNullOrEmpty()) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            remove.gone()
            time.gone()
        } else {
            remove.visible()
            time.gone()
            // The mp4 test right after sets videoFlag again, so its final state follows the path's
            // extension, not canVideo.
            videoFlag.applyVisible(canVideo.element)
            if (realPath.contains(".mp4")) {
                imageView.loadVideoRoundWith(realPath, 10, true)
                videoFlag?.visible()
            } else {
                imageView.loadRound(realPath, 10, true)
                videoFlag?.gone()
            }
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Paths containing "http" count as remote and only go through the loader. Other paths
            // are also decoded here so that EXIF orientation can be applied.
            if (!realPath.contains("http")) {
                bitmap =
                    if (canVideo.element) getBitmapFormUrl(realPath)!! else BitmapFactory.decodeFile(realPath)
                try {
                    val exif = ExifInterface(realPath)
                    val orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )
                    // Any orientation other than 90, 180 or 270 leaves the matrix as identity, so
                    // the copy keeps the source size. ROTATE_90 on a 400x300 bitmap yields
                    // 300x400.
                    val matrix = Matrix()
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                    }
                    val bitmap2 = Bitmap.createBitmap(
                        bitmap,
                        0, 0, bitmap.width, bitmap.height, matrix, true
                    )
                    imageView.setImageBitmap(bitmap2)
                } catch (e: Exception) {
                    // If reading EXIF or rotating throws, the view shows the unrotated bitmap
                    // instead.
                    imageView.setImageBitmap(bitmap)
                }
            }
        }
        return viewContainer
    }
}
