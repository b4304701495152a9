/*
 * Runs a match detail screen: it shows the match header, a prop shop with a countdown for buying,
 * today's ranking, an unread message badge, and the WeChat and Alipay payment paths for props.
 * iniView reads the match id and type from the intent and creates the two lists. It binds them to
 * the prop and rank adapters, then loads the detail, props and ranking. Channel events and the
 * refresh button reload the detail, ranking and badge. getPropData also sets canBuyFlag and starts
 * the countdown. The detail load may pause other playback and start this game's voice service, and
 * onDestroy undoes both.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.findGameInfo
import com.galtevia.dadepoint.api.findGameMsgList
import com.galtevia.dadepoint.api.findPropList
import com.galtevia.dadepoint.api.getUserInfo
import com.galtevia.dadepoint.app.AppConstant
import com.galtevia.dadepoint.bean.PayResult
import com.galtevia.dadepoint.common.homeDialog
import com.galtevia.dadepoint.common.liushuiInputDialog
import com.galtevia.dadepoint.common.liushuiShareDialog
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityMatchDetailBinding
import com.galtevia.dadepoint.ext.getUser_amount
import com.galtevia.dadepoint.ext.isPlayingBao
import com.galtevia.dadepoint.ext.setUser_amount
import com.galtevia.dadepoint.service.PlayingMusicServices
import com.galtevia.dadepoint.ui.home.adapter.driverRankList
import com.galtevia.dadepoint.ui.home.adapter.propMatchList
import com.elvora.base.BaseActivity
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.data.WxPayBean
import com.elvora.extension.commonDialog
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.loadCircle
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.elvora.utils.DateUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MatchDetailAct : BaseActivity<ActivityMatchDetailBinding>() {
    /**
     * Set as the models of recyclerRank's adapter in iniView, which happens before getRankData
     * first runs.
     */
    lateinit var rankListBean: ArrayList<DataListBean>
    /**
     * setFirstView, setSecondView and setThirdView read indexes 0, 1 and 2, so it must hold at
     * least that many entries before each call.
     */
    lateinit var allListBean: ArrayList<DataListBean>
    /**
     * The same list object is handed to the prop adapter. getPropData clears and refills it in
     * place, then notifies the adapter.
     */
    private lateinit var listBean: ArrayList<DataListBean>


    /**
     * Stays null until the first findGameInfo call with result "0", so the safe calls on it read
     * null until then.
     */
    private var matchDetail: BaseBean<DataListBean>? = null
    /**
     * Filled from the intent first, then replaced by the server's type each time the detail loads.
     */
    var matchType = ""
    var matchId = ""


    /**
     * True only while getPropData finds the prop end date still ahead. The prop click checks it
     * before anything else.
     */
    var canBuyFlag = false
    override fun getViewBinding(): ActivityMatchDetailBinding {
        return ActivityMatchDetailBinding.inflate(layoutInflater);
    }

    /**
     * Starts PlayingMusicServices with this match's gameVoice and a command. PLAY_MUSIC is sent
     * after a first-time detail load and STOP_MUSIC from onDestroy.
     */
    private fun playingMusic(type: Int) {

        val intent = Intent(this, PlayingMusicServices::class.java)
        intent.putExtra("musicSource", matchDetail?.gameVoice)
        intent.putExtra("type", type)
        startService(intent)
    }

    /**
     * Taken from getUserInfo. "0" turns the finish button into a disabled "已收车" and blocks liushui
     * input.
     */
    var ison = ""
    /**
     * Set only when this screen sent "tag_pause_bao" itself. Because of that, onDestroy resumes
     * other playback and stops the voice only when it was this screen that paused it.
     */
    private var baoPauseFlag = false
    override fun onDestroy() {
        super.onDestroy()
        if (baoPauseFlag) {
            sendEvent("cs", "tag_start_bao")
            playingMusic(AppConstant.STOP_MUSIC)
        }
    }

    /**
     * Runs each time the screen comes back, for example from MatchNoticeAct. It refreshes the
     * badge and the user's ison state.
     */
    override fun onResume() {
        super.onResume()
        getMessageNumData()
        scopeNetLife {
            val mUserInfo = getUserInfo()
            if (mUserInfo.result == "0") {
                ison = mUserInfo.ison!!
                if (ison == "0") {
                    // Nothing in this class turns the button back on if ison later changes.
                    binding.btnFinish.text = "已收车"
                    binding.btnFinish.isClickable = false
                }
            }
        }
    }

    override fun iniView() {
        homeDialog(activity = this, gameType = "2")

        // After a prop purchase all four data sources reload, including the prop list and its
        // countdown.
        receiveEvent<String>("tag_buy_prop_finish") {
            saveSuccessDialog("支付成功")
            getMatchDetailData()
            getPropData()
            getRankData()
            getMessageNumData()
        }

        // Unlike the purchase event, this one leaves the prop list and countdown as they are.
        receiveEvent<String>("tag_refresh_amount") {
            getMatchDetailData()
            getRankData()
            getMessageNumData()
        }


        // Must come before getMatchDetailData, which requests the match by matchId.
        matchType = getIntentString("matchType")
        matchId = getIntentString("id")
        getMatchDetailData()

        // Created before the adapters get them as models and before getPropData or getRankData
        // fill them.
        listBean = arrayListOf()
        rankListBean = arrayListOf()


        binding.recyclerProp.propMatchList().apply {
            onClick(R.id.rl) {
                // The checks run in order: the buying window first, then an ended match (state
                // "2"), and last the balance inside the confirm dialog.
                if (canBuyFlag == false) {
                    toast("购买时间已过")
                } else {
                    if (matchDetail?.state == "2") {
                        toast("比赛已完成,不能购买道具")
                    } else {
                        val bean = getModel<DataListBean>()
                        // tvChangci holds "场次：" followed by orderSn, so the text from index 3 is
                        // the whole orderSn. For example, "场次：12" gives "12".
                        val buyNum = this@MatchDetailAct.binding.tvChangci.text.toString().substring(3)
                        commonDialog(
                            "",
                            "确定要购买第$buyNum 场比赛的${bean.title}?",
                            "取消",
                            "确定",
                            onSure = {
                                if (getUser_amount().toDouble() < bean.price!!.toDouble()) {
                                    toast("当前余额不足,请充值")
                                } else {
                                    // The purchase itself: pay way, prop order, then payment.
                                    PropItemClickListener(this@apply, this@MatchDetailAct)(this, modelPosition)
                                }
                            },
                            onCancel = null

                        )
                    }
                }
            }
        }.models = listBean

        // The rank adapter is bound to rankListBean once here; the podium views are set
        // separately.
        binding.recyclerRank.driverRankList().models = rankListBean
        getPropData()
        getRankData()
    }

    /**
     * Hides the badge when unread is "0", null or empty. Any other value, such as "3", is shown
     * as-is.
     */
    private fun getMessageNumData() {
        scopeNetLife {
            val messageNum = findGameMsgList()
            if (messageNum.result == "0") {
                if (messageNum.unread.equals("0")) {
                    binding.tvMessageNum.gone()
                } else {
                    if (messageNum.unread.isNullOrEmpty()) {
                        binding.tvMessageNum.gone()
                    } else {
                        binding.tvMessageNum.visible()
                        binding.tvMessageNum.text = messageNum.unread
                    }


                }

            }

        }
    }


    private fun getMatchDetailData() {

        binding.run {
            // scopeDialog shows a loading dialog while the request runs. A non-"0" result only
            // toasts resultNote and leaves the old matchDetail in place.
            scopeDialog {
                val mMatchDetail = findGameInfo(matchId)
                if (mMatchDetail.result == "0") {
                    matchDetail = mMatchDetail
                    tvChangci.text = "场次：${mMatchDetail.orderSn}"
                    tvZhou.text = "当前为：${mMatchDetail.weeks}"

                    // Any other type value leaves the title text unchanged.
                    when (mMatchDetail.type) {
                        "0" -> tvTitle.text = "打榜赛"
                        "1" -> tvTitle.text = "排位赛"
                        "2" -> tvTitle.text = "无限道具赛"
                    }
                    // Replaces the intent's matchType with the server's type. The ranking
                    // (findGameRankList) is asked for this value.
                    matchType = "${mMatchDetail.type}"
                    // This stored amount is what the prop purchase dialog checks against the
                    // price.
                    setUser_amount("${mMatchDetail.amount}")

                    when (mMatchDetail.state) {
                        "0" -> tvState.text = "状态：未开始"
                        "1" -> tvState.text = "状态：进行中"
                        "2" -> tvState.text = "状态：已结束"
                    }

                    tvPersonNum.text = "参赛人数：${mMatchDetail.applys}"
                    tvPingtai.text = "比赛平台：${mMatchDetail.plateform}"
                    tvTime.text = "比赛时间：${mMatchDetail.date}"
                    tvAmount.text = "￥" + mMatchDetail.amount
                    tvMatchDescribe.text = mMatchDetail.introduce
                    tvDescribe.text = mMatchDetail.xuzhi

                    // isFirst "0" plays the game voice. If other playback is running, it is paused
                    // first and baoPauseFlag remembers this for onDestroy.
                    if (mMatchDetail.isFirst == "0") {
                        if (isPlayingBao()) {
                            baoPauseFlag = true
                            sendEvent("cs", "tag_pause_bao")
                        }
                        playingMusic(AppConstant.PLAY_MUSIC)
                    }
                } else {
                    toast("${mMatchDetail.resultNote}")
                }
            }


        }
    }


    /**
     * The what code that marks Alipay result messages posted by toPayZfb.
     */
    private val SDK_PAY_FLAG = 1
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            Log.e("handleMessage", msg.what.toString() + "")
            if (msg.what == SDK_PAY_FLAG) {
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                val resultInfo: String = payResult.result
                val resultStatus: String = payResult.resultStatus
                // Only resultStatus "9000" counts as success, and then only the prop list reloads.
                // Every other status shows the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    saveSuccessDialog("支付成功")
                    getPropData()
                } else {
                    toast("支付失败！")
                }
            }
        }
    }


    /**
     * 微信支付
     */
    fun toPay(body: WxPayBean) {
        // The appId, partnerId, prepayId, nonceStr, timeStamp and sign come from the server's
        // WxPayBean. The package value is the fixed "Sign=WXPay".
        val WXAPI: IWXAPI = WXAPIFactory.createWXAPI(
            this,
            null
        )
        val req = PayReq()
        req.appId = body.appid
        req.partnerId = body.partnerid
        req.prepayId = body.prepayid
        req.packageValue = "Sign=WXPay"
        req.nonceStr = body.noncestr
        req.timeStamp = body.timestamp
        req.sign = body.sign
        // extData travels with the request to WeChat and comes back in the payment response.
        req.extData = "BUY_PROP"
        WXAPI.sendReq(req)
    }

    /**
     * 支付宝支付
     */
    fun toPayZfb(body: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this@MatchDetailAct)
            // payV2 blocks until the Alipay flow ends, with the true argument asking it to show
            // its loading UI. Its result map is then posted to mHandler instead of touching views
            // from this thread.
            val result = alipay.payV2(body, true)
            val msg = Message()
            msg.obj = result
            msg.what = SDK_PAY_FLAG
            mHandler.sendMessage(msg)
        }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }


    private fun getRankData() {
        // The ranking is always asked for the current day, taken again on each refresh.
        val date = DateUtils.getTodayDate()
        // Today's ranking of this match type: podium, list from fourth place, and the user's row.
        scopeNetLife {
            loadRankData(date, this@MatchDetailAct, binding)
        }
    }


    /**
     * The podium slots show the first three entries. uicon is asserted non-null before it is
     * loaded into the circular image.
     */
    fun setFirstView() {
        val model = allListBean[0]
        binding.img1.loadCircle(model.uicon!!)
        binding.tvName1.text = model.nickname
        binding.tvAmount1.text = "￥" + model.amount
    }

    fun setSecondView() {
        val model = allListBean[1]
        binding.img2.loadCircle(model.uicon!!)
        binding.tvName2.text = model.nickname
        binding.tvAmount2.text = "￥" + model.amount
    }

    fun setThirdView() {
        val model = allListBean[2]
        binding.img3.loadCircle(model.uicon!!)
        binding.tvName3.text = model.nickname
        binding.tvAmount3.text = "￥" + model.amount
    }

    /**
     * Reloads the shop and works out the buying window from the server's endDate measured against
     * the device's current time.
     */
    fun getPropData() {
        scopeNetLife {
            val mPropList = findPropList()
            if (mPropList.result == "0") {
                listBean.clear()
                listBean.addAll(mPropList.dataList!!)
                binding.recyclerProp.bindingAdapter.notifyDataSetChanged()

                val currentDate = DateUtils.getTodayDateAll()
                val formatCurrent = DateUtils.formatDateStr(currentDate, "yyyy-MM-dd HH:mm:ss")
                val formatEndDate = DateUtils.formatDateStr(mPropList.endDate, "yyyy-MM-dd HH:mm:ss")
                // Gives the time left in whole seconds. For example, an end of 18:00:00 and a now
                // of 17:58:30 gives 90. A positive value opens buying and counts down from 90,
                // while 0 or less shows "00:00:00" and closes buying.
                val timeDifference = (formatEndDate.time - formatCurrent.time) / 1000

                if (timeDifference > 0) { // 在购买时段内
                    canBuyFlag = true
                    // This counts down each second from timeDifference to 0 and is tied to this
                    // activity's lifecycle. When it finishes, buying is turned off.
                    interval = Interval(0, 1, TimeUnit.SECONDS, timeDifference).life(this@MatchDetailAct)


                    interval.subscribe(PropCountdownTick(this@MatchDetailAct))
                        .finish(PropCountdownFinish(this@MatchDetailAct)).start()
                    // Shows the starting value at once, before the first tick of the interval
                    // arrives.
                    setCurrentDaoJiShiData(timeDifference)
                } else { // 比赛时间结束

                    binding.tvDaojiShi.text = "00:00:00"
                    canBuyFlag = false
                }
            }
        }
    }

    fun setCurrentDaoJiShiData(time: Long) {
        binding.tvDaojiShi.text = DateUtils.getTime(time)
    }

    /**
     * Assigned anew on each getPropData call that finds time left.
     */
    private lateinit var interval: Interval
    override fun onClick() {

        binding.run {
            rlMessage.onClick {
                start(MatchNoticeAct::class.java)
            }

            ivBack.onClick {
                finish()
            }

            // The refresh button reloads the detail, ranking and badge, but not the prop list or
            // its countdown.
            btnRefresh.onClick {
                getMatchDetailData()
                getRankData()
                getMessageNumData()
            }

            btnHistoryRank.onClick {

                start(MatchRankAct::class.java, MatchTypeExtra(this@MatchDetailAct))
            }
            btnLiuShuiInput.onClick {
                // Uses the ison value from the latest onResume check. Until that request returns,
                // ison is empty and input is allowed.
                if (ison == "0") {
                    toast("您已收车，无法继续录入流水")
                } else {
                    liushuiInputDialog(
                        this@MatchDetailAct,

                        )
                }
            }
            btnProp.onClick {
                start(MyPropAct::class.java)
            }

            btnFinish.onClick {
                // Finishing the match needs this confirm; only "确认收车" runs FinishMatchAction with
                // the binding.
                commonDialog(
                    "",
                    "确认收车后，无法再继续参与比赛，确认要收车吗？",
                    "再跑会",
                    "确认收车",
                    onSure = FinishMatchAction(this@MatchDetailAct, binding)
                )
            }
            btnLiushuiRecord.onClick {
                start(CustomRecyclerAct::class.java, TypeSixMatchExtras(this@MatchDetailAct))
            }

            btnShare.onClick {
                // Reads the amount of the last loaded detail and passes it to the share dialog.
                val amount = matchDetail?.amount!!

                liushuiShareDialog(
                    this@MatchDetailAct,

                    amount
                )
            }
            ivBack.onClick {
                finish()
            }
        }
    }

    override fun topBarHide(): Boolean {
        return true
    }

    override fun startPadding(): Boolean {
        return false
    }

}
