/*
 * Lets the user ask to withdraw money from the wallet balance. On start it loads the bank details
 * used last time to prefill the form, reads two parameter values for the rules text, and shows the
 * balance stored locally. Submitting checks the amount against that stored balance. Then, inside a
 * loading scope, it requires bank name, account holder and card number before calling
 * saveWithdraw. On a result of "0" it shows a success dialog, takes the amount off the stored
 * balance and opens the finish screen; otherwise it shows the server's note in a toast.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.galtevia.dadepoint.api.getParamValue
import com.galtevia.dadepoint.api.getWithdrawInfo
import com.galtevia.dadepoint.api.saveWithdraw
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.databinding.ActivityWithdrawalBinding
import com.galtevia.dadepoint.ext.getBalanceWallet
import com.galtevia.dadepoint.ext.setBalanceWallet
import com.elvora.base.BaseActivity
import com.elvora.extension.start
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast as contextToast
import java.math.BigDecimal

class WithdrawalAct : BaseActivity<ActivityWithdrawalBinding>() {
    private var withdrawalType = ""

    //最小金额
    private var minMoney = ""

    //最大金额
    private var maxMoney = ""

    override fun onClick(){

        binding.llCommit.onClick {

            // An empty box, or one holding only a point or a sign, is no amount.
            val amount = binding.etNum.text().toDoubleOrNull()
            if (amount == null) {
                toast(binding.etNum.hint)
                return@onClick
            }

            // Compared against the locally cached wallet balance, not a fresh server value. Only
            // amounts above the balance are rejected here.
            // An empty cached balance counts as nothing to withdraw.
            if (amount > (getBalanceWallet().toDoubleOrNull() ?: 0.0)){
                contextToast("可提现金额${getBalanceWallet()}")
                return@onClick
            }

            // The bank fields are checked only after the amount checks pass. Each empty field
            // stops the submission and shows that field's hint as the toast.
            scopeDialog {

                if (binding.etBankName.text().isEmpty()) {
                    toast(binding.etBankName.hint)
                    return@scopeDialog
                }

                if (binding.etBankUser.text().isEmpty()) {
                    toast(binding.etBankUser.hint)
                    return@scopeDialog
                }

                if (binding.etBankNum.text().isEmpty()) {
                    toast(binding.etBankNum.hint)
                    return@scopeDialog
                }

                //保存提现
                val r = saveWithdraw(binding.etBankNum.text(),binding.etBankUser.text(),binding.etBankName.text(),binding.etNum.text())
                // Any result other than "0" leaves the form and the stored balance unchanged.
                if (r.result == "0"){

                    //弹出窗
                    saveSuccessDialog("提现申请提交成功")

                    // Subtracts the withdrawn amount from the cached balance in decimal, e.g. 100.0 -
                    // 30 gives "70.0" and 100.1 - 0.2 gives "99.9". The amount is read before etNum
                    // is cleared on the next line.
                    setBalanceWallet(BigDecimal(getBalanceWallet()).subtract(BigDecimal(binding.etNum.text())).toPlainString())
                    binding.etNum.setText("")
                    binding.tvWalletBalance.text = "可提现余额 ¥" + getBalanceWallet()

                    // This screen finishes after starting the result screen, so going back from
                    // there skips the form.
                    start(WithdrawalFinishAct::class.java)
                    finish()
                }else{
                    contextToast(r.resultNote.toString())
                }
            }

        }

        binding.ivBack.onClick {
            finish()
        }

        binding.tvAll.onClick {
            // Puts the whole stored balance in the amount box. That value passes the balance
            // check, because an amount equal to the balance is allowed.
            binding.etNum.setText(getBalanceWallet())
        }

    }

    override fun getViewBinding() = ActivityWithdrawalBinding.inflate(layoutInflater)

    /**
     * Both requests run in their own scopes, so either may finish first. The balance label is
     * filled at once from the stored value.
     */
    override fun iniView() {
        getLastWithdrawalData()
        getRuleData()
        binding.tvWalletBalance.text = "可提现余额 ¥" + getBalanceWallet()
    }

    private fun getRuleData(){
        scopeNetLife {
            //获取参数
            val minBean = getParamValue("17")
            // If a request does not return "0", its field keeps the empty string, and that slot in
            // the rules text stays blank.
            if (minBean.result == "0") {
                minMoney = minBean.content.toString()
            }
            val maxBean = getParamValue("18")
            if (maxBean.result == "0") {
                maxMoney = maxBean.content.toString()
            }
            binding.tvRules.text = "提现需管理员审核，单笔最低提现金额${minMoney}元，最高金额${maxMoney}元。每周二发起提现申请，3个工作日内审核无误后发起转账。"
        }
    }

    /**
     * 获取上一次提交的数据
     */
    private fun getLastWithdrawalData(){
        scopeNetLife {
            val r = getWithdrawInfo()
            if (r.result == "0"){
                // Code "1" fills the three bank fields from the last submission. Code "0" or any
                // other code leaves them as they are.
                when(r.code){
                    "0"->{

                    }
                    "1"->{
                        //开户行，户头名，卡号
                        binding.etBankName.setText(r.bank)
                        binding.etBankNum.setText(r.cardno)
                        binding.etBankUser.setText(r.uname)
                    }
                }
            }
        }
    }

    override fun startPadding() = false
    override fun topBarHide() = true


}
