/*
 * Saves an order for markerPointId and pays it straight away. Code "0" pays with type "2", code
 * "1" with type "10", and any other result or code is ignored.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.galtevia.dadepoint.api.savePointOrder
import kotlinx.coroutines.CoroutineScope

// Pays directly, without showing a confirmation dialog
suspend fun HomeFragment.savePointOrderAndPay(scope: CoroutineScope) {
    val baseBean = scope.savePointOrder(markerPointId)

    if (baseBean.result == "0") {
        when (baseBean.code) {
            "0" -> {
                payXinDou(baseBean.orderSn!!, "2")
            }

            "1" -> {
                payXinDou(baseBean.orderSn!!, "10")
            }
        }
    }
}
