package com.galtevia.dadepoint.ui.home.tab1.fragment

/**
 * Appends the fine-location permission to the list it is given.
 */
object LocationPermissionRequest : (ArrayList<String>) -> Unit {
    override fun invoke(it: ArrayList<String>) {
        it.add("android.permission.ACCESS_FINE_LOCATION")
    }
}
