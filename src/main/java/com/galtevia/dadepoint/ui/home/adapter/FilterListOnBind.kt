/*
 * Binds one filter option. It shows the check mark and sets the selected background when
 * checkedPosition holds this row, sets the title, and chooses the image source from the type
 * passed in at construction.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemFilterBinding
import com.elvora.data.DataListBean
import com.elvora.extension.applyVisible
import com.elvora.extension.loadRound

class FilterListOnBind(val setup: BindingAdapter, val type: Int) : Function1<BindingAdapter.BindingViewHolder, Unit>{
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.run {
            val m = getModel<DataListBean>()
            setup.run {
                val binding = getBinding<ItemFilterBinding>()
                binding.imgSelect.applyVisible(checkedPosition.contains(modelPosition))
                binding.rlImg.isSelected = checkedPosition.contains(modelPosition)
                binding.tvName.text = m.title
                // Type 1 needs a non-null imgResource and type 2 a non-null icon, or the !!
                // throws. Any other type leaves the image view as it was.
                when(type){
                    1 -> { binding.img.setImageResource(m.imgResource!!) }
                    2 -> { binding.img.loadRound(m.icon!!, 10, true) }
                }
            }
        }
    }
}
