// Stand-in for drake Tooltip's BubbleDialog: a small loading dialog, a spinner above its title.
package com.drake.tooltip.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class BubbleDialog @JvmOverloads constructor(context: Context, title: CharSequence? = "加载中...") : Dialog(context) {
    private val text = TextView(context).apply { text = title }

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(text)
        })
    }

    override fun setTitle(title: CharSequence?) {
        text.text = title
    }
}
