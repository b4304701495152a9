/*
 * Drives the whole app without a screen. The class hooks start the replacement server and set
 * dadepoint.api before the test body runs. start then optionally logs in and sets the offered
 * version, builds the chosen activity, and lets follow step from activity to activity. Each step
 * either builds the next activity or feeds one tap, and settle gives network replies time to reach
 * the main looper. At the end the shown texts of the activity and its dialogs are printed and the
 * same roots are drawn into one bitmap.
 */
package com.galtevia.dadepoint

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvora.extension.setFirstOpen
import com.elvora.extension.setLogin
import com.elvora.extension.setToken
import com.elvora.utils.Md5
import com.galtevia.dadepoint.api.register
import com.galtevia.dadepoint.api.sendSms
import com.galtevia.dadepoint.api.userLogin
import com.galtevia.dadepoint.ui.widget.WordImageView
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.DaDePointServer
import java.io.File
import java.time.Duration

/**
 * The README's start command (a launcher, not a test; surefire runs it only when named):
 * starts the backend replacement on loopback, points the app at it, starts the app from its
 * launcher under Robolectric, follows the screens it starts, then prints the visible texts and
 * writes target/screen.png. Properties: start.screen (an activity class to start at),
 * start.login (a phone number registered on the replacement and logged in first),
 * start.tap (texts to tap one after another, comma-separated), start.version (the latest version
 * that the replacement offers, for the update dialog).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @JvmStatic @BeforeClass fun server() {
            // Runs in @BeforeClass, so the property is in place before any activity of this class
            // is built.
            DaDePointServer.start(0)
            System.setProperty("dadepoint.api", DaDePointServer.api())
        }

        @JvmStatic @AfterClass fun stop() = DaDePointServer.stop()

        /** Runs the main looper for the given time while the network threads answer. */
        fun settle(millis: Long = 3000) {
            // settle(3000) makes 30 rounds of 100ms real sleep plus 100ms of looper time. Any
            // value under 100 makes no rounds.
            repeat((millis / 100).toInt()) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }

        /** Registers a user on the replacement through the app's own API and stores its login. */
        fun logIn(phone: String) = runBlocking {
            val app = RuntimeEnvironment.getApplication()
            val pwd = Md5.encode("123456")
            sendSms(phone)
            // The code the app would receive by SMS is read back from the server.
            register("1", "广东省", "深圳市", "1", "2", phone, DaDePointServer.smsCode(phone), pwd, pwd)
            // Throws if the login answer carries no token.
            app.setToken(userLogin(phone, pwd).apptoken!!)
            app.setLogin(true)
            app.setFirstOpen(false)
        }

        /** Starts [intent]'s activity and follows each activity it starts; returns the last one. */
        fun follow(intent: Intent, taps: List<String> = emptyList()): Activity {
            var activity = start(intent)
            val pending = taps.toMutableList()
            // At most 12 steps of 500ms each. A step that builds a new activity uses no tap, and a
            // tap that finds nothing stays pending for the next step.
            repeat(12) {
                settle(500)
                next(activity)?.let { activity = start(it); return@repeat }
                if (pending.isNotEmpty() && tap(activity, pending.first())) pending.removeAt(0)
            }
            return activity
        }

        /** The activity [from] started last, or the application did. */
        fun next(from: Activity): Intent? =
            shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

        fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

        /** The text of the last toast, the app's own toast view (saveSuccessDialog) included. */
        fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
            ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.content)?.text?.toString()

        private fun start(intent: Intent): Activity =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

        fun roots(activity: Activity): List<View> =
            listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter(Dialog::isShowing).map { it.window!!.decorView }

        /** Forgets PictureSelector's last tap: its double-tap guard is static, while each test's clock starts anew. */
        fun freshPicker() = com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, -1_000_000L)

        /** The layer shown last over [activity] (an AnyLayer dialog), or its content if none. */
        fun layer(activity: Activity): View = (activity.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }

        /**
         * Walks depth first in child order and skips hidden subtrees. A WordImageView contributes
         * its description, since its word is drawn rather than held in a TextView.
         */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            view is WordImageView -> listOf(view.contentDescription.toString())
            else -> emptyList()
        }

        /** Taps [v] as a finger does: down and up at its centre, which must lie on its window; whatever takes the touch there clicks. */
        fun touch(v: View) {
            // Window coordinates, matching where the root view dispatches touches.
            val at = IntArray(2).also(v::getLocationInWindow).map { it.toFloat() }
            val (x, y) = at[0] + v.width / 2 to at[1] + v.height / 2
            // Throws IllegalStateException naming the view when its centre is not on its window.
            check(v.isShown && v.width > 0 && v.height > 0 && x < v.rootView.width && y < v.rootView.height) { "not on screen: $v" }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // Dispatched from the root, so ordinary hit testing decides which view receives
                // the touch.
                v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            // Runs the click that View posts on ACTION_UP.
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * Clicks the topmost shown view with [text] (a button's word included), or touches it as a finger
         * would if it takes no click itself.
         */
        fun tap(activity: Activity, text: String): Boolean {
            // Matches only leaf views whose whole shown text is exactly [text]. Children are
            // searched last to first, so the sibling drawn on top wins.
            fun find(v: View): View? = if (v.isShown && texts(v) == listOf(text) && v !is ViewGroup) v
                else (v as? ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            // Roots are reversed, so the newest dialog is searched before the activity.
            val v = roots(activity).reversed().firstNotNullOfOrNull(::find) ?: return false
            // Returns whether a click listener ran.
            if (v.isClickable) return v.performClick()
            touch(v)
            return true
        }
    }

    @Test
    fun start() {
        // A blank property counts as absent.
        System.getProperty("start.login")?.takeIf { it.isNotBlank() }?.let(::logIn)
        System.getProperty("start.version")?.takeIf { it.isNotBlank() }?.let(DaDePointServer::latestVersion)
        val app = RuntimeEnvironment.getApplication()
        val screen = System.getProperty("start.screen")?.takeIf { it.isNotBlank() } ?: "com.galtevia.dadepoint.ui.login.WelcomeAct"
        // Items are not trimmed, so "a, b" looks for " b", including its space.
        val taps = System.getProperty("start.tap", "").split(',').filter { it.isNotBlank() }
        val activity = follow(Intent().setClassName(app, screen), taps)
        println("Screen: ${activity.javaClass.name}")
        roots(activity).forEach { root -> texts(root).forEach { println("  $it") } }
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the window has not been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Each root is drawn at the bitmap's top left, not at its window's position, and later
        // roots paint over earlier ones.
        roots(activity).forEach { it.draw(Canvas(bitmap)) }
        // The path is relative to the working directory, and the target directory must already
        // exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/screen.png")
    }
}
