/*
 * Drives the point screens (my points, likes, collections, groups, map cards, shared links and
 * rankings) against the server started once for the class. The point and collect helpers log in as
 * one user to save points and as another to collect them. Screens are then opened directly, from
 * MineFragment in a plain host, or from the intent a tap recorded. shown reads the list's adapter
 * models while row reads laid-out rows, and each test checks the server list after a tap. Each
 * test uses its own phone numbers, and the fixed location is cleared after every test.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.drake.brv.utils.bindingAdapter
import com.elvora.data.DataListBean
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp.Companion.layer
import com.galtevia.dadepoint.StartApp.Companion.logIn
import com.galtevia.dadepoint.StartApp.Companion.next
import com.galtevia.dadepoint.StartApp.Companion.server
import com.galtevia.dadepoint.StartApp.Companion.settle
import com.galtevia.dadepoint.StartApp.Companion.texts
import com.galtevia.dadepoint.api.addGroups
import com.galtevia.dadepoint.api.findCollectList
import com.galtevia.dadepoint.api.findGroupsList
import com.galtevia.dadepoint.api.findMyPointsList
import com.galtevia.dadepoint.api.saveCollectPoint
import com.galtevia.dadepoint.api.saveMyPoint
import com.galtevia.dadepoint.api.saveZanPoint
import com.galtevia.dadepoint.ui.MainActivity
import com.galtevia.dadepoint.ui.home.tab1.activity.FeedbackActivity
import com.galtevia.dadepoint.ui.home.tab2.fragment.MineFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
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

/** Jobs C2, C4–C9 and C11 (my, collected, shown, shared and ranked points) through the screens. */
@RunWith(RobolectricTestRunner::class)
class PointJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = server()
        @JvmStatic @AfterClass fun stop() = DaDePointServer.stop()
    }

    /**
     * Clears the fixed position, so a test that sets none starts without a location.
     */
    @After
    fun noFix() = LocationClient.setPosition(null)

    private val app get() = RuntimeEnvironment.getApplication()


    /**
     * The activity class is loaded from the intent's component name, so any started screen can be
     * built.
     */
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { settle(1000) }

    private fun <T : Activity> open(cls: Class<T>, block: Intent.() -> Unit = {}) = launch(Intent(app, cls).apply(block)) as T

    /** Taps [id] on MineFragment (in a plain host) and opens the screen it starts. */
    private fun fromMine(id: Int): Activity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        mine.requireView().findViewById<View>(id).performClick()
        return launch(next(host)!!)
    }

    /**
     * list defaults to the main recycler. c6 passes the group-tag list instead.
     */
    private fun row(a: Activity, i: Int, id: Int, list: Int = R.id.recycler): View =
        a.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)

    /**
     * Reads adapter models rather than views, so rows off screen count too. A null model list
     * gives an empty list. Any model that is not a DataListBean makes the cast throw.
     */
    private fun shown(a: Activity) = a.findViewById<RecyclerView>(R.id.recycler).bindingAdapter.models.orEmpty().map { (it as DataListBean).title }

    /**
     * Logs in as phone and saves a point with the given coordinates and title as its address
     * suffix. It returns the new id, and the !! throws if none comes back.
     */
    private fun point(phone: String, title: String, lat: String, lon: String, type: String = "0") = runBlocking {
        logIn(phone)
        saveMyPoint(lat, lon, title, type, title, "杭州市$title", view = "0").id!!
    }

    /**
     * Logs in as the collector, so the points collected belong to another user.
     */
    private fun collect(phone: String, vararg ids: String) = runBlocking { logIn(phone); ids.forEach { saveCollectPoint(it) } }

    @Test
    fun c2MyPointsFromMineAreListedAndOneIsDeleted() {
        point("13515000011", "北门", "30.30", "120.10")
        // The second point is saved by the user who is still logged in.
        runBlocking { saveMyPoint("30.10", "120.30", "南门", "0", "南门", "杭州市南门", view = "0") }
        val a = fromMine(R.id.tvMyPoint)
        assertTrue(a is CustomRecyclerAct)
        assertEquals("我的点位", a.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(shown(a).containsAll(listOf("南门", "北门")))
        // Row 0 is the newer point, which is the one deleted, so only the first stays on the
        // server.
        row(a, 0, R.id.tvDeletePoint).performClick()
        settle(800)
        assertEquals(listOf("北门"), runBlocking { findMyPointsList("1") }.dataList!!.map { it.title })
        assertFalse(shown(a).contains("南门"))
    }

    @Test
    fun c4ALikeAndADislikeFromTheListReachTheServer() {
        point("13515000012", "东湖", "30.50", "120.50")
        val a = open(CustomRecyclerAct::class.java) { putExtra("type", 1) }
        row(a, 0, R.id.tvZan).performClick()
        settle(600)
        row(a, 0, R.id.tvCai).performClick()
        settle(600)
        val p = runBlocking { findMyPointsList("1") }.dataList!!.single()
        assertEquals("1" to "1", p.zans to p.cais)   // each toggles its own, as the row does
        // The row's counts must equal the server's.
        assertEquals(p.zans to p.cais, (row(a, 0, R.id.tvZan) as TextView).text.toString() to (row(a, 0, R.id.tvCai) as TextView).text.toString())
    }

    @Test
    fun c5CollectedPointsFromMineAreSearchedAndFiltered() {
        val east = point("13515000013", "东门", "30.31", "120.31")
        val west = runBlocking { saveMyPoint("30.41", "120.41", "西门", "1", "西门", "杭州市西门", view = "0").id!! }
        collect("13515000014", east, west)
        val a = fromMine(R.id.tvPointCollect)
        assertTrue(shown(a).containsAll(listOf("东门", "西门")))
        a.findViewById<EditText>(R.id.etSearch).setText("东")
        settle(800)
        assertTrue(shown(a).contains("东门") && !shown(a).contains("西门"))
        a.findViewById<EditText>(R.id.etSearch).setText("北")
        settle(800)
        // A search with no match shows only the empty-state text.
        assertEquals(listOf("暂无数据"), texts(a.findViewById(R.id.state)))
        a.findViewById<EditText>(R.id.etSearch).setText("")
        settle(800)
        val rows = texts(a.findViewById(R.id.state))   // the rows laid out on screen, with nothing over them
        assertTrue(rows.containsAll(listOf("西门", "杭州市西门")) && "暂无数据" !in rows)
        a.findViewById<View>(R.id.tvType).performClick().also { settle(300) }
        val pop = shadowOf(app).latestPopupWindow
        // West was saved with type "1" and East with "0". The third option in the pop-up keeps
        // West only.
        pop.contentView.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(2)!!.itemView
            .findViewById<View>(R.id.tvTitle).performClick()
        settle(800)
        assertEquals("夜晚", a.findViewById<TextView>(R.id.tvType).text.toString())
        assertTrue(shown(a).contains("西门") && !shown(a).contains("东门"))
    }

    @Test
    fun c6ACollectedPointJoinsAGroupAndAnotherIsUncollected() {
        val up = point("13515000015", "上塘", "30.32", "120.32")
        val down = runBlocking { saveMyPoint("30.42", "120.42", "下塘", "0", "下塘", "杭州市下塘", view = "0").id!! }
        collect("13515000016", up, down)
        val gid = runBlocking { addGroups("早班").id!! }
        val a = open(PointCollectAct::class.java)
        // The point collected last comes first.
        assertEquals("下塘", (row(a, 0, R.id.tvPointName) as TextView).text.toString())
        row(a, 0, R.id.tvJoinGroup).performClick()
        settle(600)
        assertTrue(texts(layer(a)).contains("加入分组"))
        layer(a).findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.tvTitle).performClick()
        settle(800)
        // Only the point added to the group is listed under its id.
        assertEquals(listOf("下塘"), runBlocking { findCollectList("1", "", "", "", "", gid) }.dataList!!.map { it.title })
        // the group tag filters the list
        row(a, 0, R.id.tvTitle, R.id.rcvGroupName).performClick()
        settle(800)
        assertTrue(shown(a).contains("下塘") && !shown(a).contains("上塘"))
        row(a, 0, R.id.tvCancelCollect).performClick()
        settle(800)
        // Uncollecting the grouped point leaves only the other.
        assertEquals(listOf("上塘"), runBlocking { findCollectList("1", "", "", "", "", "") }.dataList!!.map { it.title })
    }

    @Test
    fun c7AGroupIsRenamedThenDeleted() {
        logIn("13515000017")
        runBlocking { addGroups("白班") }
        val a = open(GroupManagerAct::class.java)
        row(a, 0, R.id.tvEdit).performClick()
        // The rename dialog opens filled with the current name.
        layer(a).findViewById<EditText>(R.id.etContent).apply { assertEquals("白班", text.toString()) }.setText("晚班")
        layer(a).findViewById<View>(R.id.sure).performClick()
        settle(800)
        assertEquals(listOf("晚班"), runBlocking { findGroupsList() }!!.map { it.title })
        assertTrue(shown(a).contains("晚班"))
        row(a, 0, R.id.tvDelete).performClick()
        layer(a).findViewById<View>(R.id.cancel).performClick() // "是"
        settle(800)
        // Deleting the only group leaves the server's group list empty.
        assertTrue(runBlocking { findGroupsList() }!!.isEmpty())
    }

    @Test
    fun c8ACollectedPointShowsOnTheMapWithItsDetailCard() {
        val id = point("13515000018", "武林", "30.2710", "120.1620")
        collect("13515000019", id)
        val row = runBlocking { findCollectList("1", "", "", "", "", "") }.dataList!!.single()
        // The user's fix differs from the point, so the check below shows the map centred on the
        // point, not on the user.
        LocationClient.setPosition(LatLng(30.2741, 120.1551))
        val a = open(PointLocationAct::class.java) { putExtra("locData", row); putExtra("type", "1") }
        settle(1000)
        assertEquals(30.2710, (a as PointLocationAct).findViewById<com.baidu.mapapi.map.MapView>(R.id.mMap).map.mapStatus.target.latitude, 1e-9)
        val card = layer(a)
        assertTrue(texts(card).contains("武林"))
        card.findViewById<View>(R.id.tvPointFeedback).performClick()
        val feedback = next(a)!!
        assertEquals(FeedbackActivity::class.java.name to id, feedback.component!!.className to feedback.getStringExtra("pointId"))
    }

    @Test
    fun c9ASharedPointLinkOpensThePointOnTheMap() {
        val id = point("13515000020", "断桥", "30.2590", "120.1510")
        logIn("13515000021")
        LocationClient.setPosition(LatLng(30.2741, 120.1551))
        // A view link with openType 3 and a point id makes MainActivity start the shared-point
        // screen for that id.
        val main = launch(Intent(Intent.ACTION_VIEW, Uri.parse("dadepoint://open?openType=3&pointID=$id")).setClass(app, MainActivity::class.java))
        val a = launch(next(main)!!)
        settle(1000)
        assertTrue(a is PointLocationShareAct)
        assertTrue(texts(layer(a)).contains("断桥"))
        assertEquals(30.2590, a.findViewById<com.baidu.mapapi.map.MapView>(R.id.mMap).map.mapStatus.target.latitude, 1e-9)
        a.findViewById<View>(R.id.ivBack).performClick()
        // Back from the shared-point screen starts MainActivity rather than just closing.
        assertEquals(MainActivity::class.java.name, next(a)!!.component!!.className)
    }

    @Test
    fun c11RankingsListLikedPointsAndTheirOwners() {
        val id = point("13515000022", "龙翔", "30.60", "120.60")
        // A second user likes the point, so it and its owner appear in the rankings.
        runBlocking { logIn("13515000023"); saveZanPoint(id) }
        val a = open(PointRankAct::class.java)
        val all = texts(a.window.decorView)
        assertTrue(all.toString(), all.containsAll(listOf("点赞总榜数", "综合评价榜", "龙翔", "用户0022")))
    }
}
