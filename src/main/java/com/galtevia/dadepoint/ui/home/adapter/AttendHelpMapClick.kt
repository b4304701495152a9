/*
 * Offers a bottom dialog with three map apps and opens the chosen one with the clicked row's
 * address and coordinates. Each callback reads the row by modelPosition when it is tapped, so it
 * uses the row at that position at tap time. It passes address, lat and lon as strings.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.common.openBaiduMap
import com.galtevia.dadepoint.common.openGaoDeMap
import com.galtevia.dadepoint.common.openTencentMap
import com.elvora.data.DataListBean
import com.elvora.extension.bottomDialog

internal class AttendHelpMapClick(
    private val adapter: BindingAdapter

) : ((BindingAdapter.BindingViewHolder, Int) -> Unit) {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {

        holder.context.bottomDialog(
            "高德地图", two = "百度地图",
            three = "腾讯地图",
            onOne = { (holder.context as Activity).openGaoDeMap(adapter.getModel<DataListBean>(holder.modelPosition).address.toString(),
                adapter.getModel<DataListBean>(holder.modelPosition).lat.toString(),
                adapter.getModel<DataListBean>(holder.modelPosition).lon.toString()) },

            onTwo = { (holder.context as Activity).openBaiduMap(adapter.getModel<DataListBean>(holder.modelPosition).address.toString(),
                adapter.getModel<DataListBean>(holder.modelPosition).address.toString(),
                adapter.getModel<DataListBean>(holder.modelPosition).lat.toString(),
                adapter.getModel<DataListBean>(holder.modelPosition).lon.toString()) },

            onThree = { (holder.context as Activity).openTencentMap(adapter.getModel<DataListBean>(holder.modelPosition).address.toString(),
                adapter.getModel<DataListBean>(holder.modelPosition).lat.toString(),
                adapter.getModel<DataListBean>(holder.modelPosition).lon.toString()) })

    }
}
