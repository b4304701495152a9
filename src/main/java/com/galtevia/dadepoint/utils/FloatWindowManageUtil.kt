/*
 * Keeps at most one floating view, added to the window manager on the application context so it
 * outlives any activity. floatView is both the handle for showing and hiding and the guard against
 * adding twice. Show and hide do nothing before a successful create, and hiding leaves the window
 * in place.
 */
package com.galtevia.dadepoint.utils

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.galtevia.dadepoint.R

/**
 * The app's floating window (layout_simple_floating) over other apps. The tab bar shows it on the
 * map tab and hides it on the others.
 */
object FloatWindowManageUtil {

    /**
     * Null until floatWindowCreate adds the view, and never cleared afterwards.
     */
    private var floatView: View? = null

    /**
     * Adds the window once, when the overlay permission is granted; tapping it brings the app
     * back to the front.
     */
    fun floatWindowCreate(context: Context) {
        // Without the overlay permission this returns with nothing added, so a later call made
        // after the permission is granted can still add the window.
        if (floatView != null || !Settings.canDrawOverlays(context)) return
        // The application context keeps the window from holding on to a passed-in activity.
        val app = context.applicationContext
        val view = LayoutInflater.from(app).inflate(R.layout.layout_simple_floating, null)
        view.setOnClickListener {
            // The launch intent can be null, and then the tap does nothing. NEW_TASK is needed to
            // start an activity from a non-activity context.
            app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?.let { app.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
        // TYPE_APPLICATION_OVERLAY places it above other apps. FLAG_NOT_FOCUSABLE leaves keys and
        // focus with whatever window lies beneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.END or Gravity.CENTER_VERTICAL }
        (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
        floatView = view
    }

    fun floatWindowShow() {
        floatView?.visibility = View.VISIBLE
    }

    fun floatWindowHide() {
        floatView?.visibility = View.GONE
    }
}
