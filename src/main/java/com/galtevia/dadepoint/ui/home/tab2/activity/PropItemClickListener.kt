/*
 * Handles a tap on a prop list item by checking the row and then refusing with a toast or opening
 * a buy dialog. The chosen pay way leads to creating an order and then requesting a payment. A
 * non-empty body goes to the activity's matching pay method, while an empty body means a balance
 * payment, which reloads the prop data.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeDialog
import com.galtevia.dadepoint.api.orderPayWx
import com.galtevia.dadepoint.api.orderPayZfb
import com.galtevia.dadepoint.api.savePropOrder
import com.galtevia.dadepoint.common.propBuyDialog
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.elvora.data.DataListBean
import com.elvora.data.WxPayBean
import com.elvora.extension.toast

class PropItemClickListener(private val adapter: BindingAdapter,
                            private val activity: MatchDetailAct) : ((BindingAdapter.BindingViewHolder, Int) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The row is checked before any eligibility test, so it stays selected even when the
        // purchase is refused.
        adapter.setChecked(holder.modelPosition, true)
        if (activity.canBuyFlag) {
            // Equal counts mean the quota is used up: buy 2 with canbuy 2 is refused, while buy 1
            // with canbuy 2 proceeds.
            if ((adapter.getModel(holder.modelPosition) as DataListBean).buy ==
                (adapter.getModel(holder.modelPosition) as DataListBean).canbuy){
                activity.toast("可购买次数已用完")
            }else{
                val model = adapter.getModel(holder.modelPosition) as DataListBean
                propBuyDialog(activity, model) { payWay ->
                    activity.scopeDialog {
                        val saveOrder = savePropOrder(model.id!!)

                        if (saveOrder.result == "0") {
                            // Only payWay "1" takes the Alipay call, and every other value, "0"
                            // included, goes through orderPayWx.
                            val orderBean =
                                if (payWay != "1") orderPayWx(
                                    saveOrder.orderSn!!,
                                    payWay,
                                    saveOrder.attach!!
                                )
                                else orderPayZfb(
                                    saveOrder.orderSn!!,
                                    payWay,
                                    saveOrder.attach!!
                                )
                            if (orderBean.result == "0") {
                                // The body is turned into a string, so a null body reads as "null"
                                // and is treated like an empty one.
                                if ("${orderBean.body}".isNotEmpty() && "${orderBean.body}" != "null") {
                                    //微信
                                    if (payWay == "0") {
                                        activity.toPay(orderBean.body!! as WxPayBean)
                                    } else if (payWay == "1") {
                                        //支付宝
                                        activity.toPayZfb(orderBean.body!! as String)
                                    }
                                } else {
                                    //余额支付
                                    saveSuccessDialog(activity, "购买成功")
                                    // Reloads the prop data after a balance purchase.
                                    activity.getPropData()

                                }
                            }
                        } else {
                            // Only a failed order save shows the server's note, and a non-"0" pay
                            // result shows nothing.
                            activity.toast("${saveOrder.resultNote}")
                        }

                    }

                }
            }
        } else {
            activity.toast("已超出可购买时间，无法购买")
        }
    }
}
