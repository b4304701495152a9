/*
 * Each test starts a server on a free port, registers and logs in a user over raw HTTP, and points
 * NetHttp at the same server with that token, so the app's requests and the test's checks reach
 * one backend. It then opens GroupManagerAct's add dialog and checks the screen's list, the
 * server's groups and whether the dialog is still attached.
 */
package com.galtevia.dadepoint.common

import android.app.Application
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.elvora.data.DataListBean
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.JsonHttpConverter
import com.galtevia.dadepoint.api.NetHttp
import com.galtevia.dadepoint.ui.home.tab2.activity.GroupManagerAct
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.DaDePointServer

/** GroupManagerAct's "添加分组" opens commonEditTextDialog, which saves the group through the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonEditTextDialogTest {
    /**
     * Stays uninitialized until userLogin answers; post checks it, so the calls made before that
     * go without an apptoken header.
     */
    private lateinit var token: String

    /**
     * Writes the pairs as one JSON object to the API address plus endpoint and parses the whole
     * reply, without going through NetHttp.
     */
    private fun post(endpoint: String, vararg kv: Pair<String, String>): JsonObject {
        val c = URL(DaDePointServer.api() + endpoint).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (::token.isInitialized) c.setRequestProperty("apptoken", token)
        c.outputStream.use { it.write(Gson().toJson(mapOf(*kv)).toByteArray()) }
        return Gson().fromJson(c.inputStream.reader().readText(), JsonObject::class.java)
    }

    private fun groups() = post("findGroupsList").getAsJsonArray("dataList").map { it.asJsonObject["title"].asString }

    /**
     * Runs the main looper up to 200 times with 10 ms sleeps, about two seconds at most, and
     * returns as soon as done() holds; it never fails by itself, so idleUntil { false } just waits
     * out the full time.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Before
    fun login() {
        DaDePointServer.start(0)
        val pwd = "e10adc3949ba59abbe56e057f20f883e"
        post("sendSms", "phone" to "13900000001")
        post("register", "kind" to "0", "province" to "浙江省", "city" to "杭州市", "phone" to "13900000001",
            "code" to DaDePointServer.smsCode("13900000001"), "password" to pwd, "repassword" to pwd)
        token = post("userLogin", "phone" to "13900000001", "password" to pwd)["apptoken"].asString
        // Both headers go on every app request, which lets the dialog's save reach the server as
        // this user.
        NetHttp.init(RuntimeEnvironment.getApplication(), DaDePointServer.api(), JsonHttpConverter(), block = {
            addHeader("Content-Type", "application/json")
            addHeader("apptoken", token)
        }, error = {})
    }

    @After
    fun stop() = DaDePointServer.stop()

    /**
     * setup() takes the activity through create, start and resume before the click; layer then
     * returns the view the click put on top.
     */
    private fun openAddGroupDialog(): Pair<GroupManagerAct, android.view.View> {
        val act = Robolectric.buildActivity(GroupManagerAct::class.java).setup().get()
        act.findViewById<TextView>(R.id.btnAddGroup).performClick()
        return act to com.galtevia.dadepoint.StartApp.layer(act)
    }

    @Test
    fun aNamedGroupIsSavedAndTheScreenListsIt() {
        val (act, dialog) = openAddGroupDialog()
        dialog.findViewById<EditText>(R.id.etContent).setText("夜班点位")
        dialog.findViewById<TextView>(R.id.sure).performClick()

        val list = act.findViewById<RecyclerView>(R.id.recycler)
        // The list fills only after the save answers, so the test waits until it has models before
        // comparing.
        idleUntil { list.bindingAdapter.models.orEmpty().isNotEmpty() }
        assertEquals(listOf("夜班点位"), list.bindingAdapter.models!!.map { (it as DataListBean).title })
        assertEquals(listOf("夜班点位"), groups())
        assertFalse(dialog.isAttachedToWindow)
    }

    @Test
    fun anEmptyNameIsRefused() {
        val (_, dialog) = openAddGroupDialog()
        dialog.findViewById<TextView>(R.id.sure).performClick()
        idleUntil { false }

        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAttachedToWindow)
        // The server still holds no groups, so the empty name was stopped before any request went
        // out.
        assertTrue(groups().isEmpty())
    }
}
