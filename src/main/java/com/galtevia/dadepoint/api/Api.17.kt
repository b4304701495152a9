package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the reply is parsed as BaseBean<DataListBean>; a failed request throws from
 * await.
 */
suspend fun CoroutineScope.savePropOrder(id: String) =
    Post<BaseBean<DataListBean>>("savePropOrder") {
        json("id" to id)
    }.await()

//从后台查询基础信息
suspend fun CoroutineScope.findGameInfo(id: String) =
    Post<BaseBean<DataListBean>>("findGameInfo") {
        json("id" to id)
    }.await()

/**
 * Amount is sent as a string, so the caller decides its format.
 */
suspend fun CoroutineScope.saveWithdraw(cardno:String,uname:String,bank:String,amount:String) =
    Post<BaseBean<DataListBean>>("saveWithdraw") {
        json("cardno" to cardno,
            "uname" to uname,
            "bank" to bank,
            "amount" to amount)
    }.await()
//从后台查询基础信息
suspend fun CoroutineScope.getWithdrawInfo() =
    Post<BaseBean<DataListBean>>("getWithdrawInfo") {
        // Empty JSON body, keeping this request JSON like the others.
        json()
    }.await()
