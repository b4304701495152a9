/*
 * Property delegate for one typed preference value: getValue and setValue derive the key the same
 * way and choose the typed getter or putter by runtime type. Every access reads or writes the
 * preferences directly, with no cached copy.
 */
package com.galtevia.dadepoint.ext

import android.content.Context
import com.elvora.base.BaseApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value kept in the "config" preferences (the file `sharedPreferences` and the login flag use).
 * The key is [name], or the property's own name when [name] is empty, so `var Context.x` and
 * `var Activity.x` share one value. Members of an object read the application's preferences.
 * The type follows [default]: String, Int, Boolean, Float or Long.
 */
class PreferenceKotlin<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    private fun prefs(thisRef: Any?) = (thisRef as? Context ?: BaseApplication.get())
        .getSharedPreferences("config", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val key = name.ifEmpty { property.name }
        val sp = prefs(thisRef)
        // Dispatch is on the type of default, not on what is stored. A default of "0" reads with
        // getString, so a key once written as an Int makes getString throw ClassCastException.
        return when (default) {
            is String -> sp.getString(key, default)
            is Int -> sp.getInt(key, default)
            is Boolean -> sp.getBoolean(key, default)
            is Float -> sp.getFloat(key, default)
            is Long -> sp.getLong(key, default)
            else -> throw IllegalArgumentException("Unsupported data type")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val key = name.ifEmpty { property.name }
        // Dispatch here is on the type of value, so a null value matches no branch and throws. The
        // trailing apply() belongs to the Editor: it updates memory at once and writes to disk
        // asynchronously.
        prefs(thisRef).edit().apply {
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                else -> throw IllegalArgumentException("Unsupported data type")
            }
        }.apply()
    }
}
