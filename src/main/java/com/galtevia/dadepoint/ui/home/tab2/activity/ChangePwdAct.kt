/*
 * Lets a signed-in user set a new password after confirming an SMS code sent to the stored phone
 * number. The save handler checks that the code and both password fields are filled and match. It
 * then sends the phone, the code and MD5 hashes of both passwords to resetPassword, and on success
 * shows a dialog and logs the user out. The send-code handler locks its button, runs a one-second
 * countdown bound to the activity's lifecycle and requests the SMS.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.drake.net.time.Interval
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.resetPassword
import com.galtevia.dadepoint.api.sendSms
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityEditPwdBinding
import com.galtevia.dadepoint.ext.user_phone
import com.galtevia.dadepoint.utils.LoginManager
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.utils.Md5
import java.util.concurrent.TimeUnit

class ChangePwdAct : BaseActivity<ActivityEditPwdBinding>() {
    /**
     * Assigned only when a code is requested, so reading it before the first tap throws.
     */
    lateinit var interval: Interval

    override fun getViewBinding(): ActivityEditPwdBinding {
        return ActivityEditPwdBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        // Both handlers read the number back from this view, so requests always use the stored
        // phone and never typed input.
        binding.tvPhone.text = user_phone
    }

    override fun onClick() {
        binding.ivBack.onClick { finish() }
        binding.btnSave.onClick {
            if (binding.etOldCode.text().isEmpty()) {
                toast("请输入原手机验证码")
                return@onClick
            }
            if (binding.etPwd.text().isEmpty()) {
                toast("请输入密码")
                return@onClick
            }
            if (binding.etPwdAgain.text().isEmpty()) {
                toast("请再次输入密码")
                return@onClick
            }
            if (binding.etPwd.text() != binding.etPwdAgain.text()) {
                toast("两次密码不一致，请确认后提交")
                return@onClick
            }

            scopeNetLife {
                val bean = resetPassword(
                    binding.tvPhone.text.toString(),
                    binding.etOldCode.text(),
                    Md5.encode(binding.etPwd.text()),
                    Md5.encode(binding.etPwdAgain.text())
                )
                // Only "0" counts as success; any other result shows the server's resultNote
                // instead.
                if (bean.result == "0") {
                    saveSuccessDialog(this@ChangePwdAct, "重置密码成功")
                    LoginManager.logout(this@ChangePwdAct)
                } else {
                    toast(bean?.resultNote!!)
                }
            }

        }
        binding.tvSendCode.onClick {
            scopeNetLife {
                if (binding.tvPhone.text.isNullOrEmpty()) {
                    toast("请输入手机号")
                    return@scopeNetLife
                }
                // Clickability comes back only in the countdown's finish callback, so repeated
                // taps cannot start overlapping timers.
                binding.tvSendCode.isClickable = false
                // Counts down from 60 to 1, one tick per second
                interval = Interval(1, 1, TimeUnit.SECONDS, 60).life(this@ChangePwdAct)
                interval.subscribe { time ->
                    binding.tvSendCode.text = time.toString()
                }.finish {
                    binding.tvSendCode.text = "发送验证码"
                    binding.tvSendCode.isClickable = true
                }.start()
                // The countdown is already running before this request, so the button stays locked
                // for the full period even if sending fails.
                sendSms(binding.tvPhone.text.toString())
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
