/*
 * Binds a collected point's DataListBean to a row: text fields, icon, a group label, like and
 * dislike counts with their selected states, and an optional image strip fed to the adapter from
 * binding.recycler.imgList().
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemPointCollectBinding
import com.elvora.data.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.elvora.extension.load

internal object PointCollectOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.getModel<DataListBean>()
        val binding = holder.getBinding<ItemPointCollectBinding>()
        binding.run {
            tvPointName.text = data.title
            tvLocationName.text = data.addname
            tvLocationDescribe.text = data.address
            tvTime.text = data.date
            // picon must be non-null; the !! throws on null.
            ivPoint.load(data.picon!!)
            // An empty or null gname picks the first label; any other value picks the second.
            if (data.gname.isNullOrEmpty()) {
                tvJoinGroup.text = "加入分组"
            } else {
                tvJoinGroup.text = "修改分组"
            }
            // A null or empty count shows as "0" instead of blank text.
            if (data.zans.isNullOrEmpty()) {
                tvZan.text = "0"
            } else {
                tvZan.text = data.zans
            }

            if (data.cais.isNullOrEmpty()) {
                tvCai.text = "0"
            } else {
                tvCai.text = data.cais
            }

            // Selected only when the flag is exactly "1"; null counts as unselected.
            tvZan.isSelected = data.iszan == "1"
            tvCai.isSelected = data.iscai == "1"

            // Both branches set llImg's visibility, so a recycled row never keeps images from its
            // previous item. Null or empty imgs hide the strip.
            if (data.imgs != null && data.imgs!!.size > 0) {
                llImg.visible()
                binding.recycler.imgList().models = data.imgs
            } else {
                llImg.gone()
            }
        }
    }
}
