package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

//获取游戏道具列表
suspend fun CoroutineScope.findPropList() =
        Post<BaseBean<DataListBean>>("findPropList") { json() }.await()

//查看排行榜
suspend fun CoroutineScope.findPointUserRankList(
        pageNo: String?,
        key: String? = null) = Post<BaseBean<DataListBean>>("findPointUserRankList") {
    // pageNo is sent as a string, not a number; key defaults to null when the caller omits it.
    json("pageNo" to pageNo, "key" to key)
}.await()

//积分排行榜
suspend fun CoroutineScope.findPointRankList(
        pageNo: String?,
        key: String? = null) = Post<BaseBean<DataListBean>>("findPointRankList") {
    // Takes the same body fields as findPointUserRankList.
    json("pageNo" to pageNo, "key" to key)
}.await()

//赠送游戏道具
suspend fun CoroutineScope.giveGameProp(
        uid: String?,
        id: String? = null) = Post<BaseBean<DataListBean>>("giveGameProp") {
    // id defaults to null, so callers must pass it explicitly to choose a prop.
    json("uid" to uid, "id" to id)
}.await()
