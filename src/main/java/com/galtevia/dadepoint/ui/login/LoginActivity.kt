/*
 * Drives the login screen, which offers phone-and-password login and carrier one-click login
 * through the JVerification SDK. iniView resets a few app flags and starts number pre-fetching at
 * once. When pre-fetching succeeds, loginAuth styles the SDK auth page with setUIConfig, opens it,
 * and trades the returned token through quickLogin. Password login runs through loginData, gated
 * by the privacy checkbox state held in imgPrivacyAndUser.isSelected, which showTipDialog can also
 * set. Each successful path stores the token and login flag, opens MainActivity and finishes this
 * activity; quick login sends unregistered numbers to RegisterActivity instead.
 */
package com.galtevia.dadepoint.ui.login

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.widget.Toast
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PreLoginListener
import cn.jiguang.verifysdk.api.PrivacyBean
import cn.jiguang.verifysdk.api.VerifyListener
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.dialog.BubbleDialog
import com.galtevia.dadepoint.app.App
import com.galtevia.dadepoint.api.quickLogin
import com.galtevia.dadepoint.api.updateOnline
import com.galtevia.dadepoint.api.userLogin
import com.galtevia.dadepoint.common.loginUnAgreeDialog
import com.galtevia.dadepoint.databinding.ActivityLoginBinding
import com.galtevia.dadepoint.ext.setPlayingBao
import com.galtevia.dadepoint.ui.MainActivity
import com.elvora.activity.WebActivity
import com.elvora.base.BaseActivity
import com.elvora.extension.privacyAndUser
import com.elvora.extension.onClick
import com.elvora.extension.setCurrentIndex
import com.elvora.extension.setHasFloatWindow
import com.elvora.extension.setLogin
import com.elvora.extension.setToken
import com.elvora.extension.start
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.utils.Md5
import org.json.JSONObject

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * Created in iniView with empty text and shown only while the one-click pre-fetch is pending,
     * so it must exist before preLogin runs.
     */
    private lateinit var bubbleDialog: BubbleDialog
    lateinit var uiConfig: JVerifyUIConfig

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun topBarHide() = true

    override fun startPadding(): Boolean {
        return false
    }

    /**
     * Resets the index, playing and float-window flags, then starts pre-fetching so the one-click
     * page can open without a tap.
     */
    override fun iniView() {
        // This must come before preLogin, because preLogin shows the dialog and would hit an
        // uninitialised lateinit otherwise.
        bubbleDialog = BubbleDialog(this, "")
        setCurrentIndex("0")
        setPlayingBao(false)
        setHasFloatWindow(false)
        preLogin()
    }

    /**
     * The first callback is empty, so giving up only closes the dialog; agreeing ticks the
     * checkbox and retries the password login at once.
     */
    internal fun showTipDialog() {
        loginUnAgreeDialog(
            this,
            "温馨提示",
            "为了更好的保障您的权益，请阅读并同意《用户服务协议》及《隐私政策》后进行登录",
            "放弃登录",
            "同意并继续",
            {

            }, {
                // Ticking the box first means any later tap on loginBtn skips this dialog and goes
                // straight to loginData.
                binding.imgPrivacyAndUser.isSelected = true
                loginData()
            }
        )
    }

    override fun onClick() {
        binding.run {
            loginBtn.onClick {
                // The checkbox selection is the only consent record on this screen; it starts
                // unselected and is flipped by imgPrivacyAndUser.
                if (!binding.imgPrivacyAndUser.isSelected) {
                    showTipDialog()
                } else {
                    loginData()
                }
            }

            loginBtnOnekey.onClick {
                // Re-runs the whole pre-fetch, so the auth page opens only if pre-fetching returns
                // 7000 this time.
                preLogin()
            }
            btnRegister.onClick {
                // Type "1" marks a plain sign-up, while loginAuth passes "2" along with the number
                // it got from the server.
                start(RegisterActivity::class.java) {
                    putExtra("type", "1")
                }
            }
            btnForgerPwd.onClick {
                start(ForgetPwdActivity::class.java)
            }

            btnBack.onClick {
                finish()
            }

            imgPrivacyAndUser.onClick {
                imgPrivacyAndUser.isSelected = !imgPrivacyAndUser.isSelected
            }

            customSelect.privacyAndUser {
                // Index 0 opens the user agreement with id=1, and any other index opens the
                // privacy policy with id=2; the same URLs feed the SDK page in setUIConfig.
                if (it == 0) {
                    start(WebActivity::class.java) {
                        putExtra("title", "用户协议")
                        putExtra("url", "${App.WEB}/display/agreement?id=1")
                    }
                } else {
                    start(WebActivity::class.java) {
                        putExtra("title", "隐私政策")
                        putExtra("url", "${App.WEB}/display/agreement?id=2")
                    }
                }
            }
        }
    }

    /**
     * Checks both fields, then sends the phone and the Md5-encoded password inside scopeDialog,
     * which shows a loading dialog while the request runs.
     */
    internal fun loginData() {
        // Only emptiness is checked here, with no phone format or length rule, so any non-empty
        // text is sent.
        if (this.binding.etPhone.text().isEmpty()) {
            this.toast("请输入手机号")
            return
        }
        if (this.binding.etCode.text().isEmpty()) {
            this.toast("请输入密码")
            return
        }

        scopeDialog {
            val data = userLogin(
                binding.etPhone.text(),
                Md5.encode(binding.etCode.text())
            )
            // A result of "0" means success; any other value shows the server's resultNote and
            // leaves the user on this screen.
            if (data.result != "0") {
                this@LoginActivity.toast(data.resultNote!!)
            } else {
                // The login flag and token are saved before updateOnline and navigation; finish
                // then removes this screen from the back stack.
                setLogin(true)
                setToken(data.apptoken!!)
                updateOnline()
                start(MainActivity::class.java)
                finish()
            }
        }
    }

    /**
     * It does nothing when the SDK failed to initialise, and the pre-fetch is given 5000 ms.
     */
    private fun preLogin() {
        if (JVerificationInterface.isInitSuccess()) {
            bubbleDialog.show()
            //可以发起预取号
            JVerificationInterface.preLogin(this, 5000,
                object : PreLoginListener {
                    override fun onResult(code: Int, content: String?, json: JSONObject?) {
                        // The dialog closes on every result code, and any code other than 7000 is
                        // ignored, so the user stays on the password form.
                        bubbleDialog.dismiss()
                        // 7000 表示预取号成功
                        if (code == 7000) {
                            loginAuth()
                        }
                    }
                })
        }
    }

    /**
     * setUIConfig runs first so that the custom layout is set before loginAuth opens the SDK page.
     */
    private fun loginAuth() {
        setUIConfig()
        val loginSettings = LoginSettings()
        // With auto-finish on, the SDK closes its own auth page after a result, and this activity
        // handles the navigation.
        loginSettings.setAutoFinish(true)
        // 15 * 1000 gives a 15000 ms limit for the auth step.
        loginSettings.timeout = 15 * 1000
        loginSettings.authPageEventListener = object : AuthPageEventListener() {
            override fun onEvent(cp: Int, event: String?) {

            }
        }
        JVerificationInterface
            .loginAuth(this, loginSettings, object : VerifyListener {
                override fun onResult(code: Int, content: String?, operator: String?, json: JSONObject?) {
                    // 6000 means the auth page returned a login token; any other code carries an
                    // error text in content, so nothing is sent.
                    if (code != 6000) return
                    scopeNetLife {
                        // A result of "0" with isws "1" counts as an existing account; any other
                        // isws value goes to registration with the phone number from the response.
                        val data = quickLogin(content.toString())
                        if (data.result == "0") {
                            if (data.isws == "1") {
                                setToken(data.apptoken.toString())
                                setLogin(true)
                                start(MainActivity::class.java)
                            } else {
                                start(RegisterActivity::class.java) {
                                    putExtra("type", "2")
                                    putExtra("phoneNum", data.phone) //手机号
                                }
                            }
                            // finish runs after either branch, but only when result is "0"; other
                            // results leave this activity open and show nothing.
                            finish()
                        }
                    }
                }
            })
    }

    @SuppressLint("UseCompatLoadingDrawables", "ResourceType")
    private fun setUIConfig() {
        // Both entries use the same agreement URLs as customSelect, each joined with the "、"
        // separator in the SDK's privacy line.
        val list = arrayListOf<PrivacyBean>()
        list.add(
            PrivacyBean(
                "用户协议",
                "${App.WEB}/display/agreement?id=1", "、"
            )
        )
        list.add(
            PrivacyBean(
                "隐私政策",
                "${App.WEB}/display/agreement?id=2", "、"
            )
        )

        // Builds and installs the auth page style. The privacy box starts unchecked, and the SDK's
        // privacy check dialog is enabled and sized here. Offsets place the number at 230, the
        // slogan at 260 and the button at 400, so the button sits below both lines of text.
        JVerificationInterface.setCustomUIWithConfig(JVerifyUIConfig.Builder()
            .setAuthBGImgPath("bg_login") // 背景图
            .setNavText("登录") // 标题
            .setNavTransparent(true) // 标题栏透明
            .setNavTextColor(Color.parseColor("#333333")) // 标题字体颜色
            .setNavReturnImgPath("black") // 返回按钮图标
            .setStatusBarDarkMode(true) // 设置状态栏深色
            .setStatusBarColorWithNav(true) //导航栏背景色随状态栏
            .setStatusBarTransparent(true) //设置状态栏和导航栏透明
            .setLogoWidth(160) //logo宽度
            .setLogoHeight(160) // logo高度
            .setLogoHidden(false) //是否隐藏logo
            .setLogoOffsetY(50) // logo 偏移
            .setLogBtnText("本机号码一键登录") // 登录按钮文字
            .setLogBtnTextColor(Color.parseColor("#333333")) // 登录按钮字体颜色
            .setLogBtnImgPath("shape_gradient_ffb538_15dp") // 登录按钮图片
            .setLogBtnTextBold(true) //登录按钮字体是否加粗
            .setLogBtnOffsetY(400) // 登录按钮位置
            .setLogBtnHeight(55) // 登录按钮高度
            .enableHintToast(true, Toast(this))
            .enablePrivacyCheckDialog(true)
            .setPrivacyCheckDialogTitleText("同意并继续")
            .setPrivacyCheckDialogTitleTextSize(20)
            .setprivacyCheckDialogGravity(Gravity.CENTER)
            .setPrivacyCheckDialogContentTextSize(15)
            .setPrivacyCheckDialogWidth(300)
            .setPrivacyCheckDialogLogBtnWidth(260)
            .setPrivacyCheckDialogLogBtnHeight(40)
            .setPrivacyCheckDialogLogBtnMarginL(20)
            .setSloganTextColor(Color.parseColor("#999999")) // 运营商文字颜色
            .setNumFieldOffsetY(230) // 手机号位置
            .setNumberColor(Color.parseColor("#333333")) // 手机号字体颜色
            .setNumberSize(18) // 手机号字体大小
            .setSloganOffsetY(260) // 运营商文字位置
            .setSloganTextSize(15) // 运营商文字字体大小
            .setPrivacyText("登录即同意", "") // 协议前后文字
            .setUncheckedImgPath("cbx_unselect") // 未选中协议按钮图片
            .setCheckedImgPath("select_yes") // 已阅读并同意协议按钮
            .setPrivacyWithBookTitleMark(true) // 隐私条款名称是否以书名号标识
            .setAppPrivacyColor(Color.parseColor("#333333"), Color.parseColor("#FFB538")) // 协议文字颜色
            .setPrivacyState(false) // 协议选中状态
            .setPrivacyTextSize(14) // 协议文字大小
            .setPrivacyCheckboxSize(14) // 协议选中按钮大小
            .setPrivacyTextCenterGravity(false) // 协议文字是否居中
            .setPrivacyNameAndUrlBeanList(list)
            .setPrivacyOffsetX(32) // 协议位置相对左边
            .setPrivacyOffsetY(102) // 协议位置相对下边
            .build())
    }

}
