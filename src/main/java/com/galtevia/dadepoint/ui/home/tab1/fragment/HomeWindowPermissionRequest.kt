/*
 * Adds the draw-over-other-apps permission, SYSTEM_ALERT_WINDOW, to the list of permissions about
 * to be requested.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.hjq.permissions.Permission

internal object HomeWindowPermissionRequest : (ArrayList<String>) -> Unit {
    override fun invoke(request: ArrayList<String>) {
        request.add(Permission.SYSTEM_ALERT_WINDOW)
    }
}
