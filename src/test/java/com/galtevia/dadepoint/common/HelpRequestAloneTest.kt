/*
 * Runs two users in turn against the class's StartApp server. The first fills the rescue profile,
 * opens the send dialog with a fixed place, swaps its address through LocationActivity and sends.
 * The second gets a fix about a hundred metres away, opens MainActivity and reacts to the dialog
 * that appears over it. Each test clears the set position and destroys MainActivity in finally, so
 * a failing assertion leaves neither behind.
 */
package com.galtevia.dadepoint.common

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.Places
import com.galtevia.dadepoint.ui.home.tab1.activity.LocationActivity
import android.widget.TextView
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp
import com.galtevia.dadepoint.StartApp.Companion.layer
import com.galtevia.dadepoint.StartApp.Companion.logIn
import com.galtevia.dadepoint.StartApp.Companion.settle
import com.galtevia.dadepoint.StartApp.Companion.tap
import com.galtevia.dadepoint.StartApp.Companion.texts
import com.galtevia.dadepoint.api.getIndexInfo
import com.galtevia.dadepoint.api.saveRescueOrder
import com.galtevia.dadepoint.ext.setHasLocationPermission
import kotlinx.coroutines.runBlocking
import com.galtevia.dadepoint.ui.MainActivity
import com.galtevia.dadepoint.ui.home.tab2.activity.MyAttendHelpAct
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
import org.robolectric.shadows.ShadowToast

/** D2 (with a changed address) then D3: one user's rescue request pops up on the home poll of a user nearby, who accepts or declines it. */
@RunWith(RobolectricTestRunner::class)
class HelpRequestAloneTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = StartApp.server()
        @JvmStatic @AfterClass fun stop() = StartApp.stop()
    }

    @Test
    fun d2RequestReachesAUserNearbyWhoAcceptsItD3() {
        logIn("13700000003")
        val host = Robolectric.buildActivity(MyAttendHelpAct::class.java).setup().get()
        completeHelpDialog(host)
        layer(host).run {
            findViewById<EditText>(R.id.etCarNo).setText("粤B77777")
            findViewById<EditText>(R.id.etCarBrand).setText("比亚迪")
            findViewById<EditText>(R.id.etCarColor).setText("白色")
            findViewById<EditText>(R.id.etContact1).setText("13911112222")
            findViewById<TextView>(R.id.sure).performClick()
        }
        settle(1500)
        val poi = PoiInfo().apply { location = LatLng(30.2741, 120.1551); address = "杭州市西湖区"; province = "浙江省"; city = "杭州市" }
        sendHelpDialog(host, host, poi, 0)
        // 修改地址: LocationActivity lists the places near the fix; the one confirmed replaces the address
        Places.add(PoiInfo().apply { name = "西溪写字楼"; location = LatLng(30.2745, 120.1555); address = "杭州市西溪路1号"; city = "杭州市" })
        // The fix is set to the request's point, so the place added above, about 50 m off, lies
        // near it.
        LocationClient.setPosition(LatLng(30.2741, 120.1551))
        layer(host).findViewById<TextView>(R.id.btnChangeAddress).performClick()
        // Built from the intent host started, so the picker receives whatever extras the
        // change-address button put there.
        val pick = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        settle(1500)
        // The first row is expected to be the added place, since its address is what the second
        // user must see later.
        pick.findViewById<RecyclerView>(R.id.recycler).getChildAt(0).findViewById<View>(R.id.item).performClick()
        pick.findViewById<View>(R.id.btn_confirm).performClick()
        settle(500)
        layer(host).findViewById<TextView>(R.id.sure).performClick()
        settle(1500)
        assertEquals("求助已发出", ShadowToast.getTextOfLatestToast())

        logIn("13700000004")
        // Set before MainActivity is built, so its start-up already sees permission granted and a
        // fix about a hundred metres from the request.
        RuntimeEnvironment.getApplication().setHasLocationPermission(true)
        LocationClient.setPosition(LatLng(30.275, 120.156))
        val home = Robolectric.buildActivity(MainActivity::class.java)
        try {
            val main = home.setup().get()
            settle(4000)
            val shown = texts(layer(main))
            // The picked place's address must appear, not the poi's original one, which shows the
            // changed address reached the server.
            assertTrue(shown.toString(), shown.containsAll(listOf("13700000003", "粤B77777", "杭州市西溪路1号")))
            assertTrue(tap(main, "确定"))
            settle(1500)
            assertEquals(MyAttendHelpAct::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        } finally { LocationClient.setPosition(null); home.destroy() }
    }

    @Test
    fun d3ADeclinedRequestIsNotOfferedAgain() {
        logIn("13700000009")
        runBlocking { saveRescueOrder("浙A99999", "大众", "黑色", "13922223333", "", "30.2741", "120.1551", "浙江省", "杭州市", "西湖区", "杭州市西湖区", "") }
        logIn("13700000010")
        RuntimeEnvironment.getApplication().setHasLocationPermission(true)
        LocationClient.setPosition(LatLng(30.275, 120.156))
        val home = Robolectric.buildActivity(MainActivity::class.java)
        try {
            val main = home.setup().get()
            settle(4000)
            assertTrue(texts(layer(main)).contains("浙A99999"))
            layer(main).findViewById<TextView>(R.id.cancel).performClick()
            settle(1500)
            // After declining, the same index query offers this user no rescue, and the dialog
            // over MainActivity no longer shows the car number.
            assertEquals(0, runBlocking { getIndexInfo("30.275", "120.156") }.rescueList.orEmpty().size)
            assertFalse(texts(layer(main)).contains("浙A99999"))
        } finally { LocationClient.setPosition(null); home.destroy() }
    }
}
