package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

//客户一览
suspend fun CoroutineScope.findplatformFirst(
): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("findplatformFirst") {
        json()
    }.await()
}

//点位一览
suspend fun CoroutineScope.findplatformSecond(
    id: String
): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("findplatformSecond") {
        json("id" to id)
    }.await()
}

//区域categorySetId
suspend fun CoroutineScope.getSearchList(
): ArrayList<DataListBean> {
    val res = Post<BaseBean<DataListBean>>("getSearchList") {
        json()
    }.await()
    // Only the list is returned, so callers never see the other fields of the BaseBean response.
    return res.dataList
}

//点位标注颜色
suspend fun CoroutineScope.getPointColourSet(
): ArrayList<DataListBean> {
    val res = Post<BaseBean<DataListBean>>("getPointColourSet") {
        json()
    }.await()
    // As in getSearchList, only the list is returned and the rest of the response is dropped.
    return res.dataList
}
