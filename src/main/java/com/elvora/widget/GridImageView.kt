/*
 * A ViewGroup that lays out the adapter's cell views in rows. rebuild() replaces all children with
 * at most maxItem views from the adapter. onMeasure gives every cell an equal share of the width.
 * onLayout places the cells left to right, row by row, at their measured sizes. Both passes take
 * the column count from columns(), so they always agree. Styled attributes are read once in init
 * and only set the private fields.
 */
package com.elvora.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.elvora.base.R

/**
 * A grid of the adapter's cells, gridSpan to a row (XGridLayout attributes), square cells unless
 * gridIsSquare is false. With auto on, fewer cells than gridSpan share the row between them.
 */
class GridImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {
    private var span = 3
    private var hSpace = 0
    private var vSpace = 0
    private var square = true
    private var maxItem = 9
    private var auto = true

    /**
     * The old adapter's grid link is cleared before the swap, so only the current adapter points
     * at this view; null leaves the grid empty.
     */
    var adapter: XBaseAdapter? = null
        set(value) {
            field?.grid = null
            field = value
            value?.grid = this
            rebuild()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.XGridLayout).apply {
            // Held at 1 or more, so the division in onMeasure never divides by zero when auto is
            // off.
            span = getInt(R.styleable.XGridLayout_gridSpan, span).coerceAtLeast(1)
            hSpace = getDimensionPixelSize(R.styleable.XGridLayout_gridHorizontalSpace, hSpace)
            vSpace = getDimensionPixelSize(R.styleable.XGridLayout_gridVerticalSpace, vSpace)
            square = getBoolean(R.styleable.XGridLayout_gridIsSquare, square)
            // maxItem is not clamped; 0 or less gives an empty range in rebuild, so no cells are
            // shown.
            maxItem = getInt(R.styleable.XGridLayout_gridMaxItem, maxItem)
            recycle()
        }
    }

    fun setIsAuto(auto: Boolean) {
        this.auto = auto
        // Only the column count depends on auto, so the children stay and just measure and layout
        // run again.
        requestLayout()
    }

    internal fun rebuild() {
        removeAllViews()
        val adapter = adapter ?: return
        // For example, 12 items with maxItem 9 add cells 0 to 8.
        for (i in 0 until minOf(adapter.getCount(), maxItem)) addView(adapter.getView(i, this))
    }

    /**
     * With auto, the child count is clamped to 1..span. For example, 2 children with span 3 give 2
     * columns, and 0 children give 1 column so the division still works.
     */
    private fun columns() = if (auto) childCount.coerceIn(1, span) else span

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val columns = columns()
        // For example, width 330 with no padding, hSpace 15 and 3 columns gives (330 - 30) / 3 =
        // 100 px per cell; a negative result becomes 0.
        val cell = ((width - paddingLeft - paddingRight - hSpace * (columns - 1)) / columns).coerceAtLeast(0)
        val cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        var height = paddingTop + paddingBottom
        // Ceiling division: 4 children in 3 columns make (4 + 2) / 3 = 2 rows.
        for (row in 0 until (childCount + columns - 1) / columns) {
            var rowHeight = 0
            for (i in row * columns until minOf(childCount, (row + 1) * columns)) {
                val child = getChildAt(i)
                // Square cells are measured cell by cell. Otherwise the height is left
                // unconstrained, and the tallest child in the row sets the row height.
                child.measure(cellSpec, if (square) cellSpec else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                rowHeight = maxOf(rowHeight, child.measuredHeight)
            }
            // vSpace goes only between rows. For example, two 100 px rows with vSpace 10 give 210
            // plus padding.
            height += rowHeight + if (row > 0) vSpace else 0
        }
        // resolveSize keeps the computed height unless the parent fixes or caps it.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val columns = columns()
        var top = paddingTop
        for (row in 0 until (childCount + columns - 1) / columns) {
            var left = paddingLeft
            var rowHeight = 0
            for (i in row * columns until minOf(childCount, (row + 1) * columns)) {
                val child = getChildAt(i)
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
                left += child.measuredWidth + hSpace
                rowHeight = maxOf(rowHeight, child.measuredHeight)
            }
            // vSpace is added after every row, including the last, but nothing is placed below the
            // last row, so the layout still matches the measured height.
            top += rowHeight + vSpace
        }
    }
}
