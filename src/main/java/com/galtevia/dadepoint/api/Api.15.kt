package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Posts a JSON body and suspends the caller until await returns the BaseBean<DataListBean>
 * response.
 */
suspend fun CoroutineScope.findPropOrderList(
    pageNo: String?,
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("findPropOrderList") { json(
    "pageNo" to pageNo
) }.await()



/**
 * Only date must be passed; type and pageNo default to null, so callers can omit them.
 */
suspend fun CoroutineScope.findGameRankList(
    date: String?,
    type: String?=null,
    pageNo: String?=null,
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("findGameRankList") { json(
    "type" to type,
    "date" to date,
    "pageNo" to pageNo
) }.await()

suspend fun CoroutineScope.findGameList(
    type: String?,
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("findGameList") { json(
    "type" to type
) }.await()

suspend fun CoroutineScope.saveGameOrder(
    id: String?,
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("saveGameOrder") { json(
    "id" to id
) }.await()
