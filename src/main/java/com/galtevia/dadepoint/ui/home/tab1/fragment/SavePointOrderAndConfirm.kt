/*
 * Saves an order for the fragment's markerPointId and routes on the response. Code "0" asks the
 * user to confirm in a dialog that shows today's remaining count, and code "1" pays at once with
 * type "10".
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.drake.tooltip.toast
import com.galtevia.dadepoint.api.savePointOrder
import com.elvora.extension.commonDialog
import kotlinx.coroutines.CoroutineScope

suspend fun HomeFragment.savePointOrderAndConfirm(scope: CoroutineScope) {
    val baseBean = scope.savePointOrder(markerPointId)

    // A result other than "0", or a code other than "0" or "1", ends here with no dialog, toast or
    // payment.
    if (baseBean.result == "0") {
        when (baseBean.code) {
            "0" -> {
                if (baseBean.yu != "0") {
                    requireContext().commonDialog(
                        "确认查看该点位？",
                        "今日活动剩余次数：${baseBean.yu}次",
                        "取消",
                        "继续查看",
                        {
                            initCenterFlag = true
                        },
                        {
                            payXinDou(baseBean.orderSn!!, "0")
                        }
                    )
                } else {
                    toast("今日活动剩余次数已用完")
                }
            }

            "1" -> {
                payXinDou(baseBean.orderSn!!, "10")
            }
        }
    }
}
