/*
 * Acts as the app's main screen. It hosts the home and profile tabs, routes deep links, checks for
 * a newer version and relays app-wide events. On creation, iniView routes any deep link, starts
 * the version check and the profile fetch, registers event listeners, builds the tab bar and,
 * until dismissed through its button, shows a guide overlay. The version check fills
 * baseBeanUpdate and currentVersion, and a mismatch opens the update dialog. That dialog's button
 * downloads the APK into app storage and hands it to the system installer. The profile fetch
 * copies user fields into shared properties and wires tab clicks to the floating window.
 */
package com.galtevia.dadepoint.ui

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import com.drake.channel.*
import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.*
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.*
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityMainBinding
import com.galtevia.dadepoint.ext.*
import com.galtevia.dadepoint.ui.home.tab1.activity.WebMessageActivity
import com.galtevia.dadepoint.ui.home.tab1.fragment.HomeFragment
import com.galtevia.dadepoint.ui.home.tab2.activity.MyAttendHelpAct
import com.galtevia.dadepoint.ui.home.tab2.activity.PointLocationShareAct
import com.galtevia.dadepoint.ui.home.tab2.activity.PointRankAct
import com.galtevia.dadepoint.ui.home.tab2.fragment.MineFragment
import com.galtevia.dadepoint.utils.FloatWindowManageUtil
import com.galtevia.dadepoint.utils.LoginManager
import com.elvora.base.BaseActivity
import com.elvora.base.RxManager
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.extension.*
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.setContentAnimator
import per.goweii.anylayer.ktx.setSwipeDismiss
import per.goweii.anylayer.utils.AnimatorHelper

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Filled only by getUpdateData. showUpdateDialog and downLoadApk read it, so they must not run
     * before that reply arrives.
     */
    lateinit var baseBeanUpdate: BaseBean<ArrayList<DataListBean>>
    var localMedia: LocalMedia? = null
    var tabIndex = 0
    /**
     * Holds the listeners registered through on(), so onDestroy can clear them together.
     */
    val rxManager = RxManager()

    // The bus is process-wide: a closed screen's listeners go with it.
    override fun onDestroy() {
        super.onDestroy()
        rxManager.clear()
    }
    /**
     * Hold the last deep link's openType and pointID as text. A missing query parameter becomes
     * the string "null", because null + "" yields "null" in Kotlin.
     */
    var type = ""
    var pointId = ""

    fun startActivityByHtml() {
        if (intent != null) {
            val action: String? = intent.action
            // Only ACTION_VIEW intents that carry data are routed, so a plain launcher intent
            // starts nothing extra.
            if (Intent.ACTION_VIEW == action) {
                val uri = intent.data
                if (uri != null) {
                    type = uri.getQueryParameter("openType") + ""
                    pointId = uri.getQueryParameter("pointID") + ""
                    // For example, a link with openType=4 opens WebMessageActivity with the
                    // pointID value as its url. Any type other than 3, 4 or 5, including "null",
                    // starts nothing.
                    when (type) {
                        "3" -> start(PointLocationShareAct::class.java) {
                            putExtra("pointId", pointId)
                        }
                        "4" -> start(WebMessageActivity::class.java) {
                            putExtra("title", "消息详情")
                            putExtra("url", pointId)
                        }
                        "5" -> start(PointRankAct::class.java)
                    }
                }
            }
        }
    }

    override fun iniView() {
        // Deep-link routing runs first, so the linked screen opens while this screen still
        // finishes its own setup behind it.
        startActivityByHtml()
        getUpdateData()
        firstInit = true
        receiveEvent<String>("tag_refresh_info_message") {
            getPersonData()
        }
        receiveEvent<String>("tag_attend_help_cancel") {
            scopeNet {
                saveRescueOrderCancel(it)
            }
        }
        receiveEvent<String>("tag_attend_help") {
            scopeNet {
                val beanRescueOrderDo = saveRescueOrderDo(it)
                // Result "0" means success and opens the help list. Any other result shows the
                // server's resultNote as a toast and stays on this screen.
                if (beanRescueOrderDo.result == "0") {
                    start(MyAttendHelpAct::class.java)
                } else {
                    toast("${beanRescueOrderDo.resultNote}")
                }
            }
        }
        // tokenException arrives on the RxManager bus rather than through Channel. Both this path
        // and HttpLogout end in LoginManager.logout.
        rxManager.on<String>("tokenException") {
            LoginManager.logout(this)
        }
        // App's net error block sends this tag (no value) on server code 102
        receiveEvent<Any>("HttpLogout") { LoginManager.logout(this@MainActivity) }
        getPersonData()
        // The tabs are built once here, not on each profile refresh.
        binding.appTabBar.apply {
            add(HomeFragment())
            add(MineFragment())
        }.commit(supportFragmentManager, R.id.container)
        // hasGuide is shared state that turns true only when the guide's rl area is tapped. A
        // guide closed by an outside touch or the back key therefore shows again on the next
        // creation.
        if (!hasGuide) {
            AnyLayer.dialog(this)
                .contentView(R.layout.dialog_guide)
                .outsideTouchedToDismiss(true)
                .cancelableOnClickKeyBack(true)
                .backgroundDimAmount(0.5f)
                .bindData { layer ->
                    val rl = layer.getView<RelativeLayout>(R.id.rl)
                    rl?.onClick {
                        hasGuide = true
                        layer.dismiss()
                        // Tells listeners of the "cs" channel tag that the guide has closed.
                        sendEvent("cs", "tag_guide_finish")
                    }
                }
                .show()
        }
    }

    private fun getUpdateData() {
        scopeDialog {
            baseBeanUpdate = versionUpdate()
            // Must run before the comparison below, because currentVersion stays empty until it
            // does.
            getAppVersionName()
            if (baseBeanUpdate.result == "0") {
                // Only exact string equality is tested, so any server version name that differs
                // from the installed one opens the dialog. A result other than "0" ends the check
                // silently.
                if (baseBeanUpdate.version == currentVersion) {
                    return@scopeDialog
                } else {
                    showUpdateDialog()
                }
            }
        }
    }

    private fun showUpdateDialog() {
        AnyLayer.dialog(this)
            .cancelableOnClickKeyBack(false)
            .cancelableOnTouchOutside(false)
            .contentView(R.layout.dialog_update)
            .gravity(Gravity.CENTER)
            .setSwipeDismiss(8)
            .setContentAnimator(object : Layer.AnimatorCreator {
                override fun createInAnimator(target: View): Animator {
                    return AnimatorHelper.createBottomInAnim(target)
                }

                override fun createOutAnimator(target: View): Animator {
                    return AnimatorHelper.createBottomOutAnim(target)
                }
            })
            .backgroundDimAmount(0.5f)
            .bindData { layer ->
                val tvVersionCode = layer.getView<TextView>(R.id.tvVersionCode)
                val tvContent = layer.getView<TextView>(R.id.tvContent)
                val btnUpdate = layer.getView<TextView>(R.id.btnUpdate)
                val btnClose: ImageView? = layer.getView(R.id.btnClose)
                tvVersionCode?.text = baseBeanUpdate.version
                tvContent?.text = baseBeanUpdate.content
                btnUpdate?.onClick {
                    layer.dismiss()
                    downLoadApk()
                }
                btnClose?.onClick {
                    // Type "0" marks an update the close button may dismiss. Any other type keeps
                    // the dialog open and shows a toast, leaving the download as the only way
                    // forward.
                    if (baseBeanUpdate.type == "0") {
                        layer.dismiss()
                    } else {
                        toast("当前版本为强制更新版本，请立即更新，否则您将无法继续使用")
                    }
                }
            }
            .show()
    }

    private var currentVersion = ""
    internal fun downLoadApk() {
        // The progress panel stays visible until the awaited download returns.
        binding.llProgress.visible()
        scopeNetLife {
            scopeNetLife {
                val apkFile = Get<File>(baseBeanUpdate.url!!) {
                    // lastIndexOf("") returns the string length, so the search finds the last "/"
                    // and the substring is the final path segment. For example, a url ending in
                    // "/dl/release" gives the name "release.apk".
                    setDownloadFileName("${baseBeanUpdate.url?.substring(baseBeanUpdate.url?.lastIndexOf(
                        "/",
                        baseBeanUpdate.url?.lastIndexOf("")!!
                    )?.plus(1)!!)}.apk")
                    setDownloadDir(getFilesPath(this@MainActivity))
                    Log.e("-------------", "downloadData: ${filesDir.path}")
                    setDownloadMd5Verify()
                    addDownloadListener(object : ProgressListener() {
                        override fun onProgress(p: Progress) {
                            // Progress may be reported off the main thread, so the view updates
                            // are posted through the seek bar to run on the UI thread.
                            binding.seekBar?.post {
                                val progress = p.progress()
                                binding.seekBar.progress = progress
                                binding.tvProgress.text = "下载进度: $progress% 下载速度: ${p.speedSize()}     \n\n文件大小: ${p.totalSize()}  已下载: ${p.currentSize()}  剩余大小: ${p.remainSize()}\n\n已使用时间: ${p.useTime()}  剩余时间: ${p.remainTime()}"
                            }
                        }
                    })
                }.await()
                // Runs only after await has returned the finished file, which then goes straight
                // to the installer.
                saveSuccessDialog(this@MainActivity, "下载成功")
                binding.llProgress.gone()
                installApk(apkFile)
            }
        }
    }

    internal fun getFilesPath(context: Context): String {
        // External app storage is used when it is mounted or when the primary storage is not
        // removable. Otherwise the internal filesDir is used.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            context.getExternalFilesDir(null)!!.path
        } else {
            context.filesDir.path
        }
    }

    internal fun installApk(file: File?) {
        val intent = Intent()
        // The installer is started with NEW_TASK, so it opens as its own task rather than inside
        // this screen's back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_VIEW
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val apkUri: Uri = FileProvider.getUriForFile(this, "com.galtevia.dadepoint.filepaths", file!!)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent)
    }

    /**
     * 获取版本名称
     */
    private fun getAppVersionName() {
        val pm = packageManager
        var pi: PackageInfo? = null
        try {
            pi = pm.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Reads this app's own versionName, the value getUpdateData compares with the server's
        // version.
        currentVersion = pi!!.versionName
    }

    private fun getPersonData() {
        scopeDialog {
            val bean = getUserInfo()
            // On result "0", every profile field is copied as text into shared properties, and a
            // null field becomes the string "null".
            if (bean.result == "0") {
                xindou = "${bean.xindou}"
                user_image = "${bean.icon}"
                user_name = "${bean.nickname}"
                inviteCode = "${bean.shareNo}"
                inviteImg = "${bean.shareImg}"
                inviteLink = "${bean.shareLink}"
                kind = "${bean.kind}"
                province = "${bean.province}"
                city = "${bean.city}"
                user_phone = "${bean.phone}"
                sign = "${bean.isSign}"
                signNum = "${bean.signNum}"
                vip = "${bean.vtype}"
                vipdata = "${bean.vdate}"
                platform = "${bean.platform}"
                platform1 = "${bean.platformOne}"
                platform2 = "${bean.platformTwo}"
                gameId = "${bean.gameId}"
                isws = "${bean.isws}"
                carno = "${bean.carno}"
                carbrand = "${bean.carbrand}"
                carcolor = "${bean.carcolor}"
                phoneone = "${bean.phoneone}"
                phonetwo = "${bean.phonetwo}"
                gameOpen = "${bean.gameOpen}"
                needPerson = "${bean.need}"
                realPerson = "${bean.real}"
            } else {
                toast("${bean.resultNote}")
            }
            // The listener is set after the reply whatever its result, and again on each refresh
            // that tag_refresh_info_message triggers. Index 0 records "0" and shows the floating
            // window, while any other index records "1" and hides it.
            binding.appTabBar.setOnTabClickListener { _, index ->
                if (index == 0) {
                    setCurrentIndex("0")
                    FloatWindowManageUtil.floatWindowShow()
                } else {
                    setCurrentIndex("1")
                    FloatWindowManageUtil.floatWindowHide()
                }
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null) {
            // getCurrentIndex returns the value the tab listener wrote, so closeLocation is sent
            // only while tab "0" is current. The action is not checked, so a key's down and up
            // events each send it.
            if (event.keyCode == KeyEvent.KEYCODE_BACK && getCurrentIndex() == "0") {
                sendEvent("cs", "closeLocation")
            }
        }
        // The event is always passed on, so normal back handling still runs after the notice.
        return super.dispatchKeyEvent(event)
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun isCanExit() = true

    override fun topBarHide(): Boolean {
        return true
    }

    /**
     * 监听网络状态变化
     */
    override fun needRegisterNetworkChangeObserver() = true
    override fun startPadding(): Boolean = false

}
