/*
 * Holds the app's endpoints and its startup wiring. `init` sets the LogCat tag, the HTTP client
 * and the image-preview loader. `initSdk` separately starts the map, verification and WeChat SDKs,
 * and calls the push hook only for a logged-in user. `wxApi` is assigned only in `initWx`, so
 * reading it before `initSdk` has run throws. The path helpers build a folder under the app's
 * external cache or files directory and create it on demand.
 */
package com.galtevia.dadepoint.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.utils.TipUtils
import com.galtevia.dadepoint.DaDePointApp
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.JsonHttpConverter
import com.galtevia.dadepoint.api.NetHttp
import com.galtevia.dadepoint.utils.TestImageLoader
import com.elvora.extension.getToken
import com.elvora.extension.isLogin
import com.previewlibrary.ZoomMediaLoader
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File

object App {

    const val HOST_IMG = "http://app.example"

    const val HOST = "https://app.example/service"

    const val API = "https://app.example/service/api/"

    /** Site root of the API setting (dadepoint.api): agreement pages and uploaded files live there. */
    val WEB: String get() = System.getProperty("dadepoint.api", API).substringBefore("/service")

    /**
     * Lazy, so the application instance is read on first use rather than when the object is
     * created.
     */
    private val context: Context by lazy {
        DaDePointApp.instants
    }

    fun init(context: Context) {
        //初始化Log
        initLogCat()
        initNetHttp()

        ZoomMediaLoader.getInstance().init(TestImageLoader())
    }

    fun initSdk() {
        //TPNS初始化
        if (DaDePointApp.instance.isLogin()) {
            initTPNS()
        }
        //百度地图初始化
        initBaiDuMap()
        initJPush()
        initWx()
    }



    lateinit var wxApi: IWXAPI

    private fun initWx() {
        // Registers the app with WeChat under this id; the receiver below registers again each
        // time WeChat sends its refresh broadcast.
        wxApi = WXAPIFactory.createWXAPI(
            DaDePointApp.instants,
            "YOUR_WX_APP_ID",
            true
        );
        wxApi.registerApp("YOUR_WX_APP_ID");

        ContextCompat.registerReceiver(DaDePointApp.instants, object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // 将该app注册到微信
                wxApi.registerApp("YOUR_WX_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), ContextCompat.RECEIVER_VISIBLE_TO_INSTANT_APPS);
    }

    private fun initJPush() {
        JVerificationInterface.init(DaDePointApp.instants);
        JVerificationInterface.setDebugMode(true)
    }

    private fun initBaiDuMap() {
        // Privacy consent is given before initialize; keep this order.
        SDKInitializer.setAgreePrivacy(DaDePointApp.instants, true);
        SDKInitializer.initialize(DaDePointApp.instants);
        // 设置使用的坐标类型
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    private fun initNetHttp() {
        // The token header is read inside the per-request block, so a login after startup reaches
        // later requests. Server code 102 sends the HttpLogout tag to listeners. The system property
        // dadepoint.api points the app at another backend (the loopback stand-in in runs and tests).
        NetHttp.init(context = context, System.getProperty("dadepoint.api", API), JsonHttpConverter(), block = {
            addHeader("Content-Type", "application/json")
            addHeader("apptoken", getToken(DaDePointApp.instants))
        }, error = {
            TipUtils.toast(it.message)
            if (it.code == 102) {
                sendTag("HttpLogout")
            }
        })
    }

    private fun initLogCat() {
        LogCat.setTag(DaDePointApp.instants.resources.getString(R.string.app_name))
    }

    fun initTPNS() {
    }

    fun getFaceImageFilePath(): String {
        // `!!` throws when external storage is unavailable. mkdir creates only the last folder,
        // whose parent already exists. The returned path ends in "/", so callers append a file
        // name directly.
        val path = "${context.externalCacheDir!!.absolutePath}/FaceImage/"
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdir()
        }
        return path
    }

    fun getVideoFilePath(): String {
        // Uses the persistent external files directory, not the cache, under a Video subfolder;
        // the same null and trailing-slash rules apply.
        val path = "${context.getExternalFilesDir(null)!!.absolutePath}/Video/"
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdir()
        }
        return path
    }

    fun getVoiceFilePath(): String {
        val path = "${context.getExternalFilesDir(null)!!.absolutePath}/Voice/"
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdir()
        }
        return path
    }
    fun getMusicDownloadPath(): String {
        // Downloads go under Music in the external files directory; the folder is created if
        // missing.
        val path = "${context.getExternalFilesDir(null)!!.absolutePath}/Music/"
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdir()
        }
        return path
    }

}
