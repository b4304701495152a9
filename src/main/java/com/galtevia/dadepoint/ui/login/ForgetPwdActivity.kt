/*
 * Runs a password-reset screen where the user enters a phone number, requests an SMS code, then
 * submits the code with a new password typed twice. Tapping send starts a per-second countdown on
 * the send button before the SMS request goes out. Submitting checks every field locally before
 * calling the reset endpoint.
 */
package com.galtevia.dadepoint.ui.login

import com.drake.net.time.Interval
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.resetPassword
import com.galtevia.dadepoint.api.sendSms
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityForgetPwdBinding
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.utils.Md5
import java.util.concurrent.TimeUnit

class ForgetPwdActivity : BaseActivity<ActivityForgetPwdBinding>() {
    /**
     * Replaced on every send tap that passes the phone check; lateinit because nothing assigns it
     * before then.
     */
    lateinit var interval: Interval
    override fun getViewBinding(): ActivityForgetPwdBinding =
        ActivityForgetPwdBinding.inflate(layoutInflater)


    override fun iniView() {
    }

    override fun onClick() {
        binding.btnSave.onClick {
            resetPwd()
        }
        binding.ivBack.onClick {
            finish()
        }
        binding.tvSendCode.onClick {
            scopeNetLife {
                if (binding.etPhone.text().isNullOrEmpty()) {
                    toast("请输入手机号")
                    return@scopeNetLife
                }
                // Only the countdown's finish callback turns this back on, so repeated taps cannot
                // start overlapping timers, even if the SMS request fails.
                binding.tvSendCode.isClickable = false
                //倒计时
                interval = Interval(1, 1, TimeUnit.SECONDS, 60).life(this@ForgetPwdActivity)

                interval.subscribe {
                    binding.tvSendCode.text = it.toString()
                }.finish {
                    binding.tvSendCode.text = "发送验证码"
                    binding.tvSendCode.isClickable = true
                }.start()
                sendSms(binding.etPhone.text())

            }
        }
    }

    /**
     * Checks run in field order and stop at the first failure, so at most one toast appears.
     */
    private fun resetPwd() {
        if (binding.etPhone.text().isEmpty()) {
            toast("请输入手机号")
            return
        }
        if (binding.etCode.text().isEmpty()) {
            toast("请输入验证码")
            return
        }
        if (binding.etPwd.text().isEmpty()) {
            toast("请输入密码")
            return
        }
        if (binding.etPwdAgain.text().isEmpty()) {
            toast("请输入确认密码")
            return
        }
        if (binding.etPwd.text() != binding.etPwdAgain.text()) {
            toast("两次密码不一致，请确认后提交")
            return
        }
        // Both passwords are Md5-hashed before sending; a result of "0" shows the success dialog
        // and closes the screen, anything else toasts the server's note.
        scopeNetLife {
            var bean = resetPassword(
                binding.etPhone.text(),
                binding.etCode.text(),
                Md5.encode(binding.etPwd.text()),
                Md5.encode(binding.etPwdAgain.text())
            )
            if (bean.result == "0") {
                this@ForgetPwdActivity.saveSuccessDialog("重置密码成功")
                finish()
            } else {
                toast(bean.resultNote!!)
            }
        }

    }

    override fun startPadding(): Boolean = false

    override fun topBarHide(): Boolean = true
}
