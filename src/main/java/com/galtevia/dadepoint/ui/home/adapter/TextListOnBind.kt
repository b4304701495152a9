/*
 * Fills the one title view of a text row from the holder's model, with the constructor's type
 * choosing how that model is read. An instance is a function of the view holder, so it can be
 * handed over wherever a bind callback of that shape is expected.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemTextBinding
import com.elvora.data.DataListBean

/**
 * Binds the item text; [type] picks the source: 1 = bean title, 2 = plain string, 3 = bean name.
 */
internal class TextListOnBind(private val type: Int) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // For any type other than 1, 2 or 3, nothing is set, so a recycled row keeps the text from
        // its last bind.
        when (type) {
            1 -> {
                // Types 1 and 3 need the list to hold DataListBean models, or reading the model
                // fails.
                val model = holder.getModel<DataListBean>()
                holder.getBinding<ItemTextBinding>().tvTitle.text = model.title
            }
            2 -> {
                val model = holder.getModel<String>()
                holder.getBinding<ItemTextBinding>().tvTitle.text = model
            }
            3 -> {
                val model = holder.getModel<DataListBean>()
                holder.getBinding<ItemTextBinding>().tvTitle.text = model.name
            }
        }
    }
}
