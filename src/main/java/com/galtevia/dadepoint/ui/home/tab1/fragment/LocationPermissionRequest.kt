/*
 * Appends the fine-location permission name to a caller-supplied list, changing that list in
 * place.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

object LocationPermissionRequest : (ArrayList<String>) -> Unit {
    override fun invoke(permissions: ArrayList<String>) {
        permissions.add("android.permission.ACCESS_FINE_LOCATION")
    }
}
