package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.data.WxPayBean
import kotlinx.coroutines.CoroutineScope

/**
 * Post is a CoroutineScope extension that returns a Deferred; await suspends here until the body
 * is parsed as BaseBean<WxPayBean>.
 */
suspend fun CoroutineScope.orderPayWx(orderSn :String, payType:String, attach:String):BaseBean<WxPayBean> = Post<BaseBean<WxPayBean>>("orderPay"){
    json(
        "orderSn" to orderSn,
        "payType" to payType,
        "attach" to attach,
    )
}.await()

suspend fun CoroutineScope.saveChangeDou(num:String):BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("saveChangeDou") {
    json(
        "num" to num
    )
}.await()

suspend fun CoroutineScope.saveChangeJinDou(num:String):BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("saveChangeJinDou") {
    json(
        "num" to num
    )
}.await()

/**
 * The empty block adds no request fields of its own.
 */
suspend fun CoroutineScope.delSearchList():BaseBean<ArrayList<DataListBean>> = Post<BaseBean<ArrayList<DataListBean>>>("delSearchList") {
}.await()
