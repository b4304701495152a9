package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

/**
 * The request runs in the receiver scope, and await suspends until it completes.
 */
suspend fun CoroutineScope.findMyPropList(
    state: String? = null,
    pageNo: String? = null
): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("findMyPropList") {
        json(
            "state" to state,
            "pageNo" to pageNo
        )
    }.await()

/**
 * Every field, including both phones and remarks, is a non-null String that the caller must
 * supply; lat and lon are sent as text.
 */
suspend fun CoroutineScope.saveRescueOrder(
    carNo: String,
    carBrand: String,
    carColor: String,
    phoneone: String,
    phonetwo: String,
    lat: String,
    lon: String,
    province: String,
    city: String,
    region: String,
    address: String,
    remarks: String
): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("saveRescueOrder") {
        json(
            "carNo" to carNo,
            "carBrand" to carBrand,
            "carColor" to carColor,
            "phoneone" to phoneone,
            "phonetwo" to phonetwo,
            "lat" to lat,
            "lon" to lon,
            "province" to province,
            "city" to city,
            "region" to region,
            "address" to address,
            "remarks" to remarks
        )
    }.await()

/**
 * Only the two contact phones may be left out; the three car fields are required.
 */
suspend fun CoroutineScope.saveRescueInfo(
    carNo: String,
    carBrand: String,
    carColor: String,
    contactPhone: String? = null,
    contactPhoneTwo: String? = null
): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("saveRescueInfo") {
        json(
            "carNo" to carNo,
            "carBrand" to carBrand,
            "carColor" to carColor,
            "contactPhone" to contactPhone,
            "contactPhoneTwo" to contactPhoneTwo
        )
    }.await()

suspend fun CoroutineScope.findTanInfo(kind: String): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("findTanInfo") {
        json(
            "kind" to kind
        )
    }.await()

/**
 * The request block is empty, so no body fields are set and only the path identifies this call.
 */
suspend fun CoroutineScope.findIndexGameRank(): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("findIndexGameRank") {
    }.await()
