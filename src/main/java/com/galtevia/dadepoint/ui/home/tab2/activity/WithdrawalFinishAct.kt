/*
 * Shows the screen that opens after a withdrawal request is accepted. It loads no data, and its
 * button only finishes the activity, which returns to the screen below it.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.galtevia.dadepoint.databinding.ActivityWithdrawalResultBinding
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick

class WithdrawalFinishAct : BaseActivity<ActivityWithdrawalResultBinding>() {
    private var withdrawalType = ""

    override fun onClick() {

        binding.btnSave.onClick {
            finish()
        }

    }

    override fun getViewBinding() = ActivityWithdrawalResultBinding.inflate(layoutInflater)

    override fun iniView() {

    }

    override fun startPadding() = false
    override fun topBarHide() = true


}
