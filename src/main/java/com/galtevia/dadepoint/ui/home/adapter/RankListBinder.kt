/*
 * Binds one ranking row: it reads the row's DataListBean and ItemRankBinding from the view holder,
 * shows a rank icon for the first three positions, and fills in the name, rank and amount text.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ItemRankBinding
import com.elvora.data.DataListBean
import com.elvora.extension.invisible
import com.elvora.extension.visible

internal object RankListBinder: Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // 绑定item
        val model = holder.getModel<DataListBean>()
        val binding = holder.getBinding<ItemRankBinding>()
        // 前三名显示名次图标, 其余隐藏
        when (holder.modelPosition) {
            // The position is the model position in the list, so 0, 1 and 2 get icons 1, 2 and 3,
            // and position 3 or later falls to the else branch.
            0 -> {
                binding.headImg.visible()
                binding.headImg.setImageResource(R.drawable.icon_rank_home_1)
            }
            1 -> {
                binding.headImg.visible()
                binding.headImg.setImageResource(R.drawable.icon_rank_home_2)
            }
            2 -> {
                binding.headImg.visible()
                binding.headImg.setImageResource(R.drawable.icon_rank_home_3)
            }
            else -> {
                // Rows are recycled, so the icon must be hidden here explicitly, or a reused
                // top-three row would carry its icon into a lower position.
                binding.headImg.invisible()
            }
        }

        binding.tvName.setText(model.uname)
        binding.tvRank.setText(model.rank)
        // The amount is shown with a 元 suffix, so 50 becomes "50元".
        binding.tvAmount.setText("${model.amount}元")
    }
}
