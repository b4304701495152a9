package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Request runs in the caller's scope; await suspends until the response is parsed as
 * BaseBean<DataListBean>.
 */
suspend fun CoroutineScope.findMyPropList(
    state: String,
    pageNo: String
) = Post<BaseBean<DataListBean>>("findMyPropList") {
    json(
        "state" to state,
        "pageNo" to pageNo,
    )
}.await()

suspend fun CoroutineScope.findMsgList() = Post<BaseBean<DataListBean>>("findMsgList") {
    // Empty json() still sends a JSON request body, matching the other endpoints.
    json()
}.await()

suspend fun CoroutineScope.findGameMsgList() = Post<BaseBean<DataListBean>>("findGameMsgList") {
    json()
}.await()

suspend fun CoroutineScope.saveGameDone(
    gameId: String,
) = Post<BaseBean<DataListBean>>("saveGameDone") {
    json(
        "gameId" to gameId,
    )
}.await()
