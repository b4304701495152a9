// Stand-in for drake StateLayout: a FrameLayout around content that can show the empty view
// configured in StateConfig instead of its content.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    internal var emptyLayout = View.NO_ID
    internal var onEmpty: View.(Any?) -> Unit = {}
    /**
     * This stub stores onLoading and onError but never calls them, because it has no loading or
     * error state to show. StateLayout calls them when it shows those states.
     */
    internal var onLoading: View.(Any?) -> Unit = {}
    internal var onError: View.(Any?) -> Unit = {}

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    fun onEmpty(block: View.(Any?) -> Unit) {
        onEmpty = block
    }

    fun onLoading(block: View.(Any?) -> Unit) {
        onLoading = block
    }

    fun onError(block: View.(Any?) -> Unit) {
        onError = block
    }
}

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var emptyView: View? = null

    /** Hides the content and shows the empty layout; [tag] goes to StateConfig's onEmpty. */
    fun showEmpty(tag: Any? = null) {
        val empty = emptyView ?: (if (StateConfig.emptyLayout == View.NO_ID) View(context)
        else LayoutInflater.from(context).inflate(StateConfig.emptyLayout, this, false)).also { emptyView = it; addView(it) }
        for (i in 0 until childCount) getChildAt(i).visibility = if (getChildAt(i) === empty) VISIBLE else GONE
        StateConfig.onEmpty(empty, tag)
    }

    /** Shows the content again and hides the empty layout. */
    fun showContent() {
        for (i in 0 until childCount) getChildAt(i).visibility = if (getChildAt(i) === emptyView) GONE else VISIBLE
    }
}
