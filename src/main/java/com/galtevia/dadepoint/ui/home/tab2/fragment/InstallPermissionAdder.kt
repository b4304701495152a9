/*
 * Appends the install-packages permission to the given list, without checking for duplicates.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import android.Manifest

internal object InstallPermissionAdder : (ArrayList<String>) -> Unit
{
    override fun invoke(permissions: ArrayList<String>) {
        permissions.add(Manifest.permission.REQUEST_INSTALL_PACKAGES)
    }
}
