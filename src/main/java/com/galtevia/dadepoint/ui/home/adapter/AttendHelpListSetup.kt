/*
 * Sets up a BRV BindingAdapter so that every DataListBean row uses the item_attent_help layout,
 * then registers a row binder and click handlers for the sure, tvAddress, tvPhone, tvContact1 and
 * tvContact2 views. The tvContact2 handler dials the row's phoneTwo at once if phone permission is
 * held; otherwise it first asks for CALL_PHONE.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.Manifest
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.hjq.permissions.XXPermissions
import com.galtevia.dadepoint.R
import com.elvora.data.DataListBean
import com.elvora.extension.hasPhonePermission
import com.elvora.extension.openDial
import com.elvora.extension.requestPerm
import com.elvora.extension.toast
import java.lang.reflect.Modifier

internal class AttendHelpListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // An interface model goes through addInterfaceType and a concrete class through a direct
        // typePool entry; both paths give the same layout.
        if (Modifier.isInterface(DataListBean::class.java.modifiers)) {
            setup.addInterfaceType(DataListBean::class.java) { R.layout.item_attent_help }
        } else {
            setup.typePool[DataListBean::class.java] = { R.layout.item_attent_help }
        }
        // Single mode in BRV lets at most one item be checked at a time.
        setup.setSingleMode(true)
        setup.onBind(AttendHelpBinder)
        setup.onClick(R.id.sure, AttendHelpItemClick(setup))
        setup.onClick(R.id.tvAddress, AttendHelpMapClick(setup))
        setup.onClick(R.id.tvPhone, AttendHelpCallClick(setup))
        setup.onClick(R.id.tvContact1, AttendHelpContactClick(setup))
        setup.onClick(R.id.tvContact2) {
            if (hasPhonePermission(context)) {
                // phoneTwo!! throws NullPointerException when the row has no second number.
                openDial(context, setup.getModel<DataListBean>(modelPosition).phoneTwo!!)

            } else {
                // The dial happens only in onGranted, and the model is read again there by
                // modelPosition.
                requestPerm(context as Activity, addPermissions = {
                    add(Manifest.permission.CALL_PHONE)
                }, onGranted = { _, _ ->
                    openDial(context, setup.getModel<DataListBean>(modelPosition).phoneTwo!!)
                }, onDenied = { deniedList, noAsk ->
                    if (noAsk) {
                        // When noAsk is true, the toast is followed by opening the permission
                        // settings page for the denied permissions; otherwise only the toast
                        // appears.
                        context.toast("获取权限失败")
                        XXPermissions.startPermissionActivity(context, deniedList)
                    } else {
                        context.toast("获取权限失败")
                    }
                })
            }
        }
    }
}
