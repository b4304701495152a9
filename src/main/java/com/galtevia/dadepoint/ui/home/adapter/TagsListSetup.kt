/*
 * Registers DataListBean rows with the item_tags layout in single-selection mode and binds each
 * row's title. The RecyclerView argument is never used.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ItemTagsBinding
import com.elvora.data.DataListBean

object TagsListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, rv: RecyclerView) {
        setup.addType<DataListBean>(R.layout.item_tags)
        setup.setSingleMode(true)
        setup.onBind {
            val model = getModel<DataListBean>()
            val itemBinding = getBinding<ItemTagsBinding>()
            //设置数据
            itemBinding.tvTitle.text = model.title
        }

    }
}
