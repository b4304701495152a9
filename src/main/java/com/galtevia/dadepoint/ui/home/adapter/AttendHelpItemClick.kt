/*
 * Opens the dialog that matches the clicked row's state: the input dialog for "1", the view dialog
 * for "2", and nothing for any other value. For example, a row in state "3" ignores the click.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.common.helpInfoInputDialog
import com.galtevia.dadepoint.common.helpInfoViewDialog
import com.elvora.data.DataListBean

internal class AttendHelpItemClick(
    private val adapter: BindingAdapter

) : ((BindingAdapter.BindingViewHolder, Int) -> Unit) {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        var state = adapter.getModel<DataListBean>(holder.modelPosition).state
        if (state=="1") { //待录入数据
            // The input dialog gets only the row id, while the view dialog gets the whole model.
            holder.context.helpInfoInputDialog(adapter.getModel<DataListBean>(holder.modelPosition).id!!)
        }else if (state=="2") { //已录入-可以查看
            holder.context.helpInfoViewDialog(adapter.getModel<DataListBean>(holder.modelPosition))
        }
    }
}
