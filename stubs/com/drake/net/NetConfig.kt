// Stand-in for drake Net's NetConfig: the shared okhttp client, host and hooks that requests use.
package com.drake.net

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

object NetConfig {
    lateinit var app: Context
    var host: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient()
    var debug = false
    var converter: NetConverter = NetConverter.DEFAULT_2
    var requestInterceptor: RequestInterceptor? = null
    var errorHandler: NetErrorHandler = object : NetErrorHandler {}
    var dialogFactory = NetDialogFactory { Dialog(it).apply { setContentView(ProgressBar(it)) } }

    /** Relative request paths resolve against [host]; [config] shapes the okhttp client. */
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        context?.let { app = it.applicationContext ?: it }
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
