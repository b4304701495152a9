/*
 * Typed getters and setters over the one private "config" file, all writing through set(). Getters
 * return defaults for keys never written: "" for strings, false for isLogin, true for isFirstOpen
 * and "0" for the tab index. Since set() removes a key on null, a later read falls back to that
 * same default.
 */
package com.elvora.extension

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings live in the "config" preferences; DaDePointApp reads "isLogin" from there.
 */
val Context.sharedPreferences: SharedPreferences
    get() = getSharedPreferences("config", Context.MODE_PRIVATE)

/** Stores [value] under [key] by its type; null removes the key. */
fun SharedPreferences.set(key: String, value: Any?) {
    // The outer apply is Kotlin's scope function on the editor. The trailing .apply() is the
    // editor's own, which commits the change in the background.
    edit().apply {
        // Any other type, such as Double, throws inside the block before the editor is committed,
        // so nothing is written.
        when (value) {
            null -> remove(key)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Long -> putLong(key, value)
            else -> throw IllegalArgumentException("Unsupported data type")
        }
    }.apply()
}

/**
 * A missing key reads as "".
 */
private fun Context.string(key: String) = sharedPreferences.getString(key, "")!!

/** The token sent as the "apptoken" header; "" before login. */
fun getToken(context: Context): String = context.string("token")
fun Context.setToken(token: String) = sharedPreferences.set("token", token)

/**
 * False until setLogin(true) has been stored.
 */
fun Context.isLogin(): Boolean = sharedPreferences.getBoolean("isLogin", false)
fun Context.setLogin(login: Boolean) = sharedPreferences.set("isLogin", login)

/** True until the privacy terms have been accepted on the first start. */
fun Context.isFirstOpen(): Boolean = sharedPreferences.getBoolean("isFirstOpen", true)
fun Context.setFirstOpen(firstOpen: Boolean) = sharedPreferences.set("isFirstOpen", firstOpen)

fun Context.setHasFloatWindow(has: Boolean) = sharedPreferences.set("hasFloatWindow", has)

/** Whether a received help request is being shown. */
fun Context.setShowHelpFlag(show: Boolean) = sharedPreferences.set("showHelpFlag", show)

/** The selected bottom tab: "0" the map, "1" mine. */
fun Context.getCurrentIndex(): String = sharedPreferences.getString("currentIndex", "0")!!
/**
 * The index is stored as a string, not an Int.
 */
fun Context.setCurrentIndex(index: String) = sharedPreferences.set("currentIndex", index)

/** The last known position, as text. */
fun Context.getUser_latitude(): String = string("user_latitude")
/**
 * Stored as text; "" until first set, like the longitude below.
 */
fun Context.setUser_latitude(latitude: String) = sharedPreferences.set("user_latitude", latitude)
fun Context.getUser_longitude(): String = string("user_longitude")
fun Context.setUser_longitude(longitude: String) = sharedPreferences.set("user_longitude", longitude)
