/*
 * Shows a rules screen with the top bar hidden; its only action is the back icon, which closes it.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.galtevia.dadepoint.databinding.ActivityVipRuleBinding
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick

class VipRuleAct: BaseActivity<ActivityVipRuleBinding>() {
    override fun getViewBinding(): ActivityVipRuleBinding {
        return ActivityVipRuleBinding.inflate(layoutInflater)
    }

    override fun onClick() {
        binding.ivBack.onClick { finish() }
    }

    /**
     * Left empty, so the screen shows only what the layout itself declares.
     */
    override fun iniView() {

    }

    override fun startPadding(): Boolean {
        return false
    }

    override fun topBarHide(): Boolean {
        return true
    }
}
