/*
 * Exercises notices, teammate messages, invite codes and sharing against the server that StartApp
 * starts once for the class. team builds the invite chain: the lead's share number is read from
 * the server, and each invitee registers with it through SMS codes the server hands back. That
 * leaves the lead logged in with inviteCode and the SDK set up. start, row and names open a screen
 * and read its recycler. notices reads the logged-in user's first page from the server, so each
 * test checks both screen and server. WeChat sharing always ends at the client-not-installed toast
 * here.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvora.utils.Md5
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp
import com.galtevia.dadepoint.StartApp.Companion.toast
import com.galtevia.dadepoint.StartApp.Companion.layer
import com.galtevia.dadepoint.StartApp.Companion.logIn
import com.galtevia.dadepoint.StartApp.Companion.settle
import com.galtevia.dadepoint.StartApp.Companion.tap
import com.galtevia.dadepoint.StartApp.Companion.texts
import com.galtevia.dadepoint.api.findNoticeList
import com.galtevia.dadepoint.api.getUserInfo
import com.galtevia.dadepoint.api.register
import com.galtevia.dadepoint.api.saveGameAmount
import com.galtevia.dadepoint.api.sendSms
import com.galtevia.dadepoint.ext.inviteCode
import com.galtevia.dadepoint.ui.home.tab1.activity.WebMessageActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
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
import org.robolectric.annotation.Config
import server.DaDePointServer
import com.galtevia.dadepoint.app.App

/** Jobs H1–H3 and J1–J3: notices, messages, invitations and sharing, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class NoticeShareJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = StartApp.server()
        @JvmStatic @AfterClass fun stop() = StartApp.stop()
    }

    /**
     * This is a getter, so each access reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Registers [lead], then [invitees] with the lead's invite code, and leaves the lead logged in. */
    private fun team(lead: String, vararg invitees: String) {
        logIn(lead)
        val code = runBlocking { getUserInfo() }.shareNo
        app.inviteCode = code
        App.initSdk() // as at a start with the login stored (WeChat API registered)
        val pwd = Md5.encode("123456")
        invitees.forEach { phone ->
            Thread.sleep(5)
            runBlocking {
                sendSms(phone)
                register("1", "广东省", "深圳市", "1", "2", phone, DaDePointServer.smsCode(phone), pwd, pwd, shareNo = code)
            }
        }
    }

    /**
     * The block customises the intent before the activity is built. settle(1000) lets its first
     * load finish.
     */
    private fun start(cls: Class<out Activity>, block: Intent.() -> Unit = {}): Activity =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(block)).setup().get().also { settle(1000) }

    /**
     * findViewHolderForAdapterPosition is null for rows not laid out, and the !! then throws. j2's
     * tall screen qualifier keeps its rows laid out.
     */
    private fun row(act: Activity, position: Int): View =
        act.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * A hidden recycler, as when the empty state is shown, counts as an empty list. Otherwise the
     * title of every adapter position is read.
     */
    private fun names(act: Activity): List<String> {
        val rv = act.findViewById<RecyclerView>(R.id.recycler)
        return if (!rv.isShown) emptyList() else (0 until rv.adapter!!.itemCount).map { row(act, it).findViewById<TextView>(R.id.tvTitle).text.toString() }
    }

    /**
     * Reads page "1" of the logged-in user's notices, with the other filters empty.
     */
    private fun notices() = runBlocking { findNoticeList("1", "", "") }.dataList!!

    /**
     * The tapped target must exist, and no WeChat client is installed, so the share ends at that
     * toast.
     */
    private fun sharedToWeChat(act: Activity, target: String) {
        assertTrue(tap(act, target))
        settle(300)
        assertEquals("您还未安装微信客户端", toast())
    }

    @Test
    fun h1NoticesAreReadDeletedAndAllMarkedRead() {
        team("13519000021", "13519000022")
        logIn("13519000022")
        val list = start(CustomRecyclerAct::class.java) { putExtra("type", 4) }
        // Registering through an invite leaves the invitee one notice, which the list shows by its
        // title.
        assertEquals(listOf("欢迎加入"), names(list))
        row(list, 0).performClick()
        settle(500)
        val page = shadowOf(list).nextStartedActivity
        assertEquals(WebMessageActivity::class.java.name, page.component!!.className)
        // Opening the notice marks it read on the server.
        assertEquals("1", notices().single().isread)
        // Deleting needs the confirmation tap, after which both the server and the list are empty.
        row(list, 0).findViewById<View>(R.id.btnDelete).performClick()
        assertTrue(tap(list, "是"))
        settle(800)
        assertEquals(0, notices().size)
        assertTrue(names(list).isEmpty())
    }

    @Test
    fun h1ReadAllMarksEveryNoticeRead() {
        team("13519000023", "13519000024")
        logIn("13519000024")
        val list = start(CustomRecyclerAct::class.java) { putExtra("type", 4) }
        // The top-right menu marks every notice read in one request.
        list.findViewById<View>(R.id.tvTextMenu).performClick()
        settle(1000)
        assertEquals(listOf("1"), notices().map { it.isread })
    }

    @Test
    fun h2MessagePageIsSharedAndJ3RankingIsShared() {
        logIn("13519000025")
        App.initSdk()
        val page = start(WebMessageActivity::class.java) {
            putExtra("title", "消息详情"); putExtra("messageTitle", "欢迎加入"); putExtra("url", DaDePointServer.api() + "x")
        }
        assertTrue(tap(page, "分享"))
        // The share sheet must offer the moments target before WeChat is tried.
        assertTrue(texts(layer(page)).contains("朋友圈"))
        sharedToWeChat(page, "微信")
        val rank = start(PointRankAct::class.java)
        rank.findViewById<View>(R.id.btnShare).performClick()
        sharedToWeChat(rank, "朋友圈")
    }

    @Test
    fun h3NoticeIsSentToTeammates() {
        team("13519000026", "13519000027")
        val share = start(ShareAct::class.java)
        share.findViewById<View>(R.id.btnSendMessage).performClick()
        // The teammate list is built from the intent ShareAct started.
        val mates = Robolectric.buildActivity(CustomRecyclerAct::class.java, shadowOf(share).nextStartedActivity).setup().get()
        settle(1000)
        assertTrue(texts(mates.window.decorView).contains("用户0027"))
        mates.findViewById<View>(R.id.btnSendNotice).performClick()
        // Sending with no teammate selected is refused with a toast.
        assertEquals("请选择队友", toast())
        mates.findViewById<View>(R.id.llBottom).findViewById<View>(R.id.imgSelect).performClick() // 全选
        mates.findViewById<View>(R.id.btnSendNotice).performClick()
        val dialog = layer(mates)
        dialog.findViewById<EditText>(R.id.etContent).setText("明早八点集合")
        dialog.findViewById<View>(R.id.sure).performClick()
        settle(1000)
        assertEquals("发送成功", toast())
        // The invitee then logs in and must find the sent text among their own notices.
        logIn("13519000027")
        assertTrue(notices().any { it.introduce == "明早八点集合" })
    }

    @Test
    fun j1InviteCodeQrAndWeChatInvite() {
        team("13519000028")
        val share = start(ShareAct::class.java)
        val code = app.inviteCode
        assertEquals("邀请ID:$code", share.findViewById<TextView>(R.id.tvInviteCode).text.toString())
        val qr = (share.findViewById<ImageView>(R.id.ivQrCode).drawable as BitmapDrawable).bitmap
        // Copies the QR bitmap into an ARGB array so ZXing can decode it. The decoded link must
        // end with the same invite code.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals("https://tj.app.example/h5/#/?shareNo=$code", text)
        share.findViewById<View>(R.id.btnInviteFriend).performClick()
        sharedToWeChat(share, "微信")
    }

    /**
     * The tall screen keeps both invitee rows laid out, so row() finds their view holders.
     */
    @Test @Config(qualifiers = "h1200dp")
    fun j2InviteesAreListedSortedFilteredWithRecords() {
        team("13519000031", "13519000032", "13519000033")
        // both invitees join the prop match; their revenue: 30 and 100
        listOf("13519000032" to "30", "13519000033" to "100").forEach { (phone, amount) ->
            logIn(phone)
            // Each invitee books the prop match and enters revenue under their own login.
            runBlocking { saveGameAmount(MatchJobsTest.join(), amount, arrayListOf()) }
        }
        logIn("13519000031")
        val share = start(ShareAct::class.java)
        assertEquals("(2)", share.findViewById<TextView>(R.id.tvTotal).text.toString())
        // The default order lists the newest invitee first.
        assertEquals(listOf("用户0033", "用户0032"), names(share))
        fun pick(id: Int, option: String) {
            share.findViewById<View>(id).performClick()
            assertTrue(tap(share, option))
            settle(1000)
        }
        pick(R.id.tvTimeSelect, "时间正序")
        assertEquals(listOf("用户0032", "用户0033"), names(share))
        pick(R.id.tvLiushuiSelect, "流水从高到低")
        assertEquals(listOf("用户0033", "用户0032"), names(share))
        pick(R.id.tvMatchSelect, "打榜赛")
        assertEquals("打榜赛", share.findViewById<TextView>(R.id.tvMatchSelect).text.toString())
        // Both invitees joined the prop match, so filtering by the other match type leaves no
        // rows.
        assertEquals(emptyList<String>(), names(share))
        pick(R.id.tvMatchSelect, "道具赛")
        assertEquals(2, names(share).size)
        row(share, 0).findViewById<View>(R.id.tvRecord).performClick()
        val records = shadowOf(share).nextStartedActivity
        // The record screen is opened as CustomRecyclerAct type 7.
        assertEquals(7, records.getIntExtra("type", 0))
        val used = Robolectric.buildActivity(CustomRecyclerAct::class.java, records).setup().get().also { settle(1000) }
        assertEquals("1次", used.findViewById<TextView>(R.id.tvPrice).text.toString())
    }
}
