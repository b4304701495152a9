package com.galtevia.dadepoint.api

import com.drake.net.Post
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import kotlinx.coroutines.CoroutineScope

// Top-level suspend functions that post JSON to the server and return
// the decoded response.
suspend fun CoroutineScope.updatePhone(code1: String, phone: String, code2: String): BaseBean<DataListBean> {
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
 * When id is omitted, the "id" key is still handed to json, with a null value.
 */
suspend fun CoroutineScope.saveUserDouOrder(amount: String, id: String? = null): BaseBean<ArrayList<DataListBean>> {
	return Post<BaseBean<ArrayList<DataListBean>>>("saveUserDouOrder") {
		json("id" to id, "amount" to amount)
	}.await()
}
/**
 * Posts to the general "orderPay" path despite the function name, and the decoded payload is a
 * plain string rather than a DataListBean.
 */
suspend fun CoroutineScope.orderPayZfb(orderSn: String, payType: String, attach: String): BaseBean<String> {
	return Post<BaseBean<String>>("orderPay") {
		json("orderSn" to orderSn, "payType" to payType, "attach" to attach)
	}.await()
}
