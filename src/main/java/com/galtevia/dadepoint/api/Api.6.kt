package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.extension.toJson
import kotlinx.coroutines.CoroutineScope

// Save and fetch request functions. Each one builds a POST body request on a
// supervisor job and awaits the converted result.
suspend fun CoroutineScope.saveSign(): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("saveSign") {
    }.await()

suspend fun CoroutineScope.savePointFeed(id: String, phone: String, reason: String? = null,
                                         content: String? = null, imgs: ArrayList<String>? = null
): BaseBean<DataListBean> =
  Post<BaseBean<DataListBean>>("savePointFeed") {

      // Images are sent as a JSON string only when present
      if (imgs!=null) {
          // toJson turns the list into one string, so imgs arrives as a string value holding JSON
          // rather than as an array.
          json("id" to id, "phone" to phone, "reason" to reason, "content" to content,
              "imgs" to imgs.toJson())
      }else{
          // The imgs key is left out when imgs is null, while reason and content are passed even
          // when null.
          json("id" to id, "phone" to phone, "reason" to reason, "content" to content)
      }
}.await()


suspend fun CoroutineScope.saveMyPoint(
    lat: String, lon: String, title: String, type: String,addname: String,address: String,
    kind: ArrayList<String>? = null, view: String? = null,images: ArrayList<String>? = null,id: String? = null
): BaseBean<DataListBean> =
  Post<BaseBean<DataListBean>>("saveMyPoint") {
      // kind and images are passed as lists here, not pre-encoded with toJson as imgs is in
      // savePointFeed, so the two endpoints receive image lists in different forms.
      json(
          "lat" to lat,
          "lon" to lon,
          "title" to title,
          "type" to type,
          "kind" to kind,
          "view" to view,
          "addname" to addname,
          "address" to address,
          "images" to images,
          "id" to id
      )
}.await()

suspend fun CoroutineScope.getPointInfo(orderSn: String, payType: String, lat: String, lon: String): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("getPointInfo") {
        json("orderSn" to orderSn, "payType" to payType, "lat" to lat, "lon" to lon)
    }.await()
