package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

/**
 * The call runs in the receiver scope and sends every argument unchanged as a string field of one
 * JSON body. Nothing is checked locally, not even that password and repassword match.
 */
suspend fun CoroutineScope.quickLoginComplete(phone: String, kind: String, province: String, city: String, platformOne: String, platformTwo: String, code: String, password: String, repassword: String, shareNo: String, sensor: String): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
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
    }
    // Deferred.await suspends until the response is parsed into BaseBean<DataListBean>, and
    // rethrows any failure of the request instead of returning.
    return Post<BaseBean<DataListBean>>("quickLoginComplete", block = block).await()
}

suspend fun CoroutineScope.isPhoneExist(phone: String): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        json(
            "phone" to phone
        )
    }
    return Post<BaseBean<DataListBean>>("isPhoneExist", block = block).await()
}

/**
 * Coordinates and heading are sent as given, with no range or format check here.
 */
suspend fun CoroutineScope.updateWz(lon: String, lat: String, toward: String): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        json(
            "lon" to lon,
            "lat" to lat,
            "toward" to toward
        )
    }
    return Post<BaseBean<DataListBean>>("updateWz", block = block).await()
}

suspend fun CoroutineScope.resetPassword(phone: String, code: String, password: String, repassword: String): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        json(
            "phone" to phone,
            "code" to code,
            "password" to password,
            "repassword" to repassword
        )
    }
    return Post<BaseBean<DataListBean>>("resetPassword", block = block).await()
}
