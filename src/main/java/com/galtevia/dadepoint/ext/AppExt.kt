/*
 * Opens a URL in a browser from an Activity and declares the app's persisted settings as Kotlin
 * properties. Most settings are extension properties declared twice, once on Context and once on
 * Activity, and delegated to PreferenceKotlin; the type of the second argument (the default) fixes
 * each property's type. A few settings are written out by hand: their getters read through the
 * private getPreference helper, and their setters write through set from com.elvora.extension. The
 * VehicleRequest and BagRequest singletons group more delegated settings, and BagRequest also
 * holds string key constants and integer request codes.
 */
package com.galtevia.dadepoint.ext

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.elvora.extension.set
import com.elvora.extension.sharedPreferences

/**
 * Tries a component pinned to the stock browser first, drops the pin if nothing resolves, and then
 * shows a chooser. Uri.parse does not validate the URL, so a malformed string still produces an
 * intent.
 */
fun Activity.openBrowser(url: String){

    val uri = Uri.parse(url)

    val intent = Intent(Intent.ACTION_VIEW, uri).also {

        // CATEGORY_BROWSABLE restricts matches to activities that declare they can be opened from
        // a link.
        it.addCategory(Intent.CATEGORY_BROWSABLE)

        // The intent is pinned to the stock browser where it is installed; without it, any
        // browser is offered through the chooser.
        it.component = ComponentName(
            "com.android.browser",
            "com.android.browser.BrowserActivity"
        )
        // Clearing the component turns the intent back into an implicit one, so the check below
        // can match any installed browser.
        if (it.resolveActivity(packageManager) == null) it.component = null

    }

    // With no browser at all, resolveActivity returns null; nothing is started and the call
    // returns silently.
    if (intent.resolveActivity(packageManager)!= null){
        // The chooser wraps the intent even when it is pinned to one component.
        val chooser = Intent.createChooser(intent,"Open with ...")
        // The call is made on an Activity, so no FLAG_ACTIVITY_NEW_TASK is needed.
        startActivity(chooser)
    }


}

/** Reads a stored value of type [T]; only String, Int, Boolean, Float and Long are supported. */
private inline fun <reified T> SharedPreferences.getPreference(key: String, default: T): T? {
    // T::class works only because T is reified, so the branch is picked from the call-site type.
    // For example, getPreference("ifOnline", "0") takes the String branch and returns "0" when the
    // key is absent. Any other type, such as Double, throws.
    val value = when (T::class) {
        // In the Android API, getString returns a nullable String, which is why the helper returns
        // T?.
        String::class -> getString(key, default as String)
        Int::class -> getInt(key, default as Int)
        Boolean::class -> getBoolean(key, default as Boolean)
        Float::class -> getFloat(key, default as Float)
        Long::class -> getLong(key, default as Long)
        else -> throw Exception("Unsupported data type")
    }
    // The cast matches the branch that produced the value, so it succeeds for the five supported
    // types.
    return value as T?
}

/**
 * The "" default makes this a String. For an Activity receiver, the compiler statically picks the
 * Activity extension, because it has the more specific receiver. Each of the two declarations has
 * its own delegate instance, shared by all receivers of that type.
 */
var Context.keyPinCode by PreferenceKotlin("", "")
var Activity.keyPinCode by PreferenceKotlin("", "")


var Context.recentPinCode by PreferenceKotlin("", "")
var Activity.recentPinCode by PreferenceKotlin("", "")

var Context.executePinCode by PreferenceKotlin("", "")
var Activity.executePinCode  by PreferenceKotlin("", "")

var Context.logisticsCompanyId by PreferenceKotlin("", "")
var Activity.logisticsCompanyId by PreferenceKotlin("", "")


var Context.truckType by PreferenceKotlin("", "")
var Activity.truckType by PreferenceKotlin("", "")

/**
 * This is the only String in this group with a non-empty default, so reading it before any write
 * returns "007", not an empty string.
 */
var Context.keyBrandPermissionCode by PreferenceKotlin("", "007")
var Activity.keyBrandPermissionCode by PreferenceKotlin("", "007")


var Context.nickName by PreferenceKotlin("", "")
var Activity.nickName by PreferenceKotlin("", "")

var Context.avatarFiles by PreferenceKotlin("", "")
var Activity.avatarFiles  by PreferenceKotlin("", "")

var Context.employeeNumber by PreferenceKotlin("", "")
var Activity.employeeNumber  by PreferenceKotlin("", "")

var Context.authenticationMobilePhone by PreferenceKotlin("", "")
var Activity.authenticationMobilePhone  by PreferenceKotlin("", "")

var Context.userName by PreferenceKotlin("", "")
var Activity.userName  by PreferenceKotlin("", "")

var Context.idCard by PreferenceKotlin("", "")
var Activity.idCard  by PreferenceKotlin("", "")

/**
 * A false default makes this a Boolean.
 */
var Context.hasBoundWechat by PreferenceKotlin("", false)
var Activity.hasBoundWechat by PreferenceKotlin("", false)

var Context.hasBoundAli by PreferenceKotlin("", false)
var Activity.hasBoundAli by PreferenceKotlin("", false)

var Context.sealNumber by PreferenceKotlin("", "")
var Activity.sealNumber by PreferenceKotlin("", "")

var Context.substationCode by PreferenceKotlin("", "")
var Activity.substationCode  by PreferenceKotlin("", "")

var Context.exptNoLatest by PreferenceKotlin("", "")
var Activity.exptNoLatest  by PreferenceKotlin("", "")

/**
 * The Activity declaration comes first here, but declaration order has no effect: resolution
 * depends only on the receiver type.
 */
var Activity.sorterCode by PreferenceKotlin("", "")
var Context.sorterCode by PreferenceKotlin("", "")

























/**
 * These two settings read as true until something is stored.
 */
var Activity.isAgencyNumberInput  by PreferenceKotlin("", true)
var Context.isAgencyNumberInput  by PreferenceKotlin("", true)


var Activity.isSignForFree  by PreferenceKotlin("", true)
var Context.isSignForFree  by PreferenceKotlin("", true)

/**
 * The Activity version goes through the delegate. The Context version below reads the key
 * "hasCAMERAPermission" directly, so the two take different paths.
 */
var Activity.hasCAMERAPermission by PreferenceKotlin("", false)
/**
 * getBoolean returns a primitive, so the !! here only satisfies the T? return type.
 */
var Context.hasCAMERAPermission: Boolean
    get() = sharedPreferences.getPreference("hasCAMERAPermission", false)!!
    set(value) {
        sharedPreferences.set("hasCAMERAPermission", value)
    }

/**
 * This is stored as a String with default "0", not as a Boolean, so callers compare against
 * strings. The Activity and Context versions both use the key "ifOnline".
 */
var Activity.ifOnline: String
    get() = sharedPreferences.getPreference("ifOnline", "0")!!
    set(value) {
        sharedPreferences.set("ifOnline", value)
    }
var Context.ifOnline: String
    get() = sharedPreferences.getPreference("ifOnline", "0")!!
    set(value) {
        sharedPreferences.set("ifOnline", value)
    }

/**
 * The balance is kept as a String with an empty default, so any numeric use needs a conversion at
 * the caller.
 */
var Activity.balanceWallet: String
    get() = sharedPreferences.getPreference("balanceWallet", "")!!
    set(value) {
        sharedPreferences.set("balanceWallet", value)
    }
var Context.balanceWallet: String
    get() = sharedPreferences.getPreference("balanceWallet", "")!!
    set(value) {
        sharedPreferences.set("balanceWallet", value)
    }

/**
 * This reads false until true is written, using the same "hasGuide" key for both receivers.
 */
var Activity.hasGuide: Boolean
    get() = sharedPreferences.getPreference("hasGuide", false)!!
    set(value) {
        sharedPreferences.set("hasGuide", value)
    }
var Context.hasGuide: Boolean
    get() = sharedPreferences.getPreference("hasGuide", false)!!
    set(value) {
        sharedPreferences.set("hasGuide", value)
    }

/**
 * Both receivers read and write the key "carno", with "" as the default.
 */
var Activity.carno: String
    get() = sharedPreferences.getPreference("carno", "")!!
    set(value) {
        sharedPreferences.set("carno", value)
    }
var Context.carno: String
    get() = sharedPreferences.getPreference("carno", "")!!
    set(value) {
        sharedPreferences.set("carno", value)
    }

var Context.freight   by PreferenceKotlin("","")
var Activity.freight  by PreferenceKotlin("","")

var Context.freightCompany   by PreferenceKotlin("","")
var Activity.freightCompany  by PreferenceKotlin("","")

var Context.agreeFreight   by PreferenceKotlin("",false)
var Activity.agreeFreight  by PreferenceKotlin("",false)

var Context.submitCar   by PreferenceKotlin("",false)
var Activity.submitCar  by PreferenceKotlin("",false)

var Context.isCarRun   by PreferenceKotlin("",false)
var Activity.isCarRun  by PreferenceKotlin("",false)

var Context.arrivalInspection   by PreferenceKotlin("","")
var Activity.arrivalInspection  by PreferenceKotlin("","")

var Context.orderbagMain   by PreferenceKotlin("","")
var Activity.orderbagMain  by PreferenceKotlin("","")

var Context.agencyNumber   by PreferenceKotlin("","")
var Activity.agencyNumber  by PreferenceKotlin("","")

var Context.ifEditLicense   by PreferenceKotlin("",true)
var Activity.ifEditLicense  by PreferenceKotlin("",true)

var Context.licenseFiles   by PreferenceKotlin("","")
var Activity.licenseFiles  by PreferenceKotlin("","")

var Context.taxCert   by PreferenceKotlin("",false)
var Activity.taxCert  by PreferenceKotlin("",false)

/**
 * Despite its name, this is a Boolean because its default is false.
 */
var Context.requestCode   by PreferenceKotlin("",false)
var Activity.requestCode  by PreferenceKotlin("",false)

/**
 * The explicit <Int> matches what the 0 default would infer anyway.
 */
var Context.CameraType   by PreferenceKotlin<Int>("",0)
var Activity.CameraType  by PreferenceKotlin<Int>("",0)

var Context.ScanQRCodeContent   by PreferenceKotlin("","")
var Activity.ScanQRCodeContent  by PreferenceKotlin("","")

var Context.ScanQRCode3Content   by PreferenceKotlin("","")
var Activity.ScanQRCode3Content  by PreferenceKotlin("","")

var Context.ScanCINNumberContent   by PreferenceKotlin("","")
var Activity.ScanCINNumberContent  by PreferenceKotlin("","")

var Context.ScanQRPersonContent   by PreferenceKotlin("","")
var Activity.ScanQRPersonContent  by PreferenceKotlin("","")

var Context.ScanQRRecentCarNumberContent   by PreferenceKotlin("", "")
var Activity.ScanQRRecentCarNumberContent  by PreferenceKotlin("","")

var Context.ScanQRConvenient   by PreferenceKotlin("","")
var Activity.ScanQRConvenient  by PreferenceKotlin("","")

var Context.ScanQRConvenient3   by PreferenceKotlin("","")
var Activity.ScanQRConvenient3  by PreferenceKotlin("","")

var Context.ScanQRCheckInformation   by PreferenceKotlin("","")
var Activity.ScanQRCheckInformation  by PreferenceKotlin("","")

/**
 * The first argument here is "false" rather than "", and the default is "", so this property is a
 * String, not a Boolean.
 */
var Context.isRecentAdd   by PreferenceKotlin("false","")
var Activity.isRecentAdd  by PreferenceKotlin("false","")

/**
 * An Int whose value is -1 before anything is stored.
 */
var Context.vehicleRequestId   by PreferenceKotlin("", -1)
var Activity.vehicleRequestId  by PreferenceKotlin("", -1)

/**
 * Members of a singleton object rather than extensions, so they are read without a Context
 * receiver. Each property has its own delegate.
 */
object VehicleRequest {

    // This declaration is separate from the vehicleRequestId extensions above.
    var vehicleRequestId   by PreferenceKotlin("", -1)

    /**大德包车类型：0-新建点，1-已发车*/
    var vehicleType   by PreferenceKotlin("","")

    /**业务板块：1-进港集运，2-出港集运*/
    var bizType   by PreferenceKotlin("", 0)

    /**承运线路或承运车辆*/
    var vehicleRouteId by PreferenceKotlin("","")


    /**用车模式：普通1-用车模式，点对点2-用车模式*/
    var vehicleMode by PreferenceKotlin("", 0)


    /**调度费用*/
    var dispatchFee   by PreferenceKotlin("","")

    /**起始站点或起始网点*/
    var startSite   by PreferenceKotlin("","")

    /**终点站点或终点网点*/
    var endSite by PreferenceKotlin("","")

    /**预估重量*/
    var preWeight   by PreferenceKotlin("","")

    /**预估体积*/
    var preVolume   by PreferenceKotlin("","")

    /**大德包车工单 状态*/
    var vehicleStatus   by PreferenceKotlin("", -1)


    /**大德包车支付方式：1-段承运，2-到付*/
    var vehiclePayType   by PreferenceKotlin("", 0)

    /**手机号码*/
    var contactPhone   by PreferenceKotlin("","")

    /**联系人*/
    var contact   by PreferenceKotlin("","")

    /**大德包车运单号*/
    var vehicleWayBill   by PreferenceKotlin("","")

    /**大德包车真实站点*/
    var realVehicleRoute   by PreferenceKotlin("","")

    //--------------------------------------------------------------------------

    /**加盟商大德包车 客户Id*/
    var keyCustomerId by PreferenceKotlin("", "")


    // These contact and key settings are all Strings with empty defaults.
    var keyContacts by PreferenceKotlin("", "")

    var keyContactPhone by PreferenceKotlin("", "")


    // This is a String, separate from the Int vehicleStatus above. Writing one does not go through
    // the other's property.
    var keyVehicleStatus by PreferenceKotlin("", "")

    // This is a String, separate from the Int vehicleMode above.
    var keyVehicleMode by PreferenceKotlin("", "")

    var keyVehicleRouteId by PreferenceKotlin("", "")

}



/**
 * Mixes delegated settings with compile-time constants. Only the var members go through
 * PreferenceKotlin.
 */
object BagRequest {


    /**保存评分记录*/
    var keyEvaluateRecord by PreferenceKotlin("", "#1|2_3|2_4|2_5|-")

    var keyStudyDetailCourseCode by PreferenceKotlin("", "")

    /**
     * Both flags default to true.
     */
    var keyIsSliderOpened by PreferenceKotlin("", true)
    var keyIsReturnBagSubmit by PreferenceKotlin("", true)


    /**大德包车起始站点或起始网点*/
    var keyStartSite by PreferenceKotlin("", "")
    var keyEndSite by PreferenceKotlin("", "")


    /**大德包车承运线路或承运车辆*/
    var keyVehicleRoute by PreferenceKotlin("", "")


    /**加盟商大德包车 客户Id*/
    var keyCustomerId by PreferenceKotlin("", "")


    /**大德包车工单 状态*/
    var keyVehicleStatus by PreferenceKotlin("", "")

    /**大德包车用车模式：普通模式或点对点*/
    var keyVehicleMode by PreferenceKotlin("", "")

    var keyStudyDetailTitle by PreferenceKotlin("", "")

    var keyStudyDetailImage by PreferenceKotlin("", "")

    /**
     * These defaults are the String "-1", not the number, so an unset check compares against "-1".
     */
    var keyBagMainBagId by PreferenceKotlin("", "-1")

    /**计算费用时需要是否为预包废弃码*/
    var keyIsPreBag by PreferenceKotlin("", "-1")

    /**目的集散中心*/
    var keyPostalOffice by PreferenceKotlin("", "-1")

    var keyStatus by PreferenceKotlin("", "-1")

    var keyBagWeightBind by PreferenceKotlin("", "-1")

    var keyAreaType by PreferenceKotlin("", "-1")

    var keyBagTypeBind by PreferenceKotlin("", "-1")

    var keyPickUpCodeBind by PreferenceKotlin("", "-1")

    var keySendDate by PreferenceKotlin("", "-1")

    /**
     * Each OTA key's value equals its own name.
     */
    const val KEY_OTA_NOTIFICATION = "KEY_OTA_NOTIFICATION"
    const val KEY_OTA_PROGRESS = "KEY_OTA_PROGRESS"
    const val KEY_OTA_MESSAGE = "KEY_OTA_MESSAGE"
    const val KEY_OTA_LATEST = "KEY_OTA_LATEST"


    const val KEY_RELATION_BAG = "KEY_RELATION_BAG"

    /**
     * The four request codes are distinct, so a caller matching on them can tell the requests
     * apart.
     */
    const val REQUEST_CODE_BAG_INPUT: Int = 9090
    const val REQUEST_CODE_BAG_INVENTORY: Int = 6313
    const val REQUEST_CODE_DELIVERY_SCHEMA: Int = 6314
    const val REQUEST_CODE_RETURN_BAG: Int = 6315

    /**
     * Like the OTA keys, these count keys use their own names as values.
     */
    const val KEY_DUE_GOODS_COUNT = "KEY_DUE_GOODS_COUNT"
    const val KEY_DEPART_GOODS_COUNT = "KEY_DEPART_GOODS_COUNT"

    /**揽件数量*/
    const val KEY_ON_THE_WAY_GOODS_COUNT = "KEY_ON_THE_WAY_GOODS_COUNT"

    const val KEY_SEARCH_GOODS = "KEY_SEARCH_GOODS"
    const val KEY_SIGNED_GOODS_COUNT = "KEY_SIGNED_GOODS_COUNT"
    const val KEY_GOODS_NUMBER = "KEY_GOODS_NUMBER"
    const val KEY_SIGN_IN = "KEY_SIGN_IN"

    /*
    滑动点救援工单 类型
     */
    const val KEY_RESCUE_SEARCH_ORDER_STATUS = "KEY_RESCUE_SEARCH_ORDER_STATUS"

    /**
     * 筛选订单时，存储运输方式
     */
    const val KEY_TRANSPORT_TYPE = "0"


    /**
     * 筛选订单时，存储订单状态
     */
    const val KEY_ORDER_STATUS = "1"


    /**
     * 筛选订单时，存储日期范围
     */
    const val KEY_QUERY_DATE = "2"

    /**
     * 加盟商校验码
     */
    const val KEY_CODE = "3"

    /**
     * 加盟商校验码12位
     */
    const val KEY_CODE2 = "4"

    /**
     * 加盟商校验码9位
     */
    const val KEY_CODE3 = ""

    /**
     * Unlike the earlier declarations, these pass a non-empty first argument.
     */
    var KeyRole by PreferenceKotlin("keyRole","")

    var KeyCommonUrl by PreferenceKotlin("keyCommonUrl","")

    var KeyOtherUrl by PreferenceKotlin("keyOtherUrl","")

    var KeyProjectHead by PreferenceKotlin("keyProjectHead","")

    /**
     * The time is held as the String "0" by default, so it must be parsed before any arithmetic.
     */
    var TmpTimeMillis by PreferenceKotlin("tmpTimeMillis","0")

    /*
    * 用于判断上传出车视频后是否需要滑动
    * */
    var IfNeedBootComponent  by  PreferenceKotlin("ifNewBootCompent","true")

    /**
     * The rescue id is also a String, with default "0".
     */
    var RescueId  by  PreferenceKotlin("rescueId","0")

    /**
     * The location is kept as a String with an empty default.
     */
    var JoinMerchantCurrentLocation  by  PreferenceKotlin("joinMerchantCurrentLocation","")

}
