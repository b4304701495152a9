/*
 * Builds the sharing and point detail dialogs and the WeChat send they rely on. A share link is
 * SHARE_URL plus a query chosen by type and goes out as a webpage message. The turnover card,
 * which includes a generated QR code of the invite link, is drawn to a bitmap and goes out as an
 * image message. The point detail dialog shows a point and toggles like, dislike and collect
 * through server requests whose success updates local state. It also offers feedback, sharing and
 * navigation through the map apps.
 */
package com.galtevia.dadepoint.common

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.saveCaiPoint
import com.galtevia.dadepoint.api.saveCollectPoint
import com.galtevia.dadepoint.api.saveZanPoint
import com.galtevia.dadepoint.app.App
import com.galtevia.dadepoint.app.AppConstant
import com.galtevia.dadepoint.databinding.DialogPointDetailBinding
import com.galtevia.dadepoint.databinding.DialogShareBinding
import com.galtevia.dadepoint.databinding.DialogShareLiushuiBinding
import com.galtevia.dadepoint.ext.inviteCode
import com.galtevia.dadepoint.ext.user_image
import com.galtevia.dadepoint.ext.user_name
import com.galtevia.dadepoint.ui.home.adapter.imgList
import com.galtevia.dadepoint.ui.home.tab1.activity.FeedbackActivity
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.extension.applyVisible
import com.elvora.extension.bottomDialog
import com.elvora.extension.dp2px
import com.elvora.extension.load
import com.elvora.extension.loadCircle
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.toast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import per.goweii.anylayer.ktx.doOnClickToDismiss
import per.goweii.anylayer.ktx.doOnDismiss
import per.goweii.visualeffect.view.getActivity
import com.elvora.extension.openBaiduMap as baiduMap
import com.elvora.extension.openGaoDeMap as gaoDeMap
import com.elvora.extension.openTencentMap as tencentMap

/** The navigation apps, called on an Activity (the positional forms are in com.elvora.extension). */
fun Activity.openGaoDeMap(name: String, lat: String, lon: String) = gaoDeMap(this, name, lat, lon)

/**
 * Baidu takes a title and a separate content line, while the other two take a single name.
 */
fun Activity.openBaiduMap(title: String, content: String, lat: String, lon: String) =
    baiduMap(this, title, content, lat, lon)

fun Activity.openTencentMap(name: String, lat: String, lon: String) = tencentMap(this, name, lat, lon)

/** Sends [media] to a WeChat chat (WXSceneSession) or to Moments (WXSceneTimeline). */
private fun Context.wxShare(media: WXMediaMessage.IMediaObject, title: String, scene: Int) {
    // Without the WeChat client nothing is sent; only a toast is shown.
    if (!App.wxApi.isWXAppInstalled) {
        toast("您还未安装微信客户端")
        return
    }
    App.wxApi.sendReq(SendMessageToWX.Req().apply {
        // The current time in milliseconds tags each request.
        transaction = System.currentTimeMillis().toString()
        message = WXMediaMessage(media).apply { this.title = title }
        this.scene = scene
    })
}

/**
 * 分享到微信：1 邀请（shareNo），2 点位 httpUrl = 点位 id（openType 3），3 点位排行（openType 5），
 * 4 消息页 httpUrl（openType 4）. The links open the app through MainActivity.startActivityByHtml.
 */
fun Context.shareDialog(type: Int, httpUrl: String = "", title: String = "") {
    val b = bind(DialogShareBinding::inflate)
    // Only type 4 URL-encodes its value: httpUrl "a b" gives "?openType=4&pointID=a%20b", while
    // type 2 appends the id as given.
    val link = AppConstant.SHARE_URL + when (type) {
        1 -> "?shareNo=$inviteCode"
        2 -> "?openType=3&pointID=$httpUrl"
        3 -> "?openType=5"
        else -> "?openType=4&pointID=" + Uri.encode(httpUrl)
    }
    // A non-empty title wins; otherwise type 1 gets the invite wording and every other type the
    // app name.
    val text = title.ifEmpty { if (type == 1) "邀请您加入大德点位" else "大德点位" }
    dialogOf(b.root)
        .gravity(Gravity.BOTTOM)
        .doOnClickToDismiss(R.id.btnClose)
        .doOnClickToDismiss(R.id.tvWx, listener = { wxShare(WXWebpageObject(link), text, SendMessageToWX.Req.WXSceneSession) })
        .doOnClickToDismiss(R.id.tvPyq, listener = { wxShare(WXWebpageObject(link), text, SendMessageToWX.Req.WXSceneTimeline) })
        .show()
}

/**
 * Needed because the extension above compiles to the same static signature shareDialog(Context,
 * int, String, String).
 */
@JvmName("shareDialogOf")
fun shareDialog(context: Context, type: Int, httpUrl: String = "", title: String = "") =
    context.shareDialog(type, httpUrl, title)

private fun qrCode(text: String, size: Int): Bitmap {
    // Encodes the text as a size-by-size QR matrix.
    val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    // Pixels are row-major, so index i maps to column i % size and row i / size; with size 3,
    // index 5 reads column 2, row 1.
    val pixels = IntArray(size * size) { if (m[it % size, it / size]) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}

/**
 * Width and height are raised to at least 1 because createBitmap rejects zero sizes, as on a view
 * not yet laid out; the view's current drawing is then copied.
 */
private fun View.snapshot(): Bitmap =
    Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        .also { draw(Canvas(it)) }

/** 分享流水：头像、昵称、金额和邀请二维码组成的卡片，以图片分享到微信 */
fun liushuiShareDialog(context: Context, amount: String) {
    val b = context.bind(DialogShareLiushuiBinding::inflate)
    b.headImg.loadCircle(context.user_image)
    b.tvName.text = context.user_name
    b.tvAmount.text = amount
    // The QR code holds the invite link and is 90dp square, converted to pixels.
    b.imgQrcode.setImageBitmap(qrCode(AppConstant.SHARE_URL + "?shareNo=" + context.inviteCode, dp2px(context, 90f).toInt()))
    // The card is rlTop's parent, so each snapshot, taken at click time, covers everything inside
    // that parent.
    val card = b.rlTop.parent as View
    context.dialogOf(b.root)
        .doOnClickToDismiss(R.id.btnClose)
        .doOnClickToDismiss(R.id.tvWx, listener = { context.wxShare(WXImageObject(card.snapshot()), "", SendMessageToWX.Req.WXSceneSession) })
        .doOnClickToDismiss(R.id.tvPyq, listener = { context.wxShare(WXImageObject(card.snapshot()), "", SendMessageToWX.Req.WXSceneTimeline) })
        .show()
}

/**
 * 点位详情（getPointInfo 的结果）：赞/踩、收藏、反馈、分享和导航；关闭时清除地图上的选中点位。
 */
fun Context.pointDetailDialog(point: BaseBean<DataListBean>) {
    val b = bind(DialogPointDetailBinding::inflate)
    val id = point.id.toString()
    // The navigation name falls back from addname to title, then to an empty string.
    val name = point.addname ?: point.title ?: ""
    b.ivPoint.load(point.picon)
    b.tvPointName.text = point.title
    b.tvLocationName.text = point.addname
    b.tvLocationDescribe.text = point.address
    b.tvDistance.text = "距离：${point.distance}km"
    b.tvCarNum.text = point.cars
    b.tvOrderNum.text = point.pnum
    b.tvOrderTime.text = point.ptime
    b.tvTips.text = point.premark
    // The image block is hidden when the point has no images.
    b.llImg.applyVisible(!point.imgs.isNullOrEmpty())
    b.recycler.imgList().models = point.imgs
    // like and dislike exclude each other; the server answers with both counts
    var zan = point.iszan == "1"
    var cai = point.iscai == "1"
    fun showVotes(zans: String?, cais: String?) {
        b.tvZan.text = zans ?: "0"
        b.tvCai.text = cais ?: "0"
        b.tvZan.isSelected = zan
        b.tvCai.isSelected = cai
    }
    showVotes(point.zans, point.cais)
    // On success the flags toggle so that at most one is set: like flips zan and clears cai, and
    // dislike clears zan and flips cai. For example, zan true and cai false plus a like tap give
    // both false. A failed request changes nothing.
    fun vote(like: Boolean) = b.tvZan.scopeNetLife {
        val r = if (like) saveZanPoint(id) else saveCaiPoint(id)
        if (r.result == "0") {
            zan = like && !zan
            cai = !like && !cai
            showVotes(r.zans, r.cais)
        }
    }
    b.tvZan.onClick { vote(true) }
    b.tvCai.onClick { vote(false) }
    var collected = point.iscollect == "1"
    fun showCollect() {
        b.tvCollect.isSelected = collected
        b.tvCollect.text = if (collected) "已收藏" else "收藏"
    }
    showCollect()
    b.tvCollect.onClick {
        b.tvCollect.scopeNetLife {
            // Collect toggles only when the server returns "0"; a failure changes nothing.
            if (saveCollectPoint(id).result == "0") {
                collected = !collected
                showCollect()
            }
        }
    }
    b.tvPointFeedback.onClick { start(FeedbackActivity::class.java) { putExtra("pointId", id) } }
    // Shares as type 2, so the link carries this point's id.
    b.tvPointShare.onClick { shareDialog(2, id, point.title ?: "") }
    b.tvNavigation.onClick {
        // This context has to resolve to an Activity for the map apps.
        val act = getActivity()!!
        val lat = "${point.plat}"
        val lon = "${point.plon}"
        // The three rows open the GaoDe, Baidu and Tencent map apps with this point's coordinates;
        // Baidu also gets the address, or the name when there is no address.
        bottomDialog(
            "高德地图", two = "百度地图", three = "腾讯地图",
            onOne = { gaoDeMap(act, name, lat, lon) },
            onTwo = { baiduMap(act, name, point.address ?: name, lat, lon) },
            onThree = { tencentMap(act, name, lat, lon) },
        )
    }
    dialogOf(b.root)
        .gravity(Gravity.BOTTOM)
        .doOnDismiss { sendEvent("cs", "clearSelectPoint") }
        .show()
}

/**
 * Needed because the extension above compiles to the same static signature
 * pointDetailDialog(Context, BaseBean).
 */
@JvmName("pointDetailDialogOf")
fun pointDetailDialog(context: Context, point: BaseBean<DataListBean>) = context.pointDetailDialog(point)
