/*
 * Walks the set-point, change-point and feedback screens as a user would, against the
 * DaDePointServer started once for the class, and then reads back what the server stored through
 * the same api calls the app uses. Each test first logs in a user of its own, so the single-point
 * and empty-list checks see only that user's data. open builds each screen with its extras, layer
 * reaches dialogs, and every tap that starts work is followed by settle before its result is
 * asserted.
 */
package com.galtevia.dadepoint.ui.home.tab1.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.elvora.data.DataListBean
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp.Companion.layer
import com.galtevia.dadepoint.StartApp.Companion.logIn
import com.galtevia.dadepoint.StartApp.Companion.toast
import com.galtevia.dadepoint.StartApp.Companion.server
import com.galtevia.dadepoint.StartApp.Companion.settle
import com.galtevia.dadepoint.StartApp.Companion.texts
import com.galtevia.dadepoint.StartApp.Companion.touch
import com.galtevia.dadepoint.api.findFeedList
import com.galtevia.dadepoint.api.findMyPointsList
import com.galtevia.dadepoint.api.saveMyPoint
import com.galtevia.dadepoint.ext.hasCAMERAPermission
import com.galtevia.dadepoint.ui.home.tab2.activity.CustomRecyclerAct
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DaDePointServer
import java.io.File

/** Jobs C1 (set a point), C3 (change it) and C10 (feedback) through their forms on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class PointFormJobsTest {
    companion object {
        /**
         * The server runs for the whole class; tests stay apart only through their separate
         * logins.
         */
        @JvmStatic @BeforeClass fun start() = server()
        @JvmStatic @AfterClass fun stop() = DaDePointServer.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds the activity with the intent that block fills in, runs it to resumed, and waits with
     * settle(500) before returning it.
     */
    private fun <T : Activity> open(cls: Class<T>, block: Intent.() -> Unit): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(block)).setup().get().also { settle(500) }


    /** Taps the grid's add slot and answers the PictureSelector with one picked image. */
    private fun pickImage(a: Activity, name: String) {
        // The camera flag is set and the picker refreshed before the tap. The picked file is then
        // handed to the listener that the selector config holds, the same way a real pick would
        // deliver it.
        app.hasCAMERAPermission = true
        com.galtevia.dadepoint.StartApp.freshPicker()
        a.findViewById<View>(R.id.select_image_video).findViewById<View>(R.id.image).performClick()
        val file = File(app.cacheDir, "$name.png")
        // A real 16 by 16 PNG, so the path points at a file that decodes.
        file.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = file.path; path = file.path }))
        settle(800)
    }

    /** Opens the quality picker, checks the rows at [rows] and saves. */
    private fun pickQuality(a: Activity, vararg rows: Int) {
        a.findViewById<View>(R.id.btnSelectQuality).performClick()
        settle(600)
        val d = layer(a)
        val list = d.findViewById<RecyclerView>(R.id.recycler)
        // All rows are looked up before the first click, so a click that rebinds the list cannot
        // change which views are found; the numbers are adapter positions.
        rows.map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.rl) }.forEach { it.performClick() }
        d.findViewById<View>(R.id.btnSave).performClick()
        settle(300)
    }

    private fun place(name: String, lat: Double, lon: Double) =
        PoiInfo().apply { this.name = name; address = "杭州市$name"; location = LatLng(lat, lon) }

    @Test
    fun c1APointIsSavedWithTypeQualityPhotoAndVisibility() {
        logIn("13515000001")
        val a = open(SetPointActivity::class.java) { putExtra("poiInfoBean", place("城站", 30.2431, 120.1826)); putExtra("type", "1") }
        touch(a.findViewById(R.id.btnSelect))   // the day/night button opens the type dialog
        layer(a).findViewById<View>(R.id.rlNight).performClick()
        layer(a).findViewById<View>(R.id.btnSave).performClick()
        assertEquals("夜晚", a.findViewById<TextView>(R.id.btnSelect).text.toString())
        pickQuality(a, 0)
        pickQuality(a, 1, 2) // S16: a new pick replaces the earlier tags
        assertEquals("单量多,有厕所", a.findViewById<TextView>(R.id.btnSelectQuality).text.toString())
        pickImage(a, "c1")
        a.findViewById<View>(R.id.btnSelectVisible).performClick()
        layer(a).findViewById<View>(com.elvora.base.R.id.one).performClick()
        settle(800)
        assertEquals("全部可见", a.findViewById<TextView>(R.id.btnSelectVisible).text.toString())
        a.findViewById<View>(R.id.btnSave).performClick()
        settle(1500)

        assertEquals("设置成功", toast())
        assertTrue(a.isFinishing)
        val p = runBlocking { findMyPointsList("1") }.dataList!!.single()
        // Night gives type "1" and 全部可见 gives view "0"; the coordinates are the place's own,
        // stored as strings.
        assertEquals(listOf("城站", "1", "0", "30.2431", "120.1826"), listOf(p.title, p.type, p.view, p.plat, p.plon))
        assertEquals(listOf("单量多", "有厕所"), (a as SetPointActivity).kindList)
        assertEquals(listOf("单量多", "有厕所"), p.kinds)
        assertEquals(1, p.imgs!!.size)
    }

    @Test
    fun aPointWithoutTypeIsRefused() {
        logIn("13515000002")
        // With no type chosen the save is refused: the toast shows, and this user's list stays
        // empty.
        val a = open(SetPointActivity::class.java) { putExtra("poiInfoBean", place("南站", 30.17, 120.29)); putExtra("type", "3") }
        a.findViewById<View>(R.id.btnSave).performClick()
        settle(800)
        assertEquals("请选择点位类型", toast())
        assertTrue(runBlocking { findMyPointsList("1") }.dataList!!.isEmpty())
    }

    @Test
    fun c3AChangedPointNearAnotherUsersPointIsWarnedThenSaved() {
        logIn("13515000003")
        // Another user's point about 150 m away: 0.001° of latitude is about 111 m and 0.001° of
        // longitude at 30° N is about 96 m, so √(111²+96²) ≈ 147 m, inside the 500 m range.
        runBlocking { saveMyPoint("30.2900", "120.2100", "东站", "0", "东站", "杭州市东站", view = "0") }
        logIn("13515000004")
        val mine = runBlocking {
            saveMyPoint("30.2910", "120.2110", "东站北", "0", "东站北", "杭州市东站", view = "0")
            findMyPointsList("1").dataList!!.single()
        }
        // The change screen opens on the user's own saved bean, so the save below updates it in
        // place.
        val a = open(ChangePointActivity::class.java) { putExtra("pointBean", mine) }
        a.findViewById<EditText>(R.id.etPointName).setText("东站北口")
        a.findViewById<View>(R.id.btnSave).performClick()
        settle(800)
        // S18: findSamePoint gets lon and lat in its order, so the point 150 m away is found
        assertTrue(texts(layer(a)).contains("因500米范围内有重复点位，该新增点位仅自己可见"))
        // Confirming the warning saves anyway, and the point then has view "1", seen only by its
        // owner.
        layer(a).findViewById<View>(com.elvora.base.R.id.sure).performClick()
        settle(1000)
        assertEquals("设置成功", toast())
        val p = runBlocking { findMyPointsList("1") }.dataList!!.single()
        // The same id shows an update rather than a second point.
        assertEquals(listOf(mine.id, "东站北口", "1"), listOf(p.id, p.title, p.view))
    }

    @Test
    fun c10FeedbackWithAPhotoIsSavedOnceAndListed() {
        logIn("13515000005")
        val id = runBlocking { saveMyPoint("30.25", "120.16", "湖滨", "0", "湖滨", "杭州市湖滨", view = "0") }.id!!
        val a = open(FeedbackActivity::class.java) { putExtra("pointId", id) }
        pickImage(a, "c10")
        a.findViewById<EditText>(R.id.etPhone).setText("13515000005")
        // no type and no content: the server refuses, the screen stays
        a.findViewById<View>(R.id.btnCommit).performClick()
        settle(1000)
        assertTrue(!a.isFinishing)
        // Row 0 of the type list is tapped on its tv; the server stores that choice as 位置不准确.
        a.findViewById<RecyclerView>(R.id.rcvFeedBackType).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.tv).performClick()
        a.findViewById<EditText>(R.id.etContent).setText("入口封了")
        a.findViewById<View>(R.id.btnCommit).performClick()
        settle(1500)

        assertEquals("提交成功", toast())
        assertTrue(a.isFinishing)
        // The feedback is read back by point id, first page.
        val f = runBlocking { findFeedList(id, "1") }.dataList!!.single()
        assertEquals("位置不准确" to "入口封了", f.reason to f.content)
        assertEquals(1, f.imgs!!.size) // S20: the second submit sends only the picked photo, once
        // 全部反馈 lists it
        val b = open(FeedbackActivity::class.java) { putExtra("pointId", id) }
        // The text menu starts the full feedback list. Robolectric only records started
        // activities, so the captured intent is used to build CustomRecyclerAct by hand.
        b.getTextMenu().performClick()
        val next = shadowOf(b).nextStartedActivity
        val list = Robolectric.buildActivity(CustomRecyclerAct::class.java, next).setup().get()
        settle(1000)
        assertTrue(texts(list.window.decorView).contains("入口封了"))
    }
}
