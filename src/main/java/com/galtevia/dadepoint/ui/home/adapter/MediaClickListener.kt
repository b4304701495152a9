/*
 * Handles a tap on a cell of a media grid by either previewing media already chosen or opening a
 * picker to add more, then handing the picker result to one of several callback objects.
 * MediaClickListener is itself a (View) -> Unit, so it can be set directly as a click handler. Its
 * lists and the canVideo flag are shared by reference with the adapter and the callbacks, so every
 * change made here is seen by them. Without camera permission it only shows a request dialog. With
 * permission, a non-empty lastMedia leads to preview or add, and an empty one is dispatched on
 * hasSelectType.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.ext.hasCAMERAPermission
import com.elvora.activity.MediaPlayActivity
import com.elvora.extension.bottomDialog
import com.elvora.extension.commonDialog
import com.elvora.extension.pictureSelect
import com.elvora.extension.preview
import com.elvora.extension.start
import com.elvora.utils.GlideEngine
import com.elvora.widget.GridImageView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ypx.imagepicker.bean.ImageItem
import kotlin.jvm.internal.Ref

/**
 * Each constructor argument is stored as given. The ArrayList arguments and canVideo are mutable
 * objects owned by the caller, so the clearing and moving of items done in invoke changes the
 * caller's data. position is the tapped cell's index and is used on imageMedia, and in the preview
 * path also on lastMedia.
 */
internal class MediaClickListener(
    private val gridImageView: GridImageView,
    private val lastMedia: ArrayList<LocalMedia>,
    private val imageMedia: ArrayList<LocalMedia>,
    private val position: Int,
    private val activity: Activity,
    private val canVideo: Ref.BooleanRef,
    private val httpImageList: ArrayList<LocalMedia>,
    private val selectList: ArrayList<LocalMedia>,
    private val maxSelect: Int,
    private val lastImageItems: ArrayList<ImageItem>,
    private val hasSelectType: Int,
    private val isDialog: Boolean, // 是否使用“底部弹窗”选择
    private val onClick: () -> Unit, // 添加媒体回调
    private val imageItems: ArrayList<ImageItem>,
    private val imageView: ImageView?,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val adapter: SelectImagesAdapter,
) : (View) -> Unit {
    /**
     * Runs on every click. Permission is tested first, so no picker or preview opens until
     * hasCAMERAPermission reads true.
     */
    override fun invoke(v: View) {
        // 选择媒体文件
        if (!gridImageView.context.hasCAMERAPermission) {
            // Shows a confirm/cancel dialog whose confirm action is a PermissionRequestAction.
            // That action is built from every value this listener holds, so it receives the same
            // lists, position and callbacks.
            gridImageView.context.commonDialog(
                title = "相机、存储权限申请",
                content = "更改头像需要使用相机或者访问系统相册，需要您先授予相机、存储权限",
                sure = "去申请",
                cancel = "取消",
                onSure = PermissionRequestAction(
                    gridImageView = gridImageView,
                    lastMedia = lastMedia,
                    imageMedia = imageMedia,
                    position = position,
                    activity = activity,
                    canVideo = canVideo,
                    httpImageList = httpImageList,
                    selectList = selectList,
                    maxSelect = maxSelect,
                    lastImageItems = lastImageItems,
                    hasSelectType = hasSelectType,
                    isDialog = isDialog,
                    onClick = onClick,
                    imageItems = imageItems,
                    imageView = imageView,
                    callback = callback,
                    adapter = adapter,
                ),
            )
        } else {
            gridImageView.context.hasCAMERAPermission = true
            // A non-empty lastMedia means media was chosen before. The tapped cell then either
            // holds media (realPath set) and is previewed, or is the add cell (realPath null) and
            // opens the picker. In that case the mode follows lastMedia[0]: a realPath ending in
            // .mp4 selects video, anything else selects images.
            if (lastMedia.size != 0) {
                // 预览删除媒体项
                if (imageMedia[position].realPath != null) {
                    // 预览图片或视频
                    if (imageMedia[position].realPath.contains(".mp4") &&
                        imageMedia[position].realPath.contains("http")
                    ) {
                        // Reached only when realPath contains both ".mp4" and "http".
                        // VideoUrlIntentAction gets the whole imageMedia list and position.
                        gridImageView.context.start(MediaPlayActivity::class.java, VideoUrlIntentAction(imageMedia, position))
                    } else {
                        // Any other item with a realPath, such as a local video or any image,
                        // opens the picture library's preview. The start index is position, but it
                        // is applied to lastMedia, while the check above read imageMedia at that
                        // index.
                        PictureSelector.create(activity)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(ExternalPreviewListener())
                            .startActivityPreview(position, true, lastMedia)
                    }
                } else if (imageMedia[position].realPath == null) {
                    // 添加媒体项
                    if (lastMedia[0].realPath.endsWith(".mp4")) {
                        // 选择视频
                        canVideo.element = true
                        // 先提出选择列表中的Http媒体项
                        httpImageList.clear()
                        // Walks selectList from the end so that removeAt(i) only shifts elements
                        // already visited. Example: [a, http1, b, http2] gives i=3 moving http2
                        // and i=1 moving http1. That leaves selectList as [a, b] and httpImageList
                        // as [http2, http1], in reverse order.
                        for (i in selectList.size-1 downTo 0) {
                            // Any path containing "http" anywhere in the string is moved out.
                            if (selectList[i].path.contains("http")) {
                                httpImageList.add(selectList[i])
                                selectList.removeAt(i)
                            }
                        }
                        // The picker is limited to the slots left after the http items. With
                        // maxSelect 9 and 2 http items, maxSelectNumber is 9 - 2 = 7, and it
                        // reaches zero once httpImageList holds maxSelect items.
                        // SelectedHttpVideoCallback is given the same httpImageList instance
                        // filled above.
                        gridImageView.context.pictureSelect(
                            selectList = selectList,
                            activity = activity,
                            canVideo = canVideo.element,
                            maxSelectNumber = maxSelect - httpImageList.size,
                            lastImageItems = lastImageItems,
                            selectedMedia = SelectedHttpVideoCallback(
                                lastMedia = lastMedia,
                                imageMedia = imageMedia,
                                httpImageList = httpImageList,
                                callback = callback,
                                maxSelect = maxSelect,
                                adapter = adapter,
                            ),
                        )
                    } else {
                        // 选择图片
                        canVideo.element = false
                        // 先提出选择列表中的Http媒体项
                        httpImageList.clear()
                        // Same extraction as in the video branch, but canVideo was set to false
                        // just before, so the picker opens for images.
                        for (i in selectList.size-1 downTo 0) {
                            if (selectList[i].path.contains("http")) {
                                httpImageList.add(selectList[i])
                                selectList.removeAt(i)
                            }
                        }
                        // SelectedHttpImageCallback receives the canVideo Ref itself, not its
                        // current Boolean value, along with the extracted http items.
                        gridImageView.context.pictureSelect(
                            selectList = selectList,
                            activity = activity,
                            canVideo = canVideo.element,
                            maxSelectNumber = maxSelect - httpImageList.size,
                            lastImageItems = lastImageItems,
                            selectedMedia = SelectedHttpImageCallback(
                                lastMedia = lastMedia,
                                imageMedia = imageMedia,
                                httpImageList = httpImageList,
                                callback = callback,
                                canVideo = canVideo,
                                maxSelect = maxSelect,
                                adapter = adapter,
                            ),
                        )
                    }
                }
            } else {
                // 第一次添加媒体文件
                when (hasSelectType) {
                    // hasSelectType 0 allows both kinds of media. The size check runs first, so an
                    // empty imageMedia never reaches imageMedia[position]. A cell with a non-empty
                    // realPath is previewed, and otherwise the user chooses what to add. Values
                    // other than 0, 1 and 2 match no branch, so the tap does nothing.
                    0 -> {
                        if (imageMedia.size != 0 && !imageMedia[position].realPath.isNullOrEmpty()) {
                            val imgList = arrayListOf<String>()
                            // The preview list keeps only ImageItems with a non-empty path, and it
                            // is taken from imageItems rather than imageMedia.
                            imageItems.forEach { if (!it.path.isNullOrEmpty()) imgList.add(it.path) }
                            imageView!!.preview(gridImageView.context as Activity, position, imgList)
                        } else {
                            // ①选择图片或视频，②选择图片，③选择视频
                            if (isDialog) {
                                // onClick runs before the bottom dialog opens, and only on this
                                // dialog path.
                                onClick.invoke() // 底部弹窗前的回调
                                // Two options are offered. The image option keeps the current
                                // media and opens the image picker. The video option first clears
                                // lastMedia and imageMedia.
                                gridImageView.context.bottomDialog(
                                    one = "图片", // 第1个选项
                                    onOne = SelectImageOption(
                                        canVideo = canVideo,
                                        imageView = imageView,
                                        gridImageView = gridImageView,
                                        selectList = selectList,
                                        activity = activity,
                                        maxSelect = maxSelect,
                                        httpImageList = httpImageList,
                                        lastImageItems = lastImageItems,
                                        lastMedia = lastMedia,
                                        imageMedia = imageMedia,
                                        callback = callback,
                                        adapter = adapter,
                                    ),
                                    two = "视频", // 第2个选项
                                    onTwo = SelectVideoOption(
                                        canVideo = canVideo,
                                        lastMedia = lastMedia,
                                        imageMedia = imageMedia,
                                        imageView = imageView,
                                        gridImageView = gridImageView,
                                        selectList = selectList,
                                        activity = activity,
                                        maxSelect = maxSelect,
                                        httpImageList = httpImageList,
                                        lastImageItems = lastImageItems,
                                        callback = callback,
                                        adapter = adapter,
                                    ),
                                )
                            } else {
                                // 选择图片或视频（多选）
                                gridImageView.context.pictureSelect(
                                    selectList = selectList,
                                    activity = activity,
                                    canVideo = canVideo.element,
                                    maxSelectNumber = maxSelect - httpImageList.size,
                                    lastImageItems = lastImageItems,
                                    selectedMedia = SelectedAllCallback(
                                        lastMedia = lastMedia,
                                        imageMedia = imageMedia,
                                        callback = callback,
                                        canVideo = canVideo,
                                        imageItems = imageItems,
                                        maxSelect = maxSelect,
                                        adapter = adapter,
                                    ),
                                )
                            }
                        }
                    }
                    // hasSelectType 1 allows images only. canVideo is forced to false before the
                    // http items are extracted, whatever value it held before.
                    1 -> {
                        // 选择图片（单选）
                        canVideo.element = false
                        // 先提出选择列表中的Http媒体项
                        httpImageList.clear()
                        // Reverse walk as above, so that removals don't skip elements.
                        for (i in selectList.size-1 downTo 0) {
                            if (selectList[i].path.contains("http")) {
                                httpImageList.add(selectList[i])
                                selectList.removeAt(i)
                            }
                        }
                        // SelectedTypeOneCallback receives the shared canVideo, plus httpImageList
                        // holding the extracted http items.
                        gridImageView.context.pictureSelect(
                            selectList = selectList,
                            activity = activity,
                            canVideo = canVideo.element,
                            maxSelectNumber = maxSelect - httpImageList.size,
                            lastImageItems = lastImageItems,
                            selectedMedia = SelectedTypeOneCallback(
                                lastMedia = lastMedia,
                                imageMedia = imageMedia,
                                httpImageList = httpImageList,
                                callback = callback,
                                canVideo = canVideo,
                                maxSelect = maxSelect,
                                adapter = adapter,
                            ),
                        )
                    }
                    // hasSelectType 2 allows videos only, with canVideo forced to true. Unlike the
                    // image-only case, SelectedTypeTwoCallback gets no canVideo reference.
                    2 -> {
                        // 选择视频（单选）
                        canVideo.element = true
                        // 先提出选择列表中的Http媒体项
                        httpImageList.clear()
                        // Same reverse extraction of http paths, leaving only non-http items in
                        // selectList.
                        for (i in selectList.size-1 downTo 0) {
                            if (selectList[i].path.contains("http")) {
                                httpImageList.add(selectList[i])
                                selectList.removeAt(i)
                            }
                        }
                        gridImageView.context.pictureSelect(
                            selectList = selectList,
                            activity = activity,
                            canVideo = canVideo.element,
                            maxSelectNumber = maxSelect - httpImageList.size,
                            lastImageItems = lastImageItems,
                            selectedMedia = SelectedTypeTwoCallback(
                                lastMedia = lastMedia,
                                imageMedia = imageMedia,
                                httpImageList = httpImageList,
                                callback = callback,
                                maxSelect = maxSelect,
                                adapter = adapter,
                            ),
                        )
                    }
                    1 -> {
                        // 选择图片（单选）
                        canVideo.element = false
                        imageView?.setImageResource(R.drawable.icon_add_img)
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
                    2 -> {
                        // 选择视频（单选）
                        canVideo.element = true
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
            }
        }
    }
}
