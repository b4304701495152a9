package com.galtevia.dadepoint.ui.home.tab1.activity

import com.baidu.mapapi.search.core.PoiInfo
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.findSamePoint
import com.galtevia.dadepoint.api.getUserInfo
import com.galtevia.dadepoint.api.saveMyPoint
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.common.selectPointQuality
import com.galtevia.dadepoint.common.selectPointType
import com.galtevia.dadepoint.databinding.ActivitySetPointBinding
import com.galtevia.dadepoint.ui.home.adapter.selectImages
import com.galtevia.dadepoint.utils.UploadUtils
import com.elvora.base.BaseActivity
import com.elvora.extension.bottomDialog
import com.elvora.extension.commonDialog
import com.elvora.extension.getIntentString
import com.elvora.extension.hideKeyboard
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.elvora.utils.ListUtil
import com.luck.picture.lib.entity.LocalMedia
import java.util.Date

class SetPointActivity : BaseActivity<ActivitySetPointBinding>() {
    var locData: PoiInfo? = null
    var type = ""
    var viewType = ""
    var images = ArrayList<String>()
    var kindList = ArrayList<String>()
    private var pointSetType = ""
    private var localMediaList = ArrayList<LocalMedia>()//图片视频

    override fun getViewBinding(): ActivitySetPointBinding {
        return ActivitySetPointBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "设为点位"
    }

    override fun startPadding(): Boolean {
        return true
    }

    override fun topBarBackgroundHide(): Boolean {
        return false
    }

    override fun topBarHide(): Boolean {
        return false
    }

    override fun iniView() {
        // The "poiInfoBean" extra is required, since the name line below dereferences it with !!.
        locData = intent.getParcelableExtra("poiInfoBean")
        pointSetType = getIntentString("type")
        if (pointSetType != "3") {
            // Type "3" skips this preset, so type stays empty until the user picks one, and Save
            // is refused until then. Hours 22 through 3 count as night.
            val hour = Date().hours
            //4-22点为白天
            if (hour in 4..21) {
                binding.btnSelect.text = "白天"
                type = "0"
            } else {
                binding.btnSelect.text = "夜晚"
                type = "1"
            }
        }
        // llSet is shown only for entry type "1".
        if (pointSetType == "1") {
            binding.llSet.visible()
        }

        //点位名称
        binding.etPointName.setText(locData!!.name)

        binding.selectImageVideo.selectImages(localMediaList, this,
            1, 3, 1, true, {}, {
                localMediaList.clear()
                localMediaList.addAll(it)
                //上传选中的图片
                UploadUtils.uploadImages(localMediaList, 0) {
                    images.clear()
                    images.addAll(it)
                }
            })
    }

    override fun onClick() {
        binding.rlPointType.onClick {
            hideKeyboard(this@SetPointActivity, binding.tvPointType)
            selectPointType(this@SetPointActivity) {
                type = it
                when (it) {
                    "0" -> {
                        binding.btnSelect.text = "白天"
                    }

                    "1" -> {
                        binding.btnSelect.text = "夜晚"
                    }
                }
            }
        }

        binding.btnSelectQuality.onClick {
            selectPointQuality(this@SetPointActivity) {
                for (item in it) {
                    kindList.add(item.title.toString())
                }
                binding.btnSelectQuality.text =
                    ListUtil.separateList(kindList, ",")
            }
        }

        //可见性设置
        binding.btnSelectVisible.onClick {
            // For other entry types viewType stays "" unless set elsewhere, and the dialog never
            // opens.
            if (pointSetType == "1" || pointSetType == "2") {
                bottomDialog(
                    one = "全部可见",
                    two = "仅自己可见",
                    three = "仅队员可见",
                    onOne = {
                        scopeNetLife {
                            // "全部可见" is granted only after a fresh server check. If pointShow is
                            // "1", or the result isn't "0", viewType keeps its previous value.
                            val bean = getUserInfo()
                            if (bean.result == "0") {
                                if (bean.pointShow == "1") {
                                    toast("您已被平台限制发布点位，只能发布仅自己可见类型点位")
                                } else {
                                    viewType = "0"
                                    binding.btnSelectVisible.text = "全部可见"
                                }
                            }
                        }
                    },
                    onTwo = {
                        viewType = "1"
                        binding.btnSelectVisible.text = "仅自己可见"
                    },
                    onThree = {
                        viewType = "2"
                        binding.btnSelectVisible.text = "仅队员可见"
                    }
                )
            }
        }

        binding.ivClear.onClick {
            binding.etPointName.setText("")
        }

        binding.btnSave.onClick {
            if (binding.etPointName.text().isEmpty()) {
                toast("请输入点位名称")
                return@onClick
            }
            if (type.isEmpty()) {
                toast("请选择点位类型")
                return@onClick
            }
            scopeNetLife {
                //设置点位前做去重判断
                val bean = findSamePoint(
                    locData?.location?.longitude.toString(),
                    locData?.location?.latitude.toString()
                )
                // Any other result code ends here silently, with no toast and no save.
                if (bean.result == "0") {
                    // Cancelling this dialog saves nothing. Confirming saves with the same
                    // arguments as the no-duplicate path.
                    if (bean.isExist == "1") {
                        commonDialog(
                            "",
                            "因500米范围内有重复点位，该新增点位仅自己可见",
                            "取消",
                            "确认",
                            onSure = {
                                savePointData()
                            }
                        )
                    } else {
                        savePointData()
                    }
                }
            }
        }
    }

    fun savePointData() {
        scopeNetLife {
            val bean =
                saveMyPoint(
                    locData?.location?.latitude.toString(),
                    locData?.location?.longitude.toString(),
                    binding.etPointName.text(),
                    type,
                    locData?.name!!,
                    locData?.address!!.toString(),
                    kindList,
                    viewType, images
                )
            if (bean.result == "0") {
                saveSuccessDialog(this@SetPointActivity, "设置成功")
                //刷新自定义点位列表
                sendEvent("cs", "tag_refresh_my_point")
                // Closes right after showing the success dialog, so the dialog's lifetime is tied
                // to this activity.
                finish()
            } else {
                toast(bean.resultNote.toString())
            }
        }
    }

}
