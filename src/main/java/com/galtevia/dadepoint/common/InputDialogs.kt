/*
 * Builds the input dialogs for groups, turnover records, rescue orders, notices, prop transfers
 * and adding a collected point to a group. Each one binds a layout, checks trimmed input on the
 * sure click and hands a request to submit. submit runs the request in the button's network scope
 * and closes the dialog only when the server answers "0". A failure shows resultNote and leaves
 * the dialog open for another try. Image fields use pickImages, whose url list fills in the
 * background after upload and is read when the request is built. A successful save sends a channel
 * event under a tag such as refreshGroupList.
 */
package com.galtevia.dadepoint.common

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.baidu.mapapi.search.core.PoiInfo
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.SendUserMsg
import com.galtevia.dadepoint.api.addCollectGroups
import com.galtevia.dadepoint.api.addGroups
import com.galtevia.dadepoint.api.findGroupsList
import com.galtevia.dadepoint.api.findUserList
import com.galtevia.dadepoint.api.giveGameProp
import com.galtevia.dadepoint.api.saveGameAmount
import com.galtevia.dadepoint.api.saveGroups
import com.galtevia.dadepoint.api.saveRescueInfo
import com.galtevia.dadepoint.api.saveRescueOrder
import com.galtevia.dadepoint.api.saveRescueOrderInfo
import com.galtevia.dadepoint.api.saveRescueOrderReport
import com.galtevia.dadepoint.databinding.DialogChangeCarInfoBinding
import com.galtevia.dadepoint.databinding.DialogCompleteHelpInfoBinding
import com.galtevia.dadepoint.databinding.DialogHelpInfoInputBinding
import com.galtevia.dadepoint.databinding.DialogHelpInfoViewBinding
import com.galtevia.dadepoint.databinding.DialogLiushuiInputBinding
import com.galtevia.dadepoint.databinding.DialogRecyclerBinding
import com.galtevia.dadepoint.databinding.DialogSendHelpBinding
import com.galtevia.dadepoint.databinding.DialogSendNoticeBinding
import com.galtevia.dadepoint.databinding.DialogTransferBinding
import com.galtevia.dadepoint.ext.carbrand
import com.galtevia.dadepoint.ext.carcolor
import com.galtevia.dadepoint.ext.getGameId
import com.galtevia.dadepoint.ext.isws
import com.galtevia.dadepoint.ext.phoneone
import com.galtevia.dadepoint.ext.phonetwo
import com.galtevia.dadepoint.ext.user_phone
import com.galtevia.dadepoint.ext.carno
import com.galtevia.dadepoint.ui.home.adapter.imgList
import com.galtevia.dadepoint.ui.home.adapter.selectImages
import com.galtevia.dadepoint.ui.home.adapter.textList
import com.galtevia.dadepoint.ui.home.adapter.userList
import com.galtevia.dadepoint.ui.home.tab1.activity.LocationActivity
import com.galtevia.dadepoint.utils.UploadUtils
import com.elvora.base.databinding.CommonDialogBinding
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.elvora.widget.GridImageView
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.doOnClickToDismiss
import per.goweii.anylayer.ktx.doOnDismiss
import per.goweii.visualeffect.view.getActivity

/**
 * Runs [request] on the view's scope when clicked; result "0" runs [done] and dismisses [layer],
 * any other result shows its resultNote.
 */
internal fun View.submit(layer: Layer, request: suspend CoroutineScope.() -> BaseBean<*>, done: () -> Unit = {}) =
    scopeNetLife {
        // The request returns a BaseBean whose result decides the outcome, with "0" meaning
        // success.
        val bean = request()
        if (bean.result == "0") {
            // done runs before the layer is dismissed, so it can still read the dialog's views.
            done()
            layer.dismiss()
        } else context.toast(bean.resultNote.toString())
    }

/** Picks up to [max] images and uploads them; the returned list holds the uploaded urls. */
private fun GridImageView.pickImages(max: Int = 3): ArrayList<String> {
    // media holds the last picked files and urls the last uploaded addresses; each new pick
    // replaces both lists instead of appending to them.
    val media = ArrayList<LocalMedia>()
    val urls = ArrayList<String>()
    // The grid's context has to resolve to an Activity for the picker call.
    selectImages(media, context.getActivity()!!, 1, max, 1, true) {
        media.clear()
        media.addAll(it)
        // The upload starts after the pick; until its callback fires, urls is empty or still holds
        // the previous upload.
        UploadUtils.uploadImages(media, 0) { result ->
            urls.clear()
            urls.addAll(result)
        }
    }
    // The list is returned at once and filled later, so callers read it when they submit, not when
    // the dialog opens.
    return urls
}

/** 分组名称：id 为空时新增（text 为输入提示），否则修改分组 id（text 为原名称） */
fun Context.commonEditTextDialog(id: String, title: String, text: String, cancel: String, sure: String) {
    val b = bind(CommonDialogBinding::inflate)
    b.title.text = title
    b.content.gone()
    b.etContent.visible()
    // An empty id means a new group and text becomes the hint; otherwise text is the current name
    // and is prefilled for editing.
    if (id.isEmpty()) b.etContent.hint = text else b.etContent.setText(text)
    b.cancel.text = cancel
    b.sure.text = sure
    dialogOf(b.root)
        .doOnClickToDismiss(R.id.cancel)
        .bindData { layer ->
            b.sure.onClick {
                val name = b.etContent.input
                // An empty or whitespace-only name is rejected with a toast, and the dialog stays
                // open.
                if (name.isEmpty()) {
                    toast("请输入名称")
                    return@onClick
                }
                // An empty id calls addGroups and any other id calls saveGroups for that id; both
                // send refreshGroupList on success.
                b.sure.submit(layer, { if (id.isEmpty()) addGroups(name) else saveGroups(name, id) }) {
                    sendEvent("cs", "refreshGroupList")
                }
            }
        }
        .show()
}

/** 录入流水：金额和截图，保存到当前比赛 */
fun liushuiInputDialog(context: Context) {
    val b = context.bind(DialogLiushuiInputBinding::inflate)
    // images is the live upload list from pickImages; it is empty if nothing was picked or the
    // upload has not finished.
    val images = b.selectImageVideo.pickImages()
    context.dialogOf(b.root)
        .doOnClickToDismiss(R.id.cancel)
        .bindData { layer ->
            b.sure.onClick {
                val amount = b.etContent.input
                if (amount.isEmpty()) {
                    context.toast("请输入流水金额")
                    return@onClick
                }
                // The urls uploaded by the moment of the click are copied into a new list; the
                // amount is sent as typed text, with no numeric check.
                b.sure.submit(layer, { saveGameAmount(getGameId(context), amount, ArrayList<String?>(images)) }) {
                    sendEvent("cs", "tag_refresh_amount")
                }
            }
        }
        .show()
}

/** 救援结果录入：真实情况（saveRescueOrderInfo）或举报（saveRescueOrderReport） */
fun Context.helpInfoInputDialog(rescueOrderId: String) {
    val b = bind(DialogHelpInfoInputBinding::inflate)
    val images = b.selectImageVideo.pickImages()
    // Shows view1 under the real-situation option and view2 under the report option, following
    // whichever radio is checked.
    b.rgType.setOnCheckedChangeListener { _, _ ->
        b.view1.visibility = if (b.rbReal.isChecked) View.VISIBLE else View.INVISIBLE
        b.view2.visibility = if (b.rbReport.isChecked) View.VISIBLE else View.INVISIBLE
    }
    // Checked after the listener is set, so the listener runs once and the indicator starts under
    // the real option.
    b.rbReal.isChecked = true
    dialogOf(b.root)
        .doOnClickToDismiss(R.id.cancel)
        .bindData { layer ->
            b.sure.onClick {
                val content = b.etContent.input
                if (content.isEmpty()) {
                    toast("请输入内容")
                    return@onClick
                }
                b.sure.submit(layer, {
                    // The radio is read at submit time: report sends saveRescueOrderReport and the
                    // other choice sends saveRescueOrderInfo, both with the same content and image
                    // urls.
                    if (b.rbReport.isChecked) saveRescueOrderReport(rescueOrderId, content, images)
                    else saveRescueOrderInfo(rescueOrderId, content, images)
                }) { sendEvent("cs", "tag_refresh_my_attend_help_list") }
            }
        }
        .show()
}

/** 查看已录入的救援结果：content / images，kind "2" 为举报，否则为真实情况 */
fun Context.helpInfoViewDialog(order: DataListBean) {
    val b = bind(DialogHelpInfoViewBinding::inflate)
    // Only kind "2" counts as a report; any other or null kind shows as a real-situation entry.
    val report = order.kind == "2"
    // The options are only marked as selected, and nothing here reacts to taps on them.
    b.rbReal.isSelected = !report
    b.rbReport.isSelected = report
    b.view1.visibility = if (report) View.INVISIBLE else View.VISIBLE
    b.view2.visibility = if (report) View.VISIBLE else View.INVISIBLE
    b.tvContent.text = order.content
    b.recycler.imgList().models = order.images
    // Both buttons just close the dialog.
    dialogOf(b.root).doOnClickToDismiss(R.id.cancel, R.id.sure).show()
}

/** 首次求助前完善车辆和联系人信息 */
fun completeHelpDialog(context: Context) {
    val b = context.bind(DialogCompleteHelpInfoBinding::inflate)
    b.tvPhone.text = context.user_phone
    context.dialogOf(b.root)
        .doOnClickToDismiss(R.id.cancel)
        .bindData { layer ->
            b.sure.onClick {
                val carNo = b.etCarNo.input
                val brand = b.etCarBrand.input
                val color = b.etCarColor.input
                val phone1 = b.etContact1.input
                val phone2 = b.etContact2.input
                // Car number, brand and colour are required in that order, and only the first
                // missing one is reported; the two contact numbers may be empty.
                when {
                    carNo.isEmpty() -> context.toast("请输入车牌号")
                    brand.isEmpty() -> context.toast("请输入车辆品牌")
                    color.isEmpty() -> context.toast("请输入车辆颜色")
                    else -> b.sure.submit(layer, { saveRescueInfo(carNo, brand, color, phone1, phone2) }) {
                        // Only after the server accepts the data is isws set to "1" and the fields
                        // stored on the context, where sendHelpDialog reads them back.
                        context.isws = "1"
                        context.carno = carNo
                        context.carbrand = brand
                        context.carcolor = color
                        context.phoneone = phone1
                        context.phonetwo = phone2
                    }
                }
            }
        }
        .show()
}

/** 发起救援：车辆、联系人（本地保存的）和位置；可临时改车辆信息，或去 LocationActivity 选位置 */
fun sendHelpDialog(context: Context, activity: Activity, location: PoiInfo, type: Int) {
    val b = context.bind(DialogSendHelpBinding::inflate)
    // poi is a var because a location event can replace it while the dialog is open; the sure
    // click reads the latest value.
    var poi = location
    b.tvPhone.text = context.user_phone
    b.tvContact1.text = context.phoneone
    b.tvContact2.text = context.phonetwo
    b.tvCarNo.text = context.carno
    b.tvCarBrand.text = context.carbrand
    b.tvCarColor.text = context.carcolor
    b.tvAddress.text = poi.address
    // Listens on the activity for a PoiInfo tagged tag_change_location_finish and updates the
    // shown address; the job is cancelled on dismiss, so the listener ends with the dialog.
    val job = (activity as LifecycleOwner).receiveEvent<PoiInfo>("tag_change_location_finish") {
        poi = it
        b.tvAddress.text = it.address
    }
    b.btnChangeAddress.onClick { context.start(LocationActivity::class.java) }
    // The nested dialog rewrites only this dialog's text views and saves nothing to the stored car
    // info, but the order that is sent uses the edited text.
    b.btnChangeCarInfo.onClick {
        val c = context.bind(DialogChangeCarInfoBinding::inflate)
        c.etCarNo.setText(b.tvCarNo.text)
        c.etCarBrand.setText(b.tvCarBrand.text)
        c.etCarColor.setText(b.tvCarColor.text)
        context.dialogOf(c.root)
            .doOnClickToDismiss(R.id.cancel)
            .doOnClickToDismiss(R.id.sure, listener = {
                b.tvCarNo.text = c.etCarNo.input
                b.tvCarBrand.text = c.etCarBrand.input
                b.tvCarColor.text = c.etCarColor.input
            })
            .show()
    }
    context.dialogOf(b.root)
        .doOnClickToDismiss(R.id.cancel)
        .doOnDismiss { job.cancel() }
        .bindData { layer ->
            b.sure.onClick {
                // Without coordinates no request is sent; the toast asks the user to retry later,
                // and the dialog stays open.
                val ll = poi.location
                if (ll == null) {
                    context.toast("正在定位，请稍后再试")
                    return@onClick
                }
                // Every field is read from the text views at click time, so edits from the car
                // info dialog are used; a missing province, city, area or address becomes an empty
                // string.
                b.sure.submit(layer, {
                    saveRescueOrder(
                        carNo = b.tvCarNo.text.toString(), carBrand = b.tvCarBrand.text.toString(),
                        carColor = b.tvCarColor.text.toString(), phoneone = b.tvContact1.text.toString(),
                        phonetwo = b.tvContact2.text.toString(), lat = ll.latitude.toString(),
                        lon = ll.longitude.toString(), province = poi.province ?: "", city = poi.city ?: "",
                        region = poi.area ?: "", address = poi.address ?: "", remarks = b.etContent.input
                    )
                }) { context.toast("求助已发出") }
            }
        }
        .show()
}

/** 给队员发消息 */
fun Context.sendNoticeDialog(uids: ArrayList<String>) {
    val b = bind(DialogSendNoticeBinding::inflate)
    dialogOf(b.root)
        .doOnClickToDismiss(R.id.cancel)
        .bindData { layer ->
            b.sure.onClick {
                val message = b.etContent.input
                if (message.isEmpty()) {
                    toast("请输入消息内容")
                    return@onClick
                }
                // On success this shows a toast and closes, with no refresh event.
                b.sure.submit(layer, { SendUserMsg(uids, message) }) { toast("发送成功") }
            }
        }
        .show()
}

@JvmName("sendNoticeDialogOf")
fun sendNoticeDialog(context: Context, uids: ArrayList<String>) = context.sendNoticeDialog(uids)

/** 转赠道具：按手机号搜用户，选中后赠送 */
fun Context.transferDialog(prop: DataListBean) {
    val b = bind(DialogTransferBinding::inflate)
    // users is the list adapter whose models each search replaces and whose checked model picks
    // the recipient.
    val users = b.recycler.userList()
    b.btnSearch.onClick {
        val phone = b.etContent.input
        if (phone.isEmpty()) {
            toast("请输入手机号")
            return@onClick
        }
        // Each search replaces the list with the dataList that findUserList returns for that
        // phone.
        b.btnSearch.scopeNetLife { users.models = findUserList(phone, "1").dataList }
    }
    dialogOf(b.root)
        .doOnClickToDismiss(R.id.cancel)
        .bindData { layer ->
            b.sure.onClick {
                // Only the first checked model is used; with none checked, a toast asks for a
                // choice.
                val user = users.checkedModels.firstOrNull() as? DataListBean
                if (user == null) {
                    toast("请选择赠送的用户")
                    return@onClick
                }
                // Sends the chosen user's uid and the prop's id; success also sends
                // tag_refresh_prop_list.
                b.sure.submit(layer, { giveGameProp(user.uid, prop.id) }) {
                    toast("赠送成功")
                    sendEvent("cs", "tag_refresh_prop_list")
                }
            }
        }
        .show()
}

/** type 1：把收藏的点位 id 加入所选分组 */
fun Context.recyclerDialog(id: String, title: String, close: String, type: Int) {
    val b = bind(DialogRecyclerBinding::inflate)
    b.title.text = title
    b.tvClose.text = close
    dialogOf(b.root)
        .doOnClickToDismiss(R.id.tvClose)
        .bindData { layer ->
            if (type == 1) {
                val groups = b.recycler.textList(1)
                groups.onClick(R.id.tvTitle) {
                    // Tapping a group's title takes that row's id, as text, as the target group.
                    val gid = getModel<DataListBean>().id.toString()
                    // Success closes this dialog and sends refreshGroupList; a failure shows
                    // resultNote and keeps it open.
                    b.recycler.submit(layer, { addCollectGroups(gid, id) }) { sendEvent("cs", "refreshGroupList") }
                }
                // Groups are loaded once the dialog's views are bound.
                b.recycler.scopeNetLife { groups.models = findGroupsList() }
            }
        }
        .show()
}
