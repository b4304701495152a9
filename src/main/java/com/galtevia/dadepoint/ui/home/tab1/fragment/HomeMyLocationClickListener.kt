/*
 * Opens SetPointActivity when the user taps the own-location marker on the Baidu map.
 * HomeMyLocationIntentInit fills the intent, and returning true marks the tap as handled.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.baidu.mapapi.map.BaiduMap
import com.galtevia.dadepoint.ui.home.tab1.activity.SetPointActivity
import com.elvora.extension.start

internal class HomeMyLocationClickListener(
    private val homeFragment: HomeFragment,
) : BaiduMap.OnMyLocationClickListener {
    override fun onMyLocationClick(): Boolean {
        homeFragment.start(SetPointActivity::class.java, HomeMyLocationIntentInit(homeFragment))
        return true
    }
}
