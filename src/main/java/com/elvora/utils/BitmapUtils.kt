/*
 * Two Canvas-based helpers, each drawing into a new ARGB_8888 bitmap and leaving the source
 * untouched. One masks a bitmap to a centred circle with PorterDuff. The other snapshots a view,
 * writes it to the MediaStore images collection and returns the snapshot.
 */
package com.elvora.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.provider.MediaStore
import android.view.View

object BitmapUtils {
    /** A round copy of the middle of [bitmap], as wide as its shorter side. */
    fun makeRoundCorner(bitmap: Bitmap): Bitmap {
        val size = minOf(bitmap.width, bitmap.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The circle is drawn first as a mask; SRC_IN then keeps the bitmap's pixels only where
        // the circle has alpha.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The offsets centre the bitmap. For example, 400x300 gives size 300 and is drawn at x
        // -50, y 0, cutting 50 px off each side.
        canvas.drawBitmap(bitmap, (size - bitmap.width) / 2f, (size - bitmap.height) / 2f, paint)
        return output
    }

    /** Draws [view] into a bitmap and saves it to the pictures gallery as PNG. */
    fun convertViewToBitmap(view: View, context: Context): Bitmap {
        // Each size is held at 1 or more, because createBitmap rejects zero sizes, as for a view
        // not yet laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val values = ContentValues().apply {
            // Named by the current milliseconds, so successive saves get distinct names.
            put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        // If insert or openOutputStream returns null, nothing is saved but the bitmap is still
        // returned. PNG is lossless, so the quality of 100 has no effect.
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return bitmap
    }
}
