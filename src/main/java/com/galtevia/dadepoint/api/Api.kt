package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import java.io.File
import kotlinx.coroutines.CoroutineScope

//上传单个文件
suspend fun CoroutineScope.uploadFile(file: File) =
    Post<BaseBean<DataListBean>>("uploadFile"){
        // File goes as a form parameter, unlike the JSON bodies of sendSms and quickLogin.
        param("file", file)
    }.await()

//上传多个文件
suspend fun CoroutineScope.uploadFiles(files: ArrayList<File>) =
    Post<BaseBean<DataListBean>>("uploadFiles"){
        // Every file shares the single "files" key.
        param("files",files)
    }.await()

//发送短信
suspend fun CoroutineScope.sendSms(
    phone:String
) =
    Post<BaseBean<DataListBean>>("sendSms") {
        // Phone is sent as a JSON body.
        json("phone" to phone)
    }.await()

//快捷登录
suspend fun CoroutineScope.quickLogin(
    loginToken:String
) =
    Post<BaseBean<DataListBean>>("quickLogin") {
        json(
            "loginToken" to loginToken
        )
    }.await()
