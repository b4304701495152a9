/*
 * Drives the match screens in Robolectric against the server that StartApp starts once for the
 * class. The companion helpers work together: join books the prop match through API calls and
 * stores gameId, detail opens MatchDetailAct for an id, and open taps a view and launches the
 * activity that the tap asked for. Each test logs in with its own phone number, so server state
 * left by other tests does not mix in. Tests check both the screen, through StartApp's text, toast
 * and layer helpers, and the server, through API calls in runBlocking.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp
import com.galtevia.dadepoint.StartApp.Companion.layer
import com.galtevia.dadepoint.StartApp.Companion.logIn
import com.galtevia.dadepoint.StartApp.Companion.next
import com.galtevia.dadepoint.StartApp.Companion.settle
import com.galtevia.dadepoint.StartApp.Companion.tap
import com.galtevia.dadepoint.StartApp.Companion.text
import com.galtevia.dadepoint.StartApp.Companion.texts
import com.galtevia.dadepoint.StartApp.Companion.toast
import com.galtevia.dadepoint.api.findGameInfo
import com.galtevia.dadepoint.api.findGameList
import com.galtevia.dadepoint.api.findPropList
import com.galtevia.dadepoint.api.orderPayZfb
import com.galtevia.dadepoint.api.saveGameAmount
import com.galtevia.dadepoint.api.saveGameOrder
import com.galtevia.dadepoint.api.savePropOrder
import com.galtevia.dadepoint.ext.gameId
import com.galtevia.dadepoint.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Jobs E1–E9 through the match screens against the backend replacement on loopback. */
@RunWith(RobolectricTestRunner::class)
class MatchJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = StartApp.server()
        @JvmStatic @AfterClass fun stop() = StartApp.stop()

        /**
         * This is a getter, so each access reads the application Robolectric made for the current
         * test.
         */
        val app get() = RuntimeEnvironment.getApplication()

        /** Joins the prop match (type 2, entry 0: the server fulfils its order at orderPay); stores its id as MainActivity does. */
        fun join(): String = runBlocking {
            // Takes the first match of type "2". The !! throws if the server lists none.
            val id = findGameList("2").dataList!![0].id!!
            val o = saveGameOrder(id)
            // A result of "0" means the order went through. It is checked before gameId is stored.
            assertEquals("0", orderPayZfb(o.orderSn!!, "1", o.attach!!).result)
            app.gameId = id
            id
        }

        /**
         * matchType "2" agrees with the prop match that join books. settle(1500) lets the screen's
         * loads finish.
         */
        fun detail(id: String): Activity = Robolectric.buildActivity(MatchDetailAct::class.java,
            Intent(app, MatchDetailAct::class.java).putExtra("id", id).putExtra("matchType", "2")).setup().get().also { settle(1500) }

        /** Taps [id] on [from] and starts the activity it asks for. */
        fun open(from: Activity, id: Int): Activity {
            from.findViewById<View>(id).performClick()
            // next gives the intent the tap started. Its class is loaded by name, so any target
            // screen can be built.
            val i = next(from)!!
            return Robolectric.buildActivity(Class.forName(i.component!!.className) as Class<Activity>, i).setup().get().also { settle(1500) }
        }
    }

    private fun click(v: View, id: Int) = v.findViewById<View>(id).performClick()

    @Test
    fun e1CentreButtonOpensTheMatchListOrTheJoinedMatch() {
        // Builds a fresh MainActivity on each call, so the centre button reflects the current
        // gameId.
        fun centre(): Intent? {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle(1500)
            click(main.window.decorView, R.id.tvJoinMatch)
            settle(1000)
            return next(main)
        }
        logIn("13517000001")
        // Before joining, the centre button leads to the match list.
        assertEquals(MatchAct::class.java.name, centre()!!.component!!.className)
        val id = join()
        app.gameId = ""   // MainActivity's getUserInfo stores it again
        val i = centre()!!
        assertEquals(MatchDetailAct::class.java.name to id, i.component!!.className to i.getStringExtra("id"))
    }

    @Test
    fun e2PaidEntryStaysUnpaidAndAFreeOneIsAppliedAndJoined() {
        logIn("13517000002")
        val m = Robolectric.buildActivity(MatchAct::class.java).setup().get().also { settle(1500) }
        assertEquals("场次：1", text(m, R.id.tvChangci))
        click(m.window.decorView, R.id.btnApply)
        // The default paid match shows an entry fee of 10 in the apply dialog.
        assertEquals("10", (layer(m).findViewById<TextView>(R.id.tvFee)).text.toString())
        click(layer(m), R.id.llPayAli)
        click(layer(m), R.id.sure)
        settle(1500)
        assertEquals("支付失败！", toast())   // the Alipay stand-in answers unpaid
        click(m.window.decorView, R.id.btnJoin)
        // A null next means the join button started nothing, because the paid entry was never
        // paid.
        assertNull(next(m))
        // the prop match costs nothing: the server answers the order as paid and the screen goes on
        click(m.window.decorView, R.id.tvDaoju)
        settle(1000)
        click(m.window.decorView, R.id.btnApply)
        click(layer(m), R.id.sure)
        settle(1500)
        assertEquals("报名成功", toast())
        click(m.window.decorView, R.id.btnJoin)
        assertEquals(MatchDetailAct::class.java.name, next(m)!!.component!!.className)
    }

    @Test
    fun e3DetailShowsInfoBadgePodiumAndPlaysTheVoiceOnce() {
        logIn("13517000003")
        val id = join()
        // Revenue is saved through the API before the screen opens, so the amount and the podium
        // can show it.
        runBlocking { saveGameAmount(id, "5000", arrayListOf()) }
        var voice: String? = null   // home screens of earlier tests may still broadcast other clips
        // Drains every service start recorded so far, as (musicSource, type) pairs, and keeps
        // those whose source equals voice. Each call consumes the queue, so a later call sees only
        // new starts.
        fun voices() = generateSequence { shadowOf(app).nextStartedService }.map { it.getStringExtra("musicSource") to it.getIntExtra("type", 0) }
            .toList().filter { it.first == voice }
        // Discards starts made before this test's detail screen.
        voices()
        val d = detail(id)
        assertEquals("无限道具赛", text(d, R.id.tvTitle))
        assertEquals("￥5000", text(d, R.id.tvAmount))
        assertEquals("1", text(d, R.id.tvMessageNum))   // the unread 报名成功 notice
        assertTrue(texts(d.findViewById(R.id.rlRankTop)).containsAll(listOf("用户0003", "￥5000")))   // second at worst
        // The voice is read from the server after the first visit, so the filter matches it.
        // Exactly one start with type 1 is expected.
        voice = runBlocking { findGameInfo(id) }.gameVoice
        assertEquals(listOf(voice to 1), voices())
        detail(id)
        // A second visit to the same match must start no matching service.
        assertEquals(listOf<Any>(), voices())   // only the first visit plays it
    }

    /**
     * getChildAt counts only laid-out children, so n is a row on screen, not an adapter position.
     */
    private fun shopRow(d: Activity, n: Int) = d.findViewById<RecyclerView>(R.id.recyclerProp).getChildAt(n).findViewById<View>(R.id.rl)

    @Test
    fun e4APropOrderedInTheShopStaysUnpaid() {
        logIn("13517000004")
        val id = join()
        runBlocking { saveGameAmount(id, "100", arrayListOf()) }
        val d = detail(id)
        shopRow(d, 0).performClick()
        assertTrue(texts(layer(d)).contains("确定要购买第1 场比赛的查看次数卡?"))
        tap(d, "确定")
        click(layer(d), R.id.llPayAli)
        click(layer(d), R.id.sure)
        settle(1500)
        assertEquals("支付失败！", toast())
        // After the failed payment the first prop still shows buy "0".
        assertEquals("0", runBlocking { findPropList() }.dataList!![0].buy)
    }

    @Test
    fun theShopClosesAtItsEndTime() {
        logIn("13517000005")
        val id = join()
        val f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // Sets the shop's end time 30 s ahead, in the same pattern as the countdown.
        DaDePointServer.shopEnds(LocalDateTime.now().plusSeconds(30).format(f))
        try {
            val d = detail(id)
            shopRow(d, 0).performClick()
            assertTrue(texts(layer(d)).toString(), texts(layer(d)).any { it.startsWith("确定要购买") })
            // Advancing the looper clock 31 s runs the countdown past the end. The tap is then
            // refused on the screen before the server is asked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
            assertEquals("00:00:00", text(d, R.id.tvDaojiShi))
            shopRow(d, 0).performClick()
            assertEquals("购买时间已过", toast())
            // The end time is then moved into the past, so the server's own refusal of an order is
            // checked as well.
            DaDePointServer.shopEnds(LocalDateTime.now().minusSeconds(1).format(f))
            val shop = runBlocking { findPropList() }.dataList!![0].id!!
            assertEquals("已超出可购买时间，无法购买", runBlocking { savePropOrder(shop) }.resultNote)
        } finally {
            // Resetting to null keeps the changed end time from reaching later tests in the class.
            DaDePointServer.shopEnds(null)
        }
    }

    @Test
    fun e5RevenueIsEnteredAndAnEmptyAmountRefused() {
        logIn("13517000006")
        val d = detail(join())
        click(d.window.decorView, R.id.btnLiuShuiInput)
        val input = layer(d)
        // An empty amount gives a toast and leaves the dialog open.
        click(input, R.id.sure)
        assertEquals("请输入流水金额", toast())
        assertTrue(input.isAttachedToWindow)
        input.findViewById<EditText>(R.id.etContent).setText("88.5")
        click(input, R.id.sure)
        settle(1500)
        assertFalse(input.isAttachedToWindow)
        // 88.5 is shown with two decimals.
        assertEquals("￥88.50", text(d, R.id.tvAmount))
    }

    @Test
    fun e6FinishingDrivingClosesRevenueInput() {
        logIn("13517000007")
        val id = join()
        val d = detail(id)
        click(d.window.decorView, R.id.btnFinish)
        tap(d, "确认收车")
        settle(1000)
        assertEquals("收车成功", toast())
        assertEquals("已收车", text(d, R.id.btnFinish))
        click(d.window.decorView, R.id.btnLiuShuiInput)
        assertEquals("您已收车，无法继续录入流水", toast())
        // After finishing, the server refuses further revenue for the day.
        assertEquals("今日已收车", runBlocking { saveGameAmount(id, "10", arrayListOf()) }.resultNote)
    }

    @Test
    fun e7HistoryRankingOfTheMatchTypeByDate() {
        logIn("13517000008")
        val id = join()
        runBlocking { saveGameAmount(id, "9000", arrayListOf()) }
        // The history ranking is opened from the detail screen and starts on the current date.
        val r = open(detail(id), R.id.btnHistoryRank)
        assertEquals("用户0008" to "￥9000", text(r, R.id.tvName1) to text(r, R.id.tvAmount1))
        val mine = r.findViewById<View>(R.id.llBottom)
        assertEquals(listOf("1", "￥9000"), listOf(R.id.tvRank, R.id.tvLiushui).map { mine.findViewById<TextView>(it).text.toString() })
        click(r.window.decorView, R.id.btnDateSelect)
        val picker = ShadowDialog.getLatestDialog()
        // Depth-first search of the dialog's view tree for the first DatePicker. It returns null
        // if none exists, and the !! below then fails.
        fun find(v: View): DatePicker? = v as? DatePicker ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val day = java.time.LocalDate.now().minusDays(1)
        // DatePicker months count from zero, hence the minus one. Yesterday is chosen so no
        // revenue exists for it.
        find(picker.window!!.decorView)!!.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        tap(r, "确定")
        settle(1500)
        assertEquals(day.toString(), text(r, R.id.btnDateSelect))
        assertEquals("￥0", mine.findViewById<TextView>(R.id.tvLiushui).text.toString())   // nothing entered that day
    }

    @Test
    fun e8RevenueRecordsWithTheTotalAndTheSharePoster() {
        logIn("13517000009")
        val id = join()
        // The two entries, 30 and 20, make the expected total of 50.
        runBlocking { saveGameAmount(id, "30", arrayListOf()); saveGameAmount(id, "20", arrayListOf()) }
        val d = detail(id)
        val rec = open(d, R.id.btnLiushuiRecord)
        assertEquals("流水记录" to "￥50", text(rec, R.id.tvTitle) to text(rec, R.id.tvPrice))
        // childCount counts laid-out rows: one per entry.
        assertEquals(2, rec.findViewById<RecyclerView>(R.id.recycler).childCount)
        val rows = texts(rec.findViewById(R.id.recycler))   // plain entries: their amount, no before/after
        assertTrue(rows.toString(), rows.containsAll(listOf("+￥30", "+￥20")) && rows.none { it.startsWith("原流水") })
        click(d.window.decorView, R.id.btnShare)
        // The share poster shows the total without the currency sign.
        assertEquals("50", (layer(d).findViewById<TextView>(R.id.tvAmount)).text.toString())
    }

    @Test
    fun e9MatchNoticesShowTheApplicationNoticeAndItsList() {
        logIn("13517000010")
        val none = Robolectric.buildActivity(MatchAct::class.java).setup().get().also { settle(1500) }
        // Before joining there is no unread badge.
        assertFalse(none.findViewById<View>(R.id.tvMessageNum).isShown)
        tap(none, "关闭")   // the banner pop-up
        assertTrue(tap(none, "消息"))   // with no unread notice the entry still shows its word and takes a touch
        assertEquals(MatchNoticeAct::class.java.name, next(none)!!.component!!.className)
        // Joining creates the unread application notice that the reopened list then counts.
        join()
        val m = Robolectric.buildActivity(MatchAct::class.java).setup().get().also { settle(1500) }
        assertEquals("1", text(m, R.id.tvMessageNum))
        val n = open(m, R.id.rlMessage)
        assertEquals("报名成功" to "1", text(n, R.id.tvContent3) to text(n, R.id.tvMessageNum3))
        val list = open(n, R.id.rlEventNotice)
        assertTrue(texts(list.window.decorView).contains("报名成功"))
        // Marking all as read hides the badge on the notice screen.
        tap(n, "全部已读")
        settle(1000)
        assertFalse(n.findViewById<View>(R.id.tvMessageNum3).isShown)
    }
}
