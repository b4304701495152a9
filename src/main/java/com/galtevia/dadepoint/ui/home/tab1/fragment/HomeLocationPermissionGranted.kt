/*
 * Runs after location permission is granted. It first starts location through HomeFragment and
 * stores that the permission is held. It then resumes the home action that asked for the
 * permission, chosen by requestType. Each branch works directly on the fragment's map, binding and
 * lists, so those must already be set up. A requestType with no branch gets only the shared
 * location setup.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.common.filterDialog
import com.galtevia.dadepoint.ext.setHasLocationPermission
import com.galtevia.dadepoint.ui.home.tab1.activity.SetPointActivity
import com.galtevia.dadepoint.ui.home.tab2.activity.PointSearchAct
import com.elvora.data.FilterBean
import com.elvora.extension.gone
import com.elvora.extension.start
import com.elvora.extension.visible

internal class HomeLocationPermissionGranted(
    private val homeFragment: HomeFragment,
    private val requestType: Int,
) : (MutableList<String>, Boolean) -> Unit {
    override fun invoke(granted: MutableList<String>, all: Boolean) {
        homeFragment.initLocation()
        homeFragment.requireContext().setHasLocationPermission(true)
        when (requestType) {
            2 -> {
                // The filter dialog needs a non-null bean, so one is created on first use and kept
                // on the fragment. Later dialogs then reuse the same selections.
                if (homeFragment.filterBean == null) {
                    homeFragment.filterBean = FilterBean()
                }
                homeFragment.requireContext().filterDialog(
                    homeFragment.requireActivity(),
                    homeFragment.filterBean!!,
                    FilterSelectedHandler(homeFragment)
                )
            }
            3 -> {
                homeFragment.start(PointSearchAct::class.java, PutLocationExtras(homeFragment))
            }
            4 -> {
                homeFragment.start(SetPointActivity::class.java, PutPoiExtras(homeFragment))
            }
            5 -> {
                homeFragment.bubbleDialogHome.show()
                // The save call runs in Drake Net's network scope, which is tied to the fragment's
                // lifecycle.
                homeFragment.scopeNetLife { SavePointDoneDialog(homeFragment).execute(this) }
            }
            6 -> {
                homeFragment.bubbleDialogHome.show()
                homeFragment.binding.btnRefresh.setClickable(false)
                // The map and pointOverlayList are cleared together. If the list were kept,
                // HomeWebPhotoTarget's duplicate check would skip points whose markers were just
                // removed.
                homeFragment.mBaiduMap?.clear()
                homeFragment.pointOverlayList.clear()
                homeFragment.resetInterval(1)
            }
            7 -> {
                // Setting both flags makes the next location fix count as the first one. The
                // search bar goes back to its idle look before location restarts.
                homeFragment.initCenterFlag = true
                homeFragment.isFirstLoc = true
                homeFragment.binding.tvSearch.setText("")
                homeFragment.binding.llLocation.gone()
                homeFragment.binding.ivBack.gone()
                homeFragment.binding.ivSearch.visible()
                homeFragment.initLocation()
            }
        }
    }
}
