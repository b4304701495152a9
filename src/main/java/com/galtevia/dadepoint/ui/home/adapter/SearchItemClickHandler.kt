/*
 * Handles a tap on an item's tvNavigation view by opening a bottom dialog that offers Gaode Map,
 * Baidu Map and Tencent Map, plus a close entry.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.elvora.extension.bottomDialog

/**
 * Shows a bottom dialog to choose the map app for navigation.
 */
@Suppress("unchecked_cast")
internal class SearchItemClickHandler(private val adapter: BindingAdapter) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // Each map action captures this holder and adapter. The actions are listed in the same
        // order as the first three labels, and Gaode is shown in text_ffb538.
        holder.context.bottomDialog(
            "高德地图",R.color.text_ffb538,
            "百度地图",com.elvora.base.R.color.text_333,
            "腾讯地图",com.elvora.base.R.color.text_333,
            "关闭",com.elvora.base.R.color.text_999,
            OpenGaoDeMapAction(holder,adapter = adapter),
            OpenBaiduMapAction(holder,adapter = adapter),
            OpenTencentMapAction(holder,adapter = adapter))
    }
}
