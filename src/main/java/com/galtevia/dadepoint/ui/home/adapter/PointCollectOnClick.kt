/*
 * Opens PointLocationAct for the tapped point, passing its DataListBean as "locData" and "type"
 * set to "1".
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.ui.home.tab2.activity.PointLocationAct
import com.elvora.data.DataListBean
import com.elvora.extension.start

internal class PointCollectOnClick constructor(private val setup: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        holder.context.start(PointLocationAct::class.java) {
            putExtra(
                "locData",
                setup.models?.get(holder.modelPosition) as DataListBean
            )
            putExtra("type", "1")
        }
    }
}
