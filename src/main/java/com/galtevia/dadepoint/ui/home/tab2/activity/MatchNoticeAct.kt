/*
 * Fills the three notice rows from one findMsgList call each time the screen resumes, and routes
 * each row and the read-all menu. Rows are matched to views by cate, so a category that appears
 * twice in the response ends up showing its last entry. A category missing from the response keeps
 * whatever text its views had before.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.findMsgList
import com.galtevia.dadepoint.api.readAllNotice
import com.galtevia.dadepoint.databinding.ActivityMatchNoticeBinding
import com.elvora.base.BaseActivity
import com.elvora.extension.applyVisible
import com.elvora.extension.onClick
import com.elvora.extension.start

/**
 * 比赛消息: the latest system, team and event notice of the match with its unread count
 * (findMsgList, categories 2, 3 and 1); a row opens that category's list (CustomRecyclerAct type 4,
 * msgType "2"), the menu marks everything read.
 */
class MatchNoticeAct : BaseActivity<ActivityMatchNoticeBinding>() {

    override fun getViewBinding() = ActivityMatchNoticeBinding.inflate(layoutInflater)

    override fun topBarHide() = true

    override fun startPadding() = false

    override fun iniView() {
        // The menu text reads "mark all read".
        binding.tvTextMenu.text = "全部已读"
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that counts cleared by reading a list show up on return.
        getData()
    }

    private fun getData() {
        scopeNetLife {
            val bean = findMsgList()
            // Only result "0" fills the rows; any other result leaves the screen as it was.
            if (bean.result == "0") {
                for (row in bean.dataList.orEmpty()) {
                    val (content, time, num) = with(binding) {
                        // Cate "2" goes to the first row and "3" to the second. Anything else, "1"
                        // included, goes to the third.
                        when (row.cate) {
                            "2" -> Triple(tvContent1, tvTime1, tvMessageNum1)
                            "3" -> Triple(tvContent2, tvTime2, tvMessageNum2)
                            else -> Triple(tvContent3, tvTime3, tvMessageNum3)
                        }
                    }
                    content.text = row.content
                    time.text = row.date
                    num.text = row.unread
                    // The badge shows for a count such as "5" and hides when the count is null,
                    // empty or "0".
                    num.applyVisible(!row.unread.isNullOrEmpty() && row.unread != "0")
                }
            }
        }
    }

    private fun openList(cate: String) {
        // openList passes the cate on, so the list screen shows the same category that onClick
        // tapped.
        start(CustomRecyclerAct::class.java) {
            putExtra("type", 4)
            putExtra("msgType", "2")
            putExtra("cate", cate)
        }
    }

    override fun onClick() {
        binding.run {
            ivBack.onClick { finish() }
            rlSystemNotice.onClick { openList("2") }
            rlTeamNotice.onClick { openList("3") }
            rlEventNotice.onClick { openList("1") }
            tvTextMenu.onClick {
                // Sequential in one scope, so the counts reload only after readAllNotice has
                // returned.
                scopeNetLife {
                    readAllNotice()
                    getData()
                }
            }
        }
    }
}
