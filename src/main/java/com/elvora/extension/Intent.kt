/*
 * Reads intent extras and fragment arguments, replacing absent values with "", 0, 0.0 or null. A
 * missing number therefore reads the same as a stored zero. addIntArgument writes into the same
 * arguments bundle that getIntArgument reads.
 */
package com.elvora.extension

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable

/** The String extra, or "" when it is missing. */
fun Activity.getIntentString(key: String): String = intent.getStringExtra(key) ?: ""

fun Activity.getIntentInt(key: String): Int = intent.getIntExtra(key, 0)

fun Activity.getIntentDouble(key: String): Double = intent.getDoubleExtra(key, 0.0)

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T : Serializable> Activity.getIntentSerializable(key: String): T? = intent.getSerializableExtra(key) as T?

/** Puts [value] into the fragment's arguments and returns the fragment. */
fun <F : Fragment> F.addIntArgument(key: String, value: Int): F = apply {
    // An existing bundle is reused, so arguments set earlier are kept.
    arguments = (arguments ?: Bundle()).apply { putInt(key, value) }
}

fun Fragment.getIntArgument(key: String): Int = arguments?.getInt(key) ?: 0

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T : Serializable> Fragment.getSerializableArgument(key: String): T? = arguments?.getSerializable(key) as T?
