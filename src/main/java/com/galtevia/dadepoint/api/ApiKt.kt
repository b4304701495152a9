package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

// Coroutine helpers that send point-related requests to the server.
suspend fun CoroutineScope.savePointOrder(pointId:String):BaseBean<DataListBean> {
    // The request runs in the receiver scope; await suspends for the parsed body and rethrows any
    // failure.
    return Post<BaseBean<DataListBean>>("savePointOrder"){
        json("id" to pointId)
    }.await()
}

/**
 * Coordinates go out as the given strings, unparsed and unchecked.
 */
suspend fun CoroutineScope.savePointDone(lat: String, lon: String):BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("savePointDone"){
        json("lat" to lat,"lon" to lon)
    }.await()
}

suspend fun CoroutineScope.getLatLon(lat: String,lon: String):BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("getLatLon"){
        json("lat" to lat,"lon" to lon)
    }.await()
}

suspend fun CoroutineScope.saveCollectPoint(id: String):BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("saveCollectPoint"){
        json("id" to id)
    }.await()
}

// Notice-related network requests: reading, deleting and listing notices.
suspend fun CoroutineScope.readNoticeById(id: String?): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("readNoticeById"){
    // A null id is passed through unchecked.
    json("id" to id)
}.await()

suspend fun CoroutineScope.delNotice(id: String?): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("delNotice"){
    json("id" to id)
}.await()

/**
 * No parameters are set; the request carries no id.
 */
suspend fun CoroutineScope.readAllNotice(): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("readAllNotice"){
}.await()

/**
 * pageNo goes as a string; type and cate default to null, so callers may filter by either, both or
 * neither.
 */
suspend fun CoroutineScope.findNoticeList(
    pageNo: String?,
    type: String? = null,
    cate: String? = null,
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("findNoticeList"){
    json(
            "pageNo" to pageNo,
            "type" to type,
            "cate" to cate )

}.await()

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

// 点管理相关接口
// POST·点类型列表
suspend fun CoroutineScope.findPointCate(): BaseBean<DataListBean> {
    // Each call needs a CoroutineScope receiver; await suspends until the response is parsed into
    // BaseBean<DataListBean>.
    return Post<BaseBean<DataListBean>>("findPointCate") {
        // 请求体Body参数设置
        json()
    }.await()
}

// POST相同点坐标查询
suspend fun CoroutineScope.findSamePoint(lon:String,lat:String): BaseBean<DataListBean> {
    // Coordinates go out as strings, so the caller controls their format and precision.
    return Post<BaseBean<DataListBean>>("findSamePoint") {
        // 请求体Body参数设置
        json("lon" to lon,"lat" to lat)
    }.await()
}

// POST点赞
suspend fun CoroutineScope.saveZanPoint(id:String): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("saveZanPoint") {
        // 请求体Body参数设置
        json("id" to id)
    }.await()
}

// POST踩点
suspend fun CoroutineScope.saveCaiPoint(id:String): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("saveCaiPoint") {
        // 请求体Body参数设置
        json("id" to id)
    }.await()
}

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
