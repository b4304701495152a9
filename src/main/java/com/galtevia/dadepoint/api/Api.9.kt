package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.delGroups(id: String): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("delGroups") {
        json("id" to id)
    }.await()
}

/**
 * Unlike addGroups, this always passes an id pair to json, even when id is null.
 */
suspend fun CoroutineScope.saveGroups(title: String,id: String?=null): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("saveGroups") {
        json("title" to title, "id" to id)
    }.await()
}

suspend fun CoroutineScope.closeTan(): BaseBean<DataListBean> {
    // The empty block sends no parameters with this request.
    return Post<BaseBean<DataListBean>>("closeTan") {
    }.await()
}

// Adding a group goes through the same endpoint as saving, without an id
suspend fun CoroutineScope.addGroups(title:String): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("saveGroups") {
        json("title" to title)
    }.await()
}
