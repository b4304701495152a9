/*
 * Drives the home list adapters under Robolectric: a RecyclerView in a bare themed Activity gets
 * its adapter from myPoint, myShareList, teamMemberList or propMatchList, takes models, and is
 * measured and laid out by hand so that rows are bound. The first test reads two myPoint rows and
 * the intent a row tap starts. The second binds one row to two models in turn and checks that the
 * first model's changes are undone. Each models assignment needs a layout after it, since no frame
 * loop binds rows here.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import android.app.Application
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.ui.home.tab2.activity.PointLocationAct
import com.elvora.data.DataListBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The points list of "我的点位" (myPoint) binds its beans through item_point and opens a tapped point; rows rebound to another model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdapterListsTest {
    @Test
    fun myPointShowsEachPointAndRowClickOpensIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Set before any row is inflated, so the item layouts resolve their attributes against
        // AppTheme.
        activity.setTheme(R.style.AppTheme)
        val recycler = RecyclerView(activity)
        activity.setContentView(recycler)
        // The 2 comes back below as the type extra; type "0" binds 白天, type "1" binds 夜晚, and a
        // bean with no zans shows 0.
        recycler.myPoint(2).models = arrayListOf(
            DataListBean(title = "东门", addname = "火车站", type = "0", zans = "3"),
            DataListBean(title = "西门", addname = "机场", type = "1"),
        )
        // Without this pass no view holders exist, and the lookups below return null.
        layout(recycler)
        val rows = (0..1).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
        fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("东门", "火车站", "白天", "3"), listOf(R.id.tvPointName, R.id.tvLocationName, R.id.tvType, R.id.tvZan).map { text(rows[0], it) })
        assertEquals(listOf("西门", "机场", "夜晚", "0"), listOf(R.id.tvPointName, R.id.tvLocationName, R.id.tvType, R.id.tvZan).map { text(rows[1], it) })
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.tvDeletePoint).visibility)

        // The click is bound to rl, not to itemView; the second row is tapped so that the extras
        // show which model was opened.
        rows[1].findViewById<View>(R.id.rl).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PointLocationAct::class.java.name, started.component!!.className)
        assertEquals("2", started.getStringExtra("type"))
        assertEquals("西门", (started.getSerializableExtra("locData") as DataListBean).title)
    }

    /** A row shown again for another model (a new page, another filter) shows what that model needs. */
    @Test
    fun reboundRowsShowTheirNewModel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // Each case gets a fresh RecyclerView; laying out after each assignment binds first and
        // then then into the single child that is returned.
        fun rebound(list: RecyclerView.() -> BindingAdapter, first: DataListBean, then: DataListBean): View {
            val recycler = RecyclerView(activity)
            activity.setContentView(recycler)
            val adapter = recycler.list()
            for (model in listOf(first, then)) {
                adapter.models = listOf(model)
                layout(recycler)
            }
            return recycler.getChildAt(0)
        }
        // an invitee in no match, then one in a match: the revenue line is back
        val invitee = rebound({ myShareList() }, DataListBean(game = "3"), DataListBean(game = "0", amount = "5"))
        assertEquals(View.VISIBLE, invitee.findViewById<View>(R.id.tvLiushui).visibility)
        // a teammate without an avatar in an unknown game, then one in a match: the amount is back
        val teammate = rebound({ teamMemberList() }, DataListBean(game = "9", icon = null), DataListBean(game = "1", amount = "5"))
        assertEquals(View.VISIBLE, teammate.findViewById<View>(R.id.tvAmount).visibility)
        // a prop sold out (5/5), then one that can still be bought: the sold-out grey is gone
        val prop = rebound({ propMatchList() }, DataListBean(buy = "5", canbuy = "5"), DataListBean(buy = "0", canbuy = "5"))
        // The rebound row's background must again be a StateListDrawable, which changes with
        // pressed state.
        assertTrue(prop.findViewById<View>(R.id.rl).background is StateListDrawable)
    }

    /**
     * An exact 1080 by 1920 px measure and layout, which gives the view a frame without a window
     * layout pass.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
