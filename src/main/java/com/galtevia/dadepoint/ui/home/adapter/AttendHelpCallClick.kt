/*
 * Dials the uphone number of the clicked row in the help list, and asks for the call permission
 * first when it is missing. When the permission is already held, it dials at once. Otherwise
 * requestPerm gets three blocks: one that adds CALL_PHONE, a grant callback that dials, and a
 * denial callback. The request path requires the holder's context to be an Activity, as the cast
 * assumes.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.app.Activity
import com.drake.brv.BindingAdapter
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.elvora.data.DataListBean
import com.elvora.extension.hasPhonePermission
import com.elvora.extension.openDial
import com.elvora.extension.requestPerm
import com.elvora.extension.toast

internal class AttendHelpCallClick(
    private val adapter: BindingAdapter

) : ((BindingAdapter.BindingViewHolder, Int) -> Unit) {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {

        if (holder.context.hasPhonePermission()){
            //直接拨打电话
            holder.context.openDial(adapter.getModel<DataListBean>(holder.modelPosition).uphone!!)
        }else{
            (holder.context as Activity).requestPerm(
                {
                add(Permission.CALL_PHONE)  },
                    {
                    _ , _ ->
                        //获取权限成功
                        //直接拨打电话
                        holder.context.openDial(adapter.getModel<DataListBean>(holder.modelPosition).uphone!!)
                    },
                    { permissions, all ->

                    if (all) {
                        // Both denial branches show the same toast. Only when the flag is true
                        // does the handler also open the settings page for the listed permissions.
                        holder.context.toast("获取权限失败")
                        //打开权限设置页
                        XXPermissions.startPermissionActivity(
                                holder.context, permissions
                            )
                        } else {
                        holder.context.toast("获取权限失败")
                    }
                })
        }

    }
}
