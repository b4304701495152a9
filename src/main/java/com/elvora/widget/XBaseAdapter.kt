/*
 * Gives a GridImageView its cell count and cell views; notifyDataSetChanged rebuilds the attached
 * grid, or does nothing when no grid is attached.
 */
package com.elvora.widget

import android.view.View
import android.view.ViewGroup

/** The cells of a GridImageView; notifyDataSetChanged() rebuilds the grid it is set on. */
abstract class XBaseAdapter {
    internal var grid: GridImageView? = null

    abstract fun getCount(): Int
    abstract fun getView(pos: Int, parent: ViewGroup): View

    fun notifyDataSetChanged() {
        grid?.rebuild()
    }
}
