/*
 * Reads the status and result from a payment result map; a missing or null entry becomes an empty
 * string.
 */
package com.galtevia.dadepoint.bean

/** Alipay's payV2 result map; resultStatus "9000" is paid. */
class PayResult(rawResult: Map<String?, String?>) {
    val resultStatus: String = rawResult["resultStatus"] ?: ""
    val result: String = rawResult["result"] ?: ""
}
