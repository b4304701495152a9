/*
 * A TextView that reads one boolean XML attribute once, when constructed, and turns fake bold on
 * or off on its text paint.
 */
package com.elvora.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elvora.base.R

/**
 * 可设置伪粗体的 TextView
 */

@Suppress("unused")
class FakeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FakeTextView).apply {
            // Without isFakeBold the text is not bold.
            paint.isFakeBoldText = getBoolean(R.styleable.FakeTextView_isFakeBold, false)
            // The TypedArray is recycled only after the flag has been read.
            recycle()
        }
    }

}
