/*
 * Requests point info for an order and pay type, using the user's stored latitude and longitude,
 * then branches on the returned result code. A "0" result shows the point detail dialog, saves the
 * returned xindou balance as a string and refreshes the fragment's point selection. Any other code
 * shows a dialog with the stored balance and two buttons that lead to the recharge and VIP center
 * screens.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.galtevia.dadepoint.api.getPointInfo
import com.galtevia.dadepoint.common.pointDetailDialog
import com.galtevia.dadepoint.ext.getXindou
import com.galtevia.dadepoint.ext.setXindou
import com.elvora.extension.commonDialog
import com.elvora.extension.getUser_latitude
import com.elvora.extension.getUser_longitude
import kotlinx.coroutines.CoroutineScope

class PayXinDouTask(
    private val orderSn: String,
    private val payType: String,
    private val fragment: HomeFragment,
) {
    suspend fun execute(scope: CoroutineScope) {
        val bean = scope.getPointInfo(orderSn, payType, fragment.requireContext().getUser_latitude(),
            fragment.requireContext().getUser_longitude())
        if (bean.result == "0") {
            fragment.requireContext().pointDetailDialog(bean)
            fragment.requireContext().setXindou(bean.xindou.toString())
            fragment.setSelectPoint()
        } else {
            fragment.requireContext().commonDialog("您的新豆余额不足，请充值！",
                "目前新豆：${fragment.requireContext().getXindou()}",
                "充值新豆",
                "开通会员",
                RechargeNavigation(fragment),
                VipCenterNavigation(fragment))
        }
    }
}
