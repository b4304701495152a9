/*
 * Toggles a row's iscai flag and cais count on click, first calling saveCaiPoint with the row's id
 * inside a scope tied to the RecyclerView.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.saveCaiPoint
import com.elvora.data.DataListBean

/**
 * 踩
 */
class PointCollectCaiClick(private val adapter: BindingAdapter, private val recyclerView: RecyclerView) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = adapter.getModel<DataListBean>(holder.modelPosition)
        recyclerView.scopeNetLife {
            // The model changes only after this call returns; if it throws, the toggle below is
            // skipped.
            saveCaiPoint(model.id!!)
            // Example: iscai "1" and cais "5" become "0" and "4"; any other iscai, null included,
            // counts as unset.
            if(model.iscai == "1"){
                model.iscai = "0"
                model.cais = (model.cais!!.toInt()-1).toString()
            }else{
                model.iscai = "1"
                // A null or empty count starts at zero, so the first toggle gives "1".
                if(model.cais.isNullOrEmpty()){
                    model.cais = "0"
                }
                model.cais = (model.cais!!.toInt()+1).toString()
            }
            adapter.notifyDataSetChanged()
        }
    }
}
