/*
 * Stateless implementation of the picture library's external-preview callbacks, so one instance
 * can serve any preview, and neither callback reads or changes the picked media list.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

/**
 * Preview of the picked media: a delete in the preview changes nothing here (the grid's own remove
 * button does that), and a long press keeps the picker's default behaviour.
 */
internal class ExternalPreviewListener : OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {}

    override fun onLongPressDownload(context: Context, media: LocalMedia) = false
}
