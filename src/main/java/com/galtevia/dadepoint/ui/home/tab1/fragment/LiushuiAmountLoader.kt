/*
 * Fetches the amount with findMyPropList in the caller's scope and shows it in tvLiushui with a ￥
 * prefix.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.widget.TextView
import com.galtevia.dadepoint.api.findMyPropList
import kotlinx.coroutines.CoroutineScope

/**
 * 初始化余额
 */
class LiushuiAmountLoader(private val tvLiushui: TextView?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val myPropList = scope.findMyPropList()
        // A null or empty amount shows ￥0, while an amount of "12.5" shows ￥12.5.
        if (myPropList.amount.isNullOrEmpty()) {
            tvLiushui?.text = "￥0"
        } else {
            tvLiushui?.text = "￥" + myPropList.amount
        }
    }
}
