package com.galtevia.dadepoint.common

import android.widget.EditText
import android.widget.TextView
import com.galtevia.dadepoint.ext.isws
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp.Companion.logIn
import com.galtevia.dadepoint.StartApp.Companion.settle
import com.galtevia.dadepoint.api.getUserInfo
import com.galtevia.dadepoint.ext.carno
import com.galtevia.dadepoint.ext.phoneone
import com.galtevia.dadepoint.ui.home.tab2.activity.MyAttendHelpAct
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
import org.robolectric.shadows.ShadowDialog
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

    private val app get() = RuntimeEnvironment.getApplication()

    private fun profileDialog(car: String): android.app.Dialog {
        val act = Robolectric.buildActivity(MyAttendHelpAct::class.java).setup().get()
        settle(500)
        completeHelpDialog(act)
        val d = ShadowDialog.getLatestDialog()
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
        assertEquals("粤B12345", app.carno)
        assertEquals("13911112222", app.phoneone)
        assertEquals("1", app.isws)
        val user = runBlocking { getUserInfo() }
        assertEquals("粤B12345", user.carno)
        assertTrue(!d.isShowing)
    }

    @Test
    fun anEmptyCarNumberIsRefused() {
        logIn("13700000002")
        val d = profileDialog("")
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast())
        assertTrue(d.isShowing)
        assertEquals("", runBlocking { getUserInfo() }.carno.orEmpty())
    }
}
