/*
 * Defines one flat record type whose fields are nullable strings covering users, vehicles, orders,
 * addresses, amounts and likes, plus image lists, nested children and an expand flag. Values come
 * in through the constructor, by named arguments or copy, and the var fields can be changed
 * afterwards. Implementing Serializable lets an instance be written with Java serialization.
 * Implementing IPickerViewData lets the same objects go straight into a picker view, which reads
 * each item's label through getPickerViewText.
 */
package com.elvora.data

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

/**
 * Every String field defaults to an empty string, so an omitted value reads as "" rather than
 * null. The ArrayList fields and imgResource default to null and need null checks, and expandFlag
 * defaults to true. id, pid and url are vals and are fixed after construction; the rest are vars.
 * As a data class, equals and hashCode cover every constructor property, so changing a var on an
 * instance held in a HashSet or used as a map key changes its hash. childList holds the same type,
 * which allows a tree of beans, and serializing an instance also serializes the elements of its
 * lists.
 */
data class DataListBean(val id:String?="",
                        val pid:String?="",
                        var cate: String?="",
                        var type: String?="",
                        var cars: String?="",
                        var pcolour: String?="",//车辆颜色
                        var plat: String?="",
                        var plon: String?="",
                        var isview: String?="",//是否已围观  0未查看 1已查看
                        var clat: String?="",
                        var clon: String?="",
                        var ismove: String?="",
                        var lastlon: String?="",
                        var lastlat: String?="",
                        var reason: String?="",//-放行-不符合规定放行原因
                        var content: String?="",
                        var recontent: String?="",
                        var ismine: String?="",
                        var date: String?="",
                        var title: String?="",
                        var building: String?="",
                        var details: String?="",
                        var price: String?="",
                        var colour: String?="",
                        var imgs : ArrayList<String>?=null,
                        var faqList : ArrayList<FaqBean>?=null,
                        val url: String?="",
                        var isread: String?="",
                        var introduce: String?="",
                        var unread: String?="",
                        var amount: String?="",//分佣金额
                        var io: String?="",//类型：1收入，2支出
                        var num: String?="",//   代金券数量
                        var oldamount: String?="",//  变动前
                        var month: String?="",
                        var kind: String?="",
                        var view: String?="",
                        var kinds : ArrayList<String>?=null,
                        var uid: String?="",
                        var issai: String?="",
                        var cid: String?="",
                        var name: String?="",
                        var gname: String?="",
                        var game: String?="",
                        var icon: String?="",
                        var phone: String?="",
                        var addname: String?="",//地址名明细
                        var address: String?="",//地址属性
                        var toward: String?="",
                        var picon: String?="",
                        var jgtime: String?="",
                        var uicon: String?="",
                        var uname: String?="",
                        var distance: String?="",
                        var carNo: String?="",//车牌
                        var carBrand: String?="",//车辆品牌
                        var carColor: String?="",//车辆颜色
                        var uphone: String?="",//联系号码
                        var phoneOne: String?="",//停车联系人1
                        var phoneTwo: String?="",//停车联系人2
                        var remarks: String?="",//备注--具体位置
                        var orderSn: String?="",
                        var weeks: String?="",
                        var state: String?="",//状态 1成功0失败
                        var lat: String?="",
                        var lon: String?="",
                        var images : ArrayList<String>?=null,
                        var reimages : ArrayList<String>?=null,
                        var childList: ArrayList<DataListBean>?=null,
                        var nickname: String?="",
                        var rank: String?="",
                        var money1: String?="",//本月提现
                        var money2: String?="",//剩余提成
                        var applys: String?="",//提现申请
                        var  plateform: String?="",//平台电话
                        var  xuzhi: String?="",
                        var isbao: String?="",
                        var cais: String?="",
                        var zans: String?="",
                        var iszan: String?="",//是否已赞 1已赞 0未赞
                        var iscai: String?="",//是否已踩 1已踩 0未踩
                        var canbuy: String?="",//1可购买
                        var buy: String?="",//1拼车 0不可拼车
                        var cityRate: String?="",
                        var userRate: String?="",
                        var pcount: String?="",//拼车人数
                        var score: String?="",
                        var gameVoice: String?="",//语音
                        var payType: String?="",//1支付宝，2微信，3银行卡
                        var report: String?="",//城市举报费
                        var imgResource: Int?=null,
                        var expandFlag:Boolean=true
) : Serializable ,IPickerViewData{
        // The picker library calls this to get the text it shows for each item, so a list of these
        // beans displays their name values.
        override fun getPickerViewText(): String {
          // With the default name of "" the picker shows an empty label. If name was set to null,
          // the non-null assertion throws a NullPointerException instead of returning text.
          return name!!
        }
}
