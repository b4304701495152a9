/*
 * Opens ChangePointActivity for the tapped row, passing that row's model under the key
 * "pointBean".
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.ui.home.tab1.activity.ChangePointActivity
import com.elvora.extension.start
import java.io.Serializable

class PointChangeClick(private val setup: BindingAdapter) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        holder.context.start(ChangePointActivity::class.java) {
            // getModel is asked for a Serializable, so the row's model must implement Serializable
            // to be passed as this extra.
            putExtra("pointBean", setup.getModel<Serializable>(holder.modelPosition))
        }
    }
}
