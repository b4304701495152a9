/*
 * Drives a first launch of the app under Robolectric: WelcomeAct is started by class name, the two
 * labels it must show are checked, the accepting one is tapped, and the test then expects
 * LoginActivity to be started and the first-open flag to be cleared.
 */
package com.galtevia.dadepoint

import android.content.Intent
import com.elvora.extension.isFirstOpen
import com.galtevia.dadepoint.ui.login.LoginActivity
import com.galtevia.dadepoint.ui.login.WelcomeAct
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    companion object {
        /**
         * StartApp.server runs once before the class and StartApp.stop once after it, so the test
         * method runs between one call of each.
         */
        @JvmStatic @BeforeClass fun server() = StartApp.server()
        @JvmStatic @AfterClass fun stop() = StartApp.stop()
    }

    @Test
    fun firstOpenAsksForConsentThenShowsLogin() {
        val app = RuntimeEnvironment.getApplication()
        val welcome = StartApp.follow(Intent().setClassName(app, WelcomeAct::class.java.name))
        assertEquals(WelcomeAct::class.java, welcome.javaClass)
        val shown = StartApp.roots(welcome).flatMap(StartApp::texts)
        assertTrue(shown.containsAll(listOf("不同意", "同意并继续")))

        assertTrue(StartApp.tap(welcome, "同意并继续"))
        StartApp.settle(2500)
        // Reads the intent WelcomeAct handed to startActivity; the line fails if no activity was
        // started or the intent names no component.
        assertEquals(LoginActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertFalse(app.isFirstOpen())
    }
}
