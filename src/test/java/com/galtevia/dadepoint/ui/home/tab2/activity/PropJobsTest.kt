/*
 * Exercises the prop screens: MyPropAct with one PropChildFra tab per prop state, the prop dialog
 * on the home screen, the give dialog and the purchase records. State is prepared straight through
 * the API functions, which join a match, order and pay props, and use one. Only the screen under
 * test is driven through views. Joining, opening a match detail and following a click into a new
 * screen come from MatchJobsTest's companion. The class shares one server started by StartApp,
 * with a separate phone per test.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.elvora.data.DataListBean
import com.elvora.extension.getToken
import com.elvora.extension.setToken
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp
import com.galtevia.dadepoint.StartApp.Companion.layer
import com.galtevia.dadepoint.StartApp.Companion.logIn
import com.galtevia.dadepoint.StartApp.Companion.settle
import com.galtevia.dadepoint.StartApp.Companion.tap
import com.galtevia.dadepoint.StartApp.Companion.texts
import com.galtevia.dadepoint.api.findGameInfo
import com.galtevia.dadepoint.api.findMyPropList
import com.galtevia.dadepoint.api.findPropList
import com.galtevia.dadepoint.api.saveGameAmount
import com.galtevia.dadepoint.api.savePropOrder
import com.galtevia.dadepoint.api.useGameProp
import com.galtevia.dadepoint.ui.MainActivity
import com.galtevia.dadepoint.StartApp.Companion.next
import com.galtevia.dadepoint.StartApp.Companion.text
import com.galtevia.dadepoint.StartApp.Companion.toast
import com.galtevia.dadepoint.ui.home.tab2.activity.MatchJobsTest.Companion.app
import com.galtevia.dadepoint.ui.home.tab2.activity.MatchJobsTest.Companion.detail
import com.galtevia.dadepoint.ui.home.tab2.activity.MatchJobsTest.Companion.join
import com.galtevia.dadepoint.ui.home.tab2.activity.MatchJobsTest.Companion.open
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
import server.DaDePointServer

/** Jobs F1–F4 through MyPropAct, its PropChildFra tabs and their dialogs against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class PropJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = StartApp.server()
        @JvmStatic @AfterClass fun stop() = StartApp.stop()
    }

    /** Orders shop prop [n] and plays the provider's paid callback (a test's own call). */
    private fun buy(n: Int) = runBlocking {
        // Index n follows the order of the shop list; in these tests 0 is 查看次数卡, 1 is 流水倍增卡 and 2
        // is 流水减少卡. markPaid settles the order on the server by its order number and must report
        // true.
        assertTrue(DaDePointServer.markPaid(savePropOrder(findPropList().dataList!![n].id!!).orderSn!!))
    }

    /**
     * Finds the tab fragment by its type argument, 0 for unused props and 1 for used ones in these
     * tests; first throws if no tab carries that type.
     */
    private fun tab(props: Activity, type: Int): RecyclerView = (props as FragmentActivity).supportFragmentManager.fragments
        .first { it.requireArguments().getInt("type") == type }.requireView().findViewById(R.id.recycler)

    /**
     * orEmpty turns a list that has not loaded yet into an empty list of titles.
     */
    private fun titles(list: RecyclerView) = list.bindingAdapter.models.orEmpty().map { (it as DataListBean).title }

    /**
     * getChildAt(0) is the first row laid out, so this throws when the list is empty.
     */
    private fun firstRow(list: RecyclerView, id: Int) = list.getChildAt(0).findViewById<View>(id).performClick()

    @Test
    fun f1MyPropsByStateFromTheMatchDetail() {
        logIn("13517000011")
        val id = join()
        buy(0)
        buy(2)
        // Using 流水减少卡 on the match through the API moves it from the unused tab to the used one,
        // as the next checks show.
        runBlocking { useGameProp(id, findMyPropList("0", "1").dataList!!.first { it.title == "流水减少卡" }.id) }
        val props = open(detail(id), R.id.btnProp)
        assertEquals(listOf("查看次数卡"), titles(tab(props, 0)))
        assertEquals(listOf("流水减少卡"), titles(tab(props, 1)))
    }

    @Test
    fun f1HomePropDialogShowsTheRevenueAndTheProps() {
        logIn("13517000016")
        val id = join()
        // A revenue of 100 is recorded first so the dialog has an amount to show.
        runBlocking { saveGameAmount(id, "100", arrayListOf()) }
        buy(0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle(1500) }
        main.findViewById<View>(R.id.btnProt).performClick()
        settle(1500)
        val d = layer(main)
        assertEquals("￥100", d.findViewById<TextView>(R.id.tvLiushui).text.toString())
        assertTrue(texts(d).toString(), texts(d).containsAll(listOf("查看次数卡", "立即使用")))
        d.findViewById<View>(R.id.btnPropBuyRecord).performClick()
        // The buy-record button starts the records screen with type 5.
        assertEquals(5, next(main)!!.getIntExtra("type", 0))
    }

    @Test
    fun f2UsingADoublingPropRaisesTheRevenue() {
        logIn("13517000012")
        val id = join()
        runBlocking { saveGameAmount(id, "100", arrayListOf()) }
        buy(1)
        val d = detail(id)
        val props = open(d, R.id.btnProp)
        firstRow(tab(props, 0), R.id.btnUseState)
        // The confirmation text states the 1.2 factor: 100 becomes 120, an addition of 20.
        assertTrue(texts(layer(props)).toString(), texts(layer(props)).any { it.startsWith("使用后将增加现有流水的1.2倍") })
        tap(props, "确认使用")
        settle(1500)
        assertEquals("道具使用成功", toast())
        assertEquals("120", runBlocking { findGameInfo(id) }.amount)
        // The detail screen built before the use already shows the new amount without being
        // rebuilt.
        assertEquals("￥120", text(d, R.id.tvAmount))
        val rec = texts(open(d, R.id.btnLiushuiRecord).findViewById(R.id.recycler))
        // The revenue record holds the use (from 100 to 120, +20) and the original entry of +100.
        assertTrue(rec.toString(), rec.containsAll(listOf("原流水：￥100", "现流水：￥120", "+￥20", "+￥100")))
        // Read again from the same props screen, whose tabs refreshed after the use.
        assertEquals(listOf<String>(), titles(tab(props, 0)))
        assertEquals(listOf("流水倍增卡"), titles(tab(props, 1)))
    }

    @Test
    fun f3AGivenPropLeavesTheGiverAndReachesTheReceiver() {
        logIn("13517000013")
        // The first user's token is kept so the receiver can be checked after the second user
        // gives.
        val receiver = getToken(app)
        logIn("13517000014")
        join()
        buy(0)
        val props = Robolectric.buildActivity(MyPropAct::class.java).setup().get().also { settle(1500) }
        firstRow(tab(props, 0), R.id.btnTransfer)
        val t = layer(props)
        t.findViewById<EditText>(R.id.etContent).setText("13517000013")
        t.findViewById<View>(R.id.btnSearch).performClick()
        settle(1000)
        // Picking the first search result selects the receiver before sure is pressed.
        firstRow(t.findViewById(R.id.recycler), R.id.rl)
        t.findViewById<View>(R.id.sure).performClick()
        settle(1500)
        assertEquals("赠送成功", toast())
        // A successful gift closes the dialog.
        assertFalse(t.isAttachedToWindow)
        assertEquals(listOf<String>(), titles(tab(props, 0)))
        assertEquals(0, runBlocking { findMyPropList("0", "1") }.dataList!!.size)
        // Switching the stored token makes the next request run as the receiver.
        app.setToken(receiver)
        assertEquals(listOf("查看次数卡"), runBlocking { findMyPropList("0", "1") }.dataList!!.map { it.title })
    }

    @Test
    fun f4PurchaseRecordsListThePaidPropOrders() {
        logIn("13517000015")
        join()
        buy(2)
        // Ordered but never marked paid, so it must not appear among the records.
        runBlocking { savePropOrder(findPropList().dataList!![0].id!!) }   // left unpaid
        val props = Robolectric.buildActivity(MyPropAct::class.java).setup().get().also { settle(500) }
        val rec = open(props, R.id.btnRecord)
        assertEquals("购买记录", text(rec, R.id.tvTitle))
        // Only the paid order, shop index 2, is listed.
        assertEquals(listOf("流水减少卡"), titles(rec.findViewById(R.id.recycler)))
    }
}
