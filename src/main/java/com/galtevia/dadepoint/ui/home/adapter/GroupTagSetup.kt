/*
 * Sets up a single-choice tag list of DataListBean rows. Tapping a title broadcasts the group id
 * under the selectGroup tag and toggles that row's checked state. A full refresh then redraws each
 * title's selected look from checkedPosition.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ItemGroupTagsBinding
import com.elvora.data.DataListBean
import java.lang.reflect.Modifier

object GroupTagSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {


        adapter.apply {
            when {
                Modifier.isInterface(DataListBean::class.java.modifiers) -> addInterfaceType(
                    DataListBean::class.java
                ) {
                    R.layout.item_group_tags
                }
                else -> typePool[DataListBean::class.java] =
                    {
                        R.layout.item_group_tags
                    }
            }
            setSingleMode(true)
            onBind {
                val itemData = getModel<DataListBean>()
                val bind = getBinding<ItemGroupTagsBinding>()
                bind.tvTitle.text = itemData.title
                // Selection is kept in the adapter's checkedPosition, not in the model, so only a
                // rebind updates the highlight.
                bind.tvTitle.isSelected = checkedPosition.contains(modelPosition)
            }

            // Every row is rebound because single mode can uncheck the previously checked row as
            // well as change the tapped one.
            onChecked { _, _, _ ->
                notifyDataSetChanged()
            }

            onClick(R.id.tvTitle) {
                val bean = models?.get(modelPosition) as DataListBean

                sendEvent(bean.id!!, "selectGroup")

                // Tapping the already selected tag unchecks it: if row 2 is checked and tapped
                // again, no row is left checked.
                setChecked(modelPosition, !checkedPosition.contains(modelPosition))

            }


        }
    }
}
