/*
 * Checks that the home map poll, which counts as one getIndexInfo request, fires once per 20
 * seconds and never doubles, even after a refresh restarts it. The test starts the backend server
 * and registers and logs in a user over plain HTTP. It grants location with a fixed position and
 * then wraps the app's OkHttp client with an interceptor that counts requests in flight and
 * getIndexInfo calls. HomeFragment is attached to a bare FragmentActivity, and settle drives the
 * main looper until the expected count is reached and traffic has stopped. Each 20-second jump of
 * the looper clock must then add exactly one poll.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.drake.net.NetConfig
import com.galtevia.dadepoint.app.App
import com.galtevia.dadepoint.ext.setHasLocationPermission
import com.elvora.extension.setToken
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DaDePointServer

/** The map poll (updateWz + getIndexInfo) runs once per 20 s, however often it was (re)started. */
@RunWith(RobolectricTestRunner::class)
class HomePollTest {
    /**
     * inFlight goes up before a request proceeds and down in a finally block, so a failing call
     * still releases it. polls counts only paths ending in getIndexInfo.
     */
    private val inFlight = AtomicInteger()
    private val polls = AtomicInteger()

    @After
    fun stop() = DaDePointServer.stop()

    /**
     * Builds a JSON object from alternating keys and values. chunked(2) pairs them, so ("phone",
     * "x") becomes {"phone":"x"}. An odd count leaves a one-item last chunk, and it[1] throws.
     * These setup calls go through java.net.http, not the app's OkHttp client, so they are never
     * counted.
     */
    private fun post(endpoint: String, vararg kv: String): JsonObject {
        val body = Gson().toJson(kv.toList().chunked(2).associate { it[0] to it[1] })
        val request = HttpRequest.newBuilder(URI.create(DaDePointServer.api() + endpoint))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return Gson().fromJson(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body(), JsonObject::class.java)
    }

    /** Runs the main looper until [polled] polls were sent and nothing has been on its way for 0.5 s. */
    private fun settle(polled: Int) {
        // A ten-second wall-clock cap ends the loop, so a poll that never arrives fails at the
        // assertion instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        var quiet = 0
        // The loop needs ten quiet rounds in a row, 50 ms apart (about 0.5 s). Any request in
        // flight, or a count below the target, resets quiet to 0.
        while (quiet < 10 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            quiet = if (inFlight.get() == 0 && polls.get() >= polled) quiet + 1 else 0
            Thread.sleep(50)
        }
        // The check is exact, so a surplus poll that lands while waiting also fails: settle(2)
        // with 3 polls counted is an error.
        assertEquals(polled, polls.get())
    }

    @Test
    fun thePollRunsOncePerPeriod() {
        DaDePointServer.start(0)
        // The property is set before App.init runs.
        System.setProperty("dadepoint.api", DaDePointServer.api())
        val app = RuntimeEnvironment.getApplication()
        App.init(app)
        val md5 = "e10adc3949ba59abbe56e057f20f883e"
        post("sendSms", "phone", "13800000009")
        post("register", "kind", "1", "province", "浙江省", "city", "杭州市", "phone", "13800000009",
            "code", DaDePointServer.smsCode("13800000009"), "password", md5, "repassword", md5)
        app.setToken(post("userLogin", "phone", "13800000009", "password", md5)["apptoken"].asString)
        app.setHasLocationPermission(true)
        LocationClient.setPosition(LatLng(30.2741, 120.1551))
        // The interceptor is added only after login, so only the fragment's own traffic is
        // counted. newBuilder keeps the client's existing settings.
        NetConfig.okHttpClient = NetConfig.okHttpClient.newBuilder().addInterceptor { chain ->
            inFlight.incrementAndGet()
            if (chain.request().url.encodedPath.endsWith("getIndexInfo")) polls.incrementAndGet()
            try { chain.proceed(chain.request()) } finally { inFlight.decrementAndGet() }
        }.build()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // Attaching the fragment sends the first poll.
        settle(1)
        // The refresh must add exactly one poll, not start a second timer.
        home.binding.btnRefresh.performClick()
        settle(2)

        for (period in 1..3) {
            // idleFor advances the looper clock by 20 s and runs whatever falls due. Period 1
            // expects 3 polls in total and period 3 expects 5. A duplicated timer would add 2 per
            // period.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
            settle(2 + period)
        }
    }
}
