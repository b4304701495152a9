/*
 * Shows the current match of the selected type and lets the user enroll and pay for it.
 * getMatchData fetches the match list for matchType and caches its first entry in matchDetail,
 * which the join and apply buttons then read. The tab clicks change matchType and refetch.
 * Applying creates an order with saveGameOrder, asks the server for payment data on the chosen
 * channel, and then either finishes at once when no payment body comes back or hands off to the
 * WeChat or Alipay SDK. Each success path ends the same way: a success dialog, a
 * "tag_refresh_info_message" event, hiding btnTips, and refetching both the match and the
 * unread-message count.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.findGameList
import com.galtevia.dadepoint.api.findGameMsgList
import com.galtevia.dadepoint.api.orderPayWx
import com.galtevia.dadepoint.api.orderPayZfb
import com.galtevia.dadepoint.api.saveGameOrder
import com.galtevia.dadepoint.bean.PayResult
import com.galtevia.dadepoint.common.applyDialog
import com.galtevia.dadepoint.common.homeDialog
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityMatchBinding
import com.elvora.base.BaseActivity
import com.elvora.data.DataListBean
import com.elvora.data.WxPayBean
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MatchAct : BaseActivity<ActivityMatchBinding>(){

    /**
     * Match category sent to findGameList. The tvDaBang, tvPaiWei and tvDaoju tabs set it to "0",
     * "1" and "2", and it starts at "0" to agree with the tab that iniView selects.
     */
    var matchType = "0"
    /**
     * Holds the first entry of the last successful non-empty fetch. It keeps its previous value
     * when a fetch returns an empty list or a non-"0" result, so the buttons act on whatever was
     * cached last.
     */
    internal var matchDetail : DataListBean? = null

    override fun getViewBinding(): ActivityMatchBinding {
        return ActivityMatchBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        homeDialog(this,this,"2")
        binding.tvDaBang.isSelected = true
        getMatchData()

        // payment for the match application finished elsewhere
        receiveEvent<String>("tag_apply_match_finish") {
            saveSuccessDialog(this@MatchAct,"支付成功！")
            sendEvent("cs","tag_refresh_info_message")
            getMatchData()
            binding.btnTips.gone()
            getMessageNumData()
        }
    }

    /**
     * Refetches the unread badge each time the screen returns to the foreground, for example after
     * coming back from MatchNoticeAct.
     */
    override fun onResume() {
        super.onResume()
        getMessageNumData()
    }

    internal fun getMatchData(){
        // The fetch runs under a dialog scope, and a result of "0" means success. An empty or null
        // list shows the no-data panel and returns before matchDetail is touched.
        scopeDialog {
            val bean = findGameList(matchType)
            if(bean.result == "0"){
                if(bean.dataList.isNullOrEmpty()){
                    binding.llDetail.gone()
                    binding.llNoData.visible()
                    toast("敬请期待")
                    return@scopeDialog
                }
                binding.llDetail.visible()
                binding.llNoData.gone()
                // Only the first match in the list is shown, and any further entries are ignored.
                matchDetail = bean.dataList?.get(0)
                binding.tvDescribe.text = matchDetail?.introduce
                binding.tvChangci.text = "场次："+matchDetail?.orderSn
                binding.tvZhou.text = "当前为："+matchDetail?.weeks
                // A state outside "0", "1" and "2" leaves tvState with whatever text it already
                // had, such as the text from the previously selected tab.
                when(matchDetail?.state){
                    "0" -> binding.tvState.text = "状态：未开始"
                    "1" -> binding.tvState.text = "状态：进行中"
                    "2" -> binding.tvState.text = "状态：已结束"
                }
                binding.tvPersonNum.text = "参赛人数："+matchDetail?.applys
                binding.tvPingtai.text = "比赛平台："+matchDetail?.plateform
                binding.tvTime.text = "比赛时间："+matchDetail?.date
            }else{
                toast(bean.resultNote.toString())
            }
        }
    }

    override fun onClick() {
        binding.ivBack.onClick {
            finish()
        }
        // Each tab clears all three selections before selecting itself, so exactly one tab stays
        // selected, and then it refetches for the new type.
        binding.tvDaBang.onClick {
            clearSelectState()
            binding.tvDaBang.isSelected = true
            matchType = "0"
            getMatchData()
        }
        binding.btnRefresh.onClick {
            getMatchData()
            getMessageNumData()
        }
        binding.tvPaiWei.onClick {
            clearSelectState()
            binding.tvPaiWei.isSelected = true
            matchType = "1"
            getMatchData()
        }
        binding.tvDaoju.onClick {
            clearSelectState()
            binding.tvDaoju.isSelected = true
            matchType = "2"
            getMatchData()
        }
        binding.btnJoin.onClick {
            // Taps before the first successful fetch do nothing. Any isbao other than "0",
            // including null, opens MatchDetailAct with the match id and type.
            if(matchDetail != null){
                if(matchDetail?.isbao == "0"){
                    //未报名
                    saveSuccessDialog(this,"报名后方可进入比赛")
                }else{
                    start<MatchDetailAct>{
                        putExtra("id",matchDetail?.id)
                        putExtra("matchType" , matchDetail?.type)
                    }
                }
            }
        }
        binding.btnApply.onClick {
            if(matchDetail != null){
                // An isbao of "1" blocks a second application. Any other value opens applyDialog,
                // whose callback passes the chosen payment channel as it.
                if(matchDetail?.isbao == "1") toast("您已报名过比赛") else{
                    applyDialog(this , matchDetail){
                        scopeDialog {
                            // The orderSn and attach from this response feed the payment request,
                            // and both are asserted non-null there.
                            val bean = saveGameOrder(matchDetail?.id!!)
                            if(bean.result == "0"){
                                // Channel "1" goes to orderPayZfb and every other value goes to
                                // orderPayWx. For example, "0" calls orderPayWx and "1" calls
                                // orderPayZfb.
                                val bean1 = if(it != "1") orderPayWx(bean.orderSn!!,it , bean.attach!!) else orderPayZfb(bean.orderSn!!,it , bean.attach!!)
                                if(bean1.result == "0"){
                                    // A body that is empty or stringifies to "null" is treated as
                                    // enrollment completed with no payment step, so the success
                                    // steps run directly.
                                    if(bean1.body.toString().isEmpty() || bean1.body.toString() == "null"){
                                        saveSuccessDialog(this@MatchAct,"报名成功")
                                        sendEvent("cs","tag_refresh_info_message")
                                        binding.btnTips.gone()
                                        getMatchData()
                                        getMessageNumData()
                                    }else{
                                        // Only "0" and "1" start an SDK payment. The body is cast
                                        // to WxPayBean for "0" and to String for "1", and any
                                        // other channel value does nothing here.
                                        if(it == "0") toPay(bean1.body as WxPayBean) else  if(it == "1") toPayZfb(bean1.body as String)
                                    }
                                }
                            }else{
                                toast(bean.resultNote.toString())
                            }
                        }
                    }
                }
            }
        }
        binding.rlMessage.onClick {
            start<MatchNoticeAct>()
        }
    }

    /**
     * Runs in a lifecycle scope without a dialog, so it can refresh quietly on resume. The badge
     * shows only a non-empty value other than "0": "3" shows "3", while "0" or null hides it. A
     * non-"0" result leaves the badge as it was.
     */
    internal fun getMessageNumData(){
        scopeNetLife {
            val bean = findGameMsgList()
            if(bean.result == "0"){
                if(bean.unread != "0" && !bean.unread.isNullOrEmpty()){
                    binding.tvMessageNum.visible()
                    binding.tvMessageNum.text = bean.unread
                }else binding.tvMessageNum.gone()
            }
        }
    }

    private fun clearSelectState(){
        binding.tvDaBang.isSelected = false
        binding.tvPaiWei.isSelected = false
        binding.tvDaoju.isSelected = false
    }


    /**
     * Builds a WeChat Pay request from the server's signed fields, with the fixed packageValue
     * "Sign=WXPay". The outcome is not handled in this method.
     */
    internal fun toPay(body : WxPayBean){
        var iwxapi : IWXAPI? = null
        iwxapi = WXAPIFactory.createWXAPI(this, null) //初始化微信api

        val req = PayReq()
        req.appId = body.appid
        req.partnerId = body.partnerid
        req.prepayId = body.prepayid //预支付交易会话ID
        req.packageValue = "Sign=WXPay"
        req.nonceStr = body.noncestr //随机字符串
        req.timeStamp = body.timestamp //时间戳
        req.sign = body.sign

        req.extData = "APPLY_MATCH" //自定义数据
        iwxapi!!.sendReq(req)
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The raw result is
     * posted to mHandler, which was created on the main thread and so touches views there.
     */
    internal fun toPayZfb(body : String){
        val runnable = Runnable {
            val alipay = PayTask(this@MatchAct)
            val result = alipay.payV2(body, true)
            val msg = Message()
            msg.obj = result
            msg.what = SDK_PAY_FLAG
            mHandler.sendMessage(msg)
        }

        // 必须异步调用
        val payThread = Thread(runnable)
        payThread.start()
    }
    /**
     * Tags Alipay results for handleMessage, which ignores messages with any other what value.
     */
    private val SDK_PAY_FLAG = 1
    private val mHandler  = object : Handler() {
        override fun handleMessage(msg: Message) {
            Log.e("handleMessage" , ""+msg.what)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)

                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // Only resultStatus "9000" counts as paid and runs the shared success steps.
                    // Every other status shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        saveSuccessDialog(this@MatchAct,"支付成功！")
                        binding.btnTips.gone()
                        sendEvent("cs","tag_refresh_info_message")
                        getMatchData()
                        getMessageNumData()
                    } else {
                        toast("支付失败！")
                    }
                }
            }
        }
    }

    override fun startPadding(): Boolean {
        return false
    }


    override fun topBarHide(): Boolean {
        return true
    }
}
