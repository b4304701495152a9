/*
 * Round-trips the login-related preferences through their getters and setters, starting from a
 * fresh application. It follows the same steps as LoginManager.logout to check what a logout
 * leaves behind.
 */
package com.elvora.extension

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    @Test
    fun loginStateRoundTripsThroughTheConfigPreferences() {
        // The defaults of a fresh install are first open, not logged in and an empty token.
        assertTrue(app.isFirstOpen())
        assertFalse(app.isLogin())
        assertEquals("", getToken(app))

        app.setFirstOpen(false)
        app.setToken("tok-1")
        app.setLogin(true)

        assertFalse(app.isFirstOpen())
        assertEquals("tok-1", getToken(app))
        assertTrue(app.isLogin())
        // DaDePointApp decides on initSdk from this very entry
        assertTrue(app.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isLogin", false))

        // The same two calls as LoginManager.logout.
        app.setToken("")
        app.setLogin(false)
        assertEquals("", getToken(app))
        assertFalse(app.isLogin())
        // Logging out leaves first-open false, so the first-open state survives a logout.
        assertFalse(app.isFirstOpen())
    }
}
