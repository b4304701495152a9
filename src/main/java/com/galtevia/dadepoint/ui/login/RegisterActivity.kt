/*
 * Runs the sign-up screen: it collects a role kind, a province and city, a two-level platform
 * choice, and a password, then submits it. The submit path depends on the intent extra "type".
 * When it is "1", the phone number and SMS code are checked and `register` is called. Any other
 * value calls `quickLoginComplete` with the phone number passed in through the intent. `iniView`
 * must build the options picker before `getData` fills it. `onOptionsSelect` writes the chosen
 * platform ids back into fields that the register button reads when it submits.
 */
package com.galtevia.dadepoint.ui.login

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.app.App
import com.galtevia.dadepoint.api.findplatform
import com.galtevia.dadepoint.api.isPhoneExist
import com.galtevia.dadepoint.api.quickLoginComplete
import com.galtevia.dadepoint.api.register
import com.galtevia.dadepoint.api.sendSms
import com.galtevia.dadepoint.common.customerServiceDialog
import com.galtevia.dadepoint.common.loginUnAgreeDialog
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityRegisterBinding
import com.galtevia.dadepoint.ext.Picker
import com.elvora.activity.WebActivity
import com.elvora.base.BaseActivity
import com.elvora.data.DataListBean
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.privacyAndUser
import com.elvora.extension.setLogin
import com.elvora.extension.setToken
import com.elvora.extension.start
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.elvora.utils.Md5
import java.util.concurrent.TimeUnit

class RegisterActivity : BaseActivity<ActivityRegisterBinding>(), OnOptionsSelectListener {
    /**
     * Assigned on each send-code tap and read only right after that assignment, so it is never
     * touched while still uninitialised.
     */
    private lateinit var interval: Interval
    private var mOptionsPicker: OptionsPickerView<DataListBean>? = null
    /**
     * The last picked indices, which `getData` passes to `setSelectOptions` so that reopening the
     * picker shows the previous choice.
     */
    var platformOnePosition: Int = 0
    var platformTwoPosition: Int = 0
    /**
     * Set to "0" by the new-user option and "1" by the old-user option; while it is empty,
     * submitting is refused.
     */
    private var kind = ""
    private var selectProvince = ""
    private var selectCity = ""
    /**
     * The value "2" hides the phone and privacy rows; only "1" takes the full registration path,
     * and every other value takes the quick-completion path.
     */
    private var type=""
    private var phoneNum=""
    /**
     * Parallel lists: options2Items[i] holds the children of options1Items[i], and
     * `onOptionsSelect` indexes both with the same options1.
     */
    var options1Items: ArrayList<DataListBean> = arrayListOf()
    var options2Items: ArrayList<MutableList<DataListBean>> = arrayListOf()
    /**
     * platformTwo is the field the submit check uses to tell whether a platform was chosen; both
     * branches of `onOptionsSelect` set it.
     */
    var platformOne = ""
    var platformTwo = ""
    var platformOneId = ""
    var platformTwoId = ""
    override fun getViewBinding() = ActivityRegisterBinding.inflate(layoutInflater)


    /**
     * Builds the picker first, then reads the intent extras; it relabels the button and hides rows
     * only for type "2".
     */
    override fun iniView() {
        initPickerView()
        type=getIntentString("type")
        phoneNum=getIntentString("phoneNum")
        if(type=="2"){
            binding.btnRegister.text="完成注册"
            binding.privacyAndUser.gone()
            binding.llPhone.gone()
        }
    }

    val platformOneItems: ArrayList<DataListBean> = arrayListOf()

    /**
     * Fetches the platform tree on every tap. All three lists are cleared before any use of the
     * result, so repeated taps never stack duplicates, and a failed result leaves them empty. The
     * picker is filled and shown only when result is "0".
     */
    private fun getData() {
        scopeNetLife {
            val bean = findplatform()
            platformOneItems.clear()
            options1Items.clear()
            options2Items.clear()
            if (bean.result == "0") {
                for (i in 0 until bean.dataList!!.size) {
                    platformOneItems.add(bean.dataList!![i])
                    val list: MutableList<DataListBean> = arrayListOf()
                    for (j in 0 until bean.dataList!![i].childList!!.size) {
                        list.add(bean.dataList!![i].childList!![j])
                    }
                    options2Items.add(list)
                }
                // options1Items gets its entries from platformOneItems after the loop, keeping the
                // same order as options2Items.
                options1Items.addAll(platformOneItems)
                mOptionsPicker?.setPicker(options1Items, options2Items)
                mOptionsPicker?.setSelectOptions(platformOnePosition, platformTwoPosition)
                mOptionsPicker?.show()
            }
        }
    }

    /**
     * The cancel lambda is empty, so declining just closes the dialog. Accepting ticks the privacy
     * box and goes on to `registerData`.
     */
    private fun showTipDialog() {
        loginUnAgreeDialog(this, "温馨提示",
            "为了更好的保障您的权益，请阅读并同意《用户服务协议》及《隐私政策》后进行注册", "放弃注册", "同意并继续", { }) {
            binding.privacySelect.isSelected = true
            registerData()
        }
    }
    override fun onClick() {
        binding.tvNewUser.onClick {
            kind = "0"
            binding.tvNewUser.isSelected = true
            binding.tvOldUser.isSelected = false
            binding.imgNewSelect.visible()
            binding.imgOldSelect.gone()
        }
        binding.tvOldUser.onClick {
            kind = "1"
            binding.tvNewUser.isSelected = false
            binding.tvOldUser.isSelected = true
            binding.imgNewSelect.gone()
            binding.imgOldSelect.visible()
        }
        // The checks run in order; the first one that fails shows a toast and ends the click
        // without any request.
        binding.btnRegister.onClick {
            if (kind.isEmpty()) {
                toast("请选择角色类型")
                return@onClick
            }
            // The city row is treated as unset while its text still equals the placeholder,
            // because only the city picker callback replaces that text.
            if (binding.tvCity.text=="请选择") {
                toast("请选择所在城市")
                return@onClick
            }
            if (platformTwo.isEmpty()) {
                toast("请选择主打平台")
                return@onClick
            }
            // The phone and code are required only for type "1", because type "2" hides the phone
            // row.
            if (type=="1"){
                if (binding.etPhone.text().isEmpty()) {
                    toast("请输入手机号")
                    return@onClick
                }
                if (binding.etCode.text().isEmpty()) {
                    toast("请输入验证码")
                    return@onClick
                }
            }
            if (binding.etPwd.text().isEmpty()) {
                toast("请输入密码")
                return@onClick
            }
            if (binding.etPwdAgain.text().isEmpty()) {
                toast("请输入确认密码")
                return@onClick
            }
            // The two raw passwords are compared before each is hashed with `Md5.encode` for
            // sending.
            if (binding.etPwd.text() != binding.etPwdAgain.text()) {
                toast("两次密码不一致，请确认后提交")
                return@onClick
            }
            // When the privacy box is unticked, a prompt appears first, and agreeing continues
            // through the same `registerData` path.
            if (type=="1"){
                if (!binding.privacySelect.isSelected) {
                    showTipDialog()
                } else {
                    registerData()
                }
            }else{
                // Sends the intent's phoneNum rather than the phone field. On success it stores
                // the token and the login flag before showing the customer-service dialog, and it
                // expects cousImg to be present.
                scopeDialog {
                    var bean=quickLoginComplete(phoneNum,kind,selectProvince,selectCity,platformOneId,platformTwoId,binding.etCode.text(),
                        Md5.encode(binding.etPwd.text()),Md5.encode(binding.etPwdAgain.text()),binding.etInviteCode.text())
                    if (bean.result == "0") {
                        setToken(bean.apptoken.toString())
                        setLogin(true)
                        customerServiceDialog(this@RegisterActivity,bean.cousImg!!,type)
                    } else {
                        toast(bean.resultNote.toString())
                    }
                }
            }

        }
        // The callback list holds the province at index 0 and the city at index 1, and both are
        // kept for the submit call.
        binding.tvCity.onClick {
            Picker.cityPicker(this@RegisterActivity, "", "") {
                selectProvince = it[0]
                selectCity = it[1]
                binding.tvCity.text = "${selectProvince}${selectCity}"
            }
        }
        // After the empty-phone check, the button is disabled and a one-second ticker shows each
        // tick value. The button is re-enabled when the ticker finishes, and `life` ties the
        // ticker to this activity. The countdown starts before `sendSms` runs, so it runs whatever
        // the send returns.
        binding.tvSendCode.onClick {
            scopeNetLife {
                if (binding.etPhone.text().isNullOrEmpty()) {
                    toast("请输入手机号")
                    return@scopeNetLife
                }
                binding.tvSendCode.isClickable = false
                interval = Interval(1, 1, TimeUnit.SECONDS, 60)
                    .life(this@RegisterActivity)
                interval.subscribe {
                        binding.tvSendCode.text = it.toString()
                    }.finish {
                        binding.tvSendCode.text = "发送验证码"
                        binding.tvSendCode.isClickable = true
                    }.start()
                sendSms(binding.etPhone.text())
            }
        }
        binding.tvPlatform.onClick {
            getData()
        }
        binding.privacySelect.onClick {
            // Toggles the flag that the submit step reads to decide whether to show the consent
            // prompt.
            binding.privacySelect.isSelected = !binding.privacySelect.isSelected
        }
        // Index 0 opens agreement id=1 and any other index opens id=2, both in `WebActivity` under
        // App.WEB.
        binding.customSelect.privacyAndUser {
            if (it == 0) {
                start(WebActivity::class.java) {
                    putExtra("title", "用户协议")
                    putExtra("url", "${App.WEB}/display/agreement?id=1")
                }
            } else {
                start(WebActivity::class.java) {
                    putExtra("title", "隐私政策")
                    putExtra("url", "${App.WEB}/display/agreement?id=2")
                }
            }
        }
    }

    /**
     * Repeats the phone and code checks because the consent dialog can reach this method directly.
     * The server is asked whether the phone exists, and `register` runs only when isExist is "0";
     * any other answer shows the already-registered toast.
     */
    private fun registerData() {
        if (binding.etPhone.text().isEmpty()) {
            toast("请输入手机号")
            return
        }
        if (binding.etCode.text().isEmpty()) {
            toast("请输入验证码")
            return
        }
        scopeNetLife {
            val phoneExistBean = isPhoneExist(binding.etPhone.text())
            if (phoneExistBean.isExist == "0") {
                scopeDialog {
                    val bean = register(
                        kind, selectProvince, selectCity, platformOneId, platformTwoId, binding.etPhone.text(),
                        binding.etCode.text(), Md5.encode(binding.etPwd.text()), Md5.encode(binding.etPwdAgain.text()),
                        binding.etInviteCode.text()
                    )
                    // On success it shows two dialogs in turn; unlike the quick-completion path,
                    // it saves no token and sets no login flag.
                    if (bean.result == "0") {
                        saveSuccessDialog(this@RegisterActivity, "注册成功")
                        customerServiceDialog(this@RegisterActivity, bean.cousImg!!, type)
                    } else {
                        toast(bean.resultNote.toString())
                    }
                }
            } else {
                toast("该手机已注册")
            }

        }
    }

    /**
     * The picker uses a custom layout whose submit button calls `returnData`; because this
     * activity was passed as the listener, that lands in `onOptionsSelect`.
     */
    private fun initPickerView() {
        val color = ContextCompat.getColor(this, R.color.color_blue_44)
        mOptionsPicker = OptionsPickerBuilder(this,this)
            .setLayoutRes(R.layout.picker) { v ->
                val submitButton: View = v.findViewById(R.id.btnSubmit)
                submitButton.onClick {
                    mOptionsPicker?.returnData()
                }
            }
            .setTitleText("请选择")
            .setContentTextSize(20)
            .setDividerColor(Color.parseColor("#80E5E5E5"))
            .setBgColor(Color.TRANSPARENT)
            .setTitleBgColor(Color.WHITE)
            .setCancelColor(color)
            .setSubmitColor(color)
            .setTextColorCenter(Color.BLACK)
            .setLineSpacingMultiplier(2f)
            .isRestoreItem(true)
            .setOptionsSelectChangeListener { _, _, _ ->
            }.build<DataListBean>()
    }

    /**
     * For example, options1=1 and options2=0 with children [A, B] give "name1-A", platformOneId
     * set to the id of item 1 and platformTwoId set to the id of A. If item 1 had no children,
     * platformOneId would be blank and platformTwo would be name1.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        platformOnePosition = options1
        platformTwoPosition = options2
        platformOneId = options1Items[options1].id.toString()
        platformOne = options1Items[options1].name.toString()
        // The child list being empty is what picks the branch, so a first-level item with no
        // children still fills platformTwo and passes the submit check.
        if (options2Items[options1].isNotEmpty()) {
            platformOneId = options1Items[options1].id.toString()
            platformOne = options1Items[options1].name.toString()
            platformTwoId = options2Items[options1][options2].id.toString()
            platformTwo = options2Items[options1][options2].name.toString()
            binding.tvPlatform.text = "${platformOne}-${platformTwo}"
        } else {
            // Without a second level the first-level entry is taken as the platform itself
            platformOneId = ""
            platformTwoId = options1Items[options1].id.toString()
            platformTwo = options1Items[options1].name.toString()
            binding.tvPlatform.text = platformTwo
        }
        // The picker is closed here because the custom submit button only returns data and does
        // not dismiss it.
        mOptionsPicker?.dismiss()
    }

    /**
     * The base class top bar stays visible and padded, with the title shown in it.
     */
    override fun topBarHide() = false
    override fun topBarBackgroundHide() = false
    override fun startPadding() = true
    override fun title() = "注册"
}
