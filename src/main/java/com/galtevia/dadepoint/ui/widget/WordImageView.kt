/*
 * Draws the contentDescription text over the image, shrinking it to fit the width. The colour is
 * read once from the view's attributes. The text size is worked out on every draw, so a change to
 * the description or the width is picked up at the next draw.
 */
package com.galtevia.dadepoint.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import com.elvora.base.R

/**
 * An image button whose placeholder shape carries its word: it draws its contentDescription
 * centred over the image, in android:textColor (dark unless set), at 12sp or smaller so it fits.
 * The word shows, hides and moves with the button, and a tap on it is a tap on the button.
 */
class WordImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // Reads android:textColor at index 0, falling back to text_333. The TypedArray is recycled
        // right after the read, as TypedArrays must be.
        color = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor))
            .run { getColor(0, context.getColor(R.color.text_333)).also { recycle() } }
    }
    /**
     * 12sp in pixels, so it follows the user's font scale.
     */
    private val largest = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without a description only the image is drawn.
        val word = contentDescription?.toString() ?: return
        // Allows one text size of width per character within 80% of the view. For example, a width
        // of 100px and a 4-character word give 20px, unless largest is smaller. An empty word
        // divides by zero to Infinity, so largest wins and nothing visible is drawn.
        paint.textSize = minOf(largest, width * 0.8f / word.length)
        // Ascent is negative, so this puts the baseline below centre by half the glyph height.
        // With ascent -18 and descent 5, the baseline sits at height/2 + 6.5.
        canvas.drawText(word, width / 2f, height / 2f - (paint.ascent() + paint.descent()) / 2, paint)
    }
}
