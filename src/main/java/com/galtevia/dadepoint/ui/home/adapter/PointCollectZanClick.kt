/*
 * Toggles a row's iszan flag and zans count on click, first calling saveZanPoint with the row's id
 * inside a scope tied to the RecyclerView.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.saveZanPoint
import com.elvora.data.DataListBean

/**
 * 点赞
 */
class PointCollectZanClick(private val adapter: BindingAdapter, private val recyclerView: RecyclerView) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The model is found by holder.modelPosition; the position argument is not used.
        val model = adapter.getModel<DataListBean>(holder.modelPosition)
        recyclerView.scopeNetLife {
            saveZanPoint(model.id!!)
            // Example: iszan "1" and zans "3" become "0" and "2"; any other iszan, null included,
            // counts as unset.
            if(model.iszan == "1"){
                model.iszan = "0"
                model.zans = (model.zans!!.toInt()-1).toString()
            }else{
                model.iszan = "1"
                // A null or empty count starts at zero, so the first toggle gives "1".
                if(model.zans.isNullOrEmpty()){
                    model.zans = "0"
                }
                model.zans = (model.zans!!.toInt()+1).toString()
            }
            adapter.notifyDataSetChanged()
        }
    }
}
