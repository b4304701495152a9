package com.galtevia.dadepoint.ui.home.adapter

import android.app.Application
import android.view.View.MeasureSpec
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.elvora.base.databinding.CommonLayoutBinding
import com.galtevia.dadepoint.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A BRV list: setup registers the item layout and binder, models fills one row per model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListSetupTest {
    @Test
    fun setupBindsEachModelIntoItsRow() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val recycler = RecyclerView(context)
        recycler.grid(2).setup {
            addType<String>(com.elvora.base.R.layout.common_layout)
            onBind { getBinding<CommonLayoutBinding>().title.text = getModel<String>() }
        }.models = listOf("积分排行", "我的收藏")

        recycler.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)

        val titles = (0 until recycler.childCount).map { CommonLayoutBinding.bind(recycler.getChildAt(it)).title.text.toString() }
        assertEquals(listOf("积分排行", "我的收藏"), titles)
    }
}
