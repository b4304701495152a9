// Stand-in for drake Net's interceptors: RequestInterceptor runs on every request before it is
// sent; LogRecordInterceptor logs each exchange when NetConfig debug is on.
package com.drake.net.interceptor

import android.util.Log
import com.drake.net.NetConfig
import com.drake.net.request.BaseRequest
import okhttp3.Interceptor
import okhttp3.Response

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}

class LogRecordInterceptor(private val enabled: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (enabled && NetConfig.debug) Log.d("Net", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
