/*
 * Wallet screen that reloads the wallet summary on every resume, fills the four balance fields and
 * stores the balance. A tab strip pages over four WalletChildFra instances, told apart by an int
 * "type" argument from 0 to 3 that follows the title order. The two exchange buttons pass the
 * cached douya or jindou value to ExchangeAct, and the other buttons open recharge, withdrawal or
 * a web page.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.galtevia.dadepoint.app.App
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.findWalletList
import com.galtevia.dadepoint.databinding.ActivityMyWalletBinding
import com.galtevia.dadepoint.ext.setBalanceWallet
import com.galtevia.dadepoint.ui.home.adapter.PagerAdapter
import com.galtevia.dadepoint.ui.home.tab2.fragment.WalletChildFra
import com.elvora.activity.WebActivity
import com.elvora.base.BaseActivity
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.extension.addIntArgument
import com.elvora.extension.onClick
import com.elvora.extension.start

import androidx.fragment.app.Fragment

class WalletAct: BaseActivity<ActivityMyWalletBinding>() {
    override fun getViewBinding(): ActivityMyWalletBinding {
        return ActivityMyWalletBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        initSlidingLayout()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, the figures are reread after coming back from the
        // recharge, exchange or withdrawal screens.
        scopeNetLife {
            baseBean= findWalletList("0","1")
            // On any other result the fields keep their old text, but baseBean still holds this
            // response, so the exchange buttons read its values.
            if (baseBean.result=="0"){
                binding.tvXindou.text=baseBean.xindou
                binding.tvDouya.text=baseBean.douya
                binding.tvJinDou.text=baseBean.jindou
                binding.tvMoney.text="￥${baseBean.balance}"
                // The balance is also stored locally as a string.
                setBalanceWallet(baseBean.balance.toString())
            }
        }
    }

    /**
     * Assigned only by the onResume request; the exchange click handlers read it, and do nothing
     * until it has answered.
     */
    lateinit var baseBean: BaseBean<DataListBean>
    private fun initSlidingLayout() {
        val tabTitles=ArrayList<String>()
        val fragments=ArrayList<Fragment>()
        tabTitles.add("新豆明细")
        tabTitles.add("豆芽明细")
        tabTitles.add("金豆明细")
        tabTitles.add("提现明细")
        // The type matches the tab position; for example, "金豆明细" at index 2 gets type 2.
        fragments.add(WalletChildFra().addIntArgument("type",0))
        fragments.add(WalletChildFra().addIntArgument("type",1))
        fragments.add(WalletChildFra().addIntArgument("type",2))
        fragments.add(WalletChildFra().addIntArgument("type",3))
        val pagerAdapter = PagerAdapter(supportFragmentManager,fragments,tabTitles)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setViewPager(binding.viewPager)
        // Marks the first tab as selected to match the pager's starting page.
        binding.tabLayout.onPageSelected(0)
    }

    override fun onClick() {
        binding.ivBack.onClick { finish() }
        binding.tvRecharge.onClick { start(RechargeAct::class.java) }
        binding.tvExchange.onClick {
            // Reading the lateinit before it is assigned would throw
            // UninitializedPropertyAccessException, so the isInitialized check comes first.
            if (!::baseBean.isInitialized) return@onClick
            start(ExchangeAct::class.java){
                putExtra("douyaCount",baseBean.douya)
                putExtra("type","1")
            } }
        binding.tvExchangeMoney.onClick {
            if (!::baseBean.isInitialized) return@onClick
            start(ExchangeAct::class.java){
                // The same "douyaCount" key carries the jindou value here; only the type differs,
                // "2" instead of "1".
                putExtra("douyaCount",baseBean.jindou)
                putExtra("type","2")
            } }
        binding.tvWithdrawal.onClick {  start(WithdrawalAct::class.java) }
        binding.ivDouyaRule.onClick {
            start(WebActivity::class.java){
                putExtra("title","豆芽说明")
                // The page address is built from App.WEB with id=6.
                putExtra("url","${App.WEB}/display/agreement?id=6")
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
