// Stand-in for drake Net's response exceptions, thrown by converters.
package com.drake.net.exception

import okhttp3.Response

open class HttpResponseException(val response: Response, message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)

open class ConvertException(response: Response, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

/** A 4xx answer. */
class RequestParamsException(response: Response, message: String? = null) : HttpResponseException(response, message)

/** A 5xx answer. */
class ServerResponseException(response: Response, message: String? = null) : HttpResponseException(response, message)
