package com.elvora.extension

import com.drake.brv.BindingAdapter

/** Drops the model at [position]; setting the models redraws the list. */
fun BindingAdapter.removeAt(position: Int) {
    models = models?.filterIndexed { index, _ -> index != position }
}
