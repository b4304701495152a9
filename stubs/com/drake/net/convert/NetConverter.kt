// Stand-in for drake Net's NetConverter: turns an okhttp response into the requested type.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.request.BaseRequest
import com.drake.net.request.UrlRequest
import java.io.File
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object {
        /** Answers String, ByteArray, Response and File (a download) for 2xx; throws ConvertException for anything else. */
        val DEFAULT_2: NetConverter = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? {
                // Every non-2xx code throws ConvertException here; the real default converter
                // throws RequestParamsException for 4xx and ServerResponseException for 5xx.
                if (!response.isSuccessful) throw ConvertException(response, "HTTP ${response.code}")
                return when (succeed) {
                    String::class.java -> response.body?.string()
                    ByteArray::class.java -> response.body?.bytes()
                    Response::class.java -> response
                    File::class.java -> (response.request.tag(BaseRequest::class.java) as UrlRequest).download(response)
                    else -> throw ConvertException(response, "No converter for $succeed")
                } as R?
            }
        }
    }
}
