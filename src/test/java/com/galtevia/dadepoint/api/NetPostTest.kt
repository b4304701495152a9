/*
 * Starts a JDK HttpServer on a free loopback port, points NetHttp at it and makes two sendSms
 * calls: one whose request details are echoed back in resultNote, and one the handler answers with
 * an error.
 */
package com.galtevia.dadepoint.api

import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * sendSms, set up by NetHttp.init, posts JSON to host + path with the per-request headers, and
 * JsonHttpConverter reads the answer back as a BaseBean (or a NetResponseException for an error
 * result). A loopback server stands in for the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetPostTest {
    @Test
    fun sendSmsRoundTripsThroughJsonHttpConverter() {
        // Port 0 lets the system choose a free port, which is read back from server.address when
        // NetHttp is set up.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/") { exchange ->
            val phone = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).getString("phone")
            // An empty phone yields result "2" with code 102; any other phone yields result "0"
            // and a resultNote joining path, phone and apptoken header, so one string proves all
            // three reached the server.
            val answer = if (phone.isEmpty()) JSONObject().put("result", "2").put("code", 102).put("msg", "no phone")
            else JSONObject().put("result", "0")
                .put("resultNote", "${exchange.requestURI.path} $phone ${exchange.requestHeaders.getFirst("apptoken")}")
            val bytes = answer.toString().toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            NetHttp.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:${server.address.port}/api/", JsonHttpConverter(),
                block = { addHeader("apptoken", "token-1") }, error = {})

            val bean = runBlocking { sendSms("13800000000") }
            assertEquals("0", bean.result)
            // Worked trace: the request arrived at /api/ plus sendSms, carried phone 13800000000
            // in its JSON body, and carried header apptoken token-1 from the init block.
            assertEquals("/api/sendSms 13800000000 token-1", bean.resultNote)

            val e = assertThrows(NetResponseException::class.java) { runBlocking { sendSms("") } }
            // The 102 from the error answer survives as the exception's code.
            assertEquals(102, e.code)
        } finally {
            server.stop(0)
        }
    }
}
