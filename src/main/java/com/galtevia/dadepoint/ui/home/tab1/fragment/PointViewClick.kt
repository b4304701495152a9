/*
 * Click handler that asks the server for a viewing order on the fragment's selected marker point
 * and acts on the reply. Depending on the result, code and remaining count, it shows a
 * confirmation dialog, offers Xindou payment or the VIP center, shows a toast, or calls
 * fragment.payXinDou directly.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.galtevia.dadepoint.api.savePointOrder
import com.galtevia.dadepoint.ext.getGameId
import com.galtevia.dadepoint.ext.getXindou
import com.galtevia.dadepoint.ui.home.tab2.activity.VipCenterAct
import com.elvora.extension.commonDialog
import com.elvora.extension.start

class PointViewClick(private val fragment: HomeFragment): () -> Unit {
    override fun invoke() {
        // The request and all the branches below run inside the fragment's scopeDialog coroutine
        // scope.
        fragment.scopeDialog {
            val order = savePointOrder(pointId = fragment.markerPointId)
            if (order.result == "0") {
                if (order.code == "0") {
                    if (order.yu != "0") { //还有剩余次数
                        // An empty game id picks the free-count wording, and any other game id
                        // picks the activity-count wording.
                        fragment.requireContext().commonDialog(
                            title = "确认查看该点位？",
                            content = if (fragment.requireContext()
                                    .getGameId().isEmpty()
                            ) "今日剩余免费次数：${order.yu}次" else "今日活动剩余次数：${order.yu}次",
                            cancel = "取消",
                            sure = "继续查看",
                            onCancel = InitCenterFlagSetter(fragment = fragment),
                            onSure = PayXinDouType0(fragment = fragment, baseBean = order)
                        )
                    } else {//今日次数已用完
                        // The game id decides the branch: empty offers Xindou or VIP, non-empty
                        // only shows a toast.
                        if (fragment.requireContext().getGameId().isEmpty()) //未参加活动
                            fragment.requireContext().commonDialog(
                                title = "您今天的免费次数已用完，\n可选择支付 1 新豆或开通会员免费查看",
                                content = "目前新豆：${fragment.requireContext().getXindou()}",
                                cancel = "使用新豆",
                                sure = "开通会员",
                                onCancel = PayXinDouType1(fragment = fragment, baseBean = order),
                                onSure = { fragment.start(VipCenterAct::class.java) }
                            )
                        else //活动中
                            toast("今日活动剩余次数已用完")
                    }
                } else if (order.code == "1") {
                    // Code "1" skips every dialog and pays at once with mark "10", and any other
                    // code does nothing.
                    fragment.payXinDou(orderId = order.orderSn!!, mark = "10")
                }
            } else  {
                // Any result other than "0" also pays directly, so orderSn must be non-null here.
                fragment.payXinDou(orderId = order.orderSn!!, mark = "10")
            }
        }
    }
}
