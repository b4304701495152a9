/*
 * Binds a purchasable prop row. It highlights the row when the adapter's checked positions include
 * it, and shows bought over buyable count, title and price. Once the limit is reached, it swaps in
 * a flat background.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ItemMatchPropBinding
import com.elvora.data.DataListBean

internal class PropMatchOnBind(private val setup: BindingAdapter) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model: DataListBean = holder.getModel()
        val binding = (holder.binding as ItemMatchPropBinding)
        binding.apply {
            // Reads setup's checked positions, so the selection survives the full rebinds
            // triggered by PropMatchOnChecked.
            rl.isSelected = setup.checkedPosition.contains(holder.modelPosition)
            // For example, buy 2 and canbuy 5 show "2/5".
            tvNum.text = "${model.buy}/${model.canbuy}"
            tvName.text = model.title
            tvPrice.text = "\uffe5${model.price}"
            if (model.buy == model.canbuy) {
                //已购数量达到上限时更换背景
                rl.background =
                    holder.context.getDrawable(R.drawable.shape_rect_f9f9f9_10dp)
            } else {
                // a recycled row below its limit gets the layout's selectable background back
                rl.background = holder.context.getDrawable(R.drawable.bg_prop_select)
            }
        }
    }
}
