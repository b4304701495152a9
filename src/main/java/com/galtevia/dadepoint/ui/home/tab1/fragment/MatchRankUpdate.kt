/*
 * Fetches the race-stage ranking with findIndexGameRank and fills the home binding only when
 * result is "0". Any other result leaves the views unchanged. On success it sets the share action,
 * the amount, the gap and the rank text, and loads the user's avatar. It then rebuilds
 * fragment.allListBean from dataList, puts at most three entries into listBean, and notifies the
 * recycler adapter.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.drake.brv.utils.bindingAdapter
import com.galtevia.dadepoint.api.findIndexGameRank
import com.galtevia.dadepoint.common.liushuiShareDialog
import com.galtevia.dadepoint.databinding.FragmentHomeBinding
import com.galtevia.dadepoint.ext.user_image
import com.elvora.extension.gone
import com.elvora.extension.loadCircle
import com.elvora.extension.onClick
import com.elvora.extension.visible
import kotlinx.coroutines.CoroutineScope

/**
 * 更新赛段冲刺榜
 */
suspend fun CoroutineScope.updateMatchRank(binding: FragmentHomeBinding, fragment: HomeFragment) {
    findIndexGameRank().let {
        if (it.result == "0") {

            binding.tvShare.onClick { _ ->
                liushuiShareDialog(fragment.requireContext(), it.uamount ?: "0")
            }

            // A null or empty uamount shows "0元", so "12.5" shows "12.5元".
            if (it.uamount.isNullOrEmpty()) {
                binding.tvLiushui.text = "0元"
            } else {
                binding.tvLiushui.text = "${it.uamount}元"
            }

            if (it.ugap.isNullOrEmpty()) {
                binding.tvDifference.text = "暂无排名"
            } else {
                binding.tvDifference.text = "距上一名差 ${it.ugap}"
            }
            binding.tvRank.text = it.urank


            //获取自己的头像
            binding.headImg.loadCircle(fragment.requireContext().user_image)

            // Both lists are cleared first, so repeated calls don't pile up entries, and empty
            // data leaves them empty.
            fragment.allListBean.clear()
            fragment.listBean.clear()
            if (it.dataList != null && it.dataList!!.isNotEmpty()) {
                binding.recycler.visible()
                fragment.allListBean.addAll(it.dataList!!)
                if (fragment.allListBean.isNotEmpty()) {
                    // With five entries, listBean takes indices 0–2 and "更多" shows. With three or
                    // fewer, listBean copies all of them and "更多" is hidden.
                    if (fragment.allListBean.size > 3) {
                        fragment.listBean.addAll(fragment.allListBean.subList(0, 3))
                        binding.tvMore.visible()
                        binding.tvMore.text = "更多"
                    } else {
                        fragment.listBean.addAll(fragment.allListBean)
                        binding.tvMore.gone()
                    }
                }
                binding.recycler.bindingAdapter.notifyDataSetChanged()
            } else {
                //没有数据、隐藏榜单和更多按钮
                binding.recycler.gone()
                binding.tvMore.gone()
            }
        }
    }
}
