package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

// Coroutine helpers that send point-related requests to the server.
suspend fun CoroutineScope.savePointOrder(id:String):BaseBean<DataListBean> {
    // The request runs in the receiver scope; await suspends for the parsed body and rethrows any
    // failure.
    return Post<BaseBean<DataListBean>>("savePointOrder"){
        json("id" to id)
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
