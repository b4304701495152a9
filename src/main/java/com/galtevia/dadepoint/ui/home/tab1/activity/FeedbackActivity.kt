/*
 * Lets a user send feedback about a point: on start it fills the phone field, loads the feedback
 * categories into a list, and wires the image picker so that localMediaList holds the picked
 * media. On commit the phone field must not be empty; the first checked category becomes reason,
 * and any picked images are compressed into files, uploaded, and their returned urls sent with the
 * feedback to savePointFeed. Only after a save returns result "0" does getDaXieData run, which
 * starts PlayingMusicServices with the returned url and closes the screen. Picking images first
 * goes through a camera and media-images permission request.
 */
package com.galtevia.dadepoint.ui.home.tab1.activity

import android.content.Intent
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.app.AppConstant
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.galtevia.dadepoint.api.getDaxie
import com.galtevia.dadepoint.api.getFeedCate
import com.galtevia.dadepoint.api.savePointFeed
import com.galtevia.dadepoint.api.uploadFiles
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityFeedbackBinding
import com.galtevia.dadepoint.ext.hasCAMERAPermission
import com.galtevia.dadepoint.ext.user_phone
import com.galtevia.dadepoint.service.PlayingMusicServices
import com.galtevia.dadepoint.ui.home.adapter.feedbackTypeList
import com.galtevia.dadepoint.ui.home.adapter.selectImages
import com.galtevia.dadepoint.ui.home.tab2.activity.CustomRecyclerAct
import com.elvora.base.BaseActivity
import com.elvora.extension.commonDialog
import com.elvora.extension.getIntentString
import com.elvora.extension.onClick
import com.elvora.extension.requestPerm
import com.elvora.extension.start
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.utils.NativeUtil
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    /**
     * Lateinit and filled only inside getFeedTypeData's network scope, so it is unset until that
     * call returns.
     */
    private lateinit var cateList: ArrayList<String>
    private var hasSelectType = 0
    /**
     * Replaced by the urls that uploadFiles returns; cleared whenever a new pick replaces
     * localMediaList.
     */
    lateinit var imgList:ArrayList<String>
    /**
     * Read from the "pointId" intent extra in iniView, then sent both with the feedback and to the
     * all-feedback screen.
     */
    var pointId = ""
    /**
     * Current picked media; every pick callback clears it and adds the new selection instead of
     * appending.
     */
    var localMediaList = ArrayList<LocalMedia>()
    var files = ArrayList<File>()
    /**
     * Set from the first checked category at commit; if nothing is checked it keeps its earlier
     * value.
     */
    var reason = ""
    private var content = ""

    override fun getViewBinding(): ActivityFeedbackBinding = ActivityFeedbackBinding.inflate(layoutInflater)
    override fun topBarHide(): Boolean = false
    override fun topBarBackgroundHide(): Boolean = false
    override fun startPadding(): Boolean = true
    override fun title(): String = "点位反馈"
    override fun textMenuContent(): String = "全部反馈"
    /**
     * Opens CustomRecyclerAct with type 3 and this pointId.
     */
    override fun onTextMenuListener() {
        start(CustomRecyclerAct::class.java){
            putExtra("type",3)
            putExtra("pointId",pointId)
        }
    }

    override fun iniView() {
        imgList = arrayListOf()
        pointId = getIntentString("pointId")
        with(binding){
            etPhone.setText(user_phone)
        }
        getFeedTypeData()
        // The same pick callback is repeated in both permission branches of onClick: it clears
        // imgList and swaps localMediaList for the new selection.
        binding.selectImageVideo.selectImages(localMediaList,this,1,3,1,true,{}){
            imgList.clear()
            localMediaList.clear()
            localMediaList.addAll(it)
        }
    }

    private fun getFeedTypeData() {
        scopeNetLife {
            cateList = ArrayList()
            // The !! makes a null result throw inside the scope, so the list models are never set
            // in that case.
            cateList.addAll(getFeedCate()!!)
            binding.rcvFeedBackType.feedbackTypeList().models = cateList
        }
    }

    override fun onClick() {
        with(binding){
            btnCommit.onClick {
                if (etPhone.text().length==0){
                    toast("请输入联系方式")
                    return@onClick
                }
                // Only the first of checkedModels is used, so if more than one is checked the
                // adapter's order decides.
                if (rcvFeedBackType.bindingAdapter.checkedCount>0){
                    reason= rcvFeedBackType.bindingAdapter.checkedModels[0] as String
                }
                if (localMediaList.isNotEmpty()){
                    // compress each picked image into a file before uploading; files of an earlier
                    // submit are dropped first
                    files.clear()
                    localMediaList.indices.forEach {
                        val media=localMediaList[it]
                        // Each picked image goes through compressBitmap on its realPath and is
                        // written by bitmapToFile with 60 and the current time in milliseconds as
                        // a string.
                        val bitmap = NativeUtil.compressBitmap(this@FeedbackActivity, media.realPath)
                        val file = NativeUtil.bitmapToFile(this@FeedbackActivity,bitmap,60,System.currentTimeMillis().toString())
                        files.add(file)
                    }
                    scopeNetLife {
                        var bean = uploadFiles(files)
                        // Feedback is saved only when the upload returns "0"; on any other result
                        // nothing is saved and no message is shown.
                        if (bean.result=="0"){
                            // The !! means an upload that returns "0" without urls throws here
                            // before any save.
                            imgList = bean.urls!!
                            if (savePointFeed(pointId,etPhone.text(),reason,etContent.text(),imgList).result == "0") {
                                saveSuccessDialog(this@FeedbackActivity,"提交成功")
                                getDaXieData()
                            }
                        }
                    }
                }else{
                    scopeNetLife {
                        // With no media picked, savePointFeed is called without an image list.
                        if (savePointFeed(pointId,etPhone.text(),reason,etContent.text()).result == "0") {
                            saveSuccessDialog(this@FeedbackActivity,"提交成功")
                            getDaXieData()
                        }
                    }
                }
            }
            binding.selectImageVideo.onClick {

                // While hasCAMERAPermission is false, a dialog explains the request first; once a
                // grant sets the flag, later clicks go straight to requestPerm.
                if (!hasCAMERAPermission){
                    commonDialog("相机、存储权限申请","更改头像需要使用相机或者访问系统相册，需要您先授予相机、存储权限","取消","去申请", onSure = {
                        requestPerm({

                            add(Permission.READ_MEDIA_IMAGES)

                            add(Permission.CAMERA)

                        },{_,_->
                            hasCAMERAPermission=true
                            binding.selectImageVideo.selectImages(localMediaList,this@FeedbackActivity,1,3,1,true,{}){
                                imgList.clear()
                                localMediaList.clear()
                                localMediaList.addAll(it)
                            }
                        },{deniedList, isPermanent ->
                            if (isPermanent){
                                saveSuccessDialog(this@FeedbackActivity,"获取相机、存储权限失败")
                                XXPermissions.startPermissionActivity(this@FeedbackActivity, deniedList);
                            }else{
                                saveSuccessDialog(this@FeedbackActivity,"获取相机、存储权限失败")
                            }

                        })
                    })
                }else{
                    requestPerm({

                        add(Permission.READ_MEDIA_IMAGES)

                        add(Permission.CAMERA)
                    },{_,_ ->
                        hasCAMERAPermission=true
                        binding.selectImageVideo.selectImages(localMediaList,this@FeedbackActivity,1,3,1,true,{}){
                            imgList.clear()
                            localMediaList.clear()
                            localMediaList.addAll(it)
                        }
                    },{permissions, isPermanent ->
                        if (isPermanent){
                            saveSuccessDialog(this@FeedbackActivity,"获取相机、存储权限失败")
                            XXPermissions.startPermissionActivity(this@FeedbackActivity, permissions);
                        }else{
                            saveSuccessDialog(this@FeedbackActivity,"获取相机、存储权限失败")
                        }

                    })
                }

            }
        }
    }

     /**
      * Runs only after a successful save; if getDaxie does not return "0" the screen stays open
      * and nothing plays.
      */
     fun getDaXieData() {
        scopeNetLife {
            val bean= getDaxie()
            if (bean.result == "0") {
                playingMusic(bean.daxie!!)
                finish()
            }
        }
    }

    /**
     * Sends the url with AppConstant.PLAY_MUSIC to PlayingMusicServices as a started service, so
     * it is not tied to this activity, which finishes right after.
     */
    private fun playingMusic(url: String){
        val intent = Intent(this, PlayingMusicServices::class.java)
        intent.putExtra("musicSource", url)
        intent.putExtra("type", AppConstant.PLAY_MUSIC)
        startService(intent)
    }

}
