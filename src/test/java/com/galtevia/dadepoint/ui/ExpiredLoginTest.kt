/*
 * Seeds a logged-in state with a token the server doesn't hold, builds MainActivity and lets it
 * run. It then checks that the stored token and login flag were cleared and that LoginActivity was
 * started from MainActivity.
 */
package com.galtevia.dadepoint.ui

import com.elvora.extension.getToken
import com.elvora.extension.isLogin
import com.elvora.extension.setLogin
import com.elvora.extension.setToken
import com.galtevia.dadepoint.StartApp
import com.galtevia.dadepoint.ui.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A stored token the server no longer knows: MainActivity's own getUserInfo is answered with the
 * expired-login note (result -1, code 102), JsonHttpConverter posts tokenException, and
 * MainActivity's listener runs LoginManager.logout.
 */
@RunWith(RobolectricTestRunner::class)
class ExpiredLoginTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = StartApp.server()
        @JvmStatic @AfterClass fun stop() = StartApp.stop()
    }

    @Test
    fun expiredLoginAnswerLogsOutToLoginActivity() {
        val app = RuntimeEnvironment.getApplication()
        // Both values are stored before MainActivity is built, so its first request already
        // carries the stale token.
        app.setToken("stale-token")
        app.setLogin(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Three seconds let the request answer and the logout finish before the checks.
        StartApp.settle(3000)

        // After logout the token reads as an empty string rather than the stale value.
        assertEquals("", getToken(app))
        assertFalse(app.isLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
