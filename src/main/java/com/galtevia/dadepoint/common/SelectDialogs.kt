/*
 * Builds the selection dialogs: pay confirmation for sign-up and prop purchase, a bottom action
 * sheet, a dropdown filter for collected points, pickers for point difficulty and point type, and
 * a map filter hosted in a fragment tab. Choices live in local state captured by the click
 * lambdas, and the confirm button reads them and hands them to the caller's callback. The dropdown
 * instead sends the picked index as a channel event. The map filter listens for its fragment's
 * events while it is shown, then cancels those listeners and removes the fragment when dismissed.
 */
package com.galtevia.dadepoint.common

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.findPointCate
import com.galtevia.dadepoint.databinding.DialogApplyBinding
import com.galtevia.dadepoint.databinding.DialogCollectTimeBinding
import com.galtevia.dadepoint.databinding.DialogFilterBinding
import com.galtevia.dadepoint.databinding.DialogPropBuyBinding
import com.galtevia.dadepoint.databinding.DialogSelectPointQualityBinding
import com.galtevia.dadepoint.databinding.DialogSelectPointTypeBinding
import com.galtevia.dadepoint.ui.home.adapter.PagerAdapter
import com.galtevia.dadepoint.ui.home.adapter.filterList
import com.galtevia.dadepoint.ui.home.adapter.textList
import com.galtevia.dadepoint.ui.home.tab1.fragment.FilterPointChildFra
import com.elvora.base.databinding.BottoimDialogBinding
import com.elvora.base.R as BaseR
import com.elvora.data.DataListBean
import com.elvora.data.FilterBean
import com.elvora.extension.applyVisible
import com.elvora.extension.onClick
import com.elvora.extension.toast
import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.doOnClickToDismiss
import per.goweii.anylayer.ktx.doOnDismiss
import per.goweii.anylayer.ktx.setContentAnimator
import per.goweii.anylayer.ktx.setSwipeDismiss
import per.goweii.anylayer.utils.AnimatorHelper

/** Pay way rows: WeChat "0" (the default) or Alipay "1"; returns the current choice. */
private fun payWay(wx: View, ali: View, imgWx: View, imgAli: View): () -> String {
    // way is captured by both row handlers and the returned lambda, so the lambda yields the
    // latest choice at the moment the dialog confirms.
    var way = "0"
    fun pick(w: String) {
        way = w
        imgWx.isSelected = w == "0"
        imgAli.isSelected = w == "1"
    }
    wx.onClick { pick("0") }
    ali.onClick { pick("1") }
    // Applies the default, so the WeChat mark shows before any tap.
    pick("0")
    return { way }
}

/** 报名：报名费、平台、须知；确定后回传支付方式 */
fun applyDialog(context: Context, match: DataListBean?, onPay: (payWay: String) -> Unit) {
    // A null match leaves the fee, platform and notes unset.
    val b = context.bind(DialogApplyBinding::inflate)
    b.tvFee.text = match?.price
    b.tvPingtai.text = match?.plateform
    b.tvDescribe.text = match?.xuzhi
    val way = payWay(b.llPayWx, b.llPayAli, b.imgSelectWx, b.imgSelectAli)
    context.dialogOf(b.root)
        .doOnClickToDismiss(R.id.cancel)
        .doOnClickToDismiss(R.id.sure, listener = { onPay(way()) })
        .show()
}

/** 购买道具：功能、价格；确定后回传支付方式 */
fun propBuyDialog(context: Context, prop: DataListBean, onPay: (payWay: String) -> Unit) {
    val b = context.bind(DialogPropBuyBinding::inflate)
    b.tvFunction.text = prop.introduce
    b.tvPrice.text = prop.price
    // Same pay-way rows as applyDialog; the chosen code is read when sure is tapped.
    val way = payWay(b.llPayWx, b.llPayAli, b.imgSelectWx, b.imgSelectAli)
    context.dialogOf(b.root)
        .doOnClickToDismiss(R.id.btnClose)
        .doOnClickToDismiss(R.id.sure, listener = { onPay(way()) })
        .show()
}

/**
 * Slides dialog content in from the bottom and out to it; bottomShareDialog uses it.
 */
internal val bottomAnimator = object : Layer.AnimatorCreator {
    override fun createInAnimator(target: View): Animator = AnimatorHelper.createBottomInAnim(target)
    override fun createOutAnimator(target: View): Animator = AnimatorHelper.createBottomOutAnim(target)
}

/**
 * 底部选择："全部" row (click1), rows text1..text3 (click2..click4, hidden when empty) and the
 * last row text4 (click5).
 */
fun Context.bottomShareDialog(
    text1: String = "", text2: String = "", text3: String = "", text4: String = "",
    click1: () -> Unit = {}, click2: () -> Unit = {}, click3: () -> Unit = {},
    click4: () -> Unit = {}, click5: () -> Unit = {},
) {
    val b = bind(BottoimDialogBinding::inflate)
    // The all row is always shown; each other row is hidden when its text is empty.
    b.all.text = "全部"
    b.all.applyVisible(true)
    // text4 labels the cancel row, so with the default empty text4 that row is hidden and click5
    // cannot be reached.
    listOf(b.one to text1, b.two to text2, b.three to text3, b.cancel to text4).forEach { (tv, text) ->
        tv.text = text
        tv.applyVisible(text.isNotEmpty())
    }
    dialogOf(b.root)
        .gravity(Gravity.BOTTOM)
        .setSwipeDismiss(8)
        .setContentAnimator(bottomAnimator)
        .doOnClickToDismiss(BaseR.id.all, listener = { click1() })
        .doOnClickToDismiss(BaseR.id.one, listener = { click2() })
        .doOnClickToDismiss(BaseR.id.two, listener = { click3() })
        .doOnClickToDismiss(BaseR.id.three, listener = { click4() })
        .doOnClickToDismiss(R.id.cancel, listener = { click5() })
        .show()
}

/**
 * 收藏筛选下拉（anchor 下方）：type 1 time → "collectTime", 2 category → "pointCate",
 * 3 day/night → "pointType"; the event is the picked index (0 = all).
 */
fun Activity.selectCollectTime(anchor: View, type: Int, tv: TextView) {
    val b = bind(DialogCollectTimeBinding::inflate)
    // Any type other than 1 or 2 falls through to the day/night list.
    val (tag, items) = when (type) {
        1 -> "collectTime" to listOf("全部时间", "今天", "近一周", "近一月")
        2 -> "pointCate" to listOf("全部类别", "平台", "个人")
        else -> "pointType" to listOf("全部类型", "白天", "夜晚")
    }
    // The popup spans the full width, wraps its height and is focusable.
    val pop = PopupWindow(b.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    b.recycler.textList(2).apply {
        onClick(R.id.tvTitle) {
            // The picked label replaces tv's text, and the event carries the row position under
            // the list's tag; for example, type 2 and the third row send 2 tagged pointCate, while
            // 0 is always the list's all entry.
            tv.text = items[modelPosition]
            sendEvent(modelPosition, tag)
            pop.dismiss()
        }
    }.models = items
    // tv's selected state is cleared on every dismissal, whether from a pick or not.
    pop.setOnDismissListener { tv.isSelected = false }
    pop.showAsDropDown(anchor)
}

/** 点位难度（多选，findPointCate）；保存时回传选中的项 */
fun selectPointQuality(context: Context, onPicked: (List<DataListBean>) -> Unit) {
    val b = context.bind(DialogSelectPointQualityBinding::inflate)
    val list = b.recycler.filterList(2).apply {
        // Each row tap flips that row's checked state, so several rows can be checked at once.
        onClick(R.id.rl) { setChecked(modelPosition, !checkedPosition.contains(modelPosition)) }
    }
    context.dialogOf(b.root)
        .doOnClickToDismiss(R.id.btnClose)
        .doOnClickToDismiss(R.id.btnSave, listener = { onPicked(list.getCheckedModels<DataListBean>()) })
        .bindData { b.recycler.scopeNetLife { list.models = findPointCate().dataList } }
        .show()
}

/** 点位类型：白天 "0" / 夜晚 "1" */
fun selectPointType(context: Context, onPicked: (type: String) -> Unit) {
    val b = context.bind(DialogSelectPointTypeBinding::inflate)
    // An empty type means nothing is chosen yet; pick("") clears both marks.
    var type = ""
    fun pick(t: String) {
        type = t
        b.rlDay.isSelected = t == "0"
        b.rlNight.isSelected = t == "1"
        b.daySelect.applyVisible(t == "0")
        b.nightSelect.applyVisible(t == "1")
    }
    pick("")
    b.rlDay.onClick { pick("0") }
    b.rlNight.onClick { pick("1") }
    context.dialogOf(b.root)
        .doOnClickToDismiss(R.id.btnClose)
        .bindData { layer ->
            b.btnSave.onClick {
                // Saving with no choice shows a toast and keeps the dialog open; otherwise the
                // callback runs before the dismissal.
                if (type.isEmpty()) {
                    context.toast("请选择点位类型")
                } else {
                    onPicked(type)
                    layer.dismiss()
                }
            }
        }
        .show()
}

/**
 * 地图筛选：FilterPointChildFra as a tab; its events fill a copy of [filter], which goes to
 * [onResult] on save.
 */
@JvmName("filterDialogOf")
fun filterDialog(context: Context, activity: Activity, filter: FilterBean, onResult: (FilterBean) -> Unit) {
    val act = activity as FragmentActivity
    val b = context.bind(DialogFilterBinding::inflate)
    // Edits land on a copy, so closing without saving leaves the caller's filter as it was; the
    // listeners reassign fields instead of changing them in place.
    val result = filter.copy()
    // Listeners on the activity for the three tags each overwrite one field of the copy.
    val jobs = listOf(
        act.receiveEvent<String>("tag_filter_belongs") { result.cate = it },
        act.receiveEvent<String>("tag_filter_type") { result.type = it },
        act.receiveEvent<List<String>>("tag_filter_quality") { result.quality = ArrayList(it) },
    )
    // The page gets the original filter under the filterBean key.
    val page: Fragment = FilterPointChildFra().apply {
        arguments = Bundle().apply { putSerializable("filterBean", filter) }
    }
    context.dialogOf(b.root)
        .gravity(Gravity.BOTTOM)
        .doOnClickToDismiss(R.id.btnClose)
        .doOnClickToDismiss(R.id.btnSave, listener = { onResult(result) })
        .doOnDismiss {
            // Cancelling the listeners and removing the page on every dismissal keeps late events
            // out of the copy and leaves no fragment behind; commitAllowingStateLoss lets the
            // removal run even after the activity's state is saved.
            jobs.forEach { it.cancel() }
            act.supportFragmentManager.beginTransaction().remove(page).commitAllowingStateLoss()
        }
        .bindData {
            // The adapter uses the activity's fragment manager, which is why the page is removed
            // explicitly on dismiss.
            b.viewpager.adapter = PagerAdapter(act.supportFragmentManager, arrayListOf(page), arrayListOf("点位"))
            b.tabLayout.setViewPager(b.viewpager)
        }
        .show()
}

/**
 * Compiles to the same static signature as the function above, which is why that function carries
 * its own JVM name.
 */
fun Context.filterDialog(activity: Activity, filter: FilterBean, onResult: (FilterBean) -> Unit) =
    filterDialog(this, activity, filter, onResult)
