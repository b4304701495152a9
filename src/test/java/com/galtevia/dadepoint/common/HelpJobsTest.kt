/*
 * Starts one backend for the class and puts its API address into a system property before any
 * activity is built. Different phone numbers then log in in turn, so one account files a rescue
 * request and another accepts or reports it. Checks go both to the screens (dialog views, toasts,
 * displayed texts) and to the server through Api functions called inside runBlocking.
 */
package com.galtevia.dadepoint.common

import android.widget.EditText
import android.widget.TextView
import com.galtevia.dadepoint.ext.isws
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp.Companion.logIn
import com.galtevia.dadepoint.StartApp.Companion.settle
import com.galtevia.dadepoint.StartApp.Companion.layer
import com.galtevia.dadepoint.StartApp.Companion.roots
import com.galtevia.dadepoint.StartApp.Companion.tap
import com.galtevia.dadepoint.StartApp.Companion.texts
import com.galtevia.dadepoint.api.getUserInfo
import com.galtevia.dadepoint.api.findRescueList
import com.galtevia.dadepoint.api.getIndexInfo
import com.galtevia.dadepoint.api.saveRescueOrder
import com.galtevia.dadepoint.api.saveRescueOrderDo
import com.galtevia.dadepoint.ext.carno
import com.galtevia.dadepoint.ext.phoneone
import com.galtevia.dadepoint.ui.home.tab2.activity.MyAttendHelpAct
import kotlinx.coroutines.runBlocking
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.galtevia.dadepoint.ext.setHasLocationPermission
import com.galtevia.dadepoint.ui.MainActivity
import com.galtevia.dadepoint.ui.home.tab1.activity.LocationActivity
import org.robolectric.Shadows.shadowOf
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.DaDePointServer

/** Jobs D1–D5 (rescue) through the app's dialogs and screens against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class HelpJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() {
            DaDePointServer.start(0)
            System.setProperty("dadepoint.api", DaDePointServer.api())
        }

        @JvmStatic @AfterClass fun stop() = DaDePointServer.stop()
    }

    /**
     * A getter, so every use reads the application Robolectric holds for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Fills the rescue profile dialog that completeHelpDialog opens over MyAttendHelpAct with the
     * given car number and a fixed brand, colour and first contact. It then presses sure, waits
     * 1.5 s and returns the dialog view so callers can check whether it closed.
     */
    private fun profileDialog(car: String): android.view.View {
        val act = Robolectric.buildActivity(MyAttendHelpAct::class.java).setup().get()
        settle(500)
        completeHelpDialog(act)
        val d = layer(act)
        d.findViewById<EditText>(R.id.etCarNo).setText(car)
        d.findViewById<EditText>(R.id.etCarBrand).setText("比亚迪")
        d.findViewById<EditText>(R.id.etCarColor).setText("白色")
        d.findViewById<EditText>(R.id.etContact1).setText("13911112222")
        d.findViewById<TextView>(R.id.sure).performClick()
        settle(1500)
        return d
    }

    @Test
    fun d1RescueProfileIsSavedOnServerAndPrefs() {
        logIn("13700000001")
        val d = profileDialog("粤B12345")
        // The accepted profile shows up through the carno, phoneone and isws extensions as well as
        // in the server's user info.
        assertEquals("粤B12345", app.carno)
        assertEquals("13911112222", app.phoneone)
        assertEquals("1", app.isws)
        val user = runBlocking { getUserInfo() }
        assertEquals("粤B12345", user.carno)
        assertTrue(!d.isAttachedToWindow)
    }

    @Test
    fun anEmptyCarNumberIsRefused() {
        logIn("13700000002")
        val d = profileDialog("")
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast())
        assertTrue(d.isAttachedToWindow)
        // orEmpty makes a missing carno compare equal to an empty one.
        assertEquals("", runBlocking { getUserInfo() }.carno.orEmpty())
    }

    @Test
    fun d2AddressPickerTakesTextBeforeTheFixAndAFixWithoutAnAddress() {
        val pick = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        pick.findViewById<EditText>(R.id.et_search).setText("写字楼")   // no fix yet
        LocationClient.setPosition(LatLng(45.0, 90.0))   // no place within 1 km: the fix has no city
        // The finally clears the set position even when settling throws, so later tests don't
        // start with this fix.
        try { settle(1500) } finally { LocationClient.setPosition(null) }
        assertEquals("", pick.mCity)
        pick.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        assertTrue(pick.isFinishing)
    }

    @Test
    fun d4AnAcceptedRescueIsListedAsOngoing() {
        logIn("13700000005")
        // Wrapped in assertEquals, so the test stops here if the request is refused. The request
        // point and the index query point differ by about 0.001 degrees, roughly a hundred metres.
        runBlocking { assertEquals("0", saveRescueOrder("浙A55555", "大众", "黑色", "13922223333", "", "30.2741", "120.1551", "浙江省", "杭州市", "西湖区", "杭州市西湖区", "").result) }
        logIn("13700000006")
        runBlocking {
            // single() fails unless exactly one rescue is offered near that point, so the id
            // accepted is the one just filed.
            val id = getIndexInfo("30.275", "120.156").rescueList!!.single().id.toString()
            assertEquals("0", saveRescueOrderDo(id).result)
        }
        val act = Robolectric.buildActivity(MyAttendHelpAct::class.java).setup().get()
        settle(2500)
        // The text list is passed as the failure message, so a miss prints everything on screen.
        assertTrue(texts(act.window.decorView).toString(), texts(act.window.decorView).contains("浙A55555"))
    }

    @Test
    fun d5AReportIsEnteredAndViewed() {
        logIn("13700000007")
        runBlocking { saveRescueOrder("浙A66666", "大众", "黑色", "13922223333", "", "30.2741", "120.1551", "浙江省", "杭州市", "西湖区", "杭州市西湖区", "") }
        logIn("13700000008")
        // also sends the accept and still yields the id for the report dialog.
        val id = runBlocking { getIndexInfo("30.275", "120.156").rescueList!!.single().id.toString().also { saveRescueOrderDo(it) } }
        val act = Robolectric.buildActivity(MyAttendHelpAct::class.java).setup().get()
        act.helpInfoInputDialog(id)
        val d = layer(act)
        d.findViewById<android.widget.RadioButton>(R.id.rbReport).isChecked = true
        d.findViewById<EditText>(R.id.etContent).setText("虚假求助")
        d.findViewById<TextView>(R.id.sure).performClick()
        settle(1500)
        // The ended request must be the only entry these arguments return; its kind reads "2" once
        // the report button was chosen.
        val ended = runBlocking { findRescueList("2", "1") }.dataList!!.single()
        assertEquals("2" to "虚假求助", ended.kind to ended.content)
        // The view dialog gets the bean the server returned, so it shows what was stored.
        act.helpInfoViewDialog(ended)
        assertTrue(texts(layer(act)).contains("虚假求助"))
    }
}
