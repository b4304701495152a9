/*
 * Splash screen that decides whether the user continues to the main screen or to login. On the
 * first launch it shows a privacy dialog: declining ends the process, and accepting runs the SDK
 * setup and starts the timer. On later launches that setup and timer start at once. When the timer
 * finishes it calls goActivity, and the skip button can call it sooner.
 */
package com.galtevia.dadepoint.ui.login

import com.drake.net.time.Interval
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.getParamValue
import com.galtevia.dadepoint.app.App
import com.galtevia.dadepoint.common.firstLoginDialog
import com.galtevia.dadepoint.databinding.ActivityWelcomeBinding
import com.galtevia.dadepoint.ext.setIfOnline
import com.galtevia.dadepoint.ext.setPlayingBao
import com.galtevia.dadepoint.ui.MainActivity
import com.elvora.base.BaseActivity
import com.elvora.extension.isFirstOpen
import com.elvora.extension.isLogin
import com.elvora.extension.onClick
import com.elvora.extension.setCurrentIndex
import com.elvora.extension.setFirstOpen
import com.elvora.extension.setHasFloatWindow
import com.elvora.extension.start
import android.os.StrictMode
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

class WelcomeAct:BaseActivity<ActivityWelcomeBinding>() {

    /**
     * Stays null until a timer is created, so the skip button's reset uses a safe call.
     */
    private var interval: Interval? = null

    override fun getViewBinding() = ActivityWelcomeBinding.inflate(layoutInflater)

    override fun topBarHide(): Boolean = true
    override fun startPadding(): Boolean = false

    override fun iniView() {
        setCurrentIndex("0")
        setPlayingBao(false)
        setHasFloatWindow(false)
        if (isFirstOpen()) {
            showPrivacyDialog()
        }else{
            initSdk()
            scopeNetLife {
                // The timer is bound to this activity's lifecycle and ticks on a one-second
                // period.
                interval = Interval(0, 1, TimeUnit.SECONDS, 1).life(this@WelcomeAct)
                interval?.finish { goActivity() }?.start()
            }
        }
    }

    private fun initSdk() {
        // DaDePointApp has run App.init, and App.initSdk too when logged in.
        if (!isLogin()) App.initSdk()
        // Cleared here, on both paths, so the privacy dialog appears only until it has been
        // accepted once.
        setFirstOpen(false)
        // Installs an empty VM policy, so file URI exposure is not checked
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        scopeNetLife {
            // The result of this request is stored as a string through setIfOnline, and the
            // request runs in a scope tied to this activity.
            val data = getParamValue("1")
            setIfOnline(data.content.toString())
        }
    }



    override fun onClick() {
        binding.tvJump.onClick {
            // The tap navigates right away without waiting for the timer to finish.
            interval?.reset()
            goActivity()
        }
    }

    private fun goActivity(){
        if (isLogin()){
            start<MainActivity>()
        }else{
            start<LoginActivity>()
        }
        // Finishing removes the splash from the back stack, so pressing back does not return to
        // it.
        finish()
    }


    private fun showPrivacyDialog() {
        firstLoginDialog(this, "欢迎使用大德点位APP",
            "请充分阅读并理解《大德点位APP用户服务协议》及《大德点位隐私政策》\n" +
                    "\n" +
                    "1. 为了帮助您更好地使用我们的产品或服务以及保障平台安全和运营安全，我们可能会收集您在使用服务时产生的网络日志信息和手机号码以及个人设备信息包括：IMEI、IMSI、应用列表、Android ID、SD卡数据。\n" +
                    "\n" +
                    "2. 基于您的授权，我们可能会获取您的位置权限信息，您可以选择拒绝或取消授权。位置信息属于敏感信息，仅对您个人可见，并且我们承诺采取严格的数据保护措施来保障您的信息安全。\n" +
                    "\n" +
                    "3. 您可以补充、更改、调整您的个人信息，我们也提供账户注销的渠道。\n" +
                    "\n" +
                    "我们非常重视您的个人信息保护。关于个人信息收集和使用的详细信息，您可以点击《大德点位隐私政策》进行了解。\n" +
                    "\n" +
                    "大德点位将全力保障您的信息安全，请同意并接受用户隐私政策后，再开始使用大德点位的服务。\n" +
                    "\n" +
                    "若您不同意本隐私政策，很遗憾我们将无法为您提供完整的产品和服务。",
            "不同意", "同意并继续",
            {
                // The first-open flag is never cleared on this path, so the dialog shows again on
                // the next launch.
                exitProcess(0)
            },
            {
                // Accepting repeats the same setup-and-timer steps as a later launch does.
                initSdk()
                scopeNetLife {
                    interval = Interval(0, 1, TimeUnit.SECONDS, 1).life(this@WelcomeAct)
                    interval?.finish { goActivity() }?.start()
                }
            },

            )
    }






}
