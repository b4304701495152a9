/*
 * Sets up a BindingAdapter for DataListBean rows with the item_liushui_record layout, single mode
 * and LiushuiRecordListOnBind as the bind callback.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.elvora.data.DataListBean

object LiushuiRecordListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<DataListBean>(R.layout.item_liushui_record)
        // Single mode is switched on before the bind callback is attached.
        setup.setSingleMode(true)
        setup.onBind(LiushuiRecordListOnBind)
    }
}
