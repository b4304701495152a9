/*
 * Click handler that opens a preview from the tapped image. It passes the hosting Activity, the
 * tapped model position and the adapter's whole model list cast to a string list.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemImgBinding
import com.elvora.extension.preview

class ImgListGridOnClick(private val setup: BindingAdapter) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        holder.getBinding<ItemImgBinding>().let { binding->
            binding.img.preview(holder.context as Activity,holder.modelPosition,setup.models as ArrayList<String>)
        }
    }
}
