/*
 * Tests the Mine tab of MainActivity and the screens it leads to: profile display, about and help,
 * app update and install, logout and account removal. mine logs a new phone in, builds
 * MainActivity into the main field and returns MineFragment's view, so it must run before anything
 * reads main. Started screens are read with started, which drains every intent recorded so far.
 * The server is started by StartApp.server before the class and stopped after it.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drake.channel.sendEvent
import com.elvora.extension.getToken
import com.elvora.extension.isLogin
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp
import com.galtevia.dadepoint.StartApp.Companion.layer
import com.galtevia.dadepoint.StartApp.Companion.logIn
import com.galtevia.dadepoint.StartApp.Companion.settle
import com.galtevia.dadepoint.StartApp.Companion.tap
import com.galtevia.dadepoint.StartApp.Companion.texts
import com.galtevia.dadepoint.api.isPhoneExist
import com.galtevia.dadepoint.ui.MainActivity
import com.galtevia.dadepoint.ui.home.tab1.fragment.HomeFragment
import com.galtevia.dadepoint.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DaDePointServer
import java.io.File

/** Jobs I1, I7–I10 from the Mine tab of MainActivity, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = StartApp.server()
        @JvmStatic @AfterClass fun stop() = StartApp.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by mine; reading it before that throws.
     */
    private lateinit var main: MainActivity

    /** MainActivity for a fresh user; returns the Mine tab's view. */
    private fun mine(phone: String): View {
        logIn(phone)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(1500)
        // single fails unless exactly one MineFragment is attached.
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    /**
     * generateSequence stops at the first null, so this empties the queue: a later call sees only
     * starts made after this one.
     */
    private fun started(act: Activity) = generateSequence { shadowOf(act).nextStartedActivity }.toList()

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { settle(1000) }

    @Test
    fun i1MinePageShowsTheProfileAndTabsStayOnRefresh() {
        val mine = mine("13519000011")
        // The default name is 用户 followed by the last four digits of the phone.
        assertEquals("用户0011", mine.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("13519000011", mine.findViewById<TextView>(R.id.tvPhone).text.toString())
        // A user without membership sees the open-membership label.
        assertEquals("立即开通", mine.findViewById<TextView>(R.id.btnOpen).text.toString())
        // S2: a profile refresh does not add the tab fragments again
        sendEvent("cs", "tag_refresh_info_message")
        settle(1000)
        // Exactly the two tab fragments, in order; a duplicate added by the refresh would show up
        // as extra entries.
        assertEquals(listOf(HomeFragment::class.java, MineFragment::class.java), main.supportFragmentManager.fragments.map { it.javaClass })
        // H1's entry on the home tab: 公告 opens the notice list (CustomRecyclerAct type 4)
        main.findViewById<View>(R.id.btnNotice).performClick()
        // single with a condition ignores other starts but fails if the notice screen was started
        // twice.
        assertEquals(4, started(main).single { it.component?.className?.endsWith("CustomRecyclerAct") == true }.getIntExtra("type", 0))
    }

    @Test
    fun i7AboutUsAndI8HelpCentre() {
        val mine = mine("13519000012")
        mine.findViewById<View>(R.id.tvAboutUs).performClick()
        // Only the about page was started by this click; open builds it and waits.
        val about = open(started(main).single())
        assertEquals("400-800-6666", about.findViewById<TextView>(R.id.tvPhone).text.toString())
        mine.findViewById<View>(R.id.tvHelp).performClick()
        val help = open(started(main).single())
        assertTrue(texts(help.window.decorView).toString(), texts(help.window.decorView).containsAll(listOf("帮助中心", "账号问题", "点位问题")))
        // the groups open expanded; a tap on a question opens its page, a tap on a group folds it
        assertTrue(tap(help, "忘记密码"))
        // A question's page is started with its title and a URL carrying its id.
        val page = started(help).single()
        assertEquals("忘记密码", page.getStringExtra("title"))
        assertTrue(page.getStringExtra("url")!!.contains("/display/faq?id="))
        assertTrue(tap(help, "账号问题"))
        settle(300)
        // Folding the group removes its questions from the view.
        assertFalse(texts(help.window.decorView).contains("忘记密码"))
    }

    @Test
    fun i9UpdateIsDownloadedAndInstalledThroughTheFileProvider() {
        // Set before MainActivity is built so its startup check finds a newer version and shows
        // the update dialog.
        DaDePointServer.latestVersion("1.0.7")
        val mine = mine("13519000013")
        assertTrue(texts(main.window.decorView).containsAll(listOf("1.0.7", "修复已知问题")))
        main.findViewById<View>(R.id.btnUpdate).performClick()
        settle(1500)
        val install = started(main).single { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install intent points at a content URI under the app's FileProvider authority.
        assertEquals("com.galtevia.dadepoint.filepaths", install.data!!.authority)
        // The downloaded file is found in external files by the URI's last segment; its text ends
        // with the name of the file served.
        val apk = File(app.getExternalFilesDir(null), install.data!!.lastPathSegment!!).readText()
        assertTrue(apk, apk.endsWith("dadepoint-1.0.7.apk"))
        // Mine's 版本更新 button: the same check, its own dialog and download; installs are allowed
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        mine.findViewById<View>(R.id.tvVersionUpdate).performClick()
        settle(1000)
        layer(main).findViewById<View>(R.id.btnUpdate).performClick()
        settle(1500)
        assertEquals(install.data, started(main).single { it.action == Intent.ACTION_VIEW }.data)
        // The server is shared by the class, so the newer version is withdrawn for the tests that
        // follow.
        DaDePointServer.latestVersion("1.0.6")
    }

    @Test
    fun i10LogoutEndsTheSession() {
        mine("13519000014").findViewById<View>(R.id.btnLogout).performClick()
        assertTrue(tap(main, "是"))
        settle(1000)
        // Logout clears the token and the login flag and starts LoginActivity.
        assertEquals("", getToken(app))
        assertFalse(app.isLogin())
        assertTrue(started(main).any { it.component?.className == LoginActivity::class.java.name })
    }

    @Test
    fun i10LogoffRemovesTheAccount() {
        mine("13519000016").findViewById<View>(R.id.llAccountCancellation).performClick()
        assertTrue(tap(main, "确认"))
        settle(1000)
        assertEquals("", getToken(app))
        assertTrue(started(main).any { it.component?.className == LoginActivity::class.java.name })
        // isExist 0 means the server no longer knows the phone.
        assertEquals("0", runBlocking { isPhoneExist("13519000016") }.isExist)
    }
}
