/*
 * Builds the app's modal prompts: a centred toast-style message, two-button agreement dialogs, a
 * winning notice, a customer-service QR dialog and a server-driven image banner. Most of them
 * inflate a view binding through bind, wrap its root with dialogOf in a dimmed AnyLayer dialog,
 * wire click-to-dismiss handlers and show it. The banner dialog first fetches its images in the
 * activity's network scope. It builds a dialog only when that request succeeds with at least one
 * url, and closing it sends a second request.
 */
package com.galtevia.dadepoint.common

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.closeTan
import com.galtevia.dadepoint.api.findTanInfo
import com.galtevia.dadepoint.databinding.DialogCustomerServiceBinding
import com.galtevia.dadepoint.databinding.DialogHomeBinding
import com.galtevia.dadepoint.databinding.DialogHomeWinningBinding
import com.galtevia.dadepoint.ui.MainActivity
import com.elvora.extension.load
import com.elvora.extension.onClick
import com.elvora.extension.setLogin
import com.elvora.extension.start
import com.elvora.utils.BitmapUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.ktx.doOnClickToDismiss

/** A dimmed AnyLayer dialog around the root of an inflated Dialog*Binding. */
internal fun Context.dialogOf(content: View) =
    AnyLayer.dialog(this).contentView(content).backgroundDimAmount(0.5f)

/** Inflates a Dialog*Binding into a throwaway parent, so that its root keeps the layout's size. */
internal fun <B> Context.bind(inflate: (LayoutInflater, ViewGroup?, Boolean) -> B): B =
    inflate(LayoutInflater.from(this), FrameLayout(this), false)

/** The trimmed text of an input field. */
internal val EditText.input: String get() = text.toString().trim()

/**
 * 提示（成功或失败的文字）。It is a toast-like view on the application context, so it still shows
 * when the caller finishes its Activity right after.
 */
fun Context.saveSuccessDialog(msg: String) {
    // Inflated with no parent and from the application context, so the layout's root params are
    // ignored and the view holds no Activity.
    val view = LayoutInflater.from(applicationContext).inflate(R.layout.save_success_dialog, null)
    // A layout without a content view is tolerated, and the message is then simply not shown.
    view.findViewById<TextView>(R.id.content)?.text = msg
    Toast(applicationContext).apply {
        setGravity(Gravity.CENTER, 0, 0)
        duration = Toast.LENGTH_SHORT
        // Setting a custom Toast view is deprecated in the platform API, hence the suppression;
        // this view replaces the standard text toast.
        @Suppress("DEPRECATION")
        this.view = view
    }.show()
}

/**
 * Gives the context-first form its own JVM name, because the extension above compiles to the same
 * static signature saveSuccessDialog(Context, String).
 */
@JvmName("saveSuccessDialogOf")
fun saveSuccessDialog(context: Context, msg: String) = context.saveSuccessDialog(msg)

/** title / content / cancel / sure; each button dismisses and runs its callback. */
private fun Context.agreeDialog(
    layout: Int, cancelable: Boolean, title: String, content: String, cancel: String, sure: String,
    onCancel: () -> Unit, onSure: () -> Unit,
) {
    // With cancelable false, neither an outside touch nor the back key closes the dialog, so only
    // the cancel and sure buttons do; both are bound by id in the given layout.
    AnyLayer.dialog(this)
        .contentView(layout)
        .outsideTouchedToDismiss(cancelable)
        .cancelableOnClickKeyBack(cancelable)
        .backgroundDimAmount(0.5f)
        .doOnClickToDismiss(R.id.cancel, listener = { onCancel() })
        .doOnClickToDismiss(R.id.sure, listener = { onSure() })
        .bindData { layer ->
            layer.getView<TextView>(R.id.title)?.text = title
            // The ?. calls skip any text view the given layout lacks instead of failing.
            layer.getView<TextView>(R.id.content)?.text = content
            layer.getView<TextView>(R.id.cancel)?.text = cancel
            layer.getView<TextView>(R.id.sure)?.text = sure
        }
        .show()
}

/** 首次打开的隐私政策：内容可滚动，只能点按钮关闭 */
fun firstLoginDialog(
    context: Context, title: String, content: String, cancel: String, sure: String,
    onCancel: () -> Unit, onSure: () -> Unit,
) = context.agreeDialog(R.layout.first_login_dialog, false, title, content, cancel, sure, onCancel, onSure)

/** 未勾选协议时的提示：同意后调用方勾选并继续 */
fun loginUnAgreeDialog(
    context: Context, title: String, content: String, cancel: String, sure: String,
    onCancel: () -> Unit, onSure: () -> Unit,
) = context.agreeDialog(R.layout.login_unagreee_dialog, true, title, content, cancel, sure, onCancel, onSure)

/** 中奖提示 */
fun homeWinningDialog(context: Context, content: String?) {
    val b = context.bind(DialogHomeWinningBinding::inflate)
    b.tvContent.text = content
    // Only the sure button is wired, and it just closes the dialog.
    context.dialogOf(b.root).doOnClickToDismiss(R.id.sure).show()
}

/**
 * 注册后的客服二维码。Closing continues by type: "2" (one-key sign-in, the token is already
 * saved) logs in and opens the main screen; "1" goes back to the sign-in screen.
 */
fun customerServiceDialog(context: Context, qrImageUrl: String, type: String) {
    val b = context.bind(DialogCustomerServiceBinding::inflate)
    b.img.load(qrImageUrl)
    // Passes the whole rlQrCode container to BitmapUtils, not the image view alone.
    b.btnSaveQrCode.onClick { BitmapUtils.convertViewToBitmap(b.rlQrCode, context) }
    // Outside touches and the back key are disabled, so btnClose is the only way out and its
    // listener always runs.
    context.dialogOf(b.root)
        .outsideTouchedToDismiss(false)
        .cancelableOnClickKeyBack(false)
        .doOnClickToDismiss(R.id.btnClose, listener = {
            if (type == "2") {
                // Only type "2" marks the user logged in and opens MainActivity; every type then
                // finishes the host when the context is an Activity.
                context.setLogin(true)
                context.start(MainActivity::class.java)
            }
            (context as? Activity)?.finish()
        })
        .show()
}

/**
 * 首页/比赛弹窗：the image urls of findTanInfo(gameType) in a banner; nothing shows without them.
 * Closing tells the server (closeTan).
 */
fun homeDialog(context: Context? = null, activity: Activity, gameType: String) {
    // activity has to be a FragmentActivity; the fetch and the later closeTan both run in its
    // network scope.
    val owner = activity as FragmentActivity
    owner.scopeNetLife {
        val bean = findTanInfo(gameType)
        // Null url entries are dropped, and a null dataList leaves images null.
        val images = bean.dataList?.mapNotNull { it.url }
        // Any result other than "0", a null list or a list with no urls ends the coroutine without
        // showing anything.
        if (bean.result != "0" || images.isNullOrEmpty()) return@scopeNetLife
        val b = activity.bind(DialogHomeBinding::inflate)
        // Each url is loaded into the banner's image holder as its page binds.
        b.banner.setAdapter(object : BannerImageAdapter<String>(images) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                holder.imageView.load(data)
            }
        })
        (context ?: activity).dialogOf(b.root)
            .doOnClickToDismiss(R.id.btnClose, listener = { owner.scopeNetLife { closeTan() } })
            .show()
    }
}
