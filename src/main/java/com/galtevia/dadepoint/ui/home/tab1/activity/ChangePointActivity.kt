/*
 * Edits an existing map point. iniView fills the form and the fields type, viewType, kindList,
 * images and localMediaList from the DataListBean passed in the intent. The handlers set in
 * onClick change those fields as the user picks a type, quality tags or photos. Saving first asks
 * the server whether a point is already near the original coordinates, then calls savePointData,
 * which sends the edited values together with the point's unchanged coordinates, title, address
 * and id.
 */
package com.galtevia.dadepoint.ui.home.tab1.activity

import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.findSamePoint
import com.galtevia.dadepoint.api.saveMyPoint
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.common.selectPointQuality
import com.galtevia.dadepoint.common.selectPointType
import com.galtevia.dadepoint.databinding.ActivityChangePointBinding
import com.galtevia.dadepoint.ui.home.adapter.selectImages
import com.galtevia.dadepoint.utils.UploadUtils
import com.elvora.base.BaseActivity
import com.elvora.data.DataListBean
import com.elvora.extension.commonDialog
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.hideKeyboard
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.elvora.utils.ListUtil
import com.luck.picture.lib.entity.LocalMedia

class ChangePointActivity : BaseActivity<ActivityChangePointBinding>() {

    /**
     * Read once in iniView; its coordinates, title, address and id are sent back unchanged on
     * save.
     */
    var pointBean: DataListBean? = null
    /**
     * Day/night code: "0" means day and "1" night, as set by the type picker.
     */
    var type: String = ""
    /**
     * Visibility code: "0" everyone, "1" only me, "2" only team members; forced to "1" when the
     * user accepts the duplicate dialog.
     */
    private var viewType: String = ""
    /**
     * Image URLs sent on save; starts as the point's existing URLs and is replaced by the upload
     * result.
     */
    var images: ArrayList<String> = ArrayList()
    var kindList: ArrayList<String> = ArrayList()
    /**
     * What the picker shows; for existing images both path and realPath hold the remote URL.
     */
    private var localMediaList = ArrayList<LocalMedia>()
    override fun getViewBinding(): ActivityChangePointBinding {
        return ActivityChangePointBinding.inflate(layoutInflater)
    }
    override fun startPadding(): Boolean {
        return true
    }

    override fun title(): String = "修改点位"
    override fun topBarHide() = false
    override fun topBarBackgroundHide() = false

    override fun iniView() {
        pointBean = getIntentSerializable("pointBean")
        binding.llSet.visible()
        binding.etPointName.setText(pointBean?.title)
        // Any type other than "0", null included, shows the night label.
        if (pointBean?.type == "0") {
            binding.btnSelect.text = "白天"
        } else {
            binding.btnSelect.text = "夜晚"
        }
        type = pointBean?.type.toString()
        // A null list and an empty list both leave the quality button text and kindList as they
        // are.
        if (pointBean?.kinds != null) {
            if (pointBean?.kinds?.size == 0) {
                //选择了无
            } else {
                binding.btnSelectQuality.text = ListUtil.separateList(pointBean?.kinds, ",")
                kindList.addAll(pointBean?.kinds!!)
            }
        }
        viewType = pointBean?.view.toString()
        // A view value outside "0" to "2" keeps the layout's button text, while viewType still
        // stores the raw string.
        when (pointBean?.view) {
            "0" -> {
                binding.btnSelectVisible.text = "全员可见"
            }

            "1" -> {
                binding.btnSelectVisible.text = "仅自己可见"
            }

            "2" -> {
                binding.btnSelectVisible.text = "仅队员可见"
            }
        }
        if (pointBean?.imgs != null) {
            if (pointBean?.imgs?.size == 0) {
                //表明没有图片
            } else {
                // Wraps each existing URL in a LocalMedia so the picker opens with those images
                // already selected.
                for (i in 0 until pointBean?.imgs?.size!!) {
                    var localMedia = LocalMedia()
                    localMedia.realPath = pointBean!!.imgs?.get(i)
                    localMedia.path = pointBean!!.imgs?.get(i)
                    localMediaList.add(localMedia)
                }
                images.addAll(pointBean?.imgs!!)
            }
        }
        // The callback receives the whole new selection. images is replaced only when the upload
        // callback runs, so a save before that sends the previous URLs.
        binding.selectImageVideo.selectImages(
            selectList = localMediaList,
            activity = this,
            1,
            maxSelect = 3,
            1,
            isDialog = true,
            onClick = {

            }, callback = {
                localMediaList.clear()
                localMediaList.addAll(it)
                UploadUtils.uploadImages(localMediaList, 0) { urls ->
                    images.clear()
                    images.addAll(urls)
                }

            }
        )
    }

    override fun onClick() {
        binding.apply {
            rlPointType.onClick {
                hideKeyboard(this@ChangePointActivity, tvPointType)
                selectPointType(this@ChangePointActivity) {
                    type = it
                    // A value other than "0" or "1" still changes type but leaves the label
                    // unchanged.
                    if (it == "0") {
                        btnSelect.text = "白天"
                    } else if (it == "1") {
                        btnSelect.text = "夜晚"
                    }
                }
            }
            btnSelectQuality.onClick {
                selectPointQuality(this@ChangePointActivity) { qualities ->
                    // The new selection replaces the tags, those loaded from the point included.
                    kindList.clear()
                    for (bean in qualities) {
                        kindList.add(bean.title.toString())
                    }
                    btnSelectQuality.text = ListUtil.separateList(kindList, ",")
                }


            }

            ivClear.onClick {
                etPointName.setText("")
            }
            btnSave.onClick {
                // Checks run in order, name first and then type, and stop at the first failure.
                if (etPointName.text().isEmpty()) {
                    toast("请输入点位名称")
                    return@onClick
                }
                if (type.isEmpty()) {
                    toast("请选择点位类型")
                    return@onClick
                }

                scopeNetLife {
                    // The duplicate check uses the point's original coordinates, longitude first,
                    // while saveMyPoint takes latitude first.
                    var bean = findSamePoint(pointBean?.plon.toString(), pointBean?.plat.toString())
                    // Any result other than "0" ends the save with no message.
                    if (bean.result == "0") {
                        if (bean.isExist == "1") {
                            //表明有，请仅自己可见
                            this@ChangePointActivity.commonDialog(
                                "",
                                "因500米范围内有重复点位，该新增点位仅自己可见",
                                "取消",
                                "确认",
                                null,
                                {
                                    // Accepting the dialog makes the point visible only to its
                                    // owner, then saves.
                                    viewType = "1"
                                    savePointData()
                                },
                                null
                            )
                        } else {
                            savePointData()
                        }
                    }

                }

            }
        }
    }

    //保存点位信息
    fun savePointData() {
        scopeNetLife {
            // The edited name and the original title go in as separate arguments, and the point's
            // id comes last.
            var bean = saveMyPoint(
                pointBean?.plat.toString(),
                pointBean?.plon.toString(),
                binding.etPointName.text(),
                type,
                pointBean?.title.toString(),
                pointBean?.address.toString(),
                kindList,
                viewType,
                images, pointBean?.id
            )
            if (bean.result == "0") {
                saveSuccessDialog("设置成功")
                // Tells listeners on tag_refresh_my_point to reload, with "cs" as the payload.
                sendEvent("cs", "tag_refresh_my_point")
                finish()
            } else {
                // On failure the screen stays open and the server's resultNote is shown.
                toast(bean.resultNote.toString())
            }
        }
    }
}
