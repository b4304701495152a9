/*
 * Runs the sign-in screen, whose icon state and total come from locally stored values read through
 * getSignNum and isSign. A tap sends saveSign only while the stored flag is "0". When the request
 * is accepted, a success dialog appears, the stored count goes up by one and the flag becomes "1".
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.saveSign
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivitySignBinding
import com.galtevia.dadepoint.ext.getSignNum
import com.galtevia.dadepoint.ext.isSign
import com.galtevia.dadepoint.ext.setSign
import com.galtevia.dadepoint.ext.setSignNum
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.elvora.extension.toast

class SignAct: BaseActivity<ActivitySignBinding>() {
    override fun getViewBinding(): ActivitySignBinding {
        return ActivitySignBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        // The icon shows as selected only when the flag is exactly "1".
        binding.ivSign.isSelected=isSign()=="1"
        binding.tvDescribe.text = "累计获取豆芽：${getSignNum()}个"
    }

    override fun onClick() {
        binding.ivBack.onClick { finish() }
        binding.ivSign.onClick {
            // Once the flag is "1", taps send no request.
            if (isSign()=="0"){
                scopeNetLife {
                    // Everything below runs only if saveSign returns result "0", so the count and
                    // flag change only after the server accepts.
                    val bean = saveSign()
                    // The toast shows the server's resultNote text.
                    if (bean.result != "0") return@scopeNetLife toast("${bean.resultNote}")
                    this@SignAct.saveSuccessDialog("签到成功")
                    // The count is kept as a string, so it is parsed, incremented and written
                    // back: "4" becomes "5".
                    setSignNum((getSignNum().toInt()+1).toString())
                    binding.tvDescribe.text = "累计获取豆芽：${getSignNum()}个"
                    setSign("1")
                    binding.ivSign.isSelected=true
                }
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
