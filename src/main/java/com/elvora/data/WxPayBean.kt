/*
 * Immutable, Serializable set of nullable string fields, each defaulting to empty text, so an
 * instance can be built with no arguments.
 */
package com.elvora.data

import java.io.Serializable

data class WxPayBean(
    val packageX: String? = "",
    val appid: String? = "",
    val sign: String? = "",
    val pre_pay_order_status: String? = "",
    val partnerid: String? = "",
    val prepayid: String? = "",
    val noncestr: String? = "",
    val timestamp: String? = "",
    val codeurl: String? = ""
):Serializable
