/*
 * Binds one second-level help row by copying the FaqBean model's title into tvTitle; the declared
 * types fix getModel's and getBinding's generics.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemHelpSecondBinding
import com.elvora.data.FaqBean

object HelpSecondBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {

        val item: FaqBean = holder.getModel()
        val bind: ItemHelpSecondBinding = holder.getBinding()
        bind.tvTitle.text = item.title

    }
}
