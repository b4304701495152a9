/*
 * Handles a denied draw-over-other-apps permission for HomeFragment by showing a failure toast.
 * When the denial is permanent, it also opens the system permission screen for the denied
 * permissions through XXPermissions.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.hjq.permissions.XXPermissions
import com.elvora.extension.toast

internal class HomeWindowPermissionDenied(
    private val homeFragment: HomeFragment,
) : (MutableList<String>, Boolean) -> Unit {
    override fun invoke(denied: MutableList<String>, never: Boolean) {
        if (never) {
            homeFragment.requireActivity().toast("获取显示在其他应用上层权限失败")
            XXPermissions.startPermissionActivity(
                homeFragment.requireActivity(),
                denied
            )
        } else {
            homeFragment.requireActivity().toast("获取显示在其他应用上层权限失败")
        }
    }
}
