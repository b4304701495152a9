/*
 * Appends the media-image read permission and the camera permission to the list passed in.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.Manifest

// 选择图片许可
@Suppress("unchecked_cast")
internal object RequestImagePermissions : Function1<ArrayList<String>, Unit> {

    override operator fun invoke(permissions: ArrayList<String>) {
        // This adds to the list and does not replace it, so a list that already holds these
        // permissions gets duplicates.
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        permissions.add(Manifest.permission.CAMERA)
    }
}
