package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.galtevia.dadepoint.api.savePointOrder
import com.galtevia.dadepoint.ext.getGameId
import com.galtevia.dadepoint.ext.getXindou
import com.galtevia.dadepoint.ui.home.tab2.activity.VipCenterAct
import com.elvora.extension.commonDialog
import com.elvora.extension.start
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

/**
 * Same flow as PointViewClick, run as a suspend block in the caller's scope with inline callbacks
 * and different pay marks.
 */
class PointViewInitClick(private val fragment: HomeFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val order = scope.savePointOrder(pointId = fragment.markerPointId)
        if (order.result == "0") {
            if (order.code == "0") {
                if (order.yu != "0") { //还有剩余次数
                    // Cancelling sets initCenterFlag. Continuing pays with mark "0", not through
                    // ViewPointContinue.
                    fragment.requireContext().commonDialog(
                        title = "确认查看该点位？",
                        message = if (fragment.requireContext()
                                .getGameId().isEmpty()
                        ) "今日剩余免费次数：${order.yu}次" else "今日活动剩余次数：${order.yu}次",
                        leftText = "取消",
                        rightText = "继续查看",
                        leftCall = { fragment.initCenterFlag = true },
                        rightCall = { fragment.payXinDou(orderId = order.orderSn!!, mark = "0") }
                    )
                } else {//今日次数已用完
                    if (fragment.requireContext().getGameId().isEmpty()) //未参加活动
                        // Paying from this dialog uses mark "1", unlike PointViewClick's
                        // UseNewBeanPay.
                        fragment.requireContext().commonDialog(
                            title = "您今天的免费次数已用完，\n可选择支付 1 新豆或开通会员免费查看",
                            message = "目前新豆：${fragment.requireContext().getXindou()}",
                            leftText = "使用新豆",
                            rightText = "开通会员",
                            leftCall = { fragment.payXinDou(orderId = order.orderSn!!, mark = "1") },
                            rightCall = { fragment.start(VipCenterAct::class.java) }
                        )
                    else //活动中
                        toast("今日活动剩余次数已用完")
                }
            }else if (order.code == "1") {
                // orderSn must be non-null here, or !! throws.
                fragment.payXinDou(orderId = order.orderSn!!, mark = "10")
            }
        } else  {
            fragment.payXinDou(orderId = order.orderSn!!, mark = "10")
        }
    }
}
