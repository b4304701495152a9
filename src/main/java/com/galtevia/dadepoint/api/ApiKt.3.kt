package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Post needs a CoroutineScope and returns a Deferred, so these are scope extensions and await
 * suspends until the response is parsed.
 */
suspend fun CoroutineScope.getParamValue(id: String) = Post<BaseBean<DataListBean>>("getParamValue") {
    json("id" to id)
}.await()

/**
 * Every field defaults to null, so callers name only the fields they set.
 */
suspend fun CoroutineScope.editUserInfo(
    shareNo: String? = null,
    icon: String? = null,
    nickname: String? = null,
    province: String? = null,
    city: String? = null,
    platformTwo: String? = null,
    kind: String? = null
) =  Post<BaseBean<DataListBean>>("editUserInfo") {
    json(
        "shareNo" to shareNo,
        "icon" to icon,
        "nickname" to nickname,
        "province" to province,
        "city" to city,
        "platformTwo" to platformTwo,
        "kind" to kind
    )
}.await()

suspend fun CoroutineScope.findRescueList(
        state: String,
        pageNo: String) =  Post<BaseBean<DataListBean>>("findRescueList") {
    // pageNo is sent as a string, not a number.
    json("state" to state, "pageNo" to pageNo)
}.await()

suspend fun CoroutineScope.saveRescueOrderInfo(id: String, content: String, images:ArrayList<String>) =  Post<BaseBean<DataListBean>>("saveRescueOrderInfo") {
    json("id" to id, "content" to content, "images" to images)
}.await()
