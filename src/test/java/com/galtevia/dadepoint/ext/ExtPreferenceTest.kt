/*
 * Sets preference values one way and reads them another against a fresh Application, then reads
 * the raw SharedPreferences to show where gameId is stored.
 */
package com.galtevia.dadepoint.ext

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtPreferenceTest {

    /** Values are set in the forms MainActivity and MineFragment use and read in their callers' forms. */
    @Test
    fun valueSetThroughExtIsReadByTheCallersGetter() {
        val ctx = RuntimeEnvironment.getApplication()
        // Holds only while nothing has been written yet, so this check must come first.
        assertTrue(isFirstInit(ctx))
        ctx.gameId = "7"
        assertEquals("7", ctx.getGameId())
        assertEquals("7", getGameId(ctx))
        setXindou(ctx, "30")
        assertEquals("30", ctx.getXindou())
        ctx.balanceWallet = "12.5"
        // The balance comes back as a string; parsing it and comparing with zero tolerance checks
        // that 12.5 survives exactly.
        assertEquals(12.5, ctx.getBalanceWallet().toDouble(), 0.0)
        assertEquals("7", ctx.getSharedPreferences("config", 0).getString("gameId", null))
    }
}
