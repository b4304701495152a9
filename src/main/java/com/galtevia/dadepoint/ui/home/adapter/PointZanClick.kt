/*
 * Toggles zan on a tapped DataListBean row: saveZanPoint sends the row id, then iszan flips
 * between "1" and "0", zans moves one step with it, and the adapter redraws.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.saveZanPoint
import com.elvora.data.DataListBean

class PointZanClick(private val setup: BindingAdapter, private val myPoint: RecyclerView) : (
    BindingAdapter.BindingViewHolder, Int
) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {

        val model = setup.getModel<DataListBean>(holder.modelPosition)

        // The model changes only after saveZanPoint returns; if it throws, the rest of this block
        // is skipped.
        myPoint.scopeNetLife {
            saveZanPoint(model.id!!)

            if (model.iszan == "1") {
                model.iszan = "0"
                model.zans = (model.zans!!.toInt() - 1).toString()
            } else {
                model.iszan = "1"
                // A missing count starts from 0, so null or "" ends up as "1".
                if (model.zans.isNullOrEmpty()) {
                    model.zans = "0"
                }
                model.zans = (model.zans!!.toInt() + 1).toString()
            }

            setup.notifyDataSetChanged()
        }

    }
}
