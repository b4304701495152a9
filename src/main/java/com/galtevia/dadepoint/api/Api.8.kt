package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

/**
 * 收藏列表
 */
suspend fun CoroutineScope.findCollectList(
    pageNo: String,
    key: String,
    timeType: String,
    cate: String,
    type: String,
    gid: String
) = Post<BaseBean<DataListBean>>("findCollectList") {
    // All six filters go into the JSON body as strings, so every key is sent on each call, even
    // when the caller has nothing to filter by.
    json(
        "pageNo" to pageNo,
        "key" to key,
        "timeType" to timeType,
        "cate" to cate,
        "type" to type,
        "gid" to gid
    )
}.await()

/**
 * 获取分组列表
 */
suspend fun CoroutineScope.findGroupsList() : ArrayList<DataListBean> =
    Post<BaseBean<DataListBean>>("findGroupsList") {
    }.await().dataList

/**
 * 积分列表
 */
suspend fun CoroutineScope.findMyPointsList(
    pageNo: String
) = Post<BaseBean<DataListBean>>("findMyPointsList") {
    // The page number is sent as a string, as in findCollectList.
    json(
        "pageNo" to pageNo
    )
}.await()

/**
 * 获取vip会员选项列表
 */
suspend fun CoroutineScope.findVipOptionList() = Post<BaseBean<DataListBean>>("findVipOptionList") {
}.await()
