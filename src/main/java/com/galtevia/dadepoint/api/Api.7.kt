package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

// Suspend request helpers that post to the list endpoints and return their parsed results.

suspend fun CoroutineScope.findDouOptionList() = Post<BaseBean<DataListBean>>("findDouOptionList") {
    // Flag "1" goes both in the JSON body and as a request parameter.
    json("""{flag:"1"}""")
    param("flag", "1")
}.await().dataList

/**
 * Paged lookups return the whole BaseBean, not just its dataList.
 */
suspend fun CoroutineScope.findUserList(phone: String?,pageNo:String?) = Post<BaseBean<DataListBean>>("findUserList") {
    json(
        "phone" to phone,
        "pageNo" to pageNo
    )
}.await()

/**
 * Callers may pass only pageNo; the sort and type fields then go as null.
 */
suspend fun CoroutineScope.findInviteList(
    pageNo: String?,
    orderBy1: String? = null,
    orderBy2: String? = null,
    type: String? = null
) = Post<BaseBean<DataListBean>>("findInviteList") {
    json(
        "pageNo" to pageNo,
        "orderBy1" to orderBy1,
        "orderBy2" to orderBy2,
        "type" to type
    )
}.await()

suspend fun CoroutineScope.findFaqList(pageNo: String?) = Post<BaseBean<DataListBean>>("findFaqList") {
    json(
        "pageNo" to pageNo
    )
}.await()
