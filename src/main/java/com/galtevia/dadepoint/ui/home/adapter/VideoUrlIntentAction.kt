package com.galtevia.dadepoint.ui.home.adapter

import android.content.Intent
import com.luck.picture.lib.entity.LocalMedia

// Passes the real path of the selected media as the video URL
@Suppress("unchecked_cast")
internal class VideoUrlIntentAction(
    private val imageList: ArrayList<LocalMedia>, private val position: Int
) : Function1<Intent, Unit> {

    override operator fun invoke(intent: Intent) {
        // position must be a valid index into imageList, or this throws IndexOutOfBoundsException.
        // The receiver reads the key "video_url".
        intent.putExtra("video_url", imageList.get(position).realPath)
    }
}
