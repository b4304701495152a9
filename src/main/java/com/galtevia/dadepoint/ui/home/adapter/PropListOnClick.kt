/*
 * Handles a tap on a prop row. Without a game id it only toasts. For an unused prop (state "0") it
 * builds a confirmation text from the prop type and the user's current amount. It then opens a
 * dialog whose confirm action hands the list, holder and model to PropUseLauncher. Taps on used or
 * expired props do nothing.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.tooltip.toast
import com.galtevia.dadepoint.ext.getGameId
import com.galtevia.dadepoint.ext.getUser_amount
import com.elvora.data.DataListBean
import com.elvora.extension.commonDialog
import com.elvora.extension.round

internal class PropListOnClick(
    private val adapter: BindingAdapter,
    private val propList: RecyclerView
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Reads the model from the adapter at the holder's current model position, not at the
        // passed position.
        val model: DataListBean = adapter.getModel(holder.modelPosition)
        when {
            getGameId(holder.context).isEmpty() -> {
                //未参加比赛
                "\u672a\u53c2\u52a0\u6bd4\u8d5b".toast()
            }
            model.state == "0" -> {

                // Stays empty for a type other than "0", "1" or "2", so the dialog then opens with
                // a blank message.
                var message = ""
                when (model.type) {
                    "0" -> {
                        //道具为固定次数时
                        message =
                            "\u4f7f\u7528\u540e\u5c06\u589e\u52a0${model.num}\u6b21\u67e5\u770b\u70b9\u4f4d\u6b21\u6570\uff0c\u662f\u5426\u786e\u8ba4\u4f7f\u7528\uff1f"
                    }
                    "1" -> {
                        //道具为倍增流水时
                        val amount = getUser_amount(holder.context).toDouble() * model.num!!.toDouble()
                        // For example, an amount of 200 with num 1.5 gives 300.0, shown through
                        // round(2,4); a null num throws before this line.
                        message =
                            "\u4f7f\u7528\u540e\u5c06\u589e\u52a0\u73b0\u6709\u6d41\u6c34\u7684${model.num}\u500d\n" +
                                    "\u73b0\u6709\u6d41\u6c34\uff1a\uffe5${getUser_amount(holder.context)}\n" +
                                    "\u4f7f\u7528\u540e\u6d41\u6c34\uff1a\uffe5${amount.round(2,4)}\n" +
                                    "\u662f\u5426\u786e\u8ba4\u4f7f\u7528\uff1f"

                    }
                    "2" -> {
                        //道具为减少流水时
                        val amount = getUser_amount(holder.context).toDouble() - model.num!!.toDouble()
                        // The difference is not rounded and can go negative: 50 minus 80 shows
                        // -30.0.
                        message =
                            "\u4f7f\u7528\u540e\u73b0\u6709\u6d41\u6c34\u5c06\u51cf\u5c11${model.num}\n" +
                                    "\u73b0\u6709\u6d41\u6c34\uff1a\uffe5${getUser_amount(holder.context)}\n" +
                                    "\u4f7f\u7528\u540e\u6d41\u6c34\uff1a\uffe5${amount}\n" +
                                    "\u662f\u5426\u786e\u8ba4\u4f7f\u7528\uff1f"
                    }
                }
                // The request is sent only from the onSure action, so closing the dialog any other
                // way changes nothing.
                holder.context.commonDialog("\u4f7f\u7528\u9053\u5177",
                    message,
                    "\u518d\u60f3\u60f3",
                    "\u786e\u8ba4\u4f7f\u7528",
                    onSure = PropUseLauncher(propList, holder, model))
            }
        }
    }
}
