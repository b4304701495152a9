/*
 * Wraps one XXPermissions request. The caller fills a fresh list through addPermissions. The
 * library's two callback methods pass their arguments unchanged to onGranted and onDenied, so
 * callers never implement OnPermissionCallback themselves. The activity given is the one the
 * request is made from.
 */
package com.elvora.extension

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Requests the permissions that [addPermissions] adds to the list. [onGranted] gets the
 * granted ones and whether all were; [onDenied] the denied ones and whether the user chose never
 * to be asked again.
 */
fun requestPerm(
    activity: Activity,
    addPermissions: ArrayList<String>.() -> Unit,
    onGranted: (MutableList<String>, Boolean) -> Unit,
    onDenied: (MutableList<String>, Boolean) -> Unit,
) {
    XXPermissions.with(activity)
        .permission(ArrayList<String>().apply(addPermissions))
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) = onGranted(permissions, allGranted)
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) = onDenied(permissions, doNotAskAgain)
        })
}

/**
 * This extension and the top-level function would compile to the same static signature, so the
 * extension gets its own JVM name.
 */
@JvmName("requestPermExt")
fun Activity.requestPerm(
    addPermissions: ArrayList<String>.() -> Unit,
    onGranted: (MutableList<String>, Boolean) -> Unit,
    onDenied: (MutableList<String>, Boolean) -> Unit,
) = requestPerm(this, addPermissions, onGranted, onDenied)
