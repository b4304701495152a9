/*
 * Builds the same tab-and-pager screen as the rescue list, but with three PropChildFra tabs, each
 * given an int "type" argument of 0, 1 or 2. The header text and the record button are left as the
 * layout defines them. onClick closes the screen on back and opens CustomRecyclerAct from the
 * record button.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import androidx.fragment.app.Fragment
import com.galtevia.dadepoint.databinding.ActivityCustomTablayoutBinding
import com.galtevia.dadepoint.ui.home.adapter.PagerAdapter
import com.galtevia.dadepoint.ui.home.tab1.fragment.PropChildFra
import com.elvora.base.BaseActivity
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.extension.addIntArgument
import com.elvora.extension.onClick
import com.elvora.extension.start

class MyPropAct : BaseActivity<ActivityCustomTablayoutBinding>() {
    /**
     * lateinit, so reading baseBean before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseBean: BaseBean<ArrayList<DataListBean>>

    override fun getViewBinding(): ActivityCustomTablayoutBinding {
        return ActivityCustomTablayoutBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        initSlidingLayout()
    }

    private fun initSlidingLayout() {
        val mTitles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()

        mTitles.add("待使用")
        mTitles.add("已使用")
        mTitles.add("已失效")

        // Types start at 0 here, so each tab's position equals its type: the third title, at
        // position 2, shows type 2.
        fragments.add(PropChildFra().addIntArgument("type", 0))
        fragments.add(PropChildFra().addIntArgument("type", 1))
        fragments.add(PropChildFra().addIntArgument("type", 2))
        val pagerAdapter = PagerAdapter(supportFragmentManager, fragments, mTitles)
        binding.viewPager.adapter = pagerAdapter
        // The adapter must be in place before the tab layout is bound, and page 0 is selected
        // afterwards so the first tab starts selected.
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.onPageSelected(0)
    }

    override fun onClick() {
        binding.ivBack.onClick { finish() }

        binding.btnRecord.onClick {
            // Passes "type" = 5 as an intent extra to the opened list screen.
            start(CustomRecyclerAct::class.java) { putExtra("type", 5) }
        }
    }

    override fun startPadding(): Boolean {
        return false
    }

    override fun topBarHide(): Boolean {
        return true
    }

}
