/*
 * Sets up a single-type list of String media URLs. Each row loads its URL with loadRound and shows
 * a video badge when the URL ends in .mp4. Tapping an .mp4 row starts MediaPlayActivity with the
 * URL under video_url. Tapping any other row previews only the non-video URLs, with the tapped
 * position shifted so it indexes into that filtered list.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ItemImgBinding
import com.elvora.activity.MediaPlayActivity
import com.elvora.extension.gone
import com.elvora.extension.loadRound
import com.elvora.extension.preview
import com.elvora.extension.start
import com.elvora.extension.visible

object ImgListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<String>(R.layout.item_img)
        setup.singleMode = true
        setup.onBind {
            val model = getModel<String>()
            val binding = getBinding<ItemImgBinding>()
            binding.img.loadRound(model)

            if (model.endsWith(".mp4")) {
                binding.videoFlag.visible()
            } else {
                binding.videoFlag.gone()
            }
        }
        setup.onClick(R.id.img) {
            val images = arrayListOf<String>()
            // p starts at the adapter position and drops by one for each video before the tap. For
            // example, models [a.jpg, b.mp4, c.jpg] tapped at 2 give images [a.jpg, c.jpg] and p =
            // 1.
            var p = modelPosition
            if (setup.getModel<String>(modelPosition).endsWith(".mp4")) {
                context.start(MediaPlayActivity::class.java) {
                    putExtra("video_url", setup.getModel<String>(modelPosition))
                }
            } else {
                // Only images are previewed, so the position skips videos placed before it
                setup.models!!.forEachIndexed { index, item ->
                    if ((item as String).endsWith(".mp4")) {
                        if (modelPosition > index) p--
                    } else {
                        images.add(setup.models!![index] as String)
                    }
                }
                getBinding<ItemImgBinding>().img.preview(context as Activity, p, images)
            }
        }
    }

}
