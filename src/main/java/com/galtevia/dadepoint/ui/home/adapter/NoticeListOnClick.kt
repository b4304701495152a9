/*
 * Handles a tap on a notice row inside a coroutine scope tied to the list view. It opens
 * WebMessageActivity with the notice's title and url, passes the notice id to readNoticeById, then
 * sends a "refreshState" event carrying the row's position.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.readNoticeById
import com.galtevia.dadepoint.ui.home.tab1.activity.WebMessageActivity
import com.elvora.data.DataListBean
import com.elvora.extension.start

internal class NoticeListOnClick constructor(private val noticeList: RecyclerView, private val setup: BindingAdapter) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
  override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
    noticeList.scopeNetLife {
      holder.context.start(WebMessageActivity::class.java) {
        putExtra("title", "消息详情")
        putExtra("messageTitle", holder.getModel<DataListBean>().title)
        putExtra("url", (setup.models?.get(holder.modelPosition) as DataListBean).url)
      }
      // id must be non-null, or the !! throws.
      readNoticeById((setup.models?.get(holder.modelPosition) as DataListBean).id!!)
      sendEvent(holder.modelPosition, "refreshState")
    }
  }
}
