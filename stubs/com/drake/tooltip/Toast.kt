// Stand-in for drake Tooltip's toast: a short Toast of the application, shown on the main thread.
package com.drake.tooltip

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

fun toast(msg: CharSequence?) {
    Handler(Looper.getMainLooper()).post { Toast.makeText(application(), msg, Toast.LENGTH_SHORT).show() }
}

@JvmName("toastText")
fun CharSequence?.toast() = toast(this)

private fun application() =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
