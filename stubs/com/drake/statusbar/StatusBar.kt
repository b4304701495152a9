// Stand-in for drake StatusBar: content drawn under a coloured status bar, status bar height,
// and padding a view down by that height.
package com.drake.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** [darkMode] true gives dark status bar icons, false light ones, null leaves them. */
fun Activity.immersive(@ColorInt color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = color
    if (darkMode != null) WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = darkMode
}

fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

/** Adds the status bar height to the top padding, and to a fixed height. */
fun View.statusPadding() {
    val height = getStatusBarHeight(context)
    layoutParams?.let { if (it.height >= 0) it.height += height }
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
}
