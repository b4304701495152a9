/*
 * Opens PointLocationAct for the tapped row. The entry at modelPosition in the adapter's models is
 * cast to DataListBean and passed under "locData", with the string "2" under "type".
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.ui.home.tab2.activity.PointLocationAct
import com.elvora.data.DataListBean
import com.elvora.extension.start

class PointLocationClick(private val setup: BindingAdapter) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        holder.context.start(PointLocationAct::class.java) {
            putExtra("locData", setup.models?.get(holder.modelPosition) as DataListBean)
            putExtra("type", "2")
        }
    }
}
