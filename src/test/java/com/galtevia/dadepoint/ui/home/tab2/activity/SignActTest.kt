/*
 * Checks daily sign-in on SignAct against a DaDePointServer this class starts itself, and points
 * the app at it through the dadepoint.api system property. A user is created with raw JSON posts
 * to the server. Its token and cached sign flags are written before any tap. The test then waits
 * on the main looper for the screen's requests to come back. The second tap runs with the cached
 * flag reset, so only the server decides.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.os.Looper
import android.widget.TextView
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp.Companion.tap
import com.galtevia.dadepoint.ext.setSign
import com.galtevia.dadepoint.ext.setSignNum
import com.elvora.extension.setLogin
import com.elvora.extension.setToken
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.DaDePointServer

/** Daily sign-in (G6) against the backend replacement: a refused sign-in adds nothing (S28). */
@RunWith(RobolectricTestRunner::class)
class SignActTest {
    companion object {
        @JvmStatic @BeforeClass
        fun server() {
            // Port 0 lets the system choose a free port; api() then gives the base address for it.
            DaDePointServer.start(0)
            System.setProperty("dadepoint.api", DaDePointServer.api())
        }

        @JvmStatic @AfterClass
        fun stop() = DaDePointServer.stop()
    }

    /**
     * Sends the pairs as one JSON object to the endpoint and parses the reply, bypassing the app
     * so setup does not depend on its screens.
     */
    private fun post(endpoint: String, vararg kv: Pair<String, String>): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(DaDePointServer.api() + endpoint))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(Gson().toJson(mapOf(*kv)))).build()
        return Gson().fromJson(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body(), JsonObject::class.java)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, running queued main-thread work each round so network
        // callbacks reach the views; on timeout it just returns and the assertion after it fails.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aRefusedSignInAddsNoSprout() {
        val phone = "13800000028"
        val md5 = "e10adc3949ba59abbe56e057f20f883e"
        post("sendSms", "phone" to phone)
        post("register", "phone" to phone, "code" to DaDePointServer.smsCode(phone), "password" to md5, "repassword" to md5)
        // The login reply's apptoken becomes the token the activity uses.
        val token = post("userLogin", "phone" to phone, "password" to md5)["apptoken"].asString

        val act = Robolectric.buildActivity(SignAct::class.java).setup().get()
        act.setToken(token)
        act.setLogin(true)
        // Both cached values start at 0 so the screen offers the sign-in.
        act.setSign("0")
        act.setSignNum("0")
        val count = act.findViewById<TextView>(R.id.tvDescribe)

        assertTrue(tap(act, "签到"))
        waitFor { count.text == "累计获取豆芽：1个" }
        assertEquals("累计获取豆芽：1个", count.text)

        // the cached flag is stale: the server refuses a second sign-in today, and nothing is added
        act.setSign("0")
        act.findViewById<android.view.View>(R.id.ivSign).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "今日已签到" }
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast())
        assertEquals("累计获取豆芽：1个", count.text)
    }
}
