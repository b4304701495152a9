/*
 * Calls the Api functions directly inside runBlocking against the server StartApp starts for the
 * class, so each step waits for its answer before the next. Each failing case, a wrong SMS code
 * and a wrong password, is tried before the matching good one, so the later success also shows the
 * failure changed nothing.
 */
package com.galtevia.dadepoint.api

import com.elvora.extension.setToken
import com.elvora.utils.Md5
import com.galtevia.dadepoint.StartApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.DaDePointServer

/**
 * The account path through the app's own Api.kt functions and the NetHttp client that App.init
 * sets up (pointed at the loopback replacement): the SMS code registers, userLogin hands back the
 * token, and getUserInfo, sent with that token, answers with the fields the Mine page shows.
 */
@RunWith(RobolectricTestRunner::class)
class AccountApiTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = StartApp.server()
        @JvmStatic @AfterClass fun stop() = StartApp.stop()
    }

    @Test
    fun registerWithSmsCodeLogInAndReadUserInfo() = runBlocking {
        val phone = "13912340077"
        val pwd = Md5.encode("123456")
        sendSms(phone)
        val code = DaDePointServer.smsCode(phone)
        // Builds a wrong code that always differs from the real one and keeps six digits: "483920"
        // becomes "483921", and "999999" wraps to "000000".
        val wrong = "%06d".format((code.toInt() + 1) % 1_000_000)
        assertEquals("1", register("1", "浙江省", "杭州市", "1", "2", phone, wrong, pwd, pwd).result)
        assertEquals("0", register("1", "浙江省", "杭州市", "1", "2", phone, code, pwd, pwd).result)

        assertEquals("1", userLogin(phone, Md5.encode("654321")).result)
        // The token is stored before getUserInfo because that call passes no token itself; the !!
        // fails the test if login returns no apptoken.
        RuntimeEnvironment.getApplication().setToken(userLogin(phone, pwd).apptoken!!)

        val info = getUserInfo()
        assertEquals("0", info.result)
        assertEquals(phone, info.phone)
        // The expected nickname ends in the phone's last four digits, 0077.
        assertEquals("用户0077", info.nickname)
        assertEquals("杭州市", info.city)
    }
}
