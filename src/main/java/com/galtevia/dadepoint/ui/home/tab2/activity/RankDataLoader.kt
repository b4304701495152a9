/*
 * Fetches the rank list for a date and the activity's match type, then fills the match detail
 * screen. A failed or empty result shows the empty state. Otherwise the list is stored on the
 * activity, up to three podium slots are filled, and any entries beyond three go into a recycler.
 * The current user's own rank, amount and gap are shown last.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.drake.brv.utils.bindingAdapter
import com.galtevia.dadepoint.api.findGameRankList
import com.galtevia.dadepoint.databinding.ActivityMatchDetailBinding
import com.galtevia.dadepoint.ext.user_image
import com.galtevia.dadepoint.ext.user_name
import com.elvora.extension.gone
import com.elvora.extension.invisible
import com.elvora.extension.loadCircle
import com.elvora.extension.visible
import kotlinx.coroutines.CoroutineScope

/**
 * 加载排名数据并绑定到 MatchDetailAct 的排名 UI
 */
suspend fun CoroutineScope.loadRankData(
    currentDate: String,
    act: MatchDetailAct,
    binding: ActivityMatchDetailBinding
) {
    val bean = findGameRankList(currentDate, act.matchType)
    val data = bean.dataList
    // A result other than "0", a null list or an empty list all take this path, which still shows
    // the user's name and avatar with a zero amount.
    if (bean.result != "0" || data == null || data.isEmpty()) {
        binding.rlRankTop.gone()
        binding.recyclerRank.gone()
        binding.llNoData.visible()
        binding.tvRank.text = ""
        binding.tvName.text = act.user_name
        binding.headImg.loadCircle(act.user_image)
        binding.tvLiushui.text = "￥0"
        binding.tvChazhi.text = "暂无排名"
        return
    }

    // Stored before the podium setters are called, and the size branch below reads it.
    act.allListBean = data
    binding.rlRankTop.visible()
    binding.llNoData.gone()

    // The list size picks how many podium slots are shown: with 2 entries, slots 1 and 2 are
    // visible, slot 3 is invisible and the recycler is gone.
    when (act.allListBean.size) {
        1 -> {
            act.setFirstView()
            binding.rlRank1.visible()
            binding.rlRank2.invisible()
            binding.rlRank3.invisible()
            binding.recyclerRank.gone()
        }
        2 -> {
            act.setFirstView(); act.setSecondView()
            binding.rlRank1.visible()
            binding.rlRank2.visible()
            binding.rlRank3.invisible()
            binding.recyclerRank.gone()
        }
        3 -> {
            act.setFirstView(); act.setSecondView(); act.setThirdView()
            binding.rlRank1.visible()
            binding.rlRank2.visible()
            binding.rlRank3.visible()
            binding.recyclerRank.gone()
        }
        else -> {
            act.setFirstView(); act.setSecondView(); act.setThirdView()
            binding.rlRank1.visible()
            binding.rlRank2.visible()
            binding.rlRank3.visible()
            binding.recyclerRank.visible()
            // Clearing first drops rows from an earlier load, then entries from index 3 onward are
            // copied: with 5 entries, indices 3 and 4.
            act.rankListBean.clear()
            act.rankListBean.addAll(act.allListBean.slice(3 until act.allListBean.size))
            binding.recyclerRank.bindingAdapter.notifyDataSetChanged()
        }
    }

    binding.tvRank.text = bean.urank
    binding.tvName.text = act.user_name
    binding.headImg.loadCircle(act.user_image)
    binding.tvLiushui.text = "￥${bean.uamount}"
    // Rank "1" has no one above it, so the gap is hidden; any other rank shows the gap in yuan.
    if (bean.urank == "1") {
        binding.tvChazhi.gone()
    } else {
        binding.tvChazhi.visible()
        binding.tvChazhi.text = "距上一名差${bean.ugap}元"
    }
}
