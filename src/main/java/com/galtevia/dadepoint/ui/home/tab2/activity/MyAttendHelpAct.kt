/*
 * Shows a screen with two tabs, each holding a CustomRecyclerFragment that is told which list to
 * show through an int "type" argument of 1 or 2. iniView sets the header text, hides the record
 * button and builds the pager. onClick wires the back button to close the screen and the record
 * button to open CustomRecyclerAct.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import androidx.fragment.app.Fragment
import com.galtevia.dadepoint.databinding.ActivityCustomTablayoutBinding
import com.galtevia.dadepoint.ui.home.adapter.PagerAdapter
import com.galtevia.dadepoint.ui.home.tab2.fragment.CustomRecyclerFragment
import com.elvora.base.BaseActivity
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.extension.addIntArgument
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.start

class MyAttendHelpAct : BaseActivity<ActivityCustomTablayoutBinding>() {
    /**
     * lateinit, so reading baseBean before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseBean: BaseBean<ArrayList<DataListBean>>

    override fun getViewBinding(): ActivityCustomTablayoutBinding {
        return ActivityCustomTablayoutBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        binding.tvTitle.text = "我参与的救援"
        binding.btnRecord.gone()
        initSlidingLayout()
    }

    private fun initSlidingLayout() {
        val mTitles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()

        mTitles.add("进行中")
        mTitles.add("已结束")

        // Fragments are matched to titles by list position, so the two lists must stay the same
        // length and order: position 0 takes the first title and type 1, position 1 takes the
        // second title and type 2.
        fragments.add(CustomRecyclerFragment().addIntArgument("type", 1))
        fragments.add(CustomRecyclerFragment().addIntArgument("type", 2))
        val pagerAdapter = PagerAdapter(supportFragmentManager, fragments, mTitles)
        binding.viewPager.adapter = pagerAdapter
        // The adapter is assigned before the tab layout is bound to the pager, and page 0 is then
        // selected so the first tab starts in its selected state.
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.onPageSelected(0)
    }

    override fun onClick() {
        binding.ivBack.onClick { finish() }

        binding.btnRecord.onClick {
            // The lambda runs on the launch intent and adds the extra "type" = 5.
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
