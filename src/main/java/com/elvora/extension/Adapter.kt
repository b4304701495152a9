/*
 * Both steps use the same position, so the list and the rows stay in step.
 */
package com.elvora.extension

import com.drake.brv.BindingAdapter

/** Removes the model at [position] from the adapter's own list and takes its row out. */
@Suppress("UNCHECKED_CAST")
fun BindingAdapter.removeAt(position: Int) {
    (models as MutableList<Any?>).removeAt(position)
    notifyItemRemoved(position)
}
