/*
 * Checks FeedbackTypeListSetup on a bare RecyclerView: linear().setup binds one data-bound row per
 * string model, and a tap on a row's tv leaves only that row in the adapter's checked positions
 * and, after the next layout, only that row selected.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ItemFeedbackTypeBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The feedback-type list: one row per model, and a tap checks only the tapped row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListSetupTest {
    @Test
    fun feedbackTypeListBindsModelsAndChecksTheTappedRow() {
        // A ContextThemeWrapper gives the inflated rows AppTheme without an Activity.
        val recycler = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val adapter = recycler.linear().setup(FeedbackTypeListSetup)
        adapter.models = listOf("积分不准", "其他")
        layout(recycler)
        assertEquals(listOf("积分不准", "其他"), rows(recycler).map { it.tv.text.toString() })

        rows(recycler)[1].tv.performClick()
        // Laid out again so that the rows are rebound and show the new selection.
        layout(recycler)
        assertEquals(listOf(1), adapter.checkedPosition)
        assertEquals(listOf(false, true), rows(recycler).map { it.tv.isSelected })
    }

    /**
     * Reads the data binding on each child; the !! fails the test if a row was not inflated
     * through data binding.
     */
    private fun rows(recycler: RecyclerView) =
        (0 until recycler.childCount).map { DataBindingUtil.getBinding<ItemFeedbackTypeBinding>(recycler.getChildAt(it))!! }

    private fun layout(view: View) {
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
