/*
 * Runs a recharge screen: it loads amount options from the server into a checkable list, lets the
 * user tap an option or type an amount, and requires WeChat or Alipay to be picked first. Pressing
 * the recharge button creates an order with saveUserDouOrder and requests payment data with
 * orderPayWx or orderPayZfb. toPay then hands the data to the WeChat SDK, or toPayZfb runs the
 * Alipay SDK on a worker thread and posts its result to mHandler. listBean, selectPosition and
 * payType are shared between the list, the text watcher and the button handler.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.app.App
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.findDouOptionList
import com.galtevia.dadepoint.api.orderPayWx
import com.galtevia.dadepoint.api.orderPayZfb
import com.galtevia.dadepoint.api.saveUserDouOrder
import com.galtevia.dadepoint.bean.PayResult
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityRechargeBinding
import com.galtevia.dadepoint.ext.getIfOnline
import com.galtevia.dadepoint.ui.home.adapter.rechargeList
import com.galtevia.dadepoint.utils.WebViewLoadUtils
import com.elvora.base.BaseActivity
import com.elvora.data.DataListBean
import com.elvora.data.WxPayBean
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

//充值
class RechargeAct : BaseActivity<ActivityRechargeBinding>() {
    /**
     * Filled only once findDouOptionList returns inside the coroutine in iniView; it is read only
     * after a list row has been tapped or checked, which needs the models already set.
     */
    lateinit var listBean: ArrayList<DataListBean>
    /**
     * Index of the last tapped option; -1 means none yet. It keeps its value when that row is
     * toggled off again.
     */
    private var selectPosition = -1
    /**
     * Empty until a payment row is tapped; "0" means WeChat and "1" means Alipay.
     */
    private var payType = ""

    override fun getViewBinding(): ActivityRechargeBinding =
        ActivityRechargeBinding.inflate(layoutInflater)

    override fun topBarHide(): Boolean = true

    override fun startPadding(): Boolean = false

    override fun iniView() {
        // Any String event with this tag shows the success dialog and closes the screen; payment
        // flows can finish here as well as through mHandler.
        receiveEvent<String>("tag_recharge_finish") {
            saveSuccessDialog(this@RechargeAct, "支付成功！")
            finish()
        }
        // When getIfOnline returns "1" the Alipay row is hidden, so payType can only become "0".
        if (getIfOnline(this) == "1") {
            binding.llZFB.gone()
        } else {
            binding.llZFB.visible()
        }
        WebViewLoadUtils.webLoad(
            binding.webView,
            "${App.WEB}/display/agreement?id=7"
        )
        // The coroutine is tied to the activity lifecycle; a null option list makes the !! throw,
        // and the list is then never bound.
        scopeNetLife {
            listBean = findDouOptionList()!!
            binding.recycler.rechargeList().apply {
                onClick(R.id.rl) {
                    // Toggles the tapped row. It then copies that option's amount into the field,
                    // and since the text matches, the watcher keeps the check.
                    setChecked(modelPosition, !checkedPosition.contains(modelPosition))
                    selectPosition = modelPosition
                    this@RechargeAct.binding.etAmount.setText(getModel<DataListBean>(modelPosition).amount)
                }
                models = listBean
            }
        }
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // selectPosition is the last tapped option; nothing is unchecked before one is.
                if (selectPosition != -1) {
                    // Typing anything other than the tapped option's amount clears every check.
                    // For example, option "30" is tapped and "0" is added to give "300", so the
                    // button uses the typed-amount branch.
                    if (s.toString() != listBean[selectPosition].amount) {
                        binding.recycler.bindingAdapter.checkedAll(false)
                    }
                }
            }
        })
    }

    override fun onClick() {
        binding.ivBack.onClick {
            finish()
        }
        binding.btnRecharge.onClick {

            // A payment method must be chosen before either branch runs.
            if (payType.isEmpty()) {
                toast("请选择支付方式")
                return@onClick
            }
            // Checked rows decide the branch: if any row is checked, the option's amount and id
            // are ordered; otherwise the typed amount is used.
            val list = binding.recycler.bindingAdapter.checkedPosition
            if (list.isNotEmpty()) {
                // Only the first checked position is paid for, and it replaces whatever was last
                // tapped.
                selectPosition = list[0]
                scopeNetLife {
                    val amount = listBean[selectPosition].amount!!
                    val id = listBean[selectPosition].id!!
                    val recharge = saveUserDouOrder(amount, id)
                    if (recharge.result == "0") {
                        val orderSn = recharge.orderSn
                        val attach = recharge.attach
                        // Every payType other than "1" goes through the WeChat endpoint.
                        val payBean = if (payType != "1") {
                            orderPayWx(orderSn!!, payType, attach!!)
                        } else {
                            orderPayZfb(orderSn!!, payType, attach!!)
                        }
                        if (payBean.result == "0") {
                            // The body is compared as a string, so a missing body ("null") or an
                            // empty one is treated as already paid, with no SDK call.
                            if (payBean.body.toString().isNotEmpty() && payBean.body.toString() != "null") {
                                // The cast follows payType: "0" expects a WxPayBean and "1" a
                                // String; any other value does nothing.
                                when (payType) {
                                    "0" -> {
                                        toPay(payBean.body!! as WxPayBean)
                                    }

                                    "1" -> {
                                        toPayZfb(payBean.body!! as String)
                                    }
                                }
                            } else {
                                saveSuccessDialog(this@RechargeAct, "充值成功")
                                // Only this branch broadcasts the refresh event; the typed-amount
                                // branch below just closes.
                                sendEvent("cs", "tag_refresh_info_message")
                                finish()
                            }
                        }
                    }
                }
            } else {
                // If nothing is checked, the typed text must be non-empty.
                if (binding.etAmount.text().isEmpty()) {
                    toast("请选择或输入充值金额")
                    return@onClick
                }
                scopeNetLife {
                    val amount = binding.etAmount.text()
                    // The typed amount is sent without an option id.
                    val recharge = saveUserDouOrder(amount)
                    if (recharge.result == "0") {
                        val orderSn = recharge.orderSn
                        val attach = recharge.attach
                        val payBean = if (payType != "1") {
                            orderPayWx(orderSn!!, payType, attach!!)
                        } else {
                            orderPayZfb(orderSn!!, payType, attach!!)
                        }
                        if (payBean.result == "0") {
                            if (payBean.body.toString().isNotEmpty() && payBean.body.toString() != "null") {
                                when (payType) {
                                    "0" -> {
                                        toPay(payBean.body!! as WxPayBean)
                                    }

                                    "1" -> {
                                        toPayZfb(payBean.body!! as String)
                                    }
                                }
                            } else {
                                saveSuccessDialog(this@RechargeAct, "充值成功")
                                finish()
                            }
                        }
                    }
                }
            }
        }
        binding.llWx.onClick {
            binding.ivSelectWx.isSelected = true
            binding.ivSelectZFB.isSelected = false
            payType = "0"
        }
        binding.llZFB.onClick {
            binding.ivSelectWx.isSelected = false
            binding.ivSelectZFB.isSelected = true
            payType = "1"
        }
    }

    /**
     * Fills a WeChat PayReq from the server-signed fields with a fixed package value. extData
     * marks the request as a recharge, and the result does not come back to this method.
     */
    private fun toPay(body: WxPayBean) {
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(this, null)
        val req = PayReq()
        req.appId = body.appid
        req.partnerId = body.partnerid
        req.prepayId = body.prepayid
        req.packageValue = "Sign=WXPay"
        req.nonceStr = body.noncestr
        req.timeStamp = body.timestamp
        req.sign = body.sign
        req.extData = "RechargePay"
        msgApi.sendReq(req)
    }

    /**
     * The no-arg Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs there and can show dialogs. It receives the map that toPayZfb posts.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            Log.e("handleMessage", "" + msg.what)
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the raw Alipay result map put there by toPayZfb.
                val payResult = PayResult(msg.obj as Map<String?, String?>)

                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    saveSuccessDialog(this@RechargeAct, "支付成功！")
                    finish()
                } else {
                    toast("支付失败！")
                }
            }
        }
    }

    /**
     * payV2 blocks until Alipay returns, so it runs on a new thread. Its result is handed to
     * mHandler instead of touching the UI from that thread.
     */
    private fun toPayZfb(body: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result: Map<String, String> = alipay.payV2(body, true)

            val msg = Message()
            msg.obj = result
            msg.what = SDK_PAY_FLAG
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Message code shared by toPayZfb and mHandler; messages with any other code are only logged.
     */
    private val SDK_PAY_FLAG: Int = 1
}
