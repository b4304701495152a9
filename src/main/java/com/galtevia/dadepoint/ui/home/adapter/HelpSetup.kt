/*
 * Sets up an expandable help list of DataListBean rows. Tapping a title flips the bean's
 * expandFlag and refreshes the whole list, so the row rebinds in its new state. An expanded row
 * shows an upward arrow and a nested recycler filled with faqList. A collapsed row shows a
 * downward arrow and hides that recycler.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ItemHelpTitleBinding
import com.elvora.data.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.visible
import java.lang.reflect.Modifier

object HelpSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.apply {
            when {
                Modifier.isInterface(DataListBean::class.java.modifiers) -> addInterfaceType(
                    DataListBean::class.java
                ) {
                    R.layout.item_help_title
                }
                else -> typePool[DataListBean::class.java] = { R.layout.item_help_title }
            }
            setSingleMode(true)
            onBind {
                val itemData = getModel<DataListBean>()
                val bind: ItemHelpTitleBinding = getBinding()
                bind.tvTitle.text = itemData.title

                if (itemData.expandFlag) {
                    bind.recycler.visible()
                    val drawable = context.getDrawable(R.drawable.arrow_top)

                    // setCompoundDrawables draws with the drawable's current bounds, which start
                    // at zero, so they are set to its minimum size first.
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    bind.tvTitle.setCompoundDrawables(null, null, drawable, null)

                    // The nested models are reassigned on every bind of an expanded row so they
                    // match this bean's faqList.
                    bind.recycler.helpListSecond().models = itemData.faqList

                } else {
                    val drawable = context.getDrawable(R.drawable.arrow_down_list)

                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    bind.tvTitle.setCompoundDrawables(null, null, drawable, null)
                    bind.recycler.gone()
                }

            }

            onClick(R.id.tvTitle) {
                val bean = models?.get(modelPosition) as DataListBean
                // The flag lives on the model, so it persists across rebinds: a collapsed row that
                // is tapped binds as expanded.
                bean.expandFlag = !(models?.get(modelPosition) as DataListBean).expandFlag

                notifyDataSetChanged()

            }

        }

    }
}
