/*
 * Runs the membership purchase screen: it loads the purchasable options into a list, shows the
 * user's name, avatar and VIP expiry, and turns a tap on the open button into an order and a
 * payment. The click handlers fill three pieces of shared state (listBean, selectPosition,
 * payType), which the open-button flow reads to create an order and fetch payment parameters from
 * the server. Those parameters then go to the WeChat SDK directly. For Alipay they go to PayTask
 * on a worker thread, which posts its result back through mHandler to show a success dialog or a
 * failure toast.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.galtevia.dadepoint.app.App
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.dialog.BubbleDialog
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.findVipOptionList
import com.galtevia.dadepoint.api.orderPayWx
import com.galtevia.dadepoint.api.orderPayZfb
import com.galtevia.dadepoint.api.saveUserVipOrder
import com.galtevia.dadepoint.bean.PayResult
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityVipCenterBinding
import com.galtevia.dadepoint.ext.getIfOnline
import com.galtevia.dadepoint.ext.getUser_image
import com.galtevia.dadepoint.ext.getUser_name
import com.galtevia.dadepoint.ext.getVipdata
import com.galtevia.dadepoint.ext.isVip
import com.galtevia.dadepoint.ui.home.adapter.vipOptionList
import com.elvora.activity.WebActivity
import com.elvora.base.BaseActivity
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.data.WxPayBean
import com.elvora.extension.gone
import com.elvora.extension.loadCircle
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.toast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 会员中心
 */
class VipCenterAct : BaseActivity<ActivityVipCenterBinding>() {

    /**
     * Index into listBean of the chosen option; -1 means none is chosen, and the open button
     * refuses to proceed in that case.
     */
    private var selectPosition = -1
    lateinit var listBean:ArrayList<DataListBean>
    /**
     * Stays empty until the WeChat or Alipay row is tapped, and the open button stops while it is
     * empty.
     */
    private var payType = ""//支付方式：0 微信，1 支付宝
    override fun getViewBinding() = ActivityVipCenterBinding.inflate(layoutInflater)
    override fun startPadding() = false
    override fun topBarHide() = true

    override fun iniView() {
        // When this flag is "1" the Alipay row is hidden, so payType can only become "0".
        if (getIfOnline() == "1"){
            binding.llZFB.gone()
        }
        // Assigned before the coroutine starts because the open button indexes it; until the
        // request returns it is simply empty.
        listBean = ArrayList()
        scopeNetLife {
            listBean.addAll(findVipOptionList().dataList!!)
            binding.recycler.vipOptionList().apply {
                onClick(R.id.rl) {
                    // Toggles the tapped row, and selectPosition follows the resulting state.
                    // Tapping row 2 while it is unchecked checks it and sets 2; tapping it again
                    // unchecks it and resets to -1.
                    setChecked(modelPosition, !checkedPosition.contains(modelPosition));
                    selectPosition = if (checkedPosition.contains(modelPosition)) modelPosition else -1
                }
            }.models = listBean
        }
    }

    override fun onResume() {
        super.onResume()

        binding.tvName.text = getUser_name()
        binding.headImg.loadCircle(getUser_image())
        // Runs on every resume, so the name, avatar and expiry are re-read whenever the screen
        // returns to the front.
        if (isVip() == "1"){//已为会员
            binding.tvContent.text = "到期时间："+ getVipdata()
            binding.btnOpen.text = "立即续费"
        }
    }

    override fun onClick() {
        binding.ivBack.onClick { finish() }

        binding.tvRule.onClick {
            start<WebActivity> {
                putExtra("title","会员权益")
                putExtra("url","${App.WEB}/display/agreement?id=5")
            }
        }
        binding.imgSelect.onClick {
            binding.imgSelect.isSelected = !binding.imgSelect.isSelected
        }
        binding.btnOpen.onClick {
            // Guards run in order (agreement, payment method, option), and the first one that
            // fails shows its toast and ends the click.
            if (!binding.imgSelect.isSelected) {
                toast("请先同意并阅读自动扣费协议")
                return@onClick
            }
            if (payType.isEmpty()){
                toast("请选择支付方式")
                return@onClick
            }
            if (selectPosition == -1){
                toast("请选择会员类型")
                return@onClick
            }
            val dialog = BubbleDialog(this)
            dialog.show()
            scopeNetLife {
                // The order is created from the chosen option's id, which must be non-null or the
                // !! throws.
                val requestOrderBean = saveUserVipOrder(listBean[selectPosition].id!!)
                when(requestOrderBean.result){
                    "0" ->{
                        dialog.dismiss()
                        val payBean: BaseBean<*>
                        // Any payType other than "1" goes to the WeChat endpoint; the earlier
                        // empty check means that is "0" here.
                        payBean = if (payType != "1"){
                            //微信支付
                            orderPayWx(requestOrderBean.orderSn!!,payType,requestOrderBean.attach!!)
                        }else{
                            orderPayZfb(requestOrderBean.orderSn!!,payType,requestOrderBean.attach!!)
                        }
                        when(payBean.result){
                            "0" ->{
                                // A null body becomes the string "null", so this check routes a
                                // null or empty body to the else branch. That branch shows the
                                // success dialog and closes without opening any payment SDK.
                                if (payBean.body.toString().isNotEmpty() && payBean.body.toString() != "null") {
                                    if (payType == "0"){//微信支付
                                        toPay(payBean.body!! as WxPayBean)
                                    }else if (payType == "1"){//支付宝支付
                                        toPayZfb(payBean.body!! as String)
                                    }

                                } else {
                                    //成功
                                    saveSuccessDialog(this@VipCenterAct, "支付成功")
                                    finish()
                                }
                            }
                        }
                    }
                    else -> toast("${requestOrderBean.resultNote}")
                }
            }.invokeOnCompletion { dialog.dismiss() }   // whatever the result, also when the request throws


        }
        binding.tvXuFei.onClick {
            start<WebActivity> {
                putExtra("title", "自动续费")
                putExtra("url", "${App.WEB}/display/agreement?id=9")
            }
        }
        binding.tvVipXieYi.onClick {
            start<WebActivity> {
                putExtra("title", "会员协议")
                putExtra("url", "${App.WEB}/display/agreement?id=10")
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
     * 微信支付
     * */
    private fun toPay(bean: WxPayBean) {
        // The API is created without an app id; the app id is carried in the request itself.
        val iwxapi = WXAPIFactory.createWXAPI(this, null) //初始化微信api
        val payRequest = PayReq()
        payRequest.appId = bean.appid
        payRequest.partnerId = bean.partnerid
        payRequest.prepayId = bean.prepayid
        // The fixed package value used by WeChat's app payment request.
        payRequest.packageValue = "Sign=WXPay"
        payRequest.nonceStr = bean.noncestr
        payRequest.timeStamp = bean.timestamp
        payRequest.sign = bean.sign
        payRequest.extData = "VIP"
        iwxapi.sendReq(payRequest)
    }

    /**
     * body is the order string from the server. The worker thread hands the result map to mHandler
     * so that the dialog and toast run on the thread that owns the handler.
     */
    private fun toPayZfb(body: String){
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            // The second argument asks the Alipay SDK to show its own loading view while the call
            // blocks.
            val result = alipay.payV2(body, true)
            val msg = Message()
            msg.obj = result
            msg.what = SDK_PAY_FLAG
            // 支付的handler处理
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    // 获取支付宝支付返回结果的handler
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        // The handler is built with no explicit Looper, so it takes the looper of the thread
        // creating the activity and handles messages there.
        override fun handleMessage(msg: Message) {
            Log.e("handleMessage", "" + msg.what)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo: String = payResult.result // 同步返回需要验证的信息
                    val resultStatus: String = payResult.resultStatus
                    // "9000" is Alipay's success status; every other status is reported as a
                    // failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        saveSuccessDialog(this@VipCenterAct, "支付成功！")
                        finish()
                    } else {
                        toast( "支付失败！")
                    }
                }
            }
        }
    }

    /**
     * Declared after mHandler, but it is only read when a message is handled, by which time it has
     * been initialized.
     */
    private val SDK_PAY_FLAG = 1



}
