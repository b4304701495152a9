/*
 * Opens the transfer dialog for the tapped row's model, fetched from the adapter by the holder's
 * current model position.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.common.transferDialog
import com.elvora.data.DataListBean

internal class PropTransferOnClick(private val adapter: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model: DataListBean = adapter.getModel(holder.modelPosition)
        holder.context.transferDialog(model)
    }
}
