/*
 * Binds a String model into an ItemImgBinding image. When a width is given, the image first gets
 * square layout params of that size, then the model is loaded through loadRound.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemImgBinding
import com.elvora.extension.loadRound

class ImgListGridOnBind(private val width: Int?) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<String>()
        val binding = holder.getBinding<ItemImgBinding>()
        // A null width keeps whatever layout params the inflated layout already had.
        width?.let {
            val lp =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.width = width
            lp.height = width
            binding.img.layoutParams = lp
        }

        binding.img.loadRound(model, 10, true)
    }
}
