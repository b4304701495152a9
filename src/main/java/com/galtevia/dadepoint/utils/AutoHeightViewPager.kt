/*
 * Measures every page first, then sizes the pager exactly to the tallest one. With no children, or
 * only zero-height ones, it falls back to the height spec it was given.
 */
package com.galtevia.dadepoint.utils

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** A ViewPager as tall as its tallest page, so it can sit in a wrap-content dialog. */
class AutoHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        // Only pages the ViewPager currently holds as children count. A taller page outside the
        // offscreen limit is not measured until it is created.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // UNSPECIFIED lets each page report its natural height instead of being squeezed to
            // the pager's.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            height = maxOf(height, child.measuredHeight)
        }
        // For example, pages of 200 and 340 pixels give an EXACTLY spec of 340.
        super.onMeasure(
            widthMeasureSpec,
            if (height > 0) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else heightMeasureSpec
        )
    }
}
