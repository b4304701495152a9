package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getBaoList(): ArrayList<DataListBean> {
    // An empty json() call still sends a JSON body with no fields, and only dataList is handed
    // back.
    return Post<BaseBean<DataListBean>>("getBaoList", null) {
        json()
    }.await().dataList
}
suspend fun CoroutineScope.getFeedCate(): ArrayList<String> {
    return Post<BaseBean<String>>("getFeedCate", null) {
        json()
    }.await().dataList
}
// 信息流列表全部
suspend fun CoroutineScope.findFeedList(id: String,pageNo:String): BaseBean<DataListBean> {
    // The whole BaseBean is returned here, so callers can read more than its dataList.
    return Post<BaseBean<DataListBean>>("findFeedList", null) {
        json(
            "id" to id,
            "pageNo" to pageNo
        )
    }.await()
}
suspend fun CoroutineScope.findplatform(): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("findplatform", null) {
        json()
    }.await()
}
