/*
 * On each countdown tick, passes the current count to the activity, which updates its countdown
 * data.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.drake.net.time.Interval

/**
 * 道具倒计时tick：将当前计数交给页面更新倒计时数据
 */
internal class PropCountdownTick(private val act: MatchDetailAct) : Function2<Interval, Long, Unit> {
    override fun invoke(interval: Interval, count: Long) {
        act.setCurrentDaoJiShiData(count)
    }
}
