/*
 * Binds one prop row: shows the title, sets the use-button label, the transfer button's visibility
 * and the row's selected look from the state code, then hides the use button for type "3".
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemPropBinding
import com.elvora.data.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.visible

object PropListOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model: DataListBean = holder.getModel()
        (holder.binding as ItemPropBinding).apply {
            tvTitle.text = model.title
            // A state outside "0", "1" and "2" leaves the label, transfer button and selection as
            // the recycled row last had them.
            when (model.state) {
                "0" -> {
                    //启用
                    btnUseState.text = "\u7acb\u5373\u4f7f\u7528"
                    btnTransfer.visible()
                    rl.isSelected = true
                }
                "1" -> {
                    //已使用
                    btnUseState.text = "\u5df2\u4f7f\u7528"
                    btnTransfer.gone()
                    rl.isSelected = false
                }
                "2" -> {
                    //已过期
                    btnUseState.text = "\u5df2\u8fc7\u671f"
                    btnTransfer.gone()
                    rl.isSelected = false
                }
            }
            // Runs after the state branch, so type "3" hides the use button even when the state is
            // "0".
            if (model.type == "3") {
                //类型3不显示使用按钮
                btnUseState.gone()
            } else {
                btnUseState.visible()
            }
        }
    }
}
