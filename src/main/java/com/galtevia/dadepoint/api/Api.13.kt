package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

/**
 * 获取应用市场版本
 * @receiver CoroutineScope
 * @return BaseBean<ArrayList<DataListBean>>
 */
suspend fun CoroutineScope.versionUpdate(): BaseBean<ArrayList<DataListBean>> {
    // Empty block sends no body fields; await suspends until the reply is parsed into BaseBean.
    return Post<BaseBean<ArrayList<DataListBean>>>("versionUpdateAnd") {
    }.await()
}

/**
 * 删除我的点
 * @param id String id
 * @receiver CoroutineScope
 * @return BaseBean<ArrayList<DataListBean>>
 */
suspend fun CoroutineScope.delMyPoints(id: String): BaseBean<ArrayList<DataListBean>> {
    return Post<BaseBean<ArrayList<DataListBean>>>("delMyPoints") {
        // The id goes as a JSON string value under the key "id".
        json("id" to id)
    }.await()
}

/**
 * 加入我的作品集
 * @param gid String 我的作品分组id（默认填0）
 * @param cid String 新增得编号
 * @receiver CoroutineScope
 * @return BaseBean<ArrayList<DataListBean>>
 */
suspend fun CoroutineScope.addCollectGroups(gid: String, cid: String): BaseBean<ArrayList<DataListBean>> {
    return Post<BaseBean<ArrayList<DataListBean>>>("addCollectGroups") {
        // Both ids go as JSON strings; per the parameter doc, gid "0" selects the default group.
        json("gid" to gid, "cid" to cid)
    }.await()
}

/**
 * 获取大写字符/繁体等
 * @receiver CoroutineScope
 * @return BaseBean<ArrayList<DataListBean>>
 */
suspend fun CoroutineScope.getDaxie(): BaseBean<ArrayList<DataListBean>> {
    return Post<BaseBean<ArrayList<DataListBean>>>("getDaxie") {
    }.await()
}
