/*
 * Sets up a BindingAdapter for DataListBean models: it registers the item_feedback layout, turns
 * on single mode and attaches FeedbackListOnBind to fill each row.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.elvora.data.DataListBean
import java.lang.reflect.Modifier

object FeedbackListSetup : Function2<BindingAdapter, RecyclerView, Unit>{
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.run {
			// Interface models go to the interface pool, concrete classes to the type pool
			if (Modifier.isInterface(DataListBean::class.java.getModifiers())) {
				DataListBean::class.java.addInterfaceType(FeedbackListInterfaceType(R.layout.item_feedback))
			} else {
				typePool[DataListBean::class.java] = FeedbackListPoolType(R.layout.item_feedback)
			}
			// Single mode allows at most one checked position. This list registers no click or
			// check handler.
			setSingleMode(true)
			onBind(FeedbackListOnBind)
        }
    }
}
