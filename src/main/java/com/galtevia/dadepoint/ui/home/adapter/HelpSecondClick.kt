/*
 * Handles a tap on a help row by opening WebActivity with the tapped FaqBean's title and url as
 * extras, reading the model from the adapter at the holder's position.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.elvora.activity.WebActivity
import com.elvora.data.FaqBean
import com.elvora.extension.start

class HelpSecondClick(private val adapter: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {

        holder.context.start(WebActivity::class.java) {
            putExtra("title", (adapter.models?.get(holder.modelPosition) as FaqBean).title)
            putExtra("url", (adapter.models?.get(holder.modelPosition) as FaqBean).url)
        }
    }
}
