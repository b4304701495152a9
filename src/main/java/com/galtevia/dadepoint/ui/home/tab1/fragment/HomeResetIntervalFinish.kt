/*
 * Runs when the fragment's interval finishes: it resets and closes that interval, then calls
 * resetInterval with 0.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.drake.net.time.Interval

internal class HomeResetIntervalFinish(
    private val homeFragment: HomeFragment,
) : (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, remain: Long) {
        homeFragment.interval.reset()
        homeFragment.interval.close()
        homeFragment.resetInterval(0)
    }
}
