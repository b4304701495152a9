/*
 * Confirm action that starts the use-prop request in a network scope tied to the prop list view.
 * It passes along the holder and model captured when the dialog opened.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.elvora.data.DataListBean

internal class PropUseLauncher(
    private val propList: RecyclerView,
    private val holder: BindingAdapter.BindingViewHolder,
    private val model: DataListBean
) : () -> Unit {
    override operator fun invoke() {
        //使用道具请求
        propList.scopeNetLife {
            usePropRequest(this, holder, model)
        }
    }

}
