package com.elvora.extension

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** The block gets the clicked view; `this` stays the caller's. */
fun View.onClick(block: (View) -> Unit) = setOnClickListener { block(it) }

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** VISIBLE when [show], else GONE; a null view is left alone. */
fun View?.applyVisible(show: Boolean) {
    this?.visibility = if (show) View.VISIBLE else View.GONE
}

/** The trimmed text of the field. */
fun EditText.text(): String = text.toString().trim()

fun hideKeyboard(activity: Activity, view: View) {
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun ImageView.load(url: String) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadCircle(url: String) {
    Glide.with(this).load(url).transform(CircleCrop()).into(this)
}

/** Rounded corners of [radius] dp, cropped to fill first when [centerCrop]. */
fun ImageView.loadRound(url: String, radius: Int = 10, centerCrop: Boolean = true) {
    val corners = RoundedCorners(dp2px(context, radius.toFloat()).toInt().coerceAtLeast(1))
    val request = Glide.with(this).load(url)
    (if (centerCrop) request.transform(CenterCrop(), corners) else request.transform(corners)).into(this)
}

/** A local video shows its first frame, which Glide decodes from the file. */
fun ImageView.loadVideoRoundWith(path: String, radius: Int, centerCrop: Boolean) = loadRound(path, radius, centerCrop)

/** Shows [urls] full screen, swiping between them from [position]; a tap closes. */
fun ImageView.preview(activity: Activity, position: Int, urls: ArrayList<String>) {
    val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val pager = ViewPager(activity)
    pager.adapter = object : PagerAdapter() {
        override fun getCount() = urls.size
        override fun isViewFromObject(view: View, item: Any) = view === item
        override fun instantiateItem(container: ViewGroup, position: Int): Any = ImageView(activity).apply {
            Glide.with(activity).load(urls[position]).into(this)
            onClick { dialog.dismiss() }
            container.addView(this)
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }
    pager.currentItem = position
    dialog.setContentView(pager)
    dialog.show()
}
