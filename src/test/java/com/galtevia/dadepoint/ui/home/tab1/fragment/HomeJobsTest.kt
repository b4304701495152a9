/*
 * Runs the home map jobs inside a real MainActivity. open logs a user in, lets a setup block act
 * as that user on the DaDePointServer, and sets location permission, the guide flag and the device
 * position; only then does it build the activity and wait for its first loads. Tests act through
 * the HomeFragment's binding, its map, the top dialog layer or taps by visible text, and they
 * check views, markers, started intents and services. close tears the activity down after each
 * test and clears the static position and places, since both outlive a test.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.Places
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp
import com.galtevia.dadepoint.StartApp.Companion.layer
import com.galtevia.dadepoint.StartApp.Companion.logIn
import com.galtevia.dadepoint.StartApp.Companion.settle
import com.galtevia.dadepoint.StartApp.Companion.tap
import com.galtevia.dadepoint.StartApp.Companion.texts
import com.galtevia.dadepoint.api.findGameList
import com.galtevia.dadepoint.api.findTanInfo
import com.galtevia.dadepoint.api.saveGameAmount
import com.galtevia.dadepoint.api.saveGameOrder
import com.galtevia.dadepoint.api.saveMyPoint
import com.galtevia.dadepoint.api.updateWz
import com.galtevia.dadepoint.ext.gameId
import com.galtevia.dadepoint.ext.hasGuide
import com.galtevia.dadepoint.ext.kind
import com.galtevia.dadepoint.ext.searchHistoryList
import com.galtevia.dadepoint.ext.getHasLocationPermission
import com.galtevia.dadepoint.ext.setHasLocationPermission
import com.galtevia.dadepoint.ui.home.tab2.activity.CustomRecyclerAct
import com.galtevia.dadepoint.service.PlayingMusicServices
import com.galtevia.dadepoint.ui.MainActivity
import com.galtevia.dadepoint.ui.home.tab2.activity.MatchAct
import com.galtevia.dadepoint.ui.home.tab2.activity.PointSearchAct
import com.galtevia.dadepoint.ui.home.tab2.fragment.MineFragment
import kotlinx.coroutines.CoroutineScope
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
import java.time.LocalDate
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowToast
import server.DaDePointServer

/** Jobs B1–B12: the home map tab as MainActivity shows it, on the loopback backend and the map stand-ins. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = StartApp.server()
        @JvmStatic @AfterClass fun stop() = StartApp.stop()
        /**
         * The device position every test starts from; open feeds it to LocationClient.
         */
        val HERE = LatLng(30.2741, 120.1551)
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Nullable so that close also runs when a test never opened the screen; the podium test calls
     * close itself and then opens again.
     */
    private var controller: ActivityController<MainActivity>? = null
    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        // The position and the places are static, so they are cleared here or the next test would
        // start with them.
        LocationClient.setPosition(null)
        Places.clear()
    }

    /** Logs [phone] in, runs [setup] as that user, then opens the main screen at [HERE]. */
    private fun open(phone: String, guide: Boolean = true, setup: suspend CoroutineScope.() -> Unit = {}) {
        logIn(phone)
        // The setup runs before the activity exists, so the screen's first requests already see
        // its data.
        runBlocking { setup() }
        app.setHasLocationPermission(true)
        app.hasGuide = guide
        LocationClient.setPosition(HERE)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller!!.get()
        // single() fails the test if the main screen holds no HomeFragment or more than one.
        home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        settle(2500)
    }

    private fun markers() = home.mBaiduMap!!.overlays.filterIsInstance<Marker>()
    /**
     * Markers with no pointId, such as other users' cars, drop out; sorting lets the ids be
     * compared as lists.
     */
    private fun pointIds() = markers().mapNotNull { it.extraInfo?.getString("pointId") }.sorted()

    /** The top layer over the main screen that holds [id]. */
    private fun layerWith(id: Int): View = (main.window.decorView as ViewGroup).let { d ->
        (d.childCount - 1 downTo 1).map(d::getChildAt).first { it.findViewById<View>(id) != null }
    }

    /** Taps the list row (id rl) that shows [text], as a user taps a BRV row. */
    private fun tapRow(root: View, text: String) {
        // A depth-first search for a TextView whose text equals text exactly; the loop below
        // climbs from it to the row's rl ancestor, which carries the click.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(root)!!
        while (v.id != R.id.rl) v = v.parent as View
        v.performClick()
    }

    @Test
    fun b1MapShowsCarsBadgesAndTheColourLegend() {
        logIn("13514000001")
        // updateWz takes longitude, latitude and heading, so this user's car sits at 30.275 N
        // turned 90°, which is how its marker is picked out below.
        runBlocking { updateWz("120.156", "30.275", "90") }
        open("13514000002")
        val car = markers().single { it.extraInfo?.getString("pointId") == null && it.rotate == 90f }
        assertEquals(30.275, car.position.latitude, 1e-9)
        // A tap on a car is not handled, so performMarkerClick returns false.
        assertFalse("a car is no point to open", home.mBaiduMap!!.performMarkerClick(car))
        assertEquals(Color.parseColor("#FF3B30"), (home.binding.color1.background as ColorDrawable).color)
        assertEquals(Color.parseColor("#34C759"), (home.binding.color4.background as ColorDrawable).color)
        assertTrue("welcome notice unread", home.binding.ivState.isShown)
        assertFalse("no props", home.binding.tvPropNum.isShown)
        home.binding.btnNotice.performClick()
        val notices = shadowOf(main).nextStartedActivity
        assertEquals(CustomRecyclerAct::class.java.name to 4, notices.component!!.className to notices.getIntExtra("type", 0))
    }

    @Test
    fun b2FilterChosenAndSavedReachesTheRequest() {
        var other = ""
        var mine = ""
        logIn("13514000003")
        runBlocking { other = saveMyPoint("30.2760", "120.1570", "他人点", "0", "他人", "杭州市", view = "0").id!! }
        // Another user's point, saved before login, and this user's own point both show before
        // filtering.
        open("13514000004") { mine = saveMyPoint("30.2730", "120.1540", "我的点", "1", "我的", "杭州市", view = "0").id!! }
        assertEquals(listOf(other, mine).sorted(), pointIds())

        home.binding.btnFilter.performClick()
        settle(800)
        val dialog = layer(main)
        assertTrue(texts(dialog).toString(), texts(dialog).containsAll(listOf("点位", "平台", "我的", "队员", "白天", "夜晚", "保存")))
        // Choosing 我的 and saving sets the filter's cate to "1" and leaves only this user's point
        // on the map.
        tapRow(dialog, "我的")
        settle(300)
        dialog.findViewById<View>(R.id.btnSave).performClick()
        settle(1500)
        assertEquals("1", home.filterBean!!.cate)
        assertEquals(listOf(mine), pointIds())
        assertFalse(dialog.isAttachedToWindow)
    }

    @Test
    fun b3SearchPicksAPlaceIntoTheCardAndHistory() {
        open("13514000005")
        // Places.add registers a place for the search to return; typing 文化, which is part of its
        // name, finds it.
        Places.add(PoiInfo().apply { name = "西湖文化广场"; address = "杭州市下城区"; location = LatLng(30.28, 120.17) })
        home.binding.tvSearch.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PointSearchAct::class.java.name, intent.component!!.className)
        // The search screen gets the device latitude from HERE as currentLatitude.
        assertEquals(HERE.latitude, intent.getDoubleExtra("currentLatitude", 0.0), 1e-9)
        val search = Robolectric.buildActivity(PointSearchAct::class.java, intent).setup().get()
        settle(500)
        search.findViewById<EditText>(R.id.etSearch).setText("文化")
        settle(500)
        // Picking the row finishes the search and fills both the home card and the saved history.
        tapRow(search.window.decorView, "西湖文化广场")
        settle(500)
        assertTrue(search.isFinishing)
        assertTrue(home.binding.llLocation.isShown)
        assertEquals("西湖文化广场", home.binding.tvTitle.text.toString())
        assertTrue(app.searchHistoryList.contains("西湖文化广场"))
    }

    /** Long-presses the map beside a known place (B4's path, also the setup of B5). */
    private fun pick(place: LatLng) {
        Places.add(PoiInfo().apply { name = "断桥残雪"; address = "杭州市西湖区北山街"; location = place })
        // The long-press lands 0.0001° of latitude, about 11 m, north of the place, and still
        // resolves to that place.
        home.mBaiduMap!!.performMapLongClick(LatLng(place.latitude + 0.0001, place.longitude))
        settle(300)
    }

    @Test
    fun b4LongPressShowsTheNearestPlace() {
        open("13514000006")
        assertFalse(home.binding.ivBack.isShown)   // 返回 only once a place is picked
        pick(LatLng(30.2600, 120.1500))
        assertTrue(home.binding.llLocation.isShown)
        assertEquals("断桥残雪", home.binding.tvTitle.text.toString())
        assertEquals("杭州市西湖区北山街", home.binding.tvContent.text.toString())
        // Tapping 返回 hides the card again.
        assertTrue(tap(main, "返回"))
        assertFalse(home.binding.llLocation.isShown)
    }

    @Test
    fun b5NavigationSendsThePickedPlaceNotTheDevice() {
        open("13514000007")
        val place = LatLng(30.2300, 120.1000)
        pick(place)
        fun navigate(app: String): String {
            home.binding.btnNavigation.performClick()
            settle(300)
            assertTrue(tap(main, app))
            // Each call opens the chooser, taps one map app and returns the data URI of the intent
            // it starts.
            return shadowOf(main).nextStartedActivity.data.toString()
        }
        val baidu = navigate("百度地图")
        // Baidu's URI carries location=lat,lon and must match within 0.001°; Gaode and Tencent are
        // checked within 0.01°, and Tencent also carries the address.
        val at = Regex("location=([0-9.]+),([0-9.]+)&").find(baidu)!!.groupValues
        assertEquals(place.latitude, at[1].toDouble(), 0.001)
        assertEquals(place.longitude, at[2].toDouble(), 0.001)
        val gaode = Regex("lat=([0-9.]+)&lon=([0-9.]+)").find(navigate("高德地图"))!!.groupValues
        assertEquals(place.latitude, gaode[1].toDouble(), 0.01)
        assertEquals(place.longitude, gaode[2].toDouble(), 0.01)
        val tencent = Regex("to=(.+)&tocoord=([0-9.]+),([0-9.]+)").find(navigate("腾讯地图"))!!.groupValues
        assertEquals("杭州市西湖区北山街", tencent[1])
        assertEquals(place.latitude, tencent[2].toDouble(), 0.01)
    }

    @Test
    fun b6TappingAPointPaysWithTheFreeQuotaAndShowsItsDetails() {
        logIn("13514000008")
        val id = runBlocking { saveMyPoint("30.2900", "120.1700", "萧山点", "0", "萧山", "杭州市萧山区", view = "0") }.id!!
        open("13514000009")
        // The marker of another user's point. Tapping it asks to spend a free view, and continuing
        // opens the details and adds one selection overlay.
        home.mBaiduMap!!.performMarkerClick(markers().single { it.extraInfo?.getString("pointId") == id })
        settle(800)
        assertTrue(texts(layer(main)).toString(), texts(layer(main)).any { it.startsWith("今日剩余免费次数") })
        assertTrue(tap(main, "继续查看"))
        settle(1000)
        assertTrue(texts(layer(main)).toString(), texts(layer(main)).contains("萧山点"))
        assertEquals(1, home.pointSelectOverlayList.size)
    }

    @Test
    fun b7BroadcastSwitchStartsAndStopsTheMusicService() {
        // kind is set during setup, before the screen starts.
        open("13514000010") { app.kind = "1" }
        val services = shadowOf(app)
        // Drains the services started while the screen opened, so the next one read is the
        // broadcast's.
        while (services.nextStartedService != null) Unit
        home.binding.btnBroadcast.performClick()
        assertTrue(tap(main, "是"))
        val on = services.nextStartedService
        assertEquals(PlayingMusicServices::class.java.name, on.component!!.className)
        // Type 1 starts playback; pausing later sends type 3.
        assertEquals(1, on.getIntExtra("type", 0))
        assertTrue(on.getStringExtra("musicSource")!!.endsWith("/media/bao1.wav"))
        home.binding.btnBroadcast.performClick()
        assertTrue(texts(layer(main)).contains("是否暂停语音播报？"))
        assertTrue(tap(main, "是"))
        assertEquals(3, services.nextStartedService.getIntExtra("type", 0))
    }

    @Test
    fun b8ReportingAnOrderGivesARandomReward() {
        open("13514000011")
        home.binding.btnCreateOrder.performClick()
        settle(1000)
        val shown = texts(layer(main))
        // The reward amount varies, so the regex accepts 1 to 5.
        assertTrue(shown.toString(), shown.contains("随机奖励") && shown.any { Regex("您已完成接单，奖励[1-5]个豆芽").matches(it) })
    }

    /** S6: without the saved flag the action asks first; a grant saves the flag and runs the action that waited. */
    @Test
    fun locationGrantRunsTheWaitingAction() {
        open("13514000017")
        // The saved flag is cleared after opening while the system grant stays. The order button
        // therefore asks first, and the grant then lets the waiting order go through.
        app.setHasLocationPermission(false)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        home.binding.btnCreateOrder.performClick()
        assertTrue(texts(layer(main)).contains("位置权限申请"))
        assertTrue(tap(main, "去申请"))
        settle(1000)
        assertTrue(app.getHasLocationPermission())
        assertTrue(texts(layer(main)).toString(), texts(layer(main)).contains("随机奖励"))
    }

    @Test
    fun b9GuideAndBannerPopUps() {
        open("13514000012", guide = false)
        val banner = layerWith(R.id.banner)
        // The banner comes first; closing it empties the server's pop-up list, and the guide layer
        // is there afterwards.
        assertTrue(tap(main, "关闭"))
        settle(500)
        assertFalse(banner.isAttachedToWindow)
        assertTrue(runBlocking { findTanInfo("1") }.dataList!!.isEmpty())
        val guide = layerWith(R.id.tvNewAddress)
        // Tapping the guide's rl saves hasGuide and shows the match float.
        guide.findViewById<View>(R.id.rl).performClick()
        settle(500)
        assertTrue(app.hasGuide)
        assertFalse(guide.isAttachedToWindow)
        assertTrue(home.binding.rlMatchFloat.isShown)
    }

    @Test
    fun b9APodiumPlaceOfAFinishedMatchDayPopsUpOnce() {
        // Joins the day's match, pays, reports 80 and ends the day, so the screen opens on a
        // finished day with a podium place.
        open("13514000018") {
            val game = findGameList("2").dataList!![0].id!!
            assertTrue(DaDePointServer.markPaid(saveGameOrder(game).orderSn!!))
            saveGameAmount(game, "80")
            DaDePointServer.endDay()
        }
        val prize = layerWith(R.id.sure)
        val note = prize.findViewById<TextView>(R.id.tvContent).text.toString()
        // The note names today's date and a place from 1 to 3, with a whole number of 金豆.
        assertTrue(note, note.matches(Regex("恭喜您在${LocalDate.now()}的无限道具赛中获得第[123]名，奖励\\d+金豆")))
        prize.findViewById<View>(R.id.sure).performClick()
        settle(500)
        assertFalse(prize.isAttachedToWindow)
        // Reopening as the same user must not show the prize again.
        close()
        open("13514000018")
        assertFalse(texts(main.window.decorView).any { it.startsWith("恭喜您") })
    }

    @Test
    fun b10FloatingWindowFollowsTheOverlayPermission() {
        open("13514000013")
        val wm = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE))
        // Only views added with TYPE_APPLICATION_OVERLAY count, so the activity's own windows are
        // ignored.
        fun overlays() = wm.views.filter { (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
        // With overlay drawing refused, the request ends in the failure toast and adds no window;
        // once drawing is allowed, exactly one overlay is added.
        ShadowSettings.setCanDrawOverlays(false)
        assertTrue(tap(main, "悬浮窗"))
        assertTrue(tap(main, "去申请"))
        assertEquals("获取显示在其他应用上层权限失败", ShadowToast.getTextOfLatestToast())
        assertTrue(overlays().isEmpty())
        ShadowSettings.setCanDrawOverlays(true)
        assertTrue(tap(main, "悬浮窗"))
        assertTrue(tap(main, "去申请"))
        assertEquals(1, overlays().size)
        // The overlay hides on the tab_cropping_order tab and shows again on tab_office.
        main.findViewById<View>(R.id.tab_cropping_order).performClick()
        assertEquals(View.GONE, overlays()[0].visibility)
        main.findViewById<View>(R.id.tab_office).performClick()
        assertEquals(View.VISIBLE, overlays()[0].visibility)
    }

    @Test
    fun b11MatchWindowShowsMyRank() {
        var game = ""
        open("13514000014") {
            game = findGameList("2").dataList!![0].id!!
            assertTrue(DaDePointServer.markPaid(saveGameOrder(game).orderSn!!))
            // A paid entry with 300 reported and the game id saved makes the float show this user
            // at rank 1.
            saveGameAmount(game, "300")
            app.gameId = game
        }
        assertTrue(home.binding.rlMatchFloat.isShown)
        assertEquals("无限道具赛", home.binding.tvMatchType.text.toString())
        assertEquals("300元", home.binding.tvLiushui.text.toString())
        assertEquals("1", home.binding.tvRank.text.toString())
    }

    @Test
    fun b12TabsSwitchFragmentsAndTheCentreButtonOpensMatches() {
        open("13514000015")
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        main.findViewById<View>(R.id.tab_cropping_order).performClick()
        // Tab switches commit their fragment transactions later; running them now makes isHidden
        // current.
        main.supportFragmentManager.executePendingTransactions()
        assertTrue(home.isHidden)
        assertFalse(mine.isHidden)
        main.findViewById<View>(R.id.tab_office).performClick()
        main.supportFragmentManager.executePendingTransactions()
        assertFalse(home.isHidden)
        main.findViewById<View>(R.id.tvJoinMatch).performClick()
        assertEquals(MatchAct::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun propDialogOpensItsPagesEachTime() {
        open("13514000016")
        // Opened twice, so the second opening must also place its PropChildFra pages inside this
        // dialog's pager.
        repeat(2) {
            home.binding.btnProt.performClick()
            settle(800)
            val dialog = layer(main)
            assertTrue(texts(dialog).toString(), texts(dialog).containsAll(listOf("待使用", "已使用", "已失效", "￥0")))
            val pages = main.supportFragmentManager.fragments.filterIsInstance<PropChildFra>()
            val pager = dialog.findViewById<View>(R.id.viewpager)
            assertTrue("open $it", pages.isNotEmpty() && pages.all { p -> p.view?.parent === pager })
            // The buy-record button is found through the decor view, because it sits in the
            // dialog, and it starts a list of type 5.
            main.window.decorView.findViewById<View>(R.id.btnPropBuyRecord).performClick()
            assertEquals(5, shadowOf(main).nextStartedActivity.getIntExtra("type", 0))
            // Tapping the dialog's root dismisses it before the next round.
            dialog.performClick()
            settle(300)
            assertFalse(dialog.isAttachedToWindow)
        }
    }
}
