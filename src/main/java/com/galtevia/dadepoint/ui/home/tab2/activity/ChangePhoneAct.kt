/*
 * Lets the user move the account to a new phone number. It shows the stored phone, sends SMS codes
 * to the old and new numbers, and then submits both codes along with the new number. Each send
 * button starts its own countdown, held in the lateinit fields below. Saving checks the inputs
 * locally before calling updatePhone inside a network scope tied to the activity's lifecycle.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.drake.net.time.Interval
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.sendSms
import com.galtevia.dadepoint.api.updatePhone
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityEditPhoneBinding
import com.galtevia.dadepoint.ext.user_phone
import com.elvora.base.BaseActivity
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import java.util.concurrent.TimeUnit

class ChangePhoneAct :BaseActivity<ActivityEditPhoneBinding>(){
    override fun iniView() {
        // The old-code sender reads this field, so if user_phone is empty the user must type the
        // old number first.
        binding.etOldPhone.setText(user_phone)
    }

    override fun onClick() {
        binding.ivBack.onClick { finish() }
        //修改
        binding.btnSave.onClick {
            // The checks run in order, and the first empty field shows a toast and stops, so only
            // one message appears per tap. The old phone number is not checked here.
            if (binding.etOldCode.text().isEmpty()) {
                toast("请输入原手机验证码")
                return@onClick
            }
            if (binding.etNewPhone.text().isEmpty()) {
                toast("请输入新手机号")
                return@onClick
            }
            if (binding.etNewCode.text().isEmpty()) {
                toast("请输入新手机验证码")
                return@onClick
            }
            scopeNetLife {
                val bean = updatePhone(binding.etOldCode.text(),binding.etNewPhone.text(),binding.etNewCode.text())
                // "0" means success. Any other result shows the server's resultNote as a toast.
                if (bean.result == "0") {
                   saveSuccessDialog(this@ChangePhoneAct,"修改成功")
                } else{
                    toast(bean.resultNote!!)
                }
            }
        }

        //发送原手机验证码
        binding.tvSendCodeOld.onClick {
            scopeNetLife {
                if (binding.etOldPhone.text().isEmpty()) {
                    toast("请输入原手机号")
                    return@scopeNetLife
                }
                // Disabling the button before the countdown starts keeps repeat taps from starting
                // a second Interval and sending a second SMS.
                binding.tvSendCodeOld.isClickable = false

                // Each tick writes the count into the button. finish restores the label and makes
                // the button clickable again.
                intervalold =  Interval(1, 1, TimeUnit.SECONDS, 60)
                    .life(this@ChangePhoneAct) //绑定生命周期
                    .subscribe { count ->
                        binding.tvSendCodeOld.text = count.toString()
                    }.finish {
                        binding.tvSendCodeOld.text = "发送验证码"
                        binding.tvSendCodeOld.setClickable(true)
                    }
                // 开始执行任务
                intervalold.start()

                // The request is sent after the countdown starts, so the button stays locked even
                // if sending fails.
                sendSms(binding.etOldPhone.text())

            }
        }
        //发送新手机验证码
        binding.tvSendCodeNew.onClick {
            scopeNetLife {
                if (binding.etNewPhone.text().isEmpty()) {
                    toast("请输入新手机号")
                    return@scopeNetLife
                }
                // This mirrors the old-phone sender but uses the new-number field and intervalnew.
                binding.tvSendCodeNew.isClickable = false

                intervalnew =  Interval(1, 1, TimeUnit.SECONDS, 60)
                    .life(this@ChangePhoneAct) //绑定生命周期
                    .subscribe { count ->
                        binding.tvSendCodeNew.text = count.toString()
                    }.finish {
                        binding.tvSendCodeNew.text = "发送验证码"
                        binding.tvSendCodeNew.setClickable(true)
                    }
                // 开始执行任务
                intervalnew.start()

                sendSms(binding.etNewPhone.text())

            }
        }
    }

    override fun startPadding(): Boolean {
        return false
    }

    override fun topBarHide(): Boolean {
        return true
    }

    override fun getViewBinding(): ActivityEditPhoneBinding {
        return ActivityEditPhoneBinding.inflate(layoutInflater)
    }

    /**
     * These are assigned only when the matching send button passes its check. Reading one before
     * that throws.
     */
    lateinit var intervalold:Interval
    lateinit var intervalnew:Interval
}
