/*
 * Wires a selectable list of feedback-type strings. It registers the item_feedback_type layout,
 * sets single mode, adds the row binding, adds a full rebind on check changes and adds a toggle on
 * taps. All three handlers get the same adapter, so they read and change one checkedPosition.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import java.lang.reflect.Modifier

object FeedbackTypeListSetup : Function2<BindingAdapter, RecyclerView, Unit>{
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.run {
			// Interface models go to the interface pool, concrete classes to the type pool
			if (Modifier.isInterface(String::class.java.getModifiers())) {
				String::class.java.addInterfaceType(FeedbackTypeListInterfaceType(R.layout.item_feedback_type))
			} else {
				typePool[String::class.java] = FeedbackTypeListPoolType(R.layout.item_feedback_type)
			}
            setSingleMode(true)
            onBind(FeedbackTypeListOnBind(setup))
            onChecked(FeedbackTypeListOnChecked(setup))
            // Only taps on the tv view toggle a row. Taps elsewhere in the row do nothing.
            R.id.tv.onClick(FeedbackTypeListOnClick(setup))
        }
    }
}
