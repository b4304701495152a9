/*
 * Opens the recharge activity from the fragment's context; PayXinDouTask passes it as a dialog
 * button action.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.galtevia.dadepoint.ui.home.tab2.activity.RechargeAct
import com.elvora.extension.start

class RechargeNavigation(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().start(RechargeAct::class.java)
    }
}
