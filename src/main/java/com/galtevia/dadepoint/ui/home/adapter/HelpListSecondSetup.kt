/*
 * Configures a BindingAdapter for FaqBean rows using one layout. It enables single mode, hands row
 * binding to HelpSecondBind and sends taps on tvTitle to HelpSecondClick.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.elvora.data.FaqBean

object HelpListSecondSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<FaqBean>(R.layout.item_help_second)
        setup.singleMode = true
        setup.onBind(HelpSecondBind)
        setup.onClick(R.id.tvTitle, block = HelpSecondClick(setup))
    }
}
