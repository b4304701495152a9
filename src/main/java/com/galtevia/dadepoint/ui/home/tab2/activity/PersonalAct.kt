package com.galtevia.dadepoint.ui.home.tab2.activity

import android.Manifest
import android.text.TextUtils
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.dialog.BubbleDialog
import com.hjq.permissions.XXPermissions
import com.galtevia.dadepoint.api.editUserInfo
import com.galtevia.dadepoint.api.uploadFile
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityPersonalBinding
import com.galtevia.dadepoint.ext.city
import com.galtevia.dadepoint.ext.hasCAMERAPermission
import com.galtevia.dadepoint.ext.inviteCode
import com.galtevia.dadepoint.ext.kind
import com.galtevia.dadepoint.ext.platform
import com.galtevia.dadepoint.ext.user_image
import com.galtevia.dadepoint.ext.user_name
import com.galtevia.dadepoint.ext.user_phone
import com.elvora.base.BaseActivity
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.extension.commonDialog
import com.elvora.extension.loadCircle
import com.elvora.extension.onClick
import com.elvora.extension.requestPerm
import com.elvora.extension.start
import com.elvora.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.util.ArrayList
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PersonalAct : BaseActivity<ActivityPersonalBinding>() {

    override fun topBarHide(): Boolean {

        return true

    }

    override fun startPadding(): Boolean {
        return false
    }

    override fun getViewBinding(): ActivityPersonalBinding =
        ActivityPersonalBinding.inflate(layoutInflater)

    override fun iniView() {
        binding.imgHead111.loadCircle(user_image)

        binding.tvInviteCode.text = inviteCode

        binding.tvNickName.text = user_name

        binding.tvCity.text = city

        binding.tvPlatform.text = platform

        // Values other than "0" and "1" leave tvMode's text as it was.
        when(kind){
            "0"->{
                binding.tvMode.text = "新手"
            }
            "1"->{
                binding.tvMode.text = "老手"
            }

        }

        binding.tvPhone.text = user_phone

    }


    override fun onResume() {
        super.onResume()
        // Runs iniView again on every return, so values changed on the edit, phone or password
        // screens show without restarting this screen.
        iniView()
    }



    override fun onClick() {

        binding.ivBack.onClick {

            finish()
        }

        binding.imgHead111.onClick {

            // Without the flag, an explanation dialog is shown first. With it, the permissions are
            // still requested again, and the picker opens only after they are granted.
            if (!hasCAMERAPermission){

                commonDialog(
                    title = "相机、存储权限申请",
                    content = "更改头像需要使用相机或者访问系统相册，需要您先授予相机、存储权限",
                    cancel = "取消",
                    sure = "去申请",
                    sureCallback = {

                        requestPerm(this,{

                            add(Manifest.permission.READ_MEDIA_IMAGES)
                            add(Manifest.permission.CAMERA)

                        },{ _, _ ->

                            hasCAMERAPermission = true
                            selectPicture()
                        },{

                            deniedPermissions,

                                doNotAskAgain->

                            if (doNotAskAgain){
                                saveSuccessDialog(this,"获取相机、存储权限失败")
                                // When the user chose not to be asked again, no system prompt can
                                // appear, so the app settings page is opened for the denied
                                // permissions.
                                XXPermissions.startPermissionActivity(this,deniedPermissions)
                            }else{

                                saveSuccessDialog(this,"获取相机、存储权限失败")
                            }

                        })


                    })

            }else{

                requestPerm(this,{

                    add(Manifest.permission.READ_MEDIA_IMAGES)
                    add(Manifest.permission.CAMERA)

                },{ _, _ ->

                    hasCAMERAPermission = true
                    selectPicture()
                },{

                    deniedPermissions,

                        doNotAskAgain->

                    if (doNotAskAgain){
                        saveSuccessDialog(this,"获取相机、存储权限失败")
                        XXPermissions.startPermissionActivity(this,deniedPermissions)
                    }else{

                        saveSuccessDialog(this,"获取相机、存储权限失败")
                    }

                })

            }





        }

        binding.tvNickName.onClick{

            start(EditCustomAct::class.java){

                // Nickname, platform, mode and city share one edit screen and differ only by type:
                // 1, 2, 3 and 4.
                putExtra("type",1)

            }


        }

        binding.tvPlatform.onClick {

            start(EditCustomAct::class.java){

                putExtra("type",2)

            }

        }

        binding.tvMode.onClick {

            start(EditCustomAct::class.java){

                putExtra("type",3)

            }
        }

        binding.tvCity.onClick {

            start(EditCustomAct::class.java){

                putExtra("type",4)

            }
        }

        binding.tvPhone.onClick {

            start(ChangePhoneAct::class.java)

        }

        binding.tvPwd.onClick {

            start(ChangePwdAct::class.java)
        }

    }



    fun selectPicture() {
        //选照片
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setMinSelectNum(0)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPreviewImage(true)
            .isCameraAroundState(true)
            .isSelectZoomAnim(true)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {

                    // A null or empty result does nothing; single-selection mode makes the first
                    // item the only one.
                    if (result != null && result.size > 0) {
                        compressPicture(result[0]!!)

                    }
                }

                override fun onCancel() {
                }
            })
    }


    private fun compressPicture(localMedia: LocalMedia) {
        Luban.with(this)
            .load(localMedia.realPath)
            .ignoreBy(1536)
            // skip empty paths and GIFs
            .filter { path ->
                !(TextUtils.isEmpty(
                path
            ) || path!!.lowercase(
                    Locale.getDefault()
                ).endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // The field must be set before uploadHeadImg, which reads it with a non-null
                // assertion.
                override fun onSuccess(index: Int, compressFile: File?) {

                    file = compressFile
                    uploadHeadImg()
                }

                override fun onError(index: Int, e: Throwable?) {
                }
            }).launch()
    }

    private var headImgUrl = ""

    private var file:File ?= null

    private fun uploadHeadImg() {
        scopeDialog(BubbleDialog(this)) {
            val bean: BaseBean<DataListBean> = uploadFile(file!!)
            // Only a result of "0" counts as success; any other result leaves the avatar,
            // user_image and the server profile unchanged, with no message.
            if (bean.result != "0")
                return@scopeDialog
            headImgUrl = bean.url!!

            // user_image keeps the full address for display, while editUserInfo below receives
            // only the path returned by the upload.
            user_image = "http://files.example${headImgUrl}"

            editUserInfo(icon = headImgUrl)

            // The avatar is reloaded only after editUserInfo returns, so it is not refreshed when
            // that call throws.
            binding.imgHead111.loadCircle(user_image)

            saveSuccessDialog(this@PersonalAct,"修改头像成功")
        }


    }

}
