/*
 * Holds every argument a MediaClickListener takes, so that a slot click stopped for missing
 * permissions can be replayed once they are granted. The lists, the canVideo ref and the callbacks
 * are the caller's own objects, kept by reference, so the replayed click reads and changes the
 * same state as the first one. On denial nothing is replayed.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import android.widget.ImageView
import com.galtevia.dadepoint.ext.hasCAMERAPermission
import com.elvora.extension.requestPerm
import com.elvora.extension.toast
import com.elvora.widget.GridImageView
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import com.ypx.imagepicker.bean.ImageItem
import kotlin.jvm.internal.Ref

/**
 * Confirm action of the camera/storage explanation dialog: asks for the permissions and, once
 * granted, runs the same slot click again with the same shared state.
 */
internal class PermissionRequestAction(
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
    private val isDialog: Boolean,
    private val onClick: () -> Unit,
    private val imageItems: ArrayList<ImageItem>,
    private val imageView: ImageView?,
    private val callback: (ArrayList<LocalMedia>) -> Unit,
    private val adapter: SelectImagesAdapter,
) : () -> Unit {
    override fun invoke() {
        // The first lambda runs on grant and ignores its arguments. The second gets the denied
        // permissions and whether they are denied for good.
        activity.requestPerm(RequestImagePermissions, { _, _ ->
            gridImageView.context.hasCAMERAPermission = true
            // A new listener on the same shared objects; invoking it with gridImageView repeats
            // the click on the slot at position.
            MediaClickListener(
                gridImageView, lastMedia, imageMedia, position, activity, canVideo, httpImageList,
                selectList, maxSelect, lastImageItems, hasSelectType, isDialog, onClick, imageItems,
                imageView, callback, adapter
            ).invoke(gridImageView)
        }, { denied, never ->
            activity.toast("获取相机、存储权限失败")
            // Permanently denied: only the settings page can grant them now.
            if (never) XXPermissions.startPermissionActivity(activity, denied)
        })
    }
}
