/*
 * Sends the use-prop request for the current game id and the model's id. On result "0" it shows a
 * success dialog, rebinds the list and posts refresh events; on any other result it toasts the
 * server's note.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.drake.tooltip.toast
import com.galtevia.dadepoint.api.useGameProp
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.ext.getGameId
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun usePropRequest(
    scope: CoroutineScope,
    holder: BindingAdapter.BindingViewHolder,
    model: DataListBean
) {
    // The prop id is the tapped model's, whatever the holder shows by the time the request runs.
    val useGamePropBean = scope.useGameProp(
        getGameId(
            holder.context
        ), model.id
    )
    when (useGamePropBean.result) {
        "0" -> {
            holder.context.saveSuccessDialog("\u9053\u5177\u4f7f\u7528\u6210\u529f")
            // Rebinds the holder's adapter only if the holder is still attached to one.
            holder.bindingAdapter?.notifyDataSetChanged()
            //发送刷新道具列表事件
            sendEvent("cs", "tag_refresh_prop_list")
            // Only the amount-changing types "1" and "2" also ask for the total amount to refresh.
            if (model.type == "1" || model.type == "2") {
                //发送总流水改变广播
                sendEvent("cs", "tag_refresh_amount")
            }
        }
        else -> {
            "${useGamePropBean.resultNote}".toast()
        }
    }
}
