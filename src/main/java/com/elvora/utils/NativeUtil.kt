/*
 * Shrinks images for storage or upload. compressBitmap reads only the bounds first, picks a
 * power-of-two sample size, and decodes the pixels once at that size. bitmapToFile writes a JPEG
 * into the app cache directory, overwriting any file with the same name.
 */
package com.elvora.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object NativeUtil {
    private const val MAX_SIDE = 1280

    /** Decodes the image at [path], halved until its longer side is at most 1280 px. */
    fun compressBitmap(context: Context, path: String): Bitmap {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        // For example, 4000x3000: a sample of 2 leaves 2000, still over 1280, and a sample of 4
        // leaves 1000, so the sample is 4.
        while (maxOf(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /** Writes [bitmap] as JPEG at [quality] to "[fileName].jpg" in the cache and returns the file. */
    fun bitmapToFile(context: Context, bitmap: Bitmap, quality: Int, fileName: String): File {
        val file = File(context.cacheDir, "$fileName.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return file
    }
}
