/*
 * Runs the logoff request in the fragment's network scope when invoked, and then clears the login
 * through LoginManager on the fragment's activity.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.galtevia.dadepoint.api.logoff
import com.galtevia.dadepoint.utils.LoginManager

class MineFragmentLogoffClick(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        fragment.scopeNetLife {
            val bean = logoff()
            // A result other than "0" first shows the server's resultNote as a toast; the local
            // logout happens in both branches.
            if (bean.result != "0") {
                toast(bean.resultNote)
                LoginManager.logout(fragment.requireActivity())
            } else {
                LoginManager.logout(fragment.requireActivity())
            }
        }

    }
}
