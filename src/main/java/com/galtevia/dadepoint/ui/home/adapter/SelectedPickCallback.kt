/*
 * Turns a picker result into the grid's two lists. lastMedia ends up holding exactly the chosen
 * media. imageMedia holds the same media plus a trailing empty LocalMedia as the add slot while
 * room remains. The optional canVideo ref and imageItems list are kept in step with lastMedia. The
 * caller's callback runs between filling the lists and adding the slot, and the adapter is
 * refreshed last.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.luck.picture.lib.entity.LocalMedia
import com.ypx.imagepicker.bean.ImageItem
import kotlin.jvm.internal.Ref

/**
 * Six names for one class, so every pick mode goes through the same result handling.
 */
internal typealias SelectedHttpVideoCallback = SelectedPickCallback
internal typealias SelectedHttpImageCallback = SelectedPickCallback
internal typealias SelectedAllCallback = SelectedPickCallback
internal typealias SelectedTypeOneCallback = SelectedPickCallback
internal typealias SelectedTypeTwoCallback = SelectedPickCallback
internal typealias SelectedImageCallback = SelectedPickCallback

/**
 * Result of a pick: the remote items set aside before the picker opened (httpImageList, gathered
 * back to front) come first again, then the picked media. Both lists get the result, the caller
 * gets it without the add slot, and the add slot comes back while fewer than maxSelect are shown.
 */
internal class SelectedPickCallback(
    private val lastMedia: ArrayList<LocalMedia>,
    private val imageMedia: ArrayList<LocalMedia>,
    private val httpImageList: ArrayList<LocalMedia> = ArrayList(),
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val canVideo: Ref.BooleanRef? = null,
    private val imageItems: ArrayList<ImageItem>? = null,
    private val maxSelect: Int,
    private val adapter: SelectImagesAdapter,
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(medias: ArrayList<LocalMedia>) {
        lastMedia.clear()
        // asReversed restores the original order. For example, httpImageList [h2, h1] and medias
        // [m1] give lastMedia [h1, h2, m1].
        lastMedia.addAll(httpImageList.asReversed())
        lastMedia.addAll(medias)
        imageMedia.clear()
        // A separate list with the same elements, so the add slot appended below goes into
        // imageMedia only, never into lastMedia.
        imageMedia.addAll(lastMedia)
        // The grid shows video thumbnails when the first item is a video, as MediaClickListener
        // decides by lastMedia[0].
        canVideo?.element = lastMedia.firstOrNull()?.realPath?.endsWith(".mp4") == true
        imageItems?.run {
            clear()
            // Rebuilt one to one from lastMedia by realPath, and skipped when no imageItems list
            // was given.
            lastMedia.mapTo(this) { ImageItem().apply { path = it.realPath } }
        }
        // Runs before the slot is appended, so at this moment the list holds only real media. It
        // is the same list object that may gain the slot next.
        callback.invoke(imageMedia)
        // With maxSelect 9, three media get a slot at index 3, while nine media get none.
        if (imageMedia.size < maxSelect) {
            imageMedia.add(LocalMedia())
        }
        // Refreshes everything, since both lists were replaced wholesale rather than changed item
        // by item.
        adapter.notifyDataSetChanged()
    }
}
