/*
 * An Android screen that edits one profile field, chosen by the integer "type" intent extra:
 * nickname (1), main platform (2), usage mode (3), city (4) or invite code (5). iniView fills the
 * title and either the text field or the tappable value view from the shared profile values in the
 * ext package. The tap handler opens a chooser for that type, and the save button sends only that
 * field through editUserInfo inside a network scope. On a "0" result the shared value is updated,
 * a success dialog is shown and the screen finishes; any other result toasts the server's note.
 * For platforms, getData loads a two-level list into the picker built by initPickerView, and
 * onOptionsSelect turns the chosen positions into the ids and names that save uses.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.editUserInfo
import com.galtevia.dadepoint.api.findplatform
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityEditCustomBinding
import com.galtevia.dadepoint.ext.Picker
import com.galtevia.dadepoint.ext.city
import com.galtevia.dadepoint.ext.inviteCode
import com.galtevia.dadepoint.ext.kind
import com.galtevia.dadepoint.ext.platform
import com.galtevia.dadepoint.ext.platform1
import com.galtevia.dadepoint.ext.platform2
import com.galtevia.dadepoint.ext.province
import com.galtevia.dadepoint.ext.user_name
import com.elvora.base.BaseActivity
import com.elvora.data.DataListBean
import com.elvora.extension.bottomDialog
import com.elvora.extension.getIntentInt
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.extension.visible

class EditCustomAct : BaseActivity<ActivityEditCustomBinding>(), OnOptionsSelectListener {

    /**
     * Read once in iniView and then used by iniView, the tap handler and save; a value outside 1
     * to 5 shows no branch's content and makes save do nothing.
     */
    private var editType = 0//编辑类型

    //主打平台选择器
    private var mOptionsPicker: OptionsPickerView<DataListBean>? = null
    /**
     * Index of the stored first-level platform in the loaded list, used to preselect the picker;
     * each picker choice overwrites it.
     */
    var platformOnePosition = 0
    /**
     * Index of the stored second-level platform within whichever first-level entry's children
     * contained it.
     */
    var platformTwoPosition = 0
    /**
     * Province and city are prefilled from the stored values for type 4, replaced by the city
     * picker and sent together on save.
     */
    private var selectProvince = ""
    private var selectCity = ""
    /**
     * Either the stored kind or the choice made in the bottom dialog; sent only for type 3.
     */
    private var selectKind = ""//使用模式 0:新手 1:老手
    private var selectPlatform = ""
    /**
     * First-level entries handed to the picker; getData rebuilds this list on every load.
     */
    var options1Items = ArrayList<DataListBean>()
    /**
     * Children of each first-level entry, at the same index as in options1Items; an empty list
     * means the first-level entry itself is the choice.
     */
    var options2Items = ArrayList<List<DataListBean>>()
    /**
     * platformOne and platformTwo hold names and are set only by a picker choice, while the ids
     * start from the stored platform1 and platform2; platformOneId is empty when the chosen entry
     * has no children.
     */
    var platformOne = ""
    var platformTwo = ""
    var platformTwoId = ""
    var platformOneId = ""
    /**
     * Staging list that getData fills and then copies into options1Items.
     */
    val item1 = ArrayList<DataListBean>()

    override fun getViewBinding() = ActivityEditCustomBinding.inflate(layoutInflater)

    override fun iniView() {
        binding.apply {
            editType = getIntentInt("type")
            // Types 1 and 5 edit free text in etName; types 2, 3 and 4 show the value in
            // tvPlatform as a tap target.
            when (editType) {
                1 -> {
                    tvTitle.text = "昵称"
                    etName.setText(user_name)
                    etName.visible()
                    tvPlatform.gone()
                }
                2 -> {
                    tvTitle.text = "主打平台"
                    etName.gone()
                    tvPlatform.visible()
                    tvPlatform.text = platform
                    platformOneId = platform1
                    platformTwoId = platform2

                    tvDescribe.gone()
                    // The picker is built only for this type, so mOptionsPicker stays null on
                    // every other screen.
                    initPickerView()
                }
                3 -> {
                    tvTitle.text = "使用模式"
                    etName.gone()

                    selectKind = kind
                    // A kind other than "0" or "1" leaves both texts at their layout defaults
                    // while they are still shown.
                    when (kind) {
                        "0" -> {
                            tvPlatform.text = "新手"
                            tvDescribe.text = "新手模式可收听新手宝典"
                        }
                        "1" -> {
                            tvPlatform.text = "老手"
                            tvDescribe.text = "老手模式只播报系统通知"
                        }
                    }
                    tvPlatform.visible()
                    tvDescribe.visible()
                }
                4 -> {
                    tvTitle.text = "所在城市"
                    etName.gone()
                    selectCity = city
                    selectProvince = province
                    tvPlatform.visible()
                    // Province and city are joined with no separator, so "A" and "B" display as
                    // "AB".
                    tvPlatform.text = selectProvince + selectCity
                    tvDescribe.gone()
                }
                5 -> {
                    tvTitle.text = "邀请码"
                    etName.visible()
                    etName.setText(inviteCode)
                    tvPlatform.gone()
                    tvDescribe.visible()
                    tvDescribe.text = "注：提交后不可修改"
                    btnSave.text = "提交"
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            //返回
            ivBack.onClick { finish() }
            //主打平台
            //城市选择
            tvPlatform.onClick {
                // Types 1 and 5 have no branch here because they are edited in the text field.
                when (editType) {
                    // The picker opens only after the platform list has loaded.
                    2 -> getData()  //平台
                    // Choosing here changes only the local value and texts; nothing is sent until
                    // save.
                    3 -> bottomDialog(one = "新手", oneColor = R.color.text_black,
                        two = "老手", twoColor = R.color.text_black,
                        cancel = "关闭",
                        onOne = {
                            tvPlatform.text = "新手"
                            selectKind = "0"
                            tvDescribe.text = "新手模式可收听新手宝典"

                        }, onTwo = {
                            tvPlatform.text = "老手"
                            selectKind = "1"
                            tvDescribe.text = "老手模式只播报系统通知"

                        })
                    // The callback's list carries the province at index 0 and the city at index 1.
                    4 -> Picker.cityPicker(this@EditCustomAct, selectProvince, selectCity) {
                        selectProvince = it[0]
                        selectCity = it[1]
                        tvPlatform.text = selectProvince + selectCity
                    }
                }
            }
            // 保存
            btnSave.onClick {
                // An exception from an editUserInfo call, or a refusal (its note is shown), ends
                // this block before the local values are updated or finish runs.
                scopeNetLife {
                    when (editType) {
                        //1.昵称
                        1 -> {
                            // Empty input gets a prompt; lengths 2 to 23 are sent; length 1 or
                            // more than 23 gets the invalid-nickname toast.
                            if (etName.text().isEmpty()) toast("请输入昵称")
                            else if (etName.text().length in 2..23) {
                                val response = editUserInfo(nickname = etName.text())
                                if (response.result != "0") { toast(response.resultNote.toString()); return@scopeNetLife }
                                saveSuccessDialog(this@EditCustomAct, "保存成功")
                                user_name = etName.text()
                                finish()
                            } else {
                                toast("非法昵称，请重新编辑后提交")
                            }
                        }
                        //2.主打平台
                        2 -> {
                            // When no second-level id is known, for example no stored platform2
                            // and no picker choice, save does nothing.
                            if (platformTwoId.isNotEmpty()) {
                                // Only the second-level id goes to the server; the first-level id
                                // is kept only in the shared local values.
                                val response = editUserInfo(platformTwo = platformTwoId)
                                if (response.result == "0") {
                                    // The stored display text is the bare name when the choice has
                                    // no parent, otherwise "parent-child", for example "A-B".
                                    if (platformOneId.isEmpty()) {
                                        platform = platformTwo
                                        platform1 = ""
                                        platform2 = platformTwoId
                                    } else {
                                        platform = "$platformOne-$platformTwo"
                                        platform1 = platformOneId
                                        platform2 = platformTwoId
                                    }
                                    saveSuccessDialog(this@EditCustomAct, "保存成功")
                                    finish()
                                } else toast(response.resultNote.toString())
                            }
                        }
                        //3.使用模式
                        3 -> {
                            val response = editUserInfo(kind = selectKind)
                            if (response.result != "0") { toast(response.resultNote.toString()); return@scopeNetLife }
                            kind = selectKind
                            saveSuccessDialog(this@EditCustomAct, "保存成功")
                            finish()
                        }
                        //4.所在城市
                        4 -> {
                            val response = editUserInfo(
                                province = selectProvince,
                                city = selectCity
                            )
                            if (response.result != "0") { toast(response.resultNote.toString()); return@scopeNetLife }
                            city = selectCity
                            province = selectProvince
                            saveSuccessDialog(this@EditCustomAct, "保存成功")
                            // Posts "cs" under the tag "tag_refresh_info_message" on the channel
                            // event bus, so subscribers to that tag can refresh the profile info.
                            sendEvent("cs", "tag_refresh_info_message")
                            finish()
                        }
                        //5.邀请码
                        5 -> {
                            if (etName.text().isEmpty()) toast("请输入邀请码")
                            else {
                                // Settable once: the server refuses a second code, shown as its note.
                                val response = editUserInfo(shareNo = etName.text())
                                if (response.result != "0") { toast(response.resultNote.toString()); return@scopeNetLife }
                                inviteCode = etName.text()
                                saveSuccessDialog(this@EditCustomAct, "保存成功")
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun startPadding() = false

    override fun topBarHide() = true

    //获取主打平台
    private fun getData() {
        scopeNetLife {
            // All three lists are cleared before the result is checked, so a refused request
            // leaves them empty and no picker is shown.
            val response = findplatform()
            item1.clear()
            options1Items.clear()
            options2Items.clear()
            if (response.result == "0") {
                response.dataList.let { data ->
                    for (i in 0 until data!!.size) {
                        item1.add(data[i])
                        // If no entry matches the stored id, the position keeps its previous
                        // value, which starts at 0.
                        if (data[i]!!.id == platformOneId) {
                            platformOnePosition = i
                        }
                        val childPlatforms: ArrayList<DataListBean> = ArrayList()
                        for (j in 0 until data[i]!!.childList!!.size) {
                            childPlatforms.add(data[i]!!.childList!![j]!!)
                            // Every parent's children are searched, so a child id found under
                            // several parents ends at the index from the last one.
                            if (data[i]!!.childList!![j]!!.id == platformTwoId) {
                                platformTwoPosition = j
                            }
                        }
                        options2Items.add(childPlatforms)
                    }
                    options1Items.addAll(item1)
                    mOptionsPicker?.setPicker(options1Items, options2Items)
                    // Opens the wheels on the stored choice; first-level index 2 with child index
                    // 1 starts there.
                    mOptionsPicker?.setSelectOptions(platformOnePosition, platformTwoPosition)
                    mOptionsPicker?.show()
                }
            }
        }
    }

    /**
     * This activity is the select listener, so returnData triggers onOptionsSelect;
     * isRestoreItem(true) returns the second wheel to its first entry when the first wheel
     * changes.
     */
    private fun initPickerView() {
        mOptionsPicker =
            OptionsPickerBuilder(this@EditCustomAct, this@EditCustomAct)
                .setLayoutRes(
                    R.layout.picker
                ) { v ->
                    val btnSubmit = v.findViewById<View>(R.id.btnSubmit)
                    // The custom layout's submit button only asks for the selection;
                    // onOptionsSelect closes the picker.
                    btnSubmit.onClick { mOptionsPicker?.returnData() }
                }
                .setTitleText("请选择")
                .setContentTextSize(20) //设置滚轮文字大小
                .setDividerColor(Color.parseColor("#80E5E5E5"))
                .setBgColor(Color.parseColor("#00000000"))
                .setTitleBgColor(Color.parseColor("#FFFFFFFF"))
                .setSubmitColor(ContextCompat.getColor(this@EditCustomAct, R.color.color_blue_44))
                .setTextColorCenter(Color.parseColor("#FF000000"))
                .setLineSpacingMultiplier(2.0f)
                .isRestoreItem(true)
                .build()
    }

    /**
     * Only two wheels are filled, so options3 is not read; the positions are kept so the next load
     * of the list can preselect them.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        platformOnePosition = options1
        platformTwoPosition = options2
        val opt2Items = options2Items[options1]
        // With first-level index 0 and no children, the entry's own id becomes platformTwoId; with
        // index 1 and child 2, both ids are set and the text reads "parent-child".
        if (opt2Items.isEmpty()) {
            // 无二级平台时，一级平台即为所选平台
            platformOneId = ""
            platformTwoId = options1Items[options1].id.toString()
            platformTwo = options1Items[options1].name.toString()

            binding.tvPlatform.text = platformTwo
        } else {
            platformOneId = options1Items[options1].id.toString()
            platformOne = options1Items[options1].name.toString()
            platformTwoId = options2Items[options1][options2].id.toString()
            platformTwo = options2Items[options1][options2].name.toString()

            binding.tvPlatform.text = "$platformOne-$platformTwo"
        }
        // Dismissed here because the custom submit button only calls returnData.
        mOptionsPicker?.dismiss()
    }
}
