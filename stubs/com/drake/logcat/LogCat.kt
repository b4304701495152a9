// Stand-in for drake LogCat: error logging under one app-wide tag through android.util.Log.
package com.drake.logcat

import android.util.Log

object LogCat {
    private var tag = "LogCat"

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun e(msg: Any?) {
        if (msg is Throwable) Log.e(tag, msg.message, msg) else Log.e(tag, msg.toString())
    }
}
