/*
 * Works the app's shared confirm dialog and the register screen's city and platform pickers
 * through their real views. The server runs for the whole class because the platform list comes
 * from it. A picker is taken as the last showing dialog, and its wheels and buttons are found by
 * walking its decor view. A wheel is moved by setting its value to the index of a shown label, and
 * the choice is read back from the screen after confirming.
 */
package com.galtevia.dadepoint.ui.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.elvora.base.R as BaseR
import com.elvora.extension.commonDialog
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The AnyLayer dialog of Dialog.kt and the two pickers of the register screen, as a user works them. */
@RunWith(RobolectricTestRunner::class)
class RegisterPickersTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = StartApp.server()
        @JvmStatic @AfterClass fun stop() = StartApp.stop()
    }

    private fun register() =
        Robolectric.buildActivity(RegisterActivity::class.java, Intent().putExtra("type", "1")).setup().get()

    /**
     * last throws when no dialog is showing, failing the test at this point.
     */
    private fun shown(): Dialog = ShadowDialog.getShownDialogs().last(Dialog::isShowing)

    /**
     * Visits a view before its children, depth first, so the list follows layout order and
     * wheels[0] is the leftmost wheel.
     */
    private fun <V : View> all(v: View, type: Class<V>): List<V> =
        (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList())

    @Test
    fun commonDialogSureRunsItsCallbackAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var sure = 0
        var cancel = 0
        activity.commonDialog("提示", "确定退出登录吗？", "取消", "确定", onCancel = { cancel++ }, onSure = { sure++ })
        val dialog = StartApp.layer(activity)
        assertEquals("确定退出登录吗？", dialog.findViewById<TextView>(BaseR.id.content).text.toString())

        dialog.findViewById<TextView>(BaseR.id.sure).performClick()
        StartApp.settle(200)
        // Exactly one sure call and no cancel call.
        assertEquals(1 to 0, sure to cancel)
        // After settling, the dialog's view has left the window, so sure also closes it.
        assertFalse(dialog.isAttachedToWindow)
    }

    @Test
    fun aCityPickedOnTheRegisterScreenIsShownThere() {
        val act = register()
        act.findViewById<TextView>(R.id.tvCity).performClick()
        val picker = shown()
        val wheels = all(picker.window!!.decorView, WheelView::class.java)
        wheels[0].value = wheels[0].displayedValues.indexOf("浙江省")
        all(picker.window!!.decorView, TextView::class.java).first { it.text == "确定" }.performClick()

        // Only the province wheel was moved, yet 杭州市 follows with no separator, so the picker
        // fills the rest from the new province.
        assertEquals("浙江省杭州市", act.findViewById<TextView>(R.id.tvCity).text.toString())
        assertFalse(picker.isShowing)
    }

    @Test
    fun aPlatformPickedFromTheServersListIsShownThere() {
        val act = register()
        act.findViewById<TextView>(R.id.tvPlatform).performClick()
        StartApp.settle(1500)
        val picker = shown()
        val wheels = all(picker.window!!.decorView, WheelView::class.java)
        assertTrue(wheels[0].displayedValues.contains("高德打车"))
        wheels[0].value = wheels[0].displayedValues.indexOf("滴滴出行")
        wheels[1].value = wheels[1].displayedValues.indexOf("专车")
        picker.findViewById<View>(R.id.btnSubmit).performClick()

        // Platform and type are joined with a hyphen, unlike the city text.
        assertEquals("滴滴出行-专车", act.findViewById<TextView>(R.id.tvPlatform).text.toString())
        assertFalse(picker.isShowing)
    }
}
