/*
 * Drives the profile editing screens reached from PersonalAct under Robolectric. Each change is
 * checked twice: in the toast the screen shows and in the profile the server returns. The server
 * is started once for the class and shared by every test, so each test logs in with its own phone
 * number. Most tests go through fromPersonal, then type and click on the screen it returns, and
 * settle gives the asynchronous requests time to finish before anything is asserted.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elvora.extension.getToken
import com.elvora.utils.Md5
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp
import com.galtevia.dadepoint.StartApp.Companion.toast
import com.galtevia.dadepoint.StartApp.Companion.logIn
import com.galtevia.dadepoint.StartApp.Companion.settle
import com.galtevia.dadepoint.StartApp.Companion.tap
import com.galtevia.dadepoint.api.getUserInfo
import com.galtevia.dadepoint.api.userLogin
import com.galtevia.dadepoint.ext.user_phone
import com.galtevia.dadepoint.ui.login.LoginActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.DaDePointServer
import java.io.File

/** Jobs I2–I6 through PersonalAct and the screens it opens, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = StartApp.server()
        @JvmStatic @AfterClass fun stop() = StartApp.stop()
    }

    /**
     * A getter, not a stored value, so each access returns the application Robolectric set up for
     * the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Blocks on a fresh profile request on every call, so the tests compare what the server
     * stored, not what a screen shows.
     */
    private fun user() = runBlocking { getUserInfo() }

    /** PersonalAct, with the row [id] tapped: the screen that row starts. */
    private fun fromPersonal(id: Int): Activity {
        val personal = Robolectric.buildActivity(PersonalAct::class.java).setup().get()
        personal.findViewById<View>(id).performClick()
        settle(300)
        val intent = shadowOf(personal).nextStartedActivity
        // Robolectric only records the start, so the target is built here by hand from the
        // intent's class name, keeping its extras; an intent without a component makes the !!
        // throw.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Every click waits a second afterwards, long enough for the save requests in these tests to
     * return and show their toast.
     */
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); settle(1000) }

    @Test
    fun i2AvatarPickedIsUploadedAndSaved() {
        logIn("13519000001")
        // Granted up front so the avatar flow does not stop at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val act = Robolectric.buildActivity(PersonalAct::class.java).setup().get()
        com.galtevia.dadepoint.StartApp.freshPicker()
        act.findViewById<View>(R.id.imgHead111).performClick()
        // Asserted so the test stops here if no button with that text could be tapped.
        assertTrue(tap(act, "去申请"))
        settle(300)
        // the gallery host: the user picks one picture
        val jpg = File(app.cacheDir, "head.jpg").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val pick = LocalMedia().apply { realPath = jpg.path; path = jpg.path }
        // Calls the selector's result listener directly with the one picture, as the gallery would
        // after a pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(pick))
        settle(2000)
        assertEquals("修改头像成功", toast())
        // The icon is the failure message, so a mismatch shows the stored address; a null icon
        // throws instead.
        assertTrue(user().icon, user().icon!!.contains("/upload/"))
    }

    @Test
    fun i3NicknameModeAndPlatformAreSaved() {
        logIn("13519000002")
        var edit = fromPersonal(R.id.tvNickName)
        edit.type(R.id.etName, "老司机阿强")
        edit.click(R.id.btnSave)
        assertEquals("保存成功", toast())
        edit = fromPersonal(R.id.tvMode)
        // The mode screen opens its own option list from tvPlatform; choosing 老手 is stored as kind
        // 1, as the final check expects.
        edit.findViewById<View>(R.id.tvPlatform).performClick()
        assertTrue(tap(edit, "老手"))
        edit.click(R.id.btnSave)
        edit = fromPersonal(R.id.tvPlatform)
        edit.click(R.id.tvPlatform)
        // Submitting the newest dialog without changing the choice accepts the entry it opens on,
        // which the next line checks.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("滴滴出行-快车", edit.findViewById<TextView>(R.id.tvPlatform).text.toString())
        edit.click(R.id.btnSave)
        val u = user()
        assertEquals(listOf("老司机阿强", "1", "滴滴出行-快车"), listOf(u.nickname, u.kind, u.platform))
    }

    @Test
    fun anEmptyOrRefusedNicknameIsNotSaved() {
        logIn("13519000003")
        val edit = fromPersonal(R.id.tvNickName)
        edit.type(R.id.etName, "")
        edit.click(R.id.btnSave)
        assertEquals("请输入昵称", toast())
        // one emoji passes the screen's length check; the server refuses it, and the screen says so
        edit.type(R.id.etName, "\uD83D\uDE00")
        edit.click(R.id.btnSave)
        assertEquals("非法昵称，请重新编辑后提交", toast())
        // The name is still the one the account got at registration, built from the phone's last
        // four digits; the refused save also left the screen open.
        assertEquals("用户0003", user().nickname)
        assertTrue(!edit.isFinishing)
    }

    @Test
    fun i4InviteCodeIsSetOnce() {
        logIn("13519000004")
        var edit = fromPersonal(R.id.tvInviteCode)
        edit.type(R.id.etName, "QIANG88")
        edit.click(R.id.btnSave)
        // Setting the code the first time succeeds; the second attempt, through a freshly opened
        // screen, is refused and leaves the first code in place.
        assertEquals("QIANG88", user().shareNo)
        edit = fromPersonal(R.id.tvInviteCode)
        edit.type(R.id.etName, "QIANG99")
        edit.click(R.id.btnSave)
        assertEquals("邀请码已设置", toast())
        assertEquals("QIANG88", user().shareNo)
    }

    @Test
    fun i5PhoneChangesWithBothCodesAndAWrongCodeIsRefused() {
        val old = "13519000005"
        val new = "13519000015"
        logIn(old)
        // Cached locally so the phone screen prefills the old number, as the next check confirms.
        app.user_phone = old
        val act = fromPersonal(R.id.tvPhone)
        assertEquals(old, act.findViewById<TextView>(R.id.etOldPhone).text.toString())
        act.click(R.id.tvSendCodeOld)
        act.type(R.id.etNewPhone, new)
        act.click(R.id.tvSendCodeNew)
        // smsCode reads back the code the server issued to that number after the send click.
        act.type(R.id.etOldCode, DaDePointServer.smsCode(old))
        // A wrong code for the new number alone makes the server refuse the whole change; the
        // retry below retypes only that code on the same screen.
        act.type(R.id.etNewCode, "000000")
        act.click(R.id.btnSave)
        assertEquals("验证码错误", toast())
        assertEquals(old, user().phone)
        act.type(R.id.etNewCode, DaDePointServer.smsCode(new))
        act.click(R.id.btnSave)
        assertEquals("修改成功", toast())
        assertEquals(new, user().phone)
    }

    @Test
    fun i6PasswordChangeThenLogout() {
        val phone = "13519000006"
        logIn(phone)
        app.user_phone = phone
        val act = fromPersonal(R.id.tvPwd)
        act.click(R.id.tvSendCode)
        act.type(R.id.etOldCode, DaDePointServer.smsCode(phone))
        act.type(R.id.etPwd, "654321")
        act.type(R.id.etPwdAgain, "654321")
        act.click(R.id.btnSave)
        assertEquals("重置密码成功", toast())
        // The password change ends the session: the stored token is cleared and the next started
        // screen is LoginActivity.
        assertEquals("", getToken(app))
        assertEquals(LoginActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        // Logging in with the new password, hashed the way the app sends it, gives result 0, which
        // these tests take as success.
        assertEquals("0", runBlocking { userLogin(phone, Md5.encode("654321")) }.result)
    }
}
