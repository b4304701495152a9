/*
 * Binds DataListBean rows as team member entries in multi-selection mode, and each row's check
 * mark comes from the adapter's checkedPosition. Clicking a row's rl view toggles its checked
 * state, and onChecked then redraws the whole list so onBind sets imgSelect again. Game codes "0"
 * to "2" each pick a match label, and any other code hides both the label and the amount.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ItemTeamMemberBinding
import com.elvora.data.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.loadCircle
import com.elvora.extension.visible

object TeamMemberListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, rv: RecyclerView) {
        setup.addType<DataListBean>(R.layout.item_team_member)
        setup.setSingleMode(false)
        setup.onBind {
            val model = getModel<DataListBean>()
            val itemBinding = getBinding<ItemTeamMemberBinding>()
            // Every bind reads the selection from checkedPosition, so a recycled view cannot keep
            // another row's mark.
            itemBinding.imgSelect.isSelected = setup.checkedPosition.contains(modelPosition)
            itemBinding.tvTitle.text = model.name
            // A member without an avatar shows none.
            itemBinding.headImg.loadCircle(model.icon.orEmpty())
            itemBinding.tvTime.text = model.date
            itemBinding.tvAmount.text="￥${model.amount}"
            // Shown again on a recycled row that an unknown game hid.
            itemBinding.tvAmount.visible()
            when(model.game){
                "0"->{
                    itemBinding.tvMatchState.visible()
                    itemBinding.tvMatchState.text="打榜赛"
                }
                "1"->{
                    itemBinding.tvMatchState.visible()
                    itemBinding.tvMatchState.text="排位赛"
                }
                "2"->{
                    itemBinding.tvMatchState.visible()
                    itemBinding.tvMatchState.text="道具赛"
                }
                else ->{
                    itemBinding.tvMatchState.gone()
                    itemBinding.tvAmount.gone()

                }

            }

        }
        // Refreshing every row, not just the one that changed, keeps all imgSelect states in step
        // with checkedPosition.
        setup.onChecked { position, checked, allChecked ->
            setup.notifyDataSetChanged()
        }
        setup.onClick(R.id.rl) {
            // The new state is the opposite of the row's current membership in checkedPosition, so
            // one click checks and the next unchecks.
            setup.setChecked(modelPosition, !setup.checkedPosition.contains(modelPosition))
        }
    }
}
