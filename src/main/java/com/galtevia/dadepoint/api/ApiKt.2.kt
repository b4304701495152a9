package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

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
