package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

/**
 * The empty block adds no parameters, so the path alone identifies this request.
 */
suspend fun CoroutineScope.updateOnline() =
    Post<BaseBean<DataListBean>>("updateOnline") {}.await()

/**
 * Suspends until the response is parsed into BaseBean<DataListBean>.
 */
suspend fun CoroutineScope.userLogin(
    phone: String,
    password: String,
    sensor: String
) =
    Post<BaseBean<DataListBean>>("userLogin") {
        json(
            "phone" to phone,
            "password" to password,
            "sensor" to sensor

        )
    }.await()

/**
 * 首页信息
 */
suspend fun CoroutineScope.getIndexInfo(
    lat: String,
    lon: String,
    cate: String? = null,
    type: String? = null,
    stype: String? = null,
    kind: ArrayList<String>? = null,
    key: String? = null
) =
    Post<BaseBean<DataListBean>>("getIndexInfo") {
        // Coordinates go out as strings, kind as a list, and every unset filter stays null.
        json(
            "lat" to lat,
            "lon" to lon,
            "cate" to cate,
            "type" to type,
            "key" to key,
            "stype" to stype,
            "kind" to kind
        )
    }.await()

suspend fun CoroutineScope.register(
    kind: String,
    province: String,
    city: String,
    platformOne: String,
    platformTwo: String,
    phone: String,
    code: String,
    password: String,
    repassword: String,
    shareNo: String? = null,
    sensor: String? = null
) =
    Post<BaseBean<DataListBean>>("register") {
        // Both password and repassword are sent as given; this code never compares them, so any
        // match check happens elsewhere.
        json(
            "kind" to kind,
            "province" to province,
            "city" to city,
            "platformOne" to platformOne,
            "platformTwo" to platformTwo,
            "phone" to phone,
            "code" to code,
            "password" to password,
            "repassword" to repassword,
            "shareNo" to shareNo,
            "sensor" to sensor
        )
    }.await()
