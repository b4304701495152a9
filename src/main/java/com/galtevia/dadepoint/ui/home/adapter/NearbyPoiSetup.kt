/*
 * Sets up a BRV BindingAdapter as a single-choice list of PoiInfo rows, each showing name and
 * address plus an indicator on the checked row only.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.DialogNearbyPoiBinding
import com.elvora.extension.applyVisible

internal object NearbyPoiSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) = setup.run {
        addType<PoiInfo>(R.layout.dialog_nearby_poi)
        // Checking one row unchecks the other, so checkedPosition holds at most one position.
        singleMode = true
        onBind {
            when (itemViewType) {
                R.layout.dialog_nearby_poi -> getBinding<DialogNearbyPoiBinding>().run {
                    val poi = getModel<PoiInfo>()
                    tv.text = poi.name
                    tv1.text = poi.address
                    iv.applyVisible(checkedPosition.contains(modelPosition))
                }
            }
        }
        // Rebinds every row so the indicator leaves the old checked row and appears on the new
        // one.
        onChecked { position, checked, isAll ->
            notifyDataSetChanged()
        }
    }
}
