/*
 * A single open, serializable holder for page data: a flat set of optional fields, mostly strings,
 * plus slots typed by T. No method computes anything, so callers read the fields a given page
 * fills and ignore the rest. The type parameter ties together data, body and the rescueList,
 * dataList and carsList collections, so one instance carries one payload type.
 */
package com.elvora.data

import java.io.Serializable
import java.util.ArrayList

/**
 * 功能：页面数据Bean
 */
open class BaseBean<T> : Serializable {


    /**
     * Non-null vals start as empty strings, so a read gives "" rather than null when nothing was
     * supplied, and no code in the class changes them.
     */
    val city: String = ""//城市
    val douya: String = ""
    val jindou: String = ""//金豆

    val balance: String = ""
    val icon: String = ""
    val isSign: String = ""

    val iskind: String = ""
    val isplatform: String = ""
    val kind: String = ""
    val mcount: String = ""
    val nickname: String = ""
    val online: String = ""
    val platform: String = ""
    val platformOne: String = ""
    val platformTwo: String = ""
    val province: String = ""

    val shareImg: String = ""
    val shareLink: String = ""
    val shareNo: String = ""
    val signNum: String = ""

    val utype: String = ""
    val vdate: String = ""
    val vipshow: String = ""
    val vtype: String = ""
    val xindou: String = ""

    /**
     * The setter is private and the class never calls it, so Kotlin callers can only read this
     * value and must allow for null.
     */
    var id: String? = null
        private set

    var cid: String? = null
        private set

    /**
     * Nullable but defaulting to "", so a missing value reads as empty, though the type still
     * admits null.
     */
    val url: String? = ""

    /**
     * Elements share type T with data and body, and Java serialization succeeds only if every
     * element held here is itself serializable.
     */
    var rescueList: ArrayList<T>? = null

    var imgs: ArrayList<String>? = null

    var urls: ArrayList<String>? = null

    var cate: String? = null
        private set
    var cateList: ArrayList<String>? = null
    var distance: String? = null
        private set
    var pcolour:String?=null
        private set

    var addname: String? = null
        private set
    var address: String? = null
        private set

    var cousImg: String? = null

    var createdate: String? = null

    var content: String? = null
    val daxie: String? = ""
    val unread:String?=""//未读消息
    var unreed: String? = null

    var zans: String? = ""
    val iszan: String? = ""
    val ison: String? = ""

    var cais: String? = ""
    val iscai: String? = ""
    val gameOpen: String? = ""
    val need: String? = ""
    val real: String? = ""

    val number: String? = ""
    val attach: String = ""
    val isxu: String? = ""
    val picon: String = ""

    val logo: String? = ""
    val oimg: String = ""
    val nimg: String = ""
    var plat: String? = null
        private set
    var plon: String? = null
        private set
    var plateformList: ArrayList<String>? = null

    var isprize: String? = null

    var title: String? = null
        private set
    var isExist: String? = null
    var ptime :String?= null
        private set
    var pnum :String?= null
        private set
    var premark :String?= null
        private set

    var dataList: ArrayList<T>? = null


    val hdid: String? = ""
    val xuzhi: String = ""
    val propid: String = ""
    val proptype: String = ""
    val proptitle: String = ""
    val propnum: String = ""
    val propintroduce: String = ""
    val pointShow: String = ""

    val amount: String? = ""

    val allCount: String? = ""
    val isFirst: String? = ""
    /**
     * Unlike the other text fields, result starts at "0" rather than empty or null, and it and
     * resultNote can be written by any caller.
     */
    var result: String = "0"
    var resultNote: String?=null
    /**
     * Single payload of type T, and body is a second slot of the same type; both are null by
     * default and read-only outside the class.
     */
    var data: T? = null
        private set
    var body:T?=null
        private set

    val code: String? = ""
    val orderSn: String = ""
    val weeks: String = ""
    val state: String = ""
    val applys: String = ""
    val plateform: String = ""
    val date: String = ""

    val version:String?=""

    /**
     * Paging totals are kept as nullable strings, so callers must parse them and handle null
     * before doing arithmetic.
     */
    var totalCount:String?=null
    var totalPage:String?=null

    var phone:String?=null
    var phoneone:String?=null
    var phonetwo:String?=null
    var weixin:String?=null
    var weixincode:String?=null

    var video:String?=null

    val ispoint:String?=""

    var urank:String?=null
    var ugap:String?=null

    val gameVoice:String?=""
    val yu:String?=""
    val iscollect:String?=""
    var type:String?=null
        private set
    val endDate:String?=""
    val uname:String?=""
    var uamount:String?=null
    val cardno:String?=""
    val bank:String?=""
    val introduce:String?=""

    var gameBanner:String?=null

    var cars: String? = null
        private set
    var gameId: String? = null
    var gameName: String? = null

    var isws: String? = null

    var daoju: String? = null

    var prizeContext: String?=null

    var apptoken: String? = null
    var loginToken: String? = null
    var carsList: ArrayList<T>?=null
    var carno: String? = null
    var carbrand: String? = null
    var carcolor: String? = null
}
