/*
 * Carries a server result code with the HTTP response; NetHttp routes this type to the caller's
 * error block.
 */
package com.galtevia.dadepoint.api

import com.drake.net.exception.HttpResponseException
import okhttp3.Response

class NetResponseException(
    var code: Int,
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)
