/*
 * Defines the app's server calls as suspend extension functions on CoroutineScope, each pairing
 * one endpoint path with a Post builder from the Net library and suspending in await() until the
 * reply is parsed into the requested type. Most calls fill a BodyRequest lambda with json
 * key/value pairs; a few leave the lambda empty, call json() with no pairs, or attach files
 * through param. Most results are BaseBean<DataListBean>, while some ask for String, WxPayBean or
 * ArrayList<DataListBean> as the type parameter, and a few return only the dataList list. The
 * functions share no state, so they need no call order among themselves, and paths are given
 * without a host.
 */
package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.data.WxPayBean
import com.elvora.extension.toJson
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

//上传单个文件
suspend fun CoroutineScope.uploadFile(file: File) =
    Post<BaseBean<DataListBean>>("uploadFile"){
        // The File goes through param rather than json, so it is attached as a request parameter
        // named file instead of a JSON field.
        param("file", file)
    }.await()

//上传多个文件
suspend fun CoroutineScope.uploadFiles(files: ArrayList<File>) =
    Post<BaseBean<DataListBean>>("uploadFiles"){
        // The whole list is handed to one param call under the single name files, not one call per
        // file.
        param("files",files)
    }.await()

//发送短信
suspend fun CoroutineScope.sendSms(
    phone:String
) =
    Post<BaseBean<DataListBean>>("sendSms") {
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

/**
 * Sends the same field set as register, but shareNo is required here while register lets it
 * default to null; sensor still defaults to null.
 */
suspend fun CoroutineScope.quickLoginComplete(phone: String, kind: String, province: String, city: String, platformOne: String, platformTwo: String, code: String, password: String, repassword: String, shareNo: String, sensor: String? = null): BaseBean<DataListBean> {
    // The body is built as a value of type BodyRequest.() -> Unit and passed by name as block,
    // which has the same effect as the trailing-lambda form used by most other calls in this file.
    val block: BodyRequest.() -> Unit = {
        json(
            "kind" to kind,
            "province" to province,
            "city" to city,
            "platformOne" to platformOne,
            "platformTwo" to platformTwo,
            "phone" to phone,
            "code" to code,
            "password" to password,
            "repassword" to repassword,
            "shareNo" to shareNo,
            "sensor" to sensor
        )
    }
    // await suspends until the request finishes; if the request failed, the failure is thrown from
    // await to the caller instead of a bean being returned.
    return Post<BaseBean<DataListBean>>("quickLoginComplete", block = block).await()
}

/**
 * Nothing is checked locally; whether the number exists must be read from the returned bean.
 */
suspend fun CoroutineScope.isPhoneExist(phone: String): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        json(
            "phone" to phone
        )
    }
    return Post<BaseBean<DataListBean>>("isPhoneExist", block = block).await()
}

/**
 * Coordinates and heading arrive as strings, so the caller decides their format and precision; no
 * conversion happens here.
 */
suspend fun CoroutineScope.updateWz(lon: String, lat: String, toward: String): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        json(
            "lon" to lon,
            "lat" to lat,
            "toward" to toward
        )
    }
    return Post<BaseBean<DataListBean>>("updateWz", block = block).await()
}

/**
 * repassword is sent next to password unchanged; nothing here compares the two.
 */
suspend fun CoroutineScope.resetPassword(phone: String, code: String, password: String, repassword: String): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        json(
            "phone" to phone,
            "code" to code,
            "password" to password,
            "repassword" to repassword
        )
    }
    return Post<BaseBean<DataListBean>>("resetPassword", block = block).await()
}

/**
 * The empty block adds no body fields, so only the path tells this call apart.
 */
suspend fun CoroutineScope.updateOnline() =
    Post<BaseBean<DataListBean>>("updateOnline") {}.await()

suspend fun CoroutineScope.userLogin(
    phone: String,
    password: String,
    sensor: String? = null
) =
    Post<BaseBean<DataListBean>>("userLogin") {
        // sensor defaults to null, and the pair is still put into the map with a null value rather
        // than left out.
        json(
            "phone" to phone,
            "password" to password,
            "sensor" to sensor

        )
    }.await()

/**
 * 首页信息
 */
suspend fun CoroutineScope.getIndexInfo(
    lat: String,
    lon: String,
    cate: String? = null,
    type: String? = null,
    stype: String? = null,
    kind: ArrayList<String>? = null,
    key: String? = null
) =
    Post<BaseBean<DataListBean>>("getIndexInfo") {
        // kind goes in as a list value rather than a joined string; the key order differs from the
        // parameter order, which does not matter because fields are matched by name.
        json(
            "lat" to lat,
            "lon" to lon,
            "cate" to cate,
            "type" to type,
            "key" to key,
            "stype" to stype,
            "kind" to kind
        )
    }.await()

suspend fun CoroutineScope.register(
    kind: String,
    province: String,
    city: String,
    platformOne: String,
    platformTwo: String,
    phone: String,
    code: String,
    password: String,
    repassword: String,
    shareNo: String? = null,
    sensor: String? = null
) =
    Post<BaseBean<DataListBean>>("register") {
        // shareNo and sensor default to null, so a registration without them still puts both keys
        // in the map with null values.
        json(
            "kind" to kind,
            "province" to province,
            "city" to city,
            "platformOne" to platformOne,
            "platformTwo" to platformTwo,
            "phone" to phone,
            "code" to code,
            "password" to password,
            "repassword" to repassword,
            "shareNo" to shareNo,
            "sensor" to sensor
        )
    }.await()

suspend fun CoroutineScope.getBaoList(): ArrayList<DataListBean>? {
    // null is passed as the second argument of Post, and only dataList is returned, so the caller
    // gets the list or null and never the other fields of the response.
    return Post<BaseBean<DataListBean>>("getBaoList", null) {
        json()
    }.await().dataList
}
suspend fun CoroutineScope.getFeedCate(): ArrayList<String>? {
    // Parsing into BaseBean<String> makes dataList an ArrayList<String>?, matching the declared
    // return type, so each category comes back as a plain string.
    return Post<BaseBean<String>>("getFeedCate", null) {
        json()
    }.await().dataList
}
// 信息流列表全部
suspend fun CoroutineScope.findFeedList(id: String,pageNo:String): BaseBean<DataListBean> {
    // pageNo is a string, so page one is passed as "1", not as a number.
    return Post<BaseBean<DataListBean>>("findFeedList", null) {
        json(
            "id" to id,
            "pageNo" to pageNo
        )
    }.await()
}
suspend fun CoroutineScope.findplatform(): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("findplatform", null) {
        // json() is called with no pairs, whereas calls such as updateOnline leave the block
        // empty.
        json()
    }.await()
}

//客户一览
suspend fun CoroutineScope.findplatformFirst(
): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("findplatformFirst") {
        json()
    }.await()
}

//点位一览
suspend fun CoroutineScope.findplatformSecond(
    id: String
): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("findplatformSecond") {
        json("id" to id)
    }.await()
}

//区域categorySetId
suspend fun CoroutineScope.getSearchList(
): ArrayList<DataListBean>? {
    val res = Post<BaseBean<DataListBean>>("getSearchList") {
        json()
    }.await()
    // Only the list is returned; a response without a list yields null.
    return res.dataList
}

//点位标注颜色
suspend fun CoroutineScope.getPointColourSet(
): ArrayList<DataListBean>? {
    val res = Post<BaseBean<DataListBean>>("getPointColourSet") {
        json()
    }.await()
    return res.dataList
}

// Save and fetch request functions. Each one builds a POST body request on a
// supervisor job and awaits the converted result.
suspend fun CoroutineScope.saveSign(): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("saveSign") {
    }.await()

/**
 * reason and content default to null but are always written as keys; imgs alone is left out when
 * null.
 */
suspend fun CoroutineScope.savePointFeed(id: String, phone: String, reason: String? = null,
                                         content: String? = null, imgs: ArrayList<String>? = null
): BaseBean<DataListBean> =
  Post<BaseBean<DataListBean>>("savePointFeed") {

      // Images are sent as a JSON string only when present
      if (imgs!=null) {
          // imgs is turned into a single JSON string by toJson, so the list travels as text,
          // unlike saveMyPoint, which puts its images in as a list.
          json("id" to id, "phone" to phone, "reason" to reason, "content" to content,
              "imgs" to imgs.toJson())
      }else{
          // Same four keys as the branch above, with no imgs key at all, e.g. a feed without
          // pictures sends id, phone, reason and content only.
          json("id" to id, "phone" to phone, "reason" to reason, "content" to content)
      }
}.await()


suspend fun CoroutineScope.saveMyPoint(
    lat: String, lon: String, title: String, type: String,addname: String,address: String,
    kind: ArrayList<String>? = null, view: String? = null,images: ArrayList<String>? = null,id: String? = null
): BaseBean<DataListBean> =
  Post<BaseBean<DataListBean>>("saveMyPoint") {
      // kind, view, images and id default to null, yet every one of them is still written as a
      // key.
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

/**
 * All four values are required strings; none of them has a default.
 */
suspend fun CoroutineScope.getPointInfo(orderSn: String, payType: String, lat: String, lon: String): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("getPointInfo") {
        json("orderSn" to orderSn, "payType" to payType, "lat" to lat, "lon" to lon)
    }.await()

// Suspend request helpers that post to the list endpoints and return their parsed results.

suspend fun CoroutineScope.findDouOptionList() = Post<BaseBean<DataListBean>>("findDouOptionList") {
    json("""{flag:"1"}""")
    param("flag", "1")
}.await().dataList

/**
 * Both arguments are nullable but have no default, so the caller must pass them, even as null.
 */
suspend fun CoroutineScope.findUserList(phone: String?,pageNo:String?) = Post<BaseBean<DataListBean>>("findUserList") {
    json(
        "phone" to phone,
        "pageNo" to pageNo
    )
}.await()

suspend fun CoroutineScope.findInviteList(
    pageNo: String?,
    orderBy1: String? = null,
    orderBy2: String? = null,
    type: String? = null
) = Post<BaseBean<DataListBean>>("findInviteList") {
    // Only pageNo has no default; orderBy1, orderBy2 and type default to null but are still
    // written as keys.
    json(
        "pageNo" to pageNo,
        "orderBy1" to orderBy1,
        "orderBy2" to orderBy2,
        "type" to type
    )
}.await()

suspend fun CoroutineScope.findFaqList(pageNo: String?) = Post<BaseBean<DataListBean>>("findFaqList") {
    json(
        "pageNo" to pageNo
    )
}.await()

/**
 * 收藏列表
 */
suspend fun CoroutineScope.findCollectList(
    pageNo: String,
    key: String,
    timeType: String,
    cate: String,
    type: String,
    gid: String
) = Post<BaseBean<DataListBean>>("findCollectList") {
    // All six filters are non-null strings with no default, so the caller must give a value for
    // every filter, even unused ones.
    json(
        "pageNo" to pageNo,
        "key" to key,
        "timeType" to timeType,
        "cate" to cate,
        "type" to type,
        "gid" to gid
    )
}.await()

/**
 * 获取分组列表
 */
suspend fun CoroutineScope.findGroupsList() : ArrayList<DataListBean>? =
    Post<BaseBean<DataListBean>>("findGroupsList") {
    }.await().dataList

/**
 * 积分列表
 */
suspend fun CoroutineScope.findMyPointsList(
    pageNo: String
) = Post<BaseBean<DataListBean>>("findMyPointsList") {
    json(
        "pageNo" to pageNo
    )
}.await()

/**
 * 获取vip会员选项列表
 */
suspend fun CoroutineScope.findVipOptionList() = Post<BaseBean<DataListBean>>("findVipOptionList") {
}.await()

suspend fun CoroutineScope.delGroups(id: String): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("delGroups") {
        json("id" to id)
    }.await()
}

/**
 * With id left null the body still contains an id key holding null.
 */
suspend fun CoroutineScope.saveGroups(title: String,id: String?=null): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("saveGroups") {
        json("title" to title, "id" to id)
    }.await()
}

suspend fun CoroutineScope.closeTan(): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("closeTan") {
    }.await()
}

// Adding a group goes through the same endpoint as saving, without an id
suspend fun CoroutineScope.addGroups(title:String): BaseBean<DataListBean> {
    // Posts to the saveGroups path like saveGroups(title), but the body holds only the title key,
    // with no id pair at all.
    return Post<BaseBean<DataListBean>>("saveGroups") {
        json("title" to title)
    }.await()
}

// Suspending POST helpers: each sends the request on the IO dispatcher and
// converts the response into a BaseBean.
suspend fun CoroutineScope.saveUserVipOrder(id: String) =
    Post<BaseBean<DataListBean>>("saveUserVipOrder") {
        json(
            "id" to id
        )
    }.await()

/**
 * logout and logoff differ only in path; both send an empty block.
 */
suspend fun CoroutineScope.logout() =
    Post<BaseBean<DataListBean>>("logout") {
    }.await()

suspend fun CoroutineScope.logoff() =
    Post<BaseBean<DataListBean>>("logoff") {
    }.await()

suspend fun CoroutineScope.getUserInfo() =
    Post<BaseBean<DataListBean>>("getUserInfo") {
    }.await()

suspend fun CoroutineScope.about() =
    Post<BaseBean<DataListBean>>("about") {
    }.await()

// Top-level suspend functions that post JSON to the server and return
// the decoded response.
suspend fun CoroutineScope.updatePhone(code1: String, phone: String, code2: String): BaseBean<DataListBean> {
	// code1 and code2 are two separate codes sent together with the new phone in one request.
	return Post<BaseBean<DataListBean>>("updatePhone") {
		json("code1" to code1, "phone" to phone, "code2" to code2)
	}.await()
}
suspend fun CoroutineScope.findWalletList(type: String, pageNo: String): BaseBean<DataListBean> {
	return Post<BaseBean<DataListBean>>("findWalletList") {
		json("type" to type, "pageNo" to pageNo)
	}.await()
}
/**
 * Unlike most calls, the type parameter is ArrayList<DataListBean>, so the bean wraps a list;
 * amount is required while id defaults to null.
 */
suspend fun CoroutineScope.saveUserDouOrder(amount: String, id: String? = null): BaseBean<ArrayList<DataListBean>> {
	return Post<BaseBean<ArrayList<DataListBean>>>("saveUserDouOrder") {
		json("id" to id, "amount" to amount)
	}.await()
}
suspend fun CoroutineScope.orderPayZfb(orderSn: String, payType: String, attach: String): BaseBean<String> {
	// Posts to the same orderPay path as orderPayWx but parses the reply into BaseBean<String>, so
	// the caller must pick the function whose parse target matches the reply for the payType it
	// sends.
	return Post<BaseBean<String>>("orderPay") {
		json("orderSn" to orderSn, "payType" to payType, "attach" to attach)
	}.await()
}

/**
 * Same path and the same three fields as orderPayZfb; only the parse target differs, here
 * WxPayBean.
 */
suspend fun CoroutineScope.orderPayWx(orderSn :String, payType:String, attach:String):BaseBean<WxPayBean> = Post<BaseBean<WxPayBean>>("orderPay"){
    json(
        "orderSn" to orderSn,
        "payType" to payType,
        "attach" to attach,
    )
}.await()

/**
 * saveChangeDou and saveChangeJinDou each send one num field and differ only in path.
 */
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
 * Empty block; the reply is parsed with ArrayList<DataListBean> as the type parameter.
 */
suspend fun CoroutineScope.delSearchList():BaseBean<ArrayList<DataListBean>> = Post<BaseBean<ArrayList<DataListBean>>>("delSearchList") {
}.await()

/**
 * 获取应用市场版本
 * @receiver CoroutineScope
 * @return BaseBean<ArrayList<DataListBean>>
 */
suspend fun CoroutineScope.versionUpdate(): BaseBean<ArrayList<DataListBean>> {
    // The path is versionUpdateAnd, which differs from the function name.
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
    // Sends the id as a string; the reply wraps a list like versionUpdate's.
    return Post<BaseBean<ArrayList<DataListBean>>>("delMyPoints") {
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
        // gid and cid are both required and sent as given, with no default filled in here.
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
        Post<BaseBean<DataListBean>>("saveRescueOrderReport") {
            // images is put in as a list directly, not turned into a string with toJson as in
            // savePointFeed.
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
    Post<BaseBean<DataListBean>>("SendUserMsg") { json("uids" to uids, "message" to message) }
        .await()

/**
 * 游戏流水列表
 * @param uid,用户的uid
 * @param pageNo, 页码
 */
suspend fun CoroutineScope.findUserGameAmountList(uid:String,pageNo:String):BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("findUserGameAmountList") { json("uid" to uid, "pageNo" to pageNo) }
        .await()

/**
 * 游戏流水列表
 * @param type,游戏类型,1.圈x 2.捕鱼
 * @param pageNo, 页码
 */
suspend fun CoroutineScope.findGameAmountList(type:String,pageNo:String):BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("findGameAmountList") { json("type" to type, "pageNo" to pageNo) }
        .await()

/**
 * Kotlin allows the trailing comma after pageNo; it changes nothing in the request.
 */
suspend fun CoroutineScope.findPropOrderList(
    pageNo: String?,
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("findPropOrderList") { json(
    "pageNo" to pageNo
) }.await()



/**
 * date is the only parameter without a default, though it may still be null; type and pageNo
 * default to null and are still written as keys.
 */
suspend fun CoroutineScope.findGameRankList(
    date: String?,
    type: String?=null,
    pageNo: String?=null,
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("findGameRankList") { json(
    "type" to type,
    "date" to date,
    "pageNo" to pageNo
) }.await()

suspend fun CoroutineScope.findGameList(
    type: String?,
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("findGameList") { json(
    "type" to type
) }.await()

/**
 * id is nullable and sent as given, with no check before the request.
 */
suspend fun CoroutineScope.saveGameOrder(
    id: String?,
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("saveGameOrder") { json(
    "id" to id
) }.await()

suspend fun CoroutineScope.findMyPropList(
    state: String? = null,
    pageNo: String? = null
): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("findMyPropList") {
        // Both filters default to null, so a call with no arguments still sends state and pageNo
        // keys holding null.
        json(
            "state" to state,
            "pageNo" to pageNo
        )
    }.await()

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
        // All twelve fields are required non-null strings, including lat and lon, which are
        // strings as elsewhere in this file.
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

suspend fun CoroutineScope.saveRescueInfo(
    carNo: String,
    carBrand: String,
    carColor: String,
    contactPhone: String? = null,
    contactPhoneTwo: String? = null
): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("saveRescueInfo") {
        // The two contact numbers default to null, unlike saveRescueOrder, where both phones are
        // required.
        json(
            "carNo" to carNo,
            "carBrand" to carBrand,
            "carColor" to carColor,
            "contactPhone" to contactPhone,
            "contactPhoneTwo" to contactPhoneTwo
        )
    }.await()

/**
 * kind is a required string and the only field sent.
 */
suspend fun CoroutineScope.findTanInfo(kind: String): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("findTanInfo") {
        json(
            "kind" to kind
        )
    }.await()

suspend fun CoroutineScope.findIndexGameRank(): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("findIndexGameRank") {
    }.await()

suspend fun CoroutineScope.savePropOrder(id: String) =
    Post<BaseBean<DataListBean>>("savePropOrder") {
        json("id" to id)
    }.await()

//从后台查询基础信息
suspend fun CoroutineScope.findGameInfo(id: String) =
    Post<BaseBean<DataListBean>>("findGameInfo") {
        json("id" to id)
    }.await()

suspend fun CoroutineScope.saveWithdraw(cardno:String,uname:String,bank:String,amount:String) =
    Post<BaseBean<DataListBean>>("saveWithdraw") {
        // amount is a string, so the value travels as text exactly as the caller formats it.
        json("cardno" to cardno,
            "uname" to uname,
            "bank" to bank,
            "amount" to amount)
    }.await()
//从后台查询基础信息
suspend fun CoroutineScope.getWithdrawInfo() =
    Post<BaseBean<DataListBean>>("getWithdrawInfo") {
        json()
    }.await()

//获取游戏道具列表
suspend fun CoroutineScope.findPropList() =
        Post<BaseBean<DataListBean>>("findPropList") { json() }.await()

//查看排行榜
suspend fun CoroutineScope.findPointUserRankList(
        pageNo: String?,
        key: String? = null) = Post<BaseBean<DataListBean>>("findPointUserRankList") {
    // findPointUserRankList and findPointRankList send the same pageNo and key fields and differ
    // only in path; key defaults to null.
    json("pageNo" to pageNo, "key" to key)
}.await()

//积分排行榜
suspend fun CoroutineScope.findPointRankList(
        pageNo: String?,
        key: String? = null) = Post<BaseBean<DataListBean>>("findPointRankList") {
    json("pageNo" to pageNo, "key" to key)
}.await()

//赠送游戏道具
suspend fun CoroutineScope.giveGameProp(
        uid: String?,
        id: String? = null) = Post<BaseBean<DataListBean>>("giveGameProp") {
    // uid and id are both nullable and sent as given; id defaults to null.
    json("uid" to uid, "id" to id)
}.await()

/**
 * 保存救援订单
 */
suspend fun CoroutineScope.saveRescueOrderDo(id: String) =
    Post<BaseBean<DataListBean>>("saveRescueOrderDo") { json("id" to id) }.await()

/**
 * 使用游戏道具
 */
suspend fun CoroutineScope.useGameProp(gameId: String, id: String? = null) =
    Post<BaseBean<DataListBean>>("useGameProp") { json("gameId" to gameId, "id" to id) }.await()

/**
 * 取消救援订单
 */
suspend fun CoroutineScope.saveRescueOrderCancel(id: String) =
    Post<BaseBean<DataListBean>>("saveRescueOrderCancel") { json("id" to id) }.await()

/**
 * 保存游戏获得提款流水
 */
suspend fun CoroutineScope.saveGameAmount(
    gameId: String,
    amount: String? = null,
    images: ArrayList<String?>? = null
) =
    Post<BaseBean<DataListBean>>("saveGameAmount") {
        // images is a list whose entries may themselves be null, and it is put in as a list, not
        // as a string.
        json(
            "gameId" to gameId, "amount" to amount, "images" to images
        )
    }.await()

// Coroutine helpers that send point-related requests to the server.
suspend fun CoroutineScope.savePointOrder(pointId:String):BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("savePointOrder"){
        // The parameter is named pointId but is sent under the key id.
        json("id" to pointId)
    }.await()
}

suspend fun CoroutineScope.savePointDone(lat: String, lon: String):BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("savePointDone"){
        // lat comes before lon here, the same order as getLatLon.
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

// Notice-related network requests: reading, deleting and listing notices.
suspend fun CoroutineScope.readNoticeById(id: String?): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("readNoticeById"){
    // id may be null; it is sent as given.
    json("id" to id)
}.await()

suspend fun CoroutineScope.delNotice(id: String?): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("delNotice"){
    json("id" to id)
}.await()

/**
 * Empty block; no id is sent, so the request applies to no single notice.
 */
suspend fun CoroutineScope.readAllNotice(): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("readAllNotice"){
}.await()

suspend fun CoroutineScope.findNoticeList(
    pageNo: String?,
    type: String? = null,
    cate: String? = null,
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("findNoticeList"){
    // type and cate default to null but are still written as keys.
    json(
            "pageNo" to pageNo,
            "type" to type,
            "cate" to cate )

}.await()

suspend fun CoroutineScope.getParamValue(id: String) = Post<BaseBean<DataListBean>>("getParamValue") {
    json("id" to id)
}.await()

suspend fun CoroutineScope.editUserInfo(
    shareNo: String? = null,
    icon: String? = null,
    nickname: String? = null,
    province: String? = null,
    city: String? = null,
    platformTwo: String? = null,
    kind: String? = null
) =  Post<BaseBean<DataListBean>>("editUserInfo") {
    // Every field defaults to null, so a caller changing one field, e.g. nickname, still puts the
    // other six keys in the map with null values.
    json(
        "shareNo" to shareNo,
        "icon" to icon,
        "nickname" to nickname,
        "province" to province,
        "city" to city,
        "platformTwo" to platformTwo,
        "kind" to kind
    )
}.await()

suspend fun CoroutineScope.findRescueList(
        state: String,
        pageNo: String) =  Post<BaseBean<DataListBean>>("findRescueList") {
    // Both state and pageNo are required strings.
    json("state" to state, "pageNo" to pageNo)
}.await()

suspend fun CoroutineScope.saveRescueOrderInfo(id: String, content: String, images:ArrayList<String>) =  Post<BaseBean<DataListBean>>("saveRescueOrderInfo") {
    // images is a required non-null list here, unlike saveGameAmount, where it may be null.
    json("id" to id, "content" to content, "images" to images)
}.await()

// 点管理相关接口
// POST·点类型列表
suspend fun CoroutineScope.findPointCate(): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("findPointCate") {
        // 请求体Body参数设置
        json()
    }.await()
}

// POST相同点坐标查询
suspend fun CoroutineScope.findSamePoint(lon:String,lat:String): BaseBean<DataListBean> {
    // lon comes before lat in this parameter list, the reverse of getLatLon and savePointDone, so
    // callers must pass them in this order.
    return Post<BaseBean<DataListBean>>("findSamePoint") {
        // 请求体Body参数设置
        json("lon" to lon,"lat" to lat)
    }.await()
}

// POST点赞
suspend fun CoroutineScope.saveZanPoint(id:String): BaseBean<DataListBean> {
    // saveZanPoint and saveCaiPoint send the same id field and differ only in path.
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

/**
 * findMsgList and findGameMsgList send no fields and differ only in path.
 */
suspend fun CoroutineScope.findMsgList() = Post<BaseBean<DataListBean>>("findMsgList") {
    json()
}.await()

suspend fun CoroutineScope.findGameMsgList() = Post<BaseBean<DataListBean>>("findGameMsgList") {
    json()
}.await()

suspend fun CoroutineScope.saveGameDone(
    gameId: String,
) = Post<BaseBean<DataListBean>>("saveGameDone") {
    // gameId is the only field; the trailing comma changes nothing.
    json(
        "gameId" to gameId,
    )
}.await()
