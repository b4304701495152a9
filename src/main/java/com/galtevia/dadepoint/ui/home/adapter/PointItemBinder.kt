/*
 * Binds one DataListBean into an ItemPointBinding row. It fills the text fields and shows the
 * image strip only when imgs has entries. It shows the zan and cai counts, using "0" for null or
 * empty values, and selects them when iszan or iscai equals "1". The constructor's type decides
 * whether the edit and delete actions are shown.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemPointBinding
import com.elvora.data.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.visible

class PointItemBinder(private val type: Int) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.model as DataListBean
        val binding = holder.binding as ItemPointBinding

        binding.tvPointName.text = model.title
        binding.tvLocationName.text = model.addname
        binding.tvLocationDescribe.text = model.address
        binding.tvTime.text = model.date
        // A type of "0" gets the first label; any other value, null included, gets the second.
        if (model.type == "0") binding.tvType.text = "白天" else binding.tvType.text = "夜晚"

        if (model.imgs != null && model.imgs!!.size > 0) {
            binding.llImg.visible()
            binding.recycler.imgList().models = model.imgs
        } else {
            binding.llImg.gone()
        }

        // Both counts fall back to "0" so a recycled view never keeps the previous row's number.
        if (model.zans.isNullOrEmpty()) {
            binding.tvZan.text = "0"
        } else {
            binding.tvZan.text = model.zans
        }
        if (model.cais.isNullOrEmpty()) {
            binding.tvCai.text = "0"
        } else {
            binding.tvCai.text = model.cais
        }

        binding.tvZan.isSelected = model.iszan == "1"
        binding.tvCai.isSelected = model.iscai == "1"

        // type 1 shows the edit/delete actions, type 2 hides them
        when (type) {
            1 -> {
                binding.tvChangePoint.visible()
                binding.tvDeletePoint.visible()
            }
            2 -> {
                binding.tvChangePoint.gone()
                binding.tvDeletePoint.gone()
            }
        }
    }

}
