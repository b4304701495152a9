/*
 * Sets up the Net library's global HTTP client in one call: base host, response converter,
 * timeouts, debug logging, a hook run on every request, error routing and a loading dialog.
 * Everything is applied inside NetConfig.initialize, so `init` must run before any request is
 * sent. The caller's `block` shapes each outgoing request, and `error` receives only
 * NetResponseException failures; any other failure gets the library's default handling.
 */
package com.galtevia.dadepoint.api

import android.content.Context
import android.view.View
import com.drake.logcat.LogCat
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setDialogFactory
import com.drake.net.okhttp.setErrorHandler
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.request.BaseRequest
import com.drake.tooltip.dialog.BubbleDialog
import java.util.concurrent.TimeUnit

object NetHttp {

    fun init(
        context: Context,
        host: String,
        converter: NetConverter,
        connectTime: Long = 15000L,
        block: BaseRequest.() -> Unit,
        error: (NetResponseException) -> Unit
    ) {
        NetConfig.initialize(host, context) {

            // Connect, read and write timeouts are all fixed at two minutes each.
            connectTimeout(2, TimeUnit.MINUTES)
            readTimeout(2, TimeUnit.MINUTES)
            writeTimeout(2, TimeUnit.MINUTES)

            setDebug(true)
            setConverter(converter)
            setRequestInterceptor(object : RequestInterceptor {
                override fun interceptor(request: BaseRequest) {
                    // The request is the receiver of `block`, so headers added there are attached
                    // to this request only; the block runs again for every request.
                    block(request)
                }
            })

            addInterceptor(LogRecordInterceptor(true))

            setErrorHandler(object : NetErrorHandler {

                override fun onStateError(e: Throwable, view: View) {
                    super.onStateError(e, view)
                }

                // A server result code goes to the caller's error block; every other error gets
                // the library's default prompt. Both are logged.
                override fun onError(e: Throwable) {
                    when (e) {
                        is NetResponseException -> {
                            error(e)
                        }

                        else -> {
                            super.onError(e)//错误提示 默认。
                        }
                    }
                    LogCat.e(e)
                }
            })
            //设置加载弹窗
            setDialogFactory {
                // Loading requests that ask for a dialog get this bubble dialog with the title
                // "加载中".
                BubbleDialog(it).apply { setTitle("加载中") }
            }
        }
    }
}
