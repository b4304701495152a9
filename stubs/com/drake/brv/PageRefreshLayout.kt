// Stand-in for drake BRV's PageRefreshLayout: a SmartRefreshLayout that pages. Refresh loads page
// startIndex, load-more the next index; addData fills the BindingAdapter of the RecyclerView inside.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {
    /** The page being loaded. */
    var index = startIndex
        private set
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(layout: RefreshLayout) = refresh()
            override fun onLoadMore(layout: RefreshLayout) {
                index++
                onRefresh?.invoke(this@PageRefreshLayout)
            }
        })
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout = apply { onRefresh = block }

    /** Loads the first page again, without the pull animation. */
    fun refresh() {
        index = startIndex
        onRefresh?.invoke(this)
    }

    /**
     * Puts [data] into the adapter (replacing it on the first page, appending after). An empty first
     * page shows the StateLayout inside as empty and ends the refresh without asking [hasMore];
     * otherwise the content shows again and [hasMore] tells whether another page exists.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        hasMore: BindingAdapter.(data: List<Any?>?) -> Boolean = { true }
    ) {
        // Emptiness is always judged from the adapter's models; the real addData also takes an
        // isEmpty block that decides it.
        val target = adapter ?: find(this, RecyclerView::class.java)!!.bindingAdapter
        target.models = if (index == startIndex) data else target.models.orEmpty() + data.orEmpty()
        val stateLayout = find(this, StateLayout::class.java)
        if (index == startIndex && target.models.isNullOrEmpty()) {
            stateLayout?.showEmpty()
            finishRefresh()
            return
        }
        stateLayout?.showContent()
        val more = target.hasMore(data)
        if (state == RefreshState.Loading) {
            if (more) finishLoadMore() else finishLoadMoreWithNoMoreData()
        } else {
            finishRefresh()
            setNoMoreData(!more)
        }
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    companion object {
        private var startIndex = 1

        /** The index of the first page, for every PageRefreshLayout. */
        fun setStartIndex(index: Int) {
            startIndex = index
        }
    }
}
