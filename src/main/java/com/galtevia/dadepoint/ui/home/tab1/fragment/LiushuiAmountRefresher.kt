/*
 * Refreshes the shown amount and stores it with setUser_amount, so the label and the stored value
 * get the same figure.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.widget.TextView
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.findMyPropList
import com.galtevia.dadepoint.ext.setUser_amount
import kotlinx.coroutines.CoroutineScope

/**
 * 刷新余额
 *
 * @property fragment HomeFragment
 * @property tvLiushui TextView?
 */
class LiushuiAmountRefresher(private val fragment: HomeFragment,
                             private val tvLiushui: TextView?) : suspend (CoroutineScope, String) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: String) {
        // The request runs in a new scopeNetLife tied to the fragment, not in the scope passed to
        // invoke.
        fragment.scopeNetLife {
            val myPropList = findMyPropList()
            // A null or empty amount is both shown and stored as "0".
            if (myPropList.amount.isNullOrEmpty()) {
                tvLiushui?.text = "￥0"
                setUser_amount(fragment.requireContext(), "0")
            } else {
                tvLiushui?.text = "￥" + myPropList.amount
                setUser_amount(fragment.requireContext(), myPropList.amount.toString())
            }
        }
    }
}
