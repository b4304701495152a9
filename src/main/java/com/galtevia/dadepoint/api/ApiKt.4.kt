package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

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

// POST·保存救援订单
suspend fun CoroutineScope.saveRescueOrder(recue_id:String,recue_addr:String,plate_number:String,vehicle_brand:String,vehicle_model:String,
                                           vehicle_type:String,break_type:String,contacts:String,phone:String,lon:String,lat:String,describes:String?=null): BaseBean<DataListBean> {
    // describes defaults to null and is still handed to json with the other keys, so callers may
    // omit it.
    return Post<BaseBean<DataListBean>>("saveRescueOrder") {
        // 请求体Body参数设置
        json("recue_id" to recue_id,"recue_addr" to recue_addr,"plate_number" to plate_number,
            "vehicle_brand" to vehicle_brand,"vehicle_model" to vehicle_model,"vehicle_type" to vehicle_type,
            "break_type" to break_type,"contacts" to contacts,"phone" to phone,
            "lon" to lon,"lat" to lat,"describes" to describes)
    }.await()
}
