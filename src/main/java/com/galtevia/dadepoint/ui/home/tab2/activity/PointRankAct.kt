/*
 * Shows two ranking pages in a swipeable tab layout, each a PointRankChildFra distinguished by its
 * "type" argument, 0 or 1, along with a back button and a share button. initSlidingLayout builds a
 * title list and a fragment list in parallel, hands both to PagerAdapter, and then binds the tab
 * strip to the ViewPager.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import androidx.fragment.app.Fragment
import com.galtevia.dadepoint.common.shareDialog
import com.galtevia.dadepoint.databinding.ActivityPointRankBinding
import com.galtevia.dadepoint.ui.home.adapter.PagerAdapter
import com.galtevia.dadepoint.ui.home.tab2.fragment.PointRankChildFra
import com.elvora.base.BaseActivity
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.extension.addIntArgument
import com.elvora.extension.onClick

class PointRankAct : BaseActivity<ActivityPointRankBinding>() {
    lateinit var baseBean : BaseBean<ArrayList<DataListBean>>

    override fun getViewBinding(): ActivityPointRankBinding {
        return ActivityPointRankBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        initSlidingLayout()
    }

    /**
     * 初始化TabLayout和ViewPager
     */
    private fun initSlidingLayout() {
        //标题的集合
        val mTabTitle  = ArrayList<String>()
        ////Fragment的集合
        val mFragments = ArrayList<Fragment>()
        mTabTitle.add("点赞总榜数")
        mTabTitle.add("综合评价榜")
        // Titles and fragments are matched by position, so type 0 sits under the first title and
        // type 1 under the second; adding a tab needs an entry in both lists.
        mFragments.add(PointRankChildFra().addIntArgument("type", 0))
        mFragments.add(PointRankChildFra().addIntArgument("type", 1))
        //Fragment的适配器
        val pagerAdapter =
            PagerAdapter(supportFragmentManager, mFragments, mTabTitle)


        binding.apply {
            viewPager.adapter = pagerAdapter
            // The adapter is set first, so the tab strip binds to a pager that already has its
            // pages; onPageSelected(0) then marks the first tab as current.
            tabLayout.setViewPager(viewPager)
            tabLayout.onPageSelected(0)
        }
    }

    override fun onClick() {
        binding.apply {
            ivBack.onClick {
                finish()
            }
            btnShare.onClick {
                shareDialog(this@PointRankAct,3)
            }
        }
    }

    override fun startPadding(): Boolean {
        return false
    }

    override fun topBarHide(): Boolean {
        return true
    }
}
