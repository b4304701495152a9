/*
 * Application entry point that configures app-wide state once per process start. It registers a
 * network-state receiver, stores itself in two static slots, and turns foreground and background
 * transitions into channel events. It then sets a VM policy, the state-layout and pull-to-refresh
 * defaults, and initializes App. Extra SDK setup runs only when a saved login flag is true.
 */
package com.galtevia.dadepoint

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.text.TextUtils
import com.drake.brv.PageRefreshLayout
import com.drake.channel.sendEvent
import com.drake.statelayout.StateConfig
import com.galtevia.dadepoint.app.App
import com.galtevia.dadepoint.utils.AppFrontBackHelper
import com.elvora.base.BaseApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tianma.netdetector.lib.NetStateChangeReceiver

class DaDePointApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        NetStateChangeReceiver.registerReceiver(this)
        // Must be set before initFrontBackHelper, which reads `instance`; reading an unset
        // lateinit property throws UninitializedPropertyAccessException.
        instanceApp = this
        outInstantsApp = this
        initFrontBackHelper()
        // On API 24 and above, installs a VM policy built from a fresh builder, replacing any
        // policy set earlier.
        if(Build.VERSION.SDK_INT>=24){
            val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        }
        StateConfig.apply {
            //设置无数据界面
            setEmptyLayout(R.layout.layout_empty)
            //设置加载界面
            onLoading { }
            //设置空界面
            onEmpty { }
            //设置加载失败界面
            onError { }
        }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context)
        }
        // Paging starts at index 1, so the first page load requests page 1 rather than page 0.
        PageRefreshLayout.setStartIndex(1)
        App.init(this)
        // The "isLogin" flag in the private "config" preferences defaults to false, so a fresh
        // install runs App.init but skips App.initSdk.
        val sharedPreferences = getSharedPreferences("config", MODE_PRIVATE)
        val isLogin = sharedPreferences.getBoolean("isLogin", false)
        if (isLogin) {
            App.initSdk()
        }
    }
    private fun initFrontBackHelper() {
        // 初始化一个应用在前台还是后台的助手
       AppFrontBackHelper().register(instance, object : AppFrontBackHelper.OnAppStatusListener {
            //应用在前台
            override fun onFront() {
                // Posts the event "cs" under tag "refreshBao", so only receivers subscribed to
                // that tag react when the app comes to the front.
                sendEvent("cs", "refreshBao")
            }

            //应用在后台
            override fun onBack() {
                sendEvent("cs", "closeBao")
            }
        })
    }
    override fun onTerminate() {
        super.onTerminate()
        NetStateChangeReceiver.unregisterReceiver(this)
    }

    /**
     * 判断应用是否在前台
     * @param context
     * @return
     */
    private fun isAppOnForeground(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val activityManager: ActivityManager =
            context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val appProcesses: List<ActivityManager.RunningAppProcessInfo> =
            activityManager.getRunningAppProcesses()
                ?: // 枚举进程
                return false
        val packageName = context.getPackageName()
        // The result is true only when a process named exactly like this package has foreground
        // importance; a null context or null process list gives false.
        for (process in appProcesses) {
            if (TextUtils.equals(
                    packageName,
                    process.processName
                ) && ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND == process.importance
            ) {
                return true
            }
        }
        return false
    }


    /**
     * Both accessors return the same object assigned in onCreate; using either before onCreate
     * runs throws UninitializedPropertyAccessException.
     */
    companion object{
        val instants: DaDePointApp
            get() = outInstantsApp

        private lateinit var outInstantsApp: DaDePointApp
        val instance: DaDePointApp
            get() = instanceApp
        private lateinit var instanceApp: DaDePointApp
    }

}
