/*
 * Sets up a BRV BindingAdapter for a list of share-record rows backed by DataListBean. onBind
 * fills each row's avatar, name, phone, date and revenue text. It then chooses the match label and
 * revenue visibility from the game code, and hides the divider on the first row. Three click
 * handlers look up the clicked row's model by modelPosition: one opens CustomRecyclerAct with type
 * 7 and the uid, one passes the uid to sendNoticeDialog, and one dials the phone number after
 * obtaining CALL_PHONE.
 */
package com.galtevia.dadepoint.ui.home.adapter

import android.Manifest
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.hjq.permissions.XXPermissions
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.common.sendNoticeDialog
import com.galtevia.dadepoint.databinding.ItemShareRecordBinding
import com.galtevia.dadepoint.ui.home.tab2.activity.CustomRecyclerAct
import com.elvora.data.DataListBean
import com.elvora.extension.commonDialog
import com.elvora.extension.gone
import com.elvora.extension.hasPhonePermission
import com.elvora.extension.invisible
import com.elvora.extension.loadCircle
import com.elvora.extension.openDial
import com.elvora.extension.requestPerm
import com.elvora.extension.start
import com.elvora.extension.visible

internal val myShareListSetup: BindingAdapter.(RecyclerView) -> Unit = {
        addType<DataListBean>(R.layout.item_share_record)

        singleMode = true

        onBind {
            val binding = getBinding<ItemShareRecordBinding>()
            val model = getModel<DataListBean>()

            // A member without an avatar shows none.
            binding.headImg.loadCircle(model.icon.orEmpty())

            binding.tvTitle.text = model.name
            binding.tvPhone.text = model.phone
            binding.tvTime.text = model.date
            binding.tvLiushui.text = "当前比赛流水：￥" + model.amount

            // Code "3" hides the revenue line but keeps its space (invisible). Unknown codes
            // remove it entirely (gone). A recycled row shows it again for the other codes.
            binding.tvLiushui.visible()
            when (model.game) {
                "0" -> {
                    // Each known code makes the label visible again, because a recycled row may
                    // have had it hidden by code "3" or an unknown code.
                    binding.tvMatchState.visible()
                    binding.tvMatchState.text = "打榜赛"
                }
                "1" -> {
                    binding.tvMatchState.visible()
                    binding.tvMatchState.text = "排位赛"
                }
                "2" -> {
                    binding.tvMatchState.visible()
                    binding.tvMatchState.text = "道具赛"
                }
                "3" -> {
                    binding.tvMatchState.gone()
                    binding.tvLiushui.invisible()
                }
                else -> {
                    binding.tvMatchState.gone()
                    binding.tvLiushui.gone()
                }
            }

            // Both branches are needed because views are recycled: a row that moves away from
            // position 0 must get its divider back, and only the first row goes without one.
            if (modelPosition == 0) {
                binding.divider.gone()
            } else {
                binding.divider.visible()
            }

        }


        onClick(R.id.tvRecord) {
            context.start(CustomRecyclerAct::class.java) {
                putExtra("type", 7)
                putExtra("uid", getModel<DataListBean>(modelPosition).uid)
            }
        }

        onClick(R.id.tvSendMessage) {
            // sendNoticeDialog takes a list of uids, so this single row's uid is wrapped in a
            // one-element list.
            val name = ArrayList<String>()
            name.add(getModel<DataListBean>(modelPosition).uid!!)
            context.sendNoticeDialog(name)
        }

        onClick(R.id.tvPhone) {
            val phone = "${getModel<DataListBean>(modelPosition).phone}"
            // With the permission already held the call opens at once; otherwise an explanatory
            // dialog appears first, and the system request only runs after the user taps "去授权".
            if (context.hasPhonePermission()) {
                (context as Activity).openDial(phone)
            } else {
                context.commonDialog("拨号权限管理",
                    "为了不影响您拨打电话，需要您先授予拨号权限",
                    "取消",
                    "去授权",
                    onSure = {
                        (context as Activity).requestPerm({
                            // On grant, the callback dials the same number captured before the
                            // dialog opened.
                            add(Manifest.permission.CALL_PHONE)
                        },
                            { _, _ ->
                                (context as Activity).openDial(phone)
                            },
                            { permissions, never ->
                                // permanently denied: send the user to the permission settings
                                if (never) {
                                    context.saveSuccessDialog("获取拨号权限失败")
                                    XXPermissions.startPermissionActivity(
                                        context,
                                        permissions
                                    )
                                } else {
                                    // A plain denial only shows the failure message, so the
                                    // explanatory dialog appears again on the next tap.
                                    context.saveSuccessDialog("获取拨号权限失败")
                                }
                            })
                    })
            }
        }
}
