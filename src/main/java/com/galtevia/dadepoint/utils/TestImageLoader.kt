/*
 * Lets the image preview load each image by its path through Glide.
 */
package com.galtevia.dadepoint.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.previewlibrary.IZoomMediaLoader

/** The image preview's loader (ZoomMediaLoader), on Glide. */
class TestImageLoader : IZoomMediaLoader {

    override fun displayImage(context: Context, path: String, imageView: ImageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(path).into(imageView)
    }
}
