/*
 * Offers a one-key login screen built on the JVerification SDK, with links to registration,
 * password login and the two agreement pages. The privacy checkbox on the binding must be selected
 * before preLogin runs, either by the user or by the tip dialog's continue path. preLogin leads
 * into loginAuth, which applies the look from setUIConfig and opens the SDK auth page. A token
 * from a successful auth is sent to the server through quickLogin. Its reply either stores the app
 * token and opens MainActivity, or passes the phone number to RegisterActivity.
 */
package com.galtevia.dadepoint.ui.login

import android.annotation.SuppressLint
import android.graphics.Color
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PreLoginListener
import cn.jiguang.verifysdk.api.PrivacyBean
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.app.App
import com.galtevia.dadepoint.api.quickLogin
import com.galtevia.dadepoint.common.loginUnAgreeDialog
import com.galtevia.dadepoint.databinding.ActivityOnekeyLoginBinding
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
import org.json.JSONObject

class OneKeyLoginActivity : BaseActivity<ActivityOnekeyLoginBinding>() {

    override fun topBarHide(): Boolean = true

    override fun startPadding(): Boolean = false

    override fun getViewBinding(): ActivityOnekeyLoginBinding =
        ActivityOnekeyLoginBinding.inflate(layoutInflater)

    /**
     * Sets the shared state kept by the extension helpers for this screen: current index "0", and
     * both the playing flag and the float-window flag turned off.
     */
    override fun iniView() {
        setCurrentIndex("0")
        setPlayingBao(false)
        setHasFloatWindow(false)

    }
    /**
     * Shown when one-key login is tapped while the box is unticked. Its first callback does
     * nothing. The second ticks the box for the user and goes straight into preLogin, so no second
     * tap is needed.
     */
    fun showTipDialog(){
            loginUnAgreeDialog(this,"温馨提示","为了更好的保障您的权益，请阅读并同意《用户服务协议》及《隐私政策》后进行登录","放弃登录","同意并继续",{

            },{
                binding.imgPrivacyAndUser.isSelected = true
                preLogin()
            })
    }

    override fun onClick() {
        binding.run {
            btnBack.onClick {
                finish()
            }
            // Registration opened from here gets type "1", while loginAuth opens the same screen
            // with type "2" plus a phone number, so the two entries differ in these extras.
            btnRegister.onClick {
                start<RegisterActivity>{
                    putExtra("type","1")

                }
            }
            btnPwdLogin.onClick {
                start<LoginActivity>()
            }
            imgPrivacyAndUser.onClick {
                imgPrivacyAndUser.isSelected = !imgPrivacyAndUser.isSelected
            }
            tvOneKeyLogin.onClick {
                // The selected state of the checkbox is the only check made here before login
                // starts.
                if (!imgPrivacyAndUser.isSelected)
                    showTipDialog()
                else preLogin()
            }

            binding.customSelect.privacyAndUser{
                // Index 0 opens the user agreement (id=1), and any other value, such as 1, opens
                // the privacy policy (id=2). These are the same URLs that setUIConfig hands to the
                // SDK page.
                if(it==0){
                    start<WebActivity>{
                        putExtra("title","用户协议")
                        putExtra("url","${App.WEB}/display/agreement?id=1")
                    }
                }else{
                    start<WebActivity>{
                        putExtra("title","隐私政策")
                        putExtra("url","${App.WEB}/display/agreement?id=2")
                    }
                }
            }

        }
    }
    /**
     * Nothing happens unless the SDK reports a successful init. Otherwise the carrier number is
     * pre-fetched with a 5000 ms limit. loginAuth is called whatever code comes back, so a failed
     * pre-fetch still goes on to the auth page attempt.
     */
    fun preLogin(){
        if (JVerificationInterface.isInitSuccess()){
            JVerificationInterface.preLogin(this, 5000, object : PreLoginListener {
                override fun onResult(code: Int, message: String?, json: JSONObject?) {
                    loginAuth()
                }
            })
        }
    }
    private fun loginAuth() {
        // The custom config has to be registered before loginAuth below, or the page it opens
        // would not use it.
        setUIConfig()

        val settings = LoginSettings()
        // With auto-finish on, the SDK closes its own auth page, leaving only this activity for
        // the callback to finish.
        settings.setAutoFinish(true)
        settings.setTimeout(15000)// 15s timeout
        settings.setAuthPageEventListener(object : AuthPageEventListener() {
            // Auth page events are received but ignored.
            override fun onEvent(cmd: Int, msg: String) {
            }
        })

        // On auth success the callback runs the server exchange; this screen finishes only when
        // result is "0" and stays open on any other result.
        JVerificationInterface.loginAuth(
            this, settings
        ) { code, token, extra, json ->
            // Only code 6000 carries a login token; other codes carry an error text.
            if (code == 6000) scopeNetLife {
                val bean = quickLogin(token.toString())
                if (bean.result == "0") {
                    // With isws "1", the app token is stored and the login flag set before
                    // MainActivity opens. Any other isws value sends the returned phone number to
                    // registration instead.
                    if(bean.isws == "1"){
                        setToken(bean.apptoken.toString())
                        setLogin(true)
                        start<MainActivity>()
                    }else{
                        start<RegisterActivity>{
                            putExtra("type","2")//一键登录授权 >> Register,type=2
                            putExtra("phoneNum",bean.phone)

                        }
                    }
                    // This runs after either branch, so this screen closes once the next one is
                    // started. A result other than "0" skips it and leaves the screen open.
                    finish()

                }
            }
        }
    }
    @SuppressLint("WrongConstant")
    private fun setUIConfig() {
        // Both entries use "、" as the separator and the same agreement ids as the WebActivity
        // links in onClick, so both paths show the same documents.
        val privacyList = ArrayList<PrivacyBean>()
        privacyList.add(
            PrivacyBean(
                "用户协议",
                "${App.WEB}/display/agreement?id=1",
                "、"
            )
        )
        privacyList.add(
            PrivacyBean(
                "隐私政策",
                "${App.WEB}/display/agreement?id=2",
                "、"
            )
        )
        // These setters take the image's resource name, not its id.
        val config = JVerifyUIConfig.Builder()
            .setAuthBGImgPath("bg_onekeylogin")//设置授权界面的背景图片
            .setNavText("登录")//导航栏的标题
            .setNavTransparent(true)//导航栏背景色透明还是有颜色，设置true代表透明，false代表有颜色
            .setNavTextColor(Color.parseColor("#333333"))
            .setNavReturnImgPath(
                "black"
            )//设置导航栏返回按钮的图片,代表唯一标识的字符串
            .setStatusBarDarkMode(true)//设置状态栏深色模式 true 深色， false 浅色
            .setStatusBarColorWithNav(true)//设置状态栏和导航栏颜色是否保持一致； true 为：和导航栏颜色保持一致， false 为不保持一致
            .setStatusBarTransparent(true)//设置状态栏是否为透明状态
            .setLogoWidth(160)//设置logo图片的宽度，单位 dp
            .setLogoHeight(160)//设置logo图片的高度，单位 dp
            .setLogoHidden(false)//隐藏logo图标，true为隐藏，false为不隐藏
            .setLogoOffsetY(50)//logo相对于导航栏的y偏移，单位dp
            .setLogBtnText("本机号码一键登录")//登录按钮的文字
            .setLogBtnTextColor(Color.parseColor("#333333"))//登录按钮的文字颜色
            .setLogBtnImgPath("btn_onekeylogin")//登录按钮的背景图片
            .setLogBtnTextBold(true)//登录按钮的文字是否加粗
            .setLogBtnOffsetY(400)//登录按钮相对于导航栏的y偏移，单位dp
            .setLogBtnHeight(55)//登录按钮的高度，单位 dp
            .setPrivacyCheckDialogLogBtnMarginL(50)//隐私协议二次弹窗登录按钮的左右间距
            .setNumberColor(Color.parseColor("#333333"))//手机号码文字颜色设置
            .setNumberSize(18)//手机号码文字大小
            .setNumFieldOffsetY(230)//手机号码以导航栏的y偏移，单位dp
            .setSloganTextColor(Color.parseColor("#999999"))//slogan的文字颜色设置
            .setSloganTextSize(15)//slogan的文字大小设置，单位是dp
            .setSloganOffsetY(260)//slogan以导航栏的y偏移，单位dp
            .setPrivacyState(false)//协议选择框默认选择状态
            .setUncheckedImgPath("btn_onekeylogin_prive_uncheck")//隐私栏checkbox的图片
            .setCheckedImgPath("btn_onekeylogin_prive_checked")//隐私栏checkbox的图片
            .setPrivacyText("登录即同意", "")//隐私栏文字
            .setPrivacyWithBookTitleMark(true)//开启《用户协议》、《隐私政策》的书名号
            .setAppPrivacyColor(Color.parseColor("#333333"), Color.parseColor("#FFB538"))//应用的协议文字颜色,协议2文字颜色
            .setPrivacyTextSize(14)//隐私栏中的文字大小设置，单位是dp
            .setPrivacyCheckboxSize(14)//隐私栏checkbox大小设置，单位是dp
            .setPrivacyTextCenterGravity(false)//隐私栏文字是否居中显示
            .setPrivacyNameAndUrlBeanList(privacyList)//自定义协议名称和地址，协议1和协议2
            .setPrivacyOffsetY(102) //条款内容以导航栏的y偏移，单位dp
            .setPrivacyOffsetX(32) //条款内容以导航栏的x偏移，单位dp
            .build()
        // Registers the built config with the SDK so that it takes effect for the loginAuth call
        // that follows.
        JVerificationInterface.setCustomUIWithConfig(config)
    }
}
