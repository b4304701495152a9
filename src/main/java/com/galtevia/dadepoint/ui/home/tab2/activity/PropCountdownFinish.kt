/*
 * Marks the end of the prop countdown by clearing the activity's buy flag and showing a zeroed
 * countdown.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.drake.net.time.Interval

/**
 * 道具倒计时结束：关闭购买标记并将倒计时显示归零
 */
internal class PropCountdownFinish(private val act: MatchDetailAct) : Function2<Interval, Long, Unit> {
    override fun invoke(interval: Interval, count: Long) {
        act.canBuyFlag = false
        val binding = act.binding
        binding.tvDaojiShi.text = "00:00:00"
    }
}
