/*
 * onCreate stores the instance and registers lifecycle callbacks. From then on the activities list
 * holds every activity from creation until destruction, in creation order, and exit() walks that
 * list. get() reads a lateinit field, so it throws if called before the application's onCreate has
 * run.
 */
package com.elvora.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlin.system.exitProcess

/**
 * Application base: keeps the stack of open activities so that exit() can close them all.
 */
open class BaseApplication : Application() {
    private val activities = ArrayList<Activity>()

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** Finishes every open activity, newest first, then ends the process. */
    fun exit() {
        // reversed() returns a new list, so entries removed by onActivityDestroyed cannot disturb
        // this loop; clear() then empties the original before the process ends.
        activities.reversed().forEach { it.finish() }
        activities.clear()
        exitProcess(0)
    }

    companion object {
        private lateinit var instance: BaseApplication
        fun get(): BaseApplication = instance
    }
}
