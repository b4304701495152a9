/*
 * Toggles cai on a tapped DataListBean row: saveCaiPoint sends the row id, then iscai flips
 * between "1" and "0", cais moves one step with it, and the adapter redraws.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.saveCaiPoint
import com.elvora.data.DataListBean

class PointCaiClick(private val setup: BindingAdapter, private val myPoint: RecyclerView) : (
    BindingAdapter.BindingViewHolder, Int
) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {

        val model = setup.getModel<DataListBean>(holder.modelPosition)

        // The model changes only after saveCaiPoint returns; if it throws, the rest of this block
        // is skipped.
        myPoint.scopeNetLife {
            saveCaiPoint(model.id!!)

            if (model.iscai == "1") {
                model.iscai = "0"
                model.cais = (model.cais!!.toInt() - 1).toString()
            } else {
                model.iscai = "1"
                // A missing count starts from 0, so null or "" ends up as "1".
                if (model.cais.isNullOrEmpty()) {
                    model.cais = "0"
                }
                model.cais = (model.cais!!.toInt() + 1).toString()
            }

            setup.notifyDataSetChanged()
        }
    }
}
