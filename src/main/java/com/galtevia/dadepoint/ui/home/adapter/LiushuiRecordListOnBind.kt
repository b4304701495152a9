/*
 * Binds one DataListBean into a record row with its amounts, its introduce text and a signed
 * amount, plus a nested image grid when images exist.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemLiushuiRecordBinding
import com.elvora.data.DataListBean
import com.elvora.extension.dp2px
import com.elvora.extension.gone
import com.elvora.extension.screenSize
import com.elvora.extension.visible

object LiushuiRecordListOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<DataListBean>()
        val binding = holder.getBinding<ItemLiushuiRecordBinding>()

        binding.tvTitle.text = model.title
        binding.tvTime.text = model.date
        // rlByProp is hidden only when introduce equals this exact label; any other value,
        // including null, shows it.
        if (model.introduce == "录入增加") {
            binding.rlByProp.gone()
        } else {
            binding.rlByProp.visible()
        }

        binding.tvOld.text = "原流水：￥${model.money1}"
        binding.tvNew.text = "现流水：￥${model.money2}"
        binding.tvProp.text = model.introduce
        // An io of "0" prefixes a minus and "1" a plus; any other value leaves tvMoney unchanged.
        when (model.io) {
            "0" -> binding.tvMoney.text = "-￥${model.amount}"
            "1" -> binding.tvMoney.text = "+￥${model.amount}"
        }

        if (model.images.isNullOrEmpty()) {
            binding.recycler.gone()
        } else {
            binding.recycler.visible()
            // With a 1080 px wide screen and 80dp converting to 240 px, (1080 - 240) / 3 gives 280
            // px per cell.
            val width = ((screenSize(holder.context).widthPixels - dp2px(holder.context, 80f))/3).toInt() //每行展示3个
            val setup = binding.recycler.imgListGrid(width)
            setup.models = model.images
        }
    }
}
