/*
 * Runs the profile tab: every resume fetches the user record, passes each field as a string to the
 * set* helpers and then fills the header views, while click handlers open other screens or
 * confirmation dialogs. The update path is a chain: a tap on the version row stores the server's
 * answer in baseBeanUpdate, compares it with the installed versionName and shows a dialog whose
 * button leads on to the download, where getFileFromServer streams the apk to disk and
 * checkIsAndroidO decides whether installApk can run now or only after the install permission is
 * granted. Two lateinit fields carry state between steps: baseBean must be loaded before setView
 * runs, and baseBeanUpdate must be loaded before the dialog or getFileFromServer reads it.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import android.animation.Animator
import android.app.ProgressDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.drake.channel.receiveEvent
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.dialog.BubbleDialog
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.getUserInfo
import com.galtevia.dadepoint.api.versionUpdate
import com.galtevia.dadepoint.databinding.FragmentMineBinding
import com.galtevia.dadepoint.ext.setCarbrand
import com.galtevia.dadepoint.ext.setCarcolor
import com.galtevia.dadepoint.ext.setCarno
import com.galtevia.dadepoint.ext.setCity
import com.galtevia.dadepoint.ext.setInviteCode
import com.galtevia.dadepoint.ext.setInviteImg
import com.galtevia.dadepoint.ext.setKind
import com.galtevia.dadepoint.ext.setPhoneone
import com.galtevia.dadepoint.ext.setPhonetwo
import com.galtevia.dadepoint.ext.setPlatform
import com.galtevia.dadepoint.ext.setPlatform1
import com.galtevia.dadepoint.ext.setPlatform2
import com.galtevia.dadepoint.ext.setProvince
import com.galtevia.dadepoint.ext.setSign
import com.galtevia.dadepoint.ext.setSignNum
import com.galtevia.dadepoint.ext.setUser_image
import com.galtevia.dadepoint.ext.setUser_name
import com.galtevia.dadepoint.ext.setUser_phone
import com.galtevia.dadepoint.ext.setVip
import com.galtevia.dadepoint.ext.setVipdata
import com.galtevia.dadepoint.ext.setXindou
import com.galtevia.dadepoint.ui.home.tab2.activity.AboutUsAct
import com.galtevia.dadepoint.ui.home.tab2.activity.CustomRecyclerAct
import com.galtevia.dadepoint.ui.home.tab2.activity.MyAttendHelpAct
import com.galtevia.dadepoint.ui.home.tab2.activity.PersonalAct
import com.galtevia.dadepoint.ui.home.tab2.activity.PointCollectAct
import com.galtevia.dadepoint.ui.home.tab2.activity.PointRankAct
import com.galtevia.dadepoint.ui.home.tab2.activity.ShareAct
import com.galtevia.dadepoint.ui.home.tab2.activity.SignAct
import com.galtevia.dadepoint.ui.home.tab2.activity.VipCenterAct
import com.galtevia.dadepoint.ui.home.tab2.activity.WalletAct
import com.elvora.base.BaseFragment
import com.elvora.base.RxManager
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.extension.commonDialog
import com.elvora.extension.commonLineDialog
import com.elvora.extension.loadCircle
import com.elvora.extension.onClick
import com.elvora.extension.requestPerm
import com.elvora.extension.start
import com.elvora.extension.toast
import com.elvora.extension.visible
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.doOnClickToDismiss
import per.goweii.anylayer.ktx.setContentAnimator
import per.goweii.anylayer.ktx.setSwipeDismiss
import per.goweii.anylayer.utils.AnimatorHelper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Holds the last version-check answer; the dialog reads version and content from it, and
     * getFileFromServer builds the file name from its url, so reading it before the first check
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var baseBeanUpdate: BaseBean<ArrayList<DataListBean>>
    private val rxManager = RxManager()
    /**
     * Filled by getAppVersionName just before each comparison with the server version.
     */
    private var currentVersion = "" // 记录当前APP版本号信息

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMineBinding.inflate(layoutInflater)

    override fun iniView() {
        // On the tag_vip_finish event the VIP flag is first set to "1" with the helper, then the
        // refetch overwrites it and every other field with the server's values.
        receiveEvent<String>("tag_vip_finish") {
            setVip(requireContext(), "1")
            getPersonalData()
        }
    }

    //获取个人信息
    private lateinit var baseBean: BaseBean<DataListBean>
    /**
     * Shows a loading bubble, requests the user record in a lifecycle-scoped coroutine and, on
     * success, stores every field before calling setView, so setView always sees the freshly
     * assigned baseBean.
     */
    private fun getPersonalData() {
        val bubbleDialog = BubbleDialog(requireContext())
        bubbleDialog.show()
        scopeNetLife {
            baseBean = getUserInfo()
            // Only result "0" is handled; any other result stores nothing and leaves the views as
            // they were.
            if (baseBean.result == "0") {
                // Each value passes through a string template, so a null field reaches the helper
                // as the text "null".
                setXindou(requireContext(), "${baseBean.xindou}")
                setUser_image(requireContext(), "${baseBean.icon}")
                setUser_name(requireContext(), "${baseBean.nickname}")
                setInviteCode(requireContext(), "${baseBean.shareNo}")
                setInviteImg(requireContext(), "${baseBean.shareImg}")
                setKind(requireContext(), "${baseBean.kind}")
                setProvince(requireContext(), "${baseBean.province}")
                setCity(requireContext(), "${baseBean.city}")
                setUser_phone(requireContext(), "${baseBean.phone}")
                setSign(requireContext(), "${baseBean.isSign}")
                setSignNum(requireContext(), "${baseBean.signNum}")
                setVip(requireContext(), "${baseBean.vtype}")
                setVipdata(requireContext(), "${baseBean.vdate}")
                setPlatform(requireContext(), "${baseBean.platform}")
                setPlatform1(requireContext(), "${baseBean.platformOne}")
                setPlatform2(requireContext(), "${baseBean.platformTwo}")
                setCarno(requireContext(), "${baseBean.carno}")
                setCarbrand(requireContext(), "${baseBean.carbrand}")
                setCarcolor(requireContext(), "${baseBean.carcolor}")
                setPhoneone(requireContext(), "${baseBean.phoneone}")
                setPhonetwo(requireContext(), "${baseBean.phonetwo}")
                setView()
            }
            // The loading bubble goes once the request ends, whatever its result or error.
        }.invokeOnCompletion { bubbleDialog.dismiss() }
    }


    /**
     * Refetching on every resume means edits made on the sign-in, personal or VIP screens show up
     * as soon as this tab is visible again.
     */
    override fun onResume() {
        super.onResume()
        //获取用户信息
        getPersonalData()
    }

    private fun setView() {
        // The icon must be non-null here, since the !! throws otherwise.
        binding.headImg.loadCircle(baseBean.icon!!)
        binding.tvName.text = baseBean.nickname
        binding.tvPhone.text = baseBean.phone
        // Only vtype "1" counts as VIP; in the other branch only the button text is set, so
        // tvOpenVip and tvVipDate keep whatever text they already had.
        if (baseBean.vtype == "1") {
            binding.btnOpen.text = "立即续费"
            binding.tvOpenVip.text = "VIP用户"
            binding.tvVipDate.text = "到期时间：${baseBean.vdate}"
        } else {
            binding.btnOpen.text = "立即开通"
        }
    }

    override fun onClick() {
        binding.tvSign.onClick {
            //签到
            start(SignAct::class.java)
        }
        binding.rlPerson.onClick {
            //个人中心
            start(PersonalAct::class.java)
        }
        binding.llVip.onClick {
            //开通VIP
            start(VipCenterAct::class.java)
        }
        binding.tvMyPoint.onClick {
            //我的积分
            start(CustomRecyclerAct::class.java, MineFragmentTypeExtra)
        }
        binding.tvRescue.onClick {
            //我的救援
            start(MyAttendHelpAct::class.java)
        }
        binding.tvPointRank.onClick {
            //服务商积分排行榜
            start(PointRankAct::class.java)
        }
        binding.tvWallet.onClick {
            //我的钱包
            start(WalletAct::class.java)
        }
        binding.tvPointCollect.onClick {
            //积分兑换
            start(PointCollectAct::class.java)
        }
        binding.tvShare.onClick {
            //分享赚钱
            start(ShareAct::class.java)
        }
        binding.tvHelp.onClick {
            //帮助中心
            start(CustomRecyclerAct::class.java, TypeExtraSetter)
        }
        binding.tvAboutUs.onClick {
            //关于我们
            start(AboutUsAct::class.java)
        }
        binding.tvVersionUpdate.onClick {
            //版本更新
            scopeNetLife {
                baseBeanUpdate = versionUpdate()
                getAppVersionName()
                // The check is plain string inequality, so any difference shows the dialog: a
                // server "1.2.0" against an installed "1.3.0" prompts an update just as "1.4.0"
                // would.
                if (baseBeanUpdate.result == "0" && baseBeanUpdate.version != currentVersion) showUpdateDialog()
            }
        }
        binding.llAccountCancellation.onClick {
            //注销账户
            requireContext()
                .commonDialog("注销账号", "注销后将删除您的所有信息且无法恢复，您确认要注销此账号吗", "取消", "确认",
                    onSure = MineFragmentLogoffClick(this@MineFragment))
        }
        binding.btnLogout.onClick {
            //退出登录
            requireContext()
                .commonLineDialog("是否退出登录？", "是", "否", MineFragmentLogoutClick(this@MineFragment))
        }
    }

    //获取APP版本信息
    private fun getAppVersionName() {
        // Looks up the package info of this app's own package name with no extra flags and copies
        // its versionName into currentVersion.
        var packageInfo: PackageInfo? = null
        val packageManager = requireContext().packageManager
        try {
            packageInfo = packageManager.getPackageInfo(requireContext().packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        currentVersion = packageInfo!!.versionName
    }

    //显示弹窗
    private fun showUpdateDialog() {
        // Centred dialog dimmed to half, dismissable by swipe or by btnClose, with its enter and
        // exit animation supplied by MineFragmentUpdateAnimator.
        AnyLayer.dialog(requireContext())
            .contentView(R.layout.dialog_update)
            .gravity(Gravity.CENTER)
            .setSwipeDismiss(8)
            .setContentAnimator(MineFragmentUpdateAnimator())
            .backgroundDimAmount(0.5f)
            .bindData { layer ->
                val tvVersionCode: TextView? = layer.getView(R.id.tvVersionCode)
                val tvContent: TextView? = layer.getView(R.id.tvContent)
                val btnUpdate: TextView? = layer.getView(R.id.btnUpdate)
                tvVersionCode?.text = baseBeanUpdate.version
                tvContent?.text = baseBeanUpdate.content
                // The update button gets a listener built from this layer and the fragment.
                btnUpdate?.onClick(MineFragmentUpdateClick(layer, this@MineFragment))
            }
            .doOnClickToDismiss(R.id.btnClose)
            .show()
    }


    /**
     * Picks the app-specific external files directory when external storage is mounted or built
     * in, otherwise the internal files directory.
     */
    internal fun getFilesPath(context: Context): String {
        var filePath = ""
        filePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            context.getExternalFilesDir(null)!!.path

        } else {
            context.filesDir.path
        }

        return filePath
    }

    //下载apk
    internal fun downLoadApk() {
        // The progress row is made visible before the coroutine starts, so it shows during the
        // whole download.
        binding.llProgress.visible()
        scopeNetLife {
            scopeNetLife {
                // The download itself is handed to downloadApk with this fragment and its binding.
                downloadApk(this@MineFragment, binding)
            }
        }
    }


    /**
     * 获取服务器上的最新app
     *
     * @param uri 下载地址
     * @param pd 显示下载进度
     * @return 下载后的apk文件，存储不可用时为null
     */
    @Throws(java.lang.Exception::class)
    fun getFileFromServer(uri: String?, pd: ProgressDialog, context: Context?): File? {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        var file: File? = null
        // Without mounted external storage no connection is opened and null is returned.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val url = URL(uri)
            val conn = url.openConnection() as HttpURLConnection
            conn.connectTimeout = 5000
            //获取到文件的大小
            pd.max = conn.contentLength
            val inputStream: InputStream = conn.inputStream
            file = File(
                ContextWrapper(context).getExternalFilesDir("fileDir"),
                "${baseBeanUpdate.url?.let { it.substring(it.lastIndexOf("/") + 1) }}.apk"
            )
            val fos = FileOutputStream(file)
            val bis = BufferedInputStream(inputStream)
            val buffer = ByteArray(1024)
            var len: Int
            var total = 0
            // Copies in chunks of up to 1024 bytes until read returns -1; total counts bytes
            // written so far, so after three full chunks the bar stands at 3072.
            while (bis.read(buffer).also { len = it } != -1) {
                fos.write(buffer, 0, len)
                total += len
                //获取当前下载量
                pd.progress = total
            }
            fos.close()
            bis.close()
            inputStream.close()
        }
        return file
    }

    /**
     * 安卓8.0及以上需先获取安装权限再安装apk
     */
    fun checkIsAndroidO(file: File?) {
        // Runtime install permission exists only from API 26, so older releases install straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上版本
            if (requireContext().packageManager.canRequestPackageInstalls()) {
                installApk(file)
            } else {
                // The permission request goes through requestPerm with InstallPermissionAdder, and
                // installation happens only in the granted callback.
                requireActivity().requestPerm(
                    //自定义处理动作
                    addPermissions = InstallPermissionAdder,
                    //授权成功后的回调
                    onGranted = { _, _ ->
                        installApk(file)
                    },
                    //授权失败后的回调
                    onDenied = { deniedList, doNotAskAgain ->
                        if (doNotAskAgain) {
                            requireActivity().toast("获取权限失败")
                            // 这里指的是权限被永久拒绝了，必须要去系统设置页面去开启权限
                            XXPermissions.startPermissionActivity(requireActivity(), deniedList)
                        } else {
                            requireActivity().toast("获取权限失败")
                        }
                    }
                )

            }
        } else {
            installApk(file)
        }
    }

    /**
     * Opens the system installer for the apk with an ACTION_VIEW intent in a new task.
     */
    internal fun installApk(file: File?) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        // From API 24 the file is shared as a content URI from the FileProvider with this
        // authority, so it must be non-null and lie in a path the provider exposes; the read grant
        // lets the installer open it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val uriForFile = FileProvider.getUriForFile(
                requireContext(),
                "com.galtevia.dadepoint.filepaths",
                file!!
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Before API 24 a plain file URI is passed instead.
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        startActivity(intent)

    }

}
