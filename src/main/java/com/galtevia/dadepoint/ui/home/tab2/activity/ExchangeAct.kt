/*
 * An exchange screen that runs in one of two modes chosen by the "type" intent extra. Mode "1"
 * loads an agreement page into the WebView and converts 豆芽 to 新豆; mode "2" hides the WebView,
 * shows a rate fetched from parameter "16" and converts to 金豆. iniView sets the labels from the
 * intent values. The click handler sends the entered amount to the matching save call and, when
 * the result is "0", shows a success dialog, clears the input and reloads the balance through
 * getDouYaData. The type read once in iniView picks the branch in all three places.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.app.App
import com.galtevia.dadepoint.api.findWalletList
import com.galtevia.dadepoint.api.getParamValue
import com.galtevia.dadepoint.api.saveChangeDou
import com.galtevia.dadepoint.api.saveChangeJinDou
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityExchangeBinding
import com.galtevia.dadepoint.utils.WebViewLoadUtils
import com.elvora.base.BaseActivity
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.extension.visible

/**
 * 兑换新豆
 */
class ExchangeAct :BaseActivity<ActivityExchangeBinding>(){
    /**
     * A value other than "1" or "2" matches no branch, so the labels keep their layout defaults
     * and the recharge button does nothing.
     */
    private var type = ""
    /**
     * The starting balance passed in by the caller; after a successful exchange the label shows
     * the wallet figure instead.
     */
    private var douyacount = "0"
    override fun getViewBinding(): ActivityExchangeBinding =ActivityExchangeBinding.inflate(layoutInflater)
    override fun startPadding(): Boolean = false
    override fun topBarHide(): Boolean =true
    override fun iniView() {
        type =getIntentString("type")
        douyacount = getIntentString("douyaCount")
        binding.run {
            when(type){
                "1"->{
                    WebViewLoadUtils.webLoad(webView, "${App.WEB}/display/agreement?id=8")
                    tvTotalCount.text ="豆芽数量："+douyacount
                    etNum.hint ="请输入兑换新豆数量"
                    tvTitle.text ="充值新豆"

                }
                "2"->{
                    webView.gone()
                    tvRechargeRule.visible()
                    scopeNetLife {
                        val bean =getParamValue("16")
                        // If the result is not "0", the rule text keeps whatever the layout set
                        // and no error is shown.
                        if (bean.result=="0"){
                            tvRechargeRule.text ="1 金豆 = ${bean.content}元"
                        }
                    }

                    tvTotalCount.text ="金豆数量："+douyacount
                    etNum.hint ="请输入兑换金豆数量"
                    tvTitle.text ="兑换金豆"
                }
            }
        }
    }

    override fun onClick() {
        binding.run {

            ivBack.onClick {
                finish()
            }
            btnRecharge.onClick {
                when(type){
                    "1"->{
                        // Only emptiness is checked here, so any non-empty text is sent as the
                        // amount and rejections come back as resultNote.
                        if (etNum.text().isEmpty()){
                            toast("请输入兑换豆芽数量")
                        } else{
                            scopeNetLife {
                                val bean= saveChangeDou(etNum.text())
                                if (bean.result == "0"){
                                    saveSuccessDialog(this@ExchangeAct, "兑换成功")
                                    // The input is cleared before the refresh so the same amount
                                    // is not sent twice by a second tap.
                                    etNum.setText("")
                                    getDouYaData()
                                }else {
                                    toast(bean.resultNote.toString())
                                }
                            }
                        }
                    }
                    "2"->{
                        if (etNum.text().isEmpty()){
                            toast("请输入兑换金豆数量")
                        } else{
                            scopeNetLife {
                                val bean = saveChangeJinDou(etNum.text())
                                if (bean.result == "0"){
                                    saveSuccessDialog(this@ExchangeAct, "兑换成功")
                                    etNum.setText("")
                                    getDouYaData()
                                }else {
                                    toast(bean.resultNote.toString())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取兑换数量
     */
    private fun getDouYaData() {
        scopeNetLife {
            // If the result is not "0", the label keeps the previous count.
            val bean = findWalletList("0", "1")
            if (bean.result=="0"){
                when(type){
                    "1"->{
                        // Mode "1" shows douya and mode "2" shows jindou, matching the prefix that
                        // iniView wrote for the same mode.
                        binding.tvTotalCount.text ="豆芽数量："+bean.douya
                    }
                    "2"->{
                        binding.tvTotalCount.text ="金豆数量："+bean.jindou
                    }
                }
            }
        }
    }

}
