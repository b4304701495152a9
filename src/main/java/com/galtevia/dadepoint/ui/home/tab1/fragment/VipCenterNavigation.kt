/*
 * Opens the VIP center activity from the fragment's context; PayXinDouTask passes it as the second
 * dialog button action.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.galtevia.dadepoint.ui.home.tab2.activity.VipCenterAct
import com.elvora.extension.start

class VipCenterNavigation(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().start(VipCenterAct::class.java)
    }
}
