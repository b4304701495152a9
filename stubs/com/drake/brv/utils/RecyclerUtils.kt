// Stand-in for drake BRV's RecyclerView helpers: layout managers, spacing and the adapter setup.
package com.drake.brv.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation

fun RecyclerView.linear(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true
): RecyclerView = apply {
    layoutManager = object : LinearLayoutManager(context, orientation, reverseLayout) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
    }
}

fun RecyclerView.grid(spanCount: Int): RecyclerView = apply { layoutManager = GridLayoutManager(context, spanCount) }

/** [space] pixels after each item: below (VERTICAL), to the right (HORIZONTAL) or both (GRID). */
fun RecyclerView.dividerSpace(space: Int, orientation: DividerOrientation = DividerOrientation.VERTICAL): RecyclerView = apply {
    // Every item gets the space, the last one included; the real BRV divider leaves no space after
    // the last item unless asked to.
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (orientation != DividerOrientation.VERTICAL) outRect.right = space
            if (orientation != DividerOrientation.HORIZONTAL) outRect.bottom = space
        }
    })
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter =
    BindingAdapter().also { it.block(this); adapter = it }

@get:JvmName("bindingAdapterOf")
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw IllegalStateException("RecyclerView has no BindingAdapter: call setup first")

fun RecyclerView.getBindingAdapter(): BindingAdapter = bindingAdapter
