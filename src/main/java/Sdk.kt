/**
 * Holds compile-time constants: app keys, IDs and secrets for several push, social-login,
 * messaging and map services, three numeric business IDs, and the package names of three map apps.
 * Being const, the values are inlined where they are used. Changing any value therefore requires
 * recompiling every caller.
 */
object Sdk {
    const val WX_APPID = "YOUR_WX_APPID"
    const val WX_Secret = "YOUR_WX_SECRET"
    const val HuaWeiAppKey = "YOUR_HUAWEI_APP_KEY"
    const val HuaWeiAppId = "YOUR_HUAWEI_APP_ID"
    const val HuaWeiAppSecret = "YOUR_HUAWEI_APP_SECRET"

    const val oppoAppKey = "YOUR_OPPO_APP_KEY"
    const val oppoAppSecret = "YOUR_OPPO_APP_SECRET"
    const val oppoAppId = "YOUR_OPPO_APP_ID"
    const val oppoBusinessID =0L
    const val vivoAppKey = "YOUR_VIVO_APP_KEY"
    const val vivoAppSecret = "YOUR_VIVO_APP_SECRET"
    const val vivoAppId = "YOUR_VIVO_APP_ID"
    const val vivoBusinessID = 0L

    const val miPushAppKey = "YOUR_MI_PUSH_APP_KEY"
    const val miPushAppId = "YOUR_MI_PUSH_APP_ID"
    const val miPushAppSecret = "YOUR_MI_PUSH_APP_SECRET"
    const val miBusinessID = 0L

    const val rongCloudAppId = "YOUR_RONGCLOUD_APP_ID"
    const val rongCloudAppSecret = "YOUR_RONGCLOUD_APP_SECRET"
    const val tencentAppId = 0


    const val GAODE_KEY = "YOUR_GAODE_KEY"
    const val BAIDUMAP_PACKAGENAME = "com.baidu.BaiduMap"
    const val AMAP_PACKAGENAME = "com.autonavi.minimap"
    const val TENCENT_PACKAGENAME = "com.tencent.map"
    const val AUTH_SECRET = "YOUR_AUTH_SECRET"

}
