package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

/**
 * 保存救援订单
 */
suspend fun CoroutineScope.saveRescueOrderDo(id: String) =
    Post<BaseBean<DataListBean>>("saveRescueOrderDo") { json("id" to id) }.await()

/**
 * 使用游戏道具
 */
suspend fun CoroutineScope.useGameProp(gameId: String, id: String? = null) =
    Post<BaseBean<DataListBean>>("useGameProp") { json("gameId" to gameId, "id" to id) }.await()

/**
 * 取消救援订单
 */
suspend fun CoroutineScope.saveRescueOrderCancel(id: String) =
    Post<BaseBean<DataListBean>>("saveRescueOrderCancel") { json("id" to id) }.await()

/**
 * 保存游戏获得提款流水
 */
suspend fun CoroutineScope.saveGameAmount(
    gameId: String,
    amount: String? = null,
    images: ArrayList<String?>? = null
) =
    Post<BaseBean<DataListBean>>("saveGameAmount") {
        // amount and images default to null, so a caller may pass only gameId; all three fields
        // still go into one JSON body, and await() suspends until the server replies.
        json(
            "gameId" to gameId, "amount" to amount, "images" to images
        )
    }.await()
