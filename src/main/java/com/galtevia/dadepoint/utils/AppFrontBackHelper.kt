/*
 * Keeps a count of started activities and reports the moments it leaves or returns to zero. The
 * count lives in the helper and is shared by the one callbacks object that register installs. Only
 * starts seen after registration count, so register must run before the first activity starts.
 */
package com.galtevia.dadepoint.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells whether the app is in the foreground: the first started activity brings it to the front,
 * the last stopped one sends it to the back.
 */
class AppFrontBackHelper {

    interface OnAppStatusListener {
        fun onFront()
        fun onBack()
    }

    /**
     * The number of activities between onStart and onStop. Registering a second time on the same
     * helper would count every start twice.
     */
    private var started = 0

    fun register(application: Application, listener: OnAppStatusListener) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // Post-increment means a change from 0 to 1 reports front. Android starts the next
                // activity before it stops the current one, so switching screens never passes
                // through zero.
                if (started++ == 0) listener.onFront()
            }

            override fun onActivityStopped(activity: Activity) {
                // Pre-decrement means a change from 1 to 0 reports back.
                if (--started == 0) listener.onBack()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
