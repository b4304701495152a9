package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

// Suspending POST helpers: each sends the request on the IO dispatcher and
// converts the response into a BaseBean.
suspend fun CoroutineScope.saveUserVipOrder(id: String) =
    Post<BaseBean<DataListBean>>("saveUserVipOrder") {
        // Sends the id as a JSON body field named "id", not as a form field.
        json(
            "id" to id
        )
    }.await()

suspend fun CoroutineScope.logout() =
    Post<BaseBean<DataListBean>>("logout") {
    }.await()

/**
 * This posts to a separate "logoff" path from logout, and likewise sets no request parameters.
 */
suspend fun CoroutineScope.logoff() =
    Post<BaseBean<DataListBean>>("logoff") {
    }.await()

suspend fun CoroutineScope.getUserInfo() =
    Post<BaseBean<DataListBean>>("getUserInfo") {
    }.await()

suspend fun CoroutineScope.about() =
    Post<BaseBean<DataListBean>>("about") {
    }.await()
