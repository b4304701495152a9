/*
 * Item click handler that opens a bottom dialog offering three map apps and a close option. Each
 * app option runs an action built from the clicked holder and the adapter.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.elvora.extension.bottomDialog

internal class SearchHistoryClick(val adapter: BindingAdapter): Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        // 选择用于导航的地图应用, 关闭按钮使用默认颜色
        holder.context.bottomDialog("高德地图", R.color.text_2d2d2d,
            "百度地图", R.color.text_2d2d2d,
            "腾讯地图", R.color.text_2d2d2d,
            "关闭",
            onOne = SearchHistoryGaoDeAction(holder, adapter),
            onTwo = SearchHistoryBaiduAction(holder, adapter),
            onThree = SearchHistoryTencentAction(holder, adapter))
    }
}
