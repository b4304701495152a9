/*
 * Base screen that wraps each subclass's view binding inside a shared layout with a configurable
 * title bar. onCreate pins the display density, subscribes to help events, and inflates the
 * subclass binding into the shared content container. It then sets up the title bar from the
 * overridable hooks and calls iniView, darkMode, onData and onClick in that order. The isVisible
 * flag is set in onResume and cleared in onPause, onStop and onDestroy, and it gates the help
 * dialog. The class also forces default font scale through getResources and provides a loading
 * dialog and a double-back exit.
 */
package com.elvora.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.drake.channel.receiveEvent
import com.drake.logcat.LogCat
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.drake.tooltip.dialog.BubbleDialog
import com.elvora.base.databinding.CommonLayoutBinding
import com.elvora.data.DataListBean
import com.elvora.extension.applyVisible
import com.elvora.extension.hideKeyboard
import com.elvora.extension.onClick
import com.elvora.extension.receiveHelpDialog
import com.elvora.extension.setShowHelpFlag
import com.tianma.netdetector.lib.NetStateChangeObserver
import com.tianma.netdetector.lib.NetStateChangeReceiver
import com.tianma.netdetector.lib.NetworkType

/**
 * Hooks returning 0 or an empty string mean the shared layout's default is kept, since iniTitleBar
 * skips those values.
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), NetStateChangeObserver {
    /**
     * Assigned in onCreate before iniView, so subclasses can use it from iniView, onData and
     * onClick; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    private var dialog: BubbleDialog? = null
    private var isVisible = false
    /**
     * setTitle, getTextMenu and the setTextMenuContent methods read this, so they must not be
     * called before onCreate has inflated it.
     */
    private lateinit var mainBinding: CommonLayoutBinding
    fun setTitle(title: String) {
        mainBinding.title.text = title
    }

    fun getTextMenu(): TextView {
        return mainBinding.textMenu
    }

    fun getTextMenu2(): TextView {
        return mainBinding.textMenu2
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any layout is inflated, so views are measured with the stable device
        // density.
        setDefaultDisplay()
        Log.e("进入页面", javaClass.getName())
        // Show the help dialog while this page is visible
        receiveEvent<DataListBean>("tag_receive_help") { bean ->
            if (isVisible) {
                this@BaseActivity.receiveHelpDialog(bean)
                this@BaseActivity.setShowHelpFlag(true)
            }
        }
        // The exception is logged and rethrown, so a binding failure still aborts activity
        // creation.
        try {
            binding = getViewBinding()
            mainBinding = CommonLayoutBinding.inflate(layoutInflater)
            setContentView(mainBinding.root)
            mainBinding.content.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } catch (e: Exception) {
            LogCat.e(e)
            throw e
        }
        mainBinding.root.setBackgroundColor(backgroundColor())
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // The title bar is filled from the hooks before iniView, so a subclass can still change
        // the text later through setTitle or setTextMenuContent.
        iniTitleBar()
        iniView()
        darkMode(darkMode())
        onData()
        onClick()
    }

    abstract fun getViewBinding(): T
    abstract fun iniView()
    open fun onClick() {}
    open fun onData() {}
    open fun topBarHide(): Boolean {
        return false
    }

    open fun topBarBackgroundColor(): Int {
        return Color.WHITE
    }

    open fun startPadding(): Boolean {
        return true
    }

    open fun imageMenu(): Int {
        return 0
    }

    open fun onImageMenuListener() {}
    open fun textMenuColor(): Int {
        return 0
    }

    open fun backText(): String {
        return ""
    }

    open fun backColor(): Int {
        return 0
    }

    /**
     * titleColor and backColor return color resource ids that go through getColor, while
     * textMenuColor returns a color int that is applied directly.
     */
    open fun titleColor(): Int {
        return 0
    }

    open fun title(): String {
        return ""
    }

    open fun textBg(): Boolean {
        return false
    }

    open fun textMenuContent(): String {
        return ""
    }

    open fun setTextMenuContent(content: String) {
        mainBinding.textMenu!!.text = content
    }

    open fun setTextMenuContent2(content: String) {
        mainBinding.textMenu2!!.text = content
    }

    open fun textMenuContent2(): String {
        return ""
    }

    open fun onTextMenuListener() {}

    /**
     * When true, onResume registers this page with the network receiver and onStop removes it, so
     * the two callbacks below fire only between those calls.
     */
    protected open fun needRegisterNetworkChangeObserver(): Boolean {
        return false
    }

    override fun onNetDisconnected() {}
    override fun onNetConnected(networkType: NetworkType) {}
    open fun backImage(): Int {
        return R.mipmap.black
    }

    open fun backgroundColor(): Int {
        return Color.WHITE
    }

    open fun darkMode(): Boolean {
        return true
    }

    /**
     * onCreate passes the result of darkMode() here, after iniView, to apply the immersive status
     * bar.
     */
    open fun darkMode(darkMode: Boolean) {
        this.immersive(darkMode = darkMode)
    }

    open fun topBarBackgroundHide(): Boolean {
        return false
    }

    open fun titleRightIcon(): Int {
        return 0
    }

    private fun iniTitleBar() {
        // Pads the start view by the status bar height, so content sits below the bar in immersive
        // mode.
        mainBinding.start!!.statusPadding()
        mainBinding.start!!.applyVisible(startPadding())
        mainBinding.topBar!!.applyVisible(!topBarHide())
        // The back arrow shows only when backText is empty; for example, a backText of "Cancel"
        // hides the arrow and shows that text, which also calls onBackListener.
        mainBinding.blackImage!!.applyVisible(backText().isEmpty())
        mainBinding.topBackground!!.applyVisible(!topBarBackgroundHide())
        mainBinding.title!!.text = title()
        mainBinding.blackText!!.text = backText()
        mainBinding.textMenu!!.text = textMenuContent()
        mainBinding.textMenu2!!.text = textMenuContent2()
        mainBinding.topBar!!.setBackgroundColor(topBarBackgroundColor())
        if (textBg()) {
            mainBinding.textMenu!!.setBackgroundResource(R.drawable.blue_btn)
            mainBinding.textMenu2!!.setBackgroundResource(R.drawable.blue_btn)
        }
        // titleColor and backColor are resolved with getColor as resource ids.
        if (titleColor() != 0) mainBinding.title!!.setTextColor(
            getColor(
                titleColor()
            )
        )
        if (backColor() != 0) mainBinding.blackText!!.setTextColor(
            getColor(
                backColor()
            )
        )
        // textMenuColor is a color int applied to both text menus as is.
        if (textMenuColor() != 0) mainBinding.textMenu!!.setTextColor(textMenuColor())
        if (textMenuColor() != 0) mainBinding.textMenu2!!.setTextColor(textMenuColor())
        if (backImage() != 0) mainBinding.blackImage!!.setImageResource(backImage())
        // The image menu is hidden when imageMenu returns 0.
        mainBinding.imageMenu!!.applyVisible(imageMenu() != 0)
        if (imageMenu() != 0) mainBinding.imageMenu!!.setImageResource(imageMenu())

        if (titleRightIcon() != 0) {
            // setCompoundDrawables draws nothing without bounds, so the bounds are set from the
            // drawable's minimum size; a null drawable leaves the title without a right icon.
            val drawable = getDrawable(titleRightIcon())
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mainBinding.title.setCompoundDrawables(null, null, drawable, null)
        }

        mainBinding.blackText!!.onClick {
            onBackListener()
        }
        mainBinding.blackImage!!.onClick {
            Log.e("TAG", "iniTitleBar: ")
            onBackListener()
        }
        mainBinding.imageMenu!!.onClick {
            onImageMenuListener()
        }
        mainBinding.textMenu!!.onClick {
            onTextMenuListener()
        }
        // Both text menus call the same onTextMenuListener.
        mainBinding.textMenu2!!.onClick {
            onTextMenuListener()
        }
    }

    open fun onBackListener() {
        finish()
    }

    private var exitTime: Long = 0
    open fun isCanExit(): Boolean {
        return false
    }

    /**
     * When isCanExit is true, the first back press shows a toast and stores the time, and a second
     * press within 2000 ms calls BaseApplication exit. For example, presses at t and t+1500 exit,
     * while a press at t+2500 shows the toast again. Since exitTime starts at 0, the first press
     * always shows the toast.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (isCanExit()) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                if (System.currentTimeMillis() - exitTime > 2000) {
                    Toast.makeText(applicationContext, "再按一次退出", Toast.LENGTH_SHORT).show()
                    exitTime = System.currentTimeMillis()
                } else {
                    BaseApplication.get().exit()
                }
                // Consuming the key stops the default back handling from finishing the page.
                return true
            }
            return super.onKeyDown(keyCode, event)
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    protected fun showProgress(content: String = "加载中...", isCancel : Boolean = true) {
        // A second call while the dialog is showing is ignored; otherwise a new dialog replaces
        // the stored one.
        if (dialog?.isShowing == true) return
        dialog = BubbleDialog(this, content)
        dialog?.setCancelable(isCancel)
        dialog?.show()
    }

    protected fun hidProgress() {
        // The reference is kept after dismiss, and showProgress checks isShowing before reusing
        // it.
        if (dialog != null && dialog!!.isShowing) dialog?.dismiss()
    }

    /**
     * Hides the keyboard on touch down and move over the view with this id, and returns false so
     * the view still handles the touch.
     */
    protected open fun hideParentSoftKeyborad(resLayout: Int) {
        findViewById<View>(resLayout).setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> hideKeyboard(this@BaseActivity, v)
                MotionEvent.ACTION_MOVE -> hideKeyboard(this@BaseActivity, v)
                else -> {}
            }
            false
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val fontScale = 1.0f
        // Reading the resources resets a changed font scale
        if (newConfig.fontScale != fontScale) resources
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Each resource lookup checks the font scale, and if it is not 1.0, updates the resources with
     * a default Configuration, so the system font size setting does not scale text.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val fontScale = 1.0f
        if (res.configuration.fontScale != fontScale) {
            val newConfig = Configuration()
            newConfig.setToDefaults() //设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    fun setDefaultDisplay() {
        // DENSITY_DEVICE_STABLE exists only above M. Forcing densityDpi to it keeps the layout
        // scale when the user changes the display size setting.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val res = resources
            val configuration = res.configuration //获取设置对象
            if (res.displayMetrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
                configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
                res.updateConfiguration(configuration, res.displayMetrics)
            }
        }
    }

    /**
     * isVisible turns true here, so help events received from now on open the dialog.
     */
    override fun onResume() {
        super.onResume()
        isVisible = true
        if (needRegisterNetworkChangeObserver()) NetStateChangeReceiver.registerObserver(this)
    }

    override fun onStop() {
        super.onStop()
        isVisible = false
        if (needRegisterNetworkChangeObserver()) {
            NetStateChangeReceiver.unregisterObserver(this)
        }
    }

    /**
     * Cleared on pause as well as stop, so a page that is partly covered ignores help events.
     */
    override fun onPause() {
        super.onPause()
        isVisible = false
    }

    override fun onDestroy() {
        super.onDestroy()
        isVisible = false
        overridePendingTransition(0, 0)
    }
}
