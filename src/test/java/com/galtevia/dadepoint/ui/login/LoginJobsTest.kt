/*
 * Drives the login, registration and password-reset screens end to end under Robolectric. The
 * server is started once for the whole class, so each test uses a phone number of its own. A test
 * opens an activity with open, fills its binding's fields, clicks or touches, and calls
 * StartApp.settle. It then checks the next started intent, the latest toast, the app's login flag,
 * or what userLogin now answers. One-key sign-in goes through the JVerificationInterface stub:
 * answerLoginToken makes it succeed, and noCarrier clears it after every test.
 */
package com.galtevia.dadepoint.ui.login

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.widget.TextView
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.elvora.activity.WebActivity
import com.elvora.extension.getToken
import com.elvora.extension.isLogin
import com.elvora.extension.setLogin
import com.elvora.utils.Md5
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp
import com.galtevia.dadepoint.api.userLogin
import com.galtevia.dadepoint.app.App
import com.galtevia.dadepoint.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.DaDePointServer

/** Jobs A2–A7 through the login screens, against the backend replacement on loopback. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = StartApp.server()
        @JvmStatic @AfterClass fun stop() = StartApp.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The stub keeps the token in a static field that outlives the test, so without this reset a
     * later test opening LoginActivity would find one-key sign-in available.
     */
    @After fun noCarrier() = JVerificationInterface.answerLoginToken(null)

    /**
     * setup() takes the activity through create, start and resume, so its binding and views are
     * ready; the default intent carries no extras.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Robolectric removes the intent from its queue, so each call yields the next started
     * activity, or null when none started, which the callers' !! turns into a failure.
     */
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity

    /**
     * Afterwards the phone has an account whose password is 123456, as the reset test's "1" for
     * that password shows. The app's login flag is cleared so the screen under test starts signed
     * out.
     */
    private fun account(phone: String) { StartApp.logIn(phone); app.setLogin(false) }

    /**
     * Calls the login API directly, with no screen, sending pwd hashed by Md5; "0" means accepted
     * and "1" refused, as the reset test shows with newpw1 and 123456.
     */
    private fun loginResult(phone: String, pwd: String) = runBlocking { userLogin(phone, Md5.encode(pwd)).result }

    /**
     * Fails, naming the text, when StartApp.tap finds nothing with that text to tap.
     */
    private fun tap(a: Activity, text: String) = assertTrue(text, StartApp.tap(a, text))

    @Test
    fun passwordLoginAsksAgreementShowsServerNoteThenOpensMain() {
        account("13800000002")
        val login = open(LoginActivity::class.java)
        // the second field asks for the password, masked, with no code button beside it
        assertEquals("请输入密码", login.binding.etCode.hint.toString())
        assertTrue(login.binding.etCode.transformationMethod is PasswordTransformationMethod)
        assertFalse(login.binding.sendCode.isShown)
        login.binding.etPhone.setText("13800000002")
        login.binding.etCode.setText("654321")
        // Pressing login before agreeing brings up the agreement prompt; tapping 同意并继续 ticks the
        // agreement, as checked below, and goes on to submit the wrong password 654321.
        StartApp.touch(login.binding.loginBtn)
        tap(login, "同意并继续")
        StartApp.settle(1500)
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(login.binding.imgPrivacyAndUser.isSelected)

        login.binding.etCode.setText("123456")
        // The agreement is already ticked, so this click logs in with the account's password
        // 123456 without any prompt.
        login.binding.loginBtn.performClick()
        StartApp.settle(1500)
        assertEquals(MainActivity::class.java.name, next(login).component!!.className)
        assertTrue(app.isLogin())
        assertTrue(getToken(app).isNotEmpty())
    }

    @Test
    fun oneKeyLoginOfKnownNumberOpensMain() {
        account("13800000003")
        App.initSdk()
        JVerificationInterface.answerLoginToken("jv-token-13800000003")
        // Nothing is clicked: opening LoginActivity is enough to start the one-key flow once the
        // SDK is initialised and a token is set.
        val login = open(LoginActivity::class.java)
        StartApp.settle(1500)
        assertEquals(MainActivity::class.java.name, next(login).component!!.className)
        assertTrue(app.isLogin())
        assertTrue(login.isFinishing)
        // the auth page's images are named as the SDK looks them up, by resource name
        for (key in listOf("authBGImgPath", "navReturnImgPath", "logBtnImgPath", "uncheckedImgPath", "checkedImgPath")) {
            val name = JVerificationInterface.getCustomUIConfig().get(key) as String
            // Looks the name up as a drawable first, then as a mipmap; first throws if neither has
            // it, which fails the test.
            val id = listOf("drawable", "mipmap").map { app.resources.getIdentifier(name, it, app.packageName) }.first { it != 0 }
            assertEquals(key, name, app.resources.getResourceEntryName(id))
        }
    }

    @Test
    fun registerWithSmsCode() {
        val phone = "13800000004"
        val login = open(LoginActivity::class.java)
        // type "1" marks the plain register flow; the one-key flow for a new number sends "2" with
        // the phone.
        login.binding.btnRegister.performClick()
        val intent = next(login)
        assertEquals("1", intent.getStringExtra("type"))
        val reg = open(RegisterActivity::class.java, intent)
        fillRegister(reg)
        reg.binding.etPhone.setText(phone)
        reg.binding.tvSendCode.performClick()
        StartApp.settle(1500)
        // A changed label shows the code was sent; DaDePointServer.smsCode then reads back the
        // code issued for this phone.
        assertNotEquals("发送验证码", reg.binding.tvSendCode.text.toString())
        reg.binding.etCode.setText(DaDePointServer.smsCode(phone))
        reg.binding.privacySelect.performClick()
        reg.binding.btnRegister.performClick()
        StartApp.settle(2000)
        // Success shows a window with a btnClose view, searched in every root view of the screen.
        assertTrue(StartApp.roots(reg).any { it.findViewById<TextView?>(R.id.btnClose) != null })
        assertEquals("0", loginResult(phone, "abc123"))
        assertTrue(!app.isLogin())
    }

    private fun fillRegister(reg: RegisterActivity) {
        reg.binding.tvNewUser.performClick()
        // The form is still empty here, and the toast shows the city is the first thing asked for.
        reg.binding.btnRegister.performClick()
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast())
        reg.binding.tvCity.performClick()
        tap(reg, "确定")
        reg.binding.tvPlatform.performClick()
        // The platform list comes from the server, so the picker can be confirmed only after
        // settling.
        StartApp.settle(1500)
        tap(reg, "确定")
        assertNotEquals("请选择", reg.binding.tvCity.text.toString())
        assertTrue(reg.platformTwoId.isNotEmpty())
        listOf(reg.binding.etPwd, reg.binding.etPwdAgain).forEach(StartApp::touch)   // both fields on screen
        reg.binding.etPwd.setText("abc123")
        reg.binding.etPwdAgain.setText("abc123")
    }

    @Test
    fun oneKeyNewNumberFinishesRegistrationAndLogsIn() {
        val phone = "13800000005"
        App.initSdk()
        JVerificationInterface.answerLoginToken("jv-token-$phone")
        val login = open(LoginActivity::class.java)
        StartApp.settle(1500)
        val intent = next(login)
        // A number unknown to the server goes to registration in mode "2" carrying the phone, not
        // to MainActivity.
        assertEquals(RegisterActivity::class.java.name, intent.component!!.className)
        assertEquals("2", intent.getStringExtra("type"))
        assertEquals(phone, intent.getStringExtra("phoneNum"))

        val reg = open(RegisterActivity::class.java, intent)
        assertEquals("完成注册", reg.binding.btnRegister.text.toString())
        // The phone comes from the intent, so no phone or SMS code is typed; fillRegister still
        // supplies city, platform and passwords.
        fillRegister(reg)
        StartApp.touch(reg.binding.btnRegister)
        StartApp.settle(2000)
        val close = StartApp.roots(reg).firstNotNullOf { it.findViewById<android.view.View?>(R.id.btnClose) }
        close.performClick()
        StartApp.settle(500)
        // Unlike the SMS flow, after closing the success window MainActivity is started and the
        // app is signed in.
        assertEquals(MainActivity::class.java.name, next(reg).component!!.className)
        assertTrue(app.isLogin())
        assertEquals("0", loginResult(phone, "abc123"))
    }

    @Test
    fun resetForgottenPassword() {
        val phone = "13800000006"
        account(phone)
        val login = open(LoginActivity::class.java)
        login.binding.btnForgerPwd.performClick()
        val forget = open(ForgetPwdActivity::class.java, next(login))
        forget.binding.etPhone.setText(phone)
        forget.binding.tvSendCode.performClick()
        StartApp.settle(1500)
        forget.binding.etCode.setText(DaDePointServer.smsCode(phone))
        forget.binding.etPwd.setText("newpw1")
        forget.binding.etPwdAgain.setText("newpw1")
        forget.binding.btnSave.performClick()
        StartApp.settle(1500)
        // Saving finishes the screen; from then on the new password works and the old 123456 is
        // refused.
        assertTrue(forget.isFinishing)
        assertEquals("0", loginResult(phone, "newpw1"))
        assertEquals("1", loginResult(phone, "123456"))
    }

    @Test
    fun mismatchedPasswordsAreRefused() {
        val phone = "13800000007"
        account(phone)
        val forget = open(ForgetPwdActivity::class.java)
        forget.binding.etPhone.setText(phone)
        // 000000 was never sent; the toast reports the mismatch, and the stored password stays
        // 123456.
        forget.binding.etCode.setText("000000")
        forget.binding.etPwd.setText("newpw1")
        forget.binding.etPwdAgain.setText("newpw2")
        forget.binding.btnSave.performClick()
        StartApp.settle(1000)
        assertEquals("两次密码不一致，请确认后提交", ShadowToast.getTextOfLatestToast())
        assertTrue(!forget.isFinishing)
        assertEquals("0", loginResult(phone, "123456"))
    }

    @Test
    fun agreementLinksOpenWebActivity() {
        val login = open(LoginActivity::class.java)
        val reg = open(RegisterActivity::class.java, Intent(app, RegisterActivity::class.java).putExtra("type", "1"))
        for ((screen, links) in listOf(login to login.binding.customSelect, reg to reg.binding.customSelect)) {
            val spans = (links.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
            assertEquals(2, spans.size)
            spans.forEachIndexed { i, span ->
                span.onClick(links)
                val web = next(screen)
                assertEquals(WebActivity::class.java.name, web.component!!.className)
                // Span i opens agreement id i+1: span 0 gives id=1 titled 用户协议, span 1 gives id=2
                // titled 隐私政策.
                assertEquals("${App.WEB}/display/agreement?id=${i + 1}", web.getStringExtra("url"))
                assertEquals(listOf("用户协议", "隐私政策")[i], web.getStringExtra("title"))
            }
        }
    }
}
