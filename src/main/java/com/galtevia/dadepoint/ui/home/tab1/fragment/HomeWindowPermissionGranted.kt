/*
 * Once the draw-over-other-apps permission is granted, creates the fragment's floating window and
 * stores that the permission is now held.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.elvora.extension.setHasFloatWindow

internal class HomeWindowPermissionGranted(
    private val homeFragment: HomeFragment,
) : (MutableList<String>, Boolean) -> Unit {
    override fun invoke(granted: MutableList<String>, all: Boolean) {
        homeFragment.floatWindowCreate()
        homeFragment.requireContext().setHasFloatWindow(true)
    }
}
