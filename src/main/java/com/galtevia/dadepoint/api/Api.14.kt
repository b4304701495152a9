package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

/**
 * 上传举报单信息
 *
 * @param id 用户id
 * @param content 举报文字描述
 * @param images 举报图片
 */
suspend fun CoroutineScope.saveRescueOrderReport(
        id: String,
        content: String,
        images: ArrayList<String>
): BaseBean<DataListBean> =
        Post("saveRescueOrderReport") {
            // The body is sent as JSON rather than form fields, with images as one list value
            // instead of repeated keys; the key names "id", "content" and "images" must match what
            // saveRescueOrderReport expects.
            json("id" to id, "content" to content, "images" to images)
        }.await()

/**
 * 管理员推送消息:
 *
 * @param uids，uid数组
 * @param message，消息内容
 *
 */
suspend fun CoroutineScope.SendUserMsg(uids:ArrayList<String>,message:String):BaseBean<DataListBean> =
    Post("SendUserMsg") { json("uids" to uids, "message" to message) }
        .await()

/**
 * 游戏流水列表
 * @param uid,用户的uid
 * @param pageNo, 页码
 */
suspend fun CoroutineScope.findUserGameAmountList(uid:String,pageNo:String):BaseBean<DataListBean> =
    Post("findUserGameAmountList") { json("uid" to uid, "pageNo" to pageNo) }
        .await()

/**
 * 游戏流水列表
 * @param type,游戏类型,1.圈x 2.捕鱼
 * @param pageNo, 页码
 */
suspend fun CoroutineScope.findGameAmountList(type:String,pageNo:String):BaseBean<DataListBean> =
    Post("findGameAmountList") { json("type" to type, "pageNo" to pageNo) }
        .await()
