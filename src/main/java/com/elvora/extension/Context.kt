/*
 * Small extensions on Context, Fragment, TextView and Double. The Fragment forms delegate through
 * requireContext(), so they throw when the fragment is not attached. Where a top-level function
 * and an extension share a name, both would compile to the same static method taking a Context.
 * @JvmName gives the extension a separate JVM name.
 */
package com.elvora.extension

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode

val GSON = Gson()

fun Any.toJson(): String = GSON.toJson(this)

fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

fun Fragment.showToast(msg: String) = requireContext().toast(msg)

/**
 * block runs on the Intent before it is started, for example to add extras; the default adds
 * nothing.
 */
fun Context.start(cls: Class<*>, block: Intent.() -> Unit = {}) = startActivity(Intent(this, cls).apply(block))

fun Fragment.start(cls: Class<*>, block: Intent.() -> Unit = {}) = requireContext().start(cls, block)

/**
 * noinline because block is passed on to a non-inline function instead of being called here.
 */
inline fun <reified T : Activity> Context.start(noinline block: Intent.() -> Unit = {}) = start(T::class.java, block)

/** Finishes the Activity behind this context. */
fun Context.finish() = asActivity().finish()

/** The Activity this context is, or wraps. */
fun Context.asActivity(): Activity = this as? Activity ?: (this as ContextWrapper).baseContext.asActivity()

/**
 * dp times the screen density; for example, 10 dp at density 3.0 gives 30 px.
 */
fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

fun screenSize(context: Context): DisplayMetrics = context.resources.displayMetrics

fun screenWidth(activity: Activity): Int = screenSize(activity).widthPixels

fun screenHeight(activity: Activity): Int = screenSize(activity).heightPixels

fun Fragment.isInstalled(packageName: String): Boolean = try {
    requireContext().packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

fun hasPhonePermission(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED

@JvmName("hasPhonePermissionExt")
fun Context.hasPhonePermission() = hasPhonePermission(this)

/** Calls [phone] at once when CALL_PHONE is granted, else opens the dialer with it. */
fun openDial(context: Context, phone: String) {
    val action = if (hasPhonePermission(context)) Intent.ACTION_CALL else Intent.ACTION_DIAL
    // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as the application,
    // start the call screen.
    context.startActivity(Intent(action, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

@JvmName("openDialExt")
fun Context.openDial(phone: String) = openDial(this, phone)

/**
 * Makes the two 《…》 titles in the text tappable: [onClick] gets 0 for the user agreement (the
 * first) and 1 for the privacy policy (the second).
 */
fun TextView.privacyAndUser(onClick: (Int) -> Unit) {
    // Inside the ClickableSpan, onClick names the span's own override, so the parameter is copied
    // to callback first.
    val callback = onClick
    // Text without 《 is replaced by a default sentence that contains two such titles.
    if (!text.contains("《")) text = "我已阅读并同意《用户协议》和《隐私政策》"
    val spannable = SpannableString(text)
    // Each match includes its brackets. take(2) gives index 0 and 1 to the first two matches;
    // later ones stay plain. range.last is inclusive, so +1 gives setSpan its exclusive end.
    Regex("《[^》]*》").findAll(text).take(2).forEachIndexed { index, match ->
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = callback(index)
        }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    // Without LinkMovementMethod, the spans would not receive taps; the transparent highlight
    // hides the tap background.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

/** [roundingMode] is a java.math.BigDecimal ROUND_* constant, e.g. 4 for half up. */
fun Double.round(scale: Int, roundingMode: Int): BigDecimal =
    BigDecimal.valueOf(this).setScale(scale, RoundingMode.valueOf(roundingMode))
