/*
 * Shows a ranking for one match type on one date. It puts the top three entries into fixed podium
 * slots, lists the remaining entries in a RecyclerView, and shows the current user's own rank,
 * amount and gap. iniView reads the match type, starts from today's date, binds the shared
 * listBean to the adapter and then calls getData, so the adapter exists before getData notifies
 * it. Picking a date in chooseDate overwrites currentDate and calls getData again, which refreshes
 * the podium, the list and the user row.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.findGameRankList
import com.galtevia.dadepoint.databinding.ActivityDriverRankBinding
import com.galtevia.dadepoint.ext.getUser_image
import com.galtevia.dadepoint.ext.getUser_name
import com.galtevia.dadepoint.ui.home.adapter.driverRankList
import com.elvora.base.BaseActivity
import com.elvora.data.DataListBean
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.invisible
import com.elvora.extension.loadCircle
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.elvora.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 赛事 排行榜
 *
 */
class MatchRankAct : BaseActivity<ActivityDriverRankBinding>() {
    /**
     * This is the same list instance passed to the adapter through setModels, so getData edits it
     * in place rather than reassigning it, which would leave the adapter holding the old list.
     */
    private lateinit var listBean: ArrayList<DataListBean> //列表 数据
    /**
     * Assigned only when a response carries a non-empty dataList; the set*View methods read it by
     * fixed index.
     */
    private lateinit var allListBean: ArrayList<DataListBean> //排行榜 数据
    private var matchType = "" //赛事类型
    /**
     * Starts as DateUtils.getTodayDate() and is replaced by the picker's yyyy-MM-dd string; it is
     * sent as the date argument of every request.
     */
    var currentDate = "" //日期

    override fun getViewBinding(): ActivityDriverRankBinding {
        return ActivityDriverRankBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        matchType = getIntentString("matchType")

        currentDate = DateUtils.getTodayDate()

        listBean = arrayListOf()
        // The adapter is created empty here and is filled only by getData's in-place update of
        // listBean.
        val adapter = binding.recyclerRank.driverRankList()
        adapter.setModels(listBean)
        getData()
    }

    fun getData() {
        scopeNetLife {
            var bean = findGameRankList(currentDate, matchType)
            if (bean.result == "0" && !bean.dataList.isNullOrEmpty()) {
                allListBean = bean.dataList!!

                // The top area is shown first and then narrowed by entry count; unused podium
                // slots use invisible so the remaining slots keep their positions, while the list
                // is gone.
                binding.rlRankTop.visible()
                //排行榜 数据
                if (allListBean.size == 0) {
                    binding.rlRankTop.gone()
                } else if (allListBean.size == 1) {
                    setFirstView()
                    binding.rlRank1.visible()
                    binding.rlRank2.invisible()
                    binding.rlRank3.invisible()

                    binding.recyclerRank.gone()
                } else if (allListBean.size == 2) {
                    setFirstView()
                    setSecondView()
                    binding.rlRank1.visible()
                    binding.rlRank2.visible()
                    binding.rlRank3.invisible()

                    binding.recyclerRank.gone()
                } else if (allListBean.size == 3) {
                    setFirstView()
                    setSecondView()
                    setThirdView()
                    binding.rlRank1.visible()
                    binding.rlRank2.visible()
                    binding.rlRank3.visible()

                    binding.recyclerRank.gone()
                } else {
                    setFirstView()
                    setSecondView()
                    setThirdView()
                    binding.rlRank1.visible()
                    binding.rlRank2.visible()
                    binding.rlRank3.visible()

                    //列表 数据
                    binding.recyclerRank.visible()

                    // Clearing first drops entries from a previous date or type. With 5 entries,
                    // subList(3, 5) adds indices 3 and 4, because indices 0 to 2 already sit in
                    // the podium.
                    listBean.clear()
                    listBean.addAll(allListBean.subList(3, allListBean.size))
                    binding.recyclerRank.bindingAdapter.notifyDataSetChanged()

                }

                // The user row comes from the response's own fields, not from the list, together
                // with the locally stored name and avatar.
                binding.tvRank.text = bean.urank
                binding.tvName.text = getUser_name()
                binding.headImg.loadCircle(getUser_image())
                binding.tvLiushui.text = "￥${bean.uamount}"
                // Rank "1" has no one above it, so the gap text is hidden.
                if (bean.urank == "1") {
                    binding.tvChazhi.gone()
                } else {
                    binding.tvChazhi.visible()
                    binding.tvChazhi.text = "距上一名差${bean.ugap}元"
                }

            } else {
                // On a non-"0" result or an empty list only the podium and list are hidden; the
                // user row keeps whatever the last successful response set.
                binding.rlRankTop.invisible()
                binding.recyclerRank.gone()
            }

        }
    }

    /**
     * Called only when at least one entry exists; the second and third setters likewise need at
     * least two and three.
     */
    private fun setFirstView() {
        var bean = allListBean[0]
        binding.img1.loadCircle(bean.uicon!!)
        binding.tvName1.text = bean.nickname
        binding.tvAmount1.text = "￥${bean.amount}"
    }

    private fun setSecondView() {
        var bean = allListBean[1]
        binding.img2.loadCircle(bean.uicon!!)
        binding.tvName2.text = bean.nickname
        binding.tvAmount2.text = "￥${bean.amount}"
    }

    private fun setThirdView() {
        var bean = allListBean[2]
        binding.img3.loadCircle(bean.uicon!!)
        binding.tvName3.text = bean.nickname
        binding.tvAmount3.text = "￥${bean.amount}"
    }

    override fun onClick() {
        //返回
        binding.ivBack.onClick {
            finish()
        }
        binding.btnDateSelect.onClick {
            val tv =
                binding.btnDateSelect
            // The button's current text serves as the picker's default date, either a chosen
            // yyyy-MM-dd value or the placeholder.
            val date = tv.text.toString()
            chooseDate("选择日期", date, tv)
        }
    }


    private fun chooseDate(title: String, def: String, view: TextView) {

        val selectedDate = Calendar.getInstance()

//设置默认选中日期
        if (def.isNotEmpty() && !def.equals("选择日期")) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = dateFormat.parse(def)
            selectedDate.time = date
        }
//设置日期终止时间
        val endDate = Calendar.getInstance()
//设置日期起始时间
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so this sets the start to February 1 of the previous
        // year; the end stays at the current moment.
        startDate[endDate[Calendar.YEAR] - 1, 1] = 1
        val pvTime =
            TimePickerBuilder(this) { date, _ ->
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val dateString = dateFormat.format(date)
                view.text = dateString
                currentDate = dateString
                getData()

            }
        // Cancelling only resets the button text; currentDate and the shown data stay as they
        // were.
        pvTime.addOnCancelClickListener { view.text = "选择日期" } //取消按钮回调
        // The six flags select year, month, day, hour, minute and second, so only the date wheels
        // appear.
        val mOptions = pvTime.setType(
            booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            )
        )// 只显示年月日
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setContentTextSize(16)//滚轮文字大小
            .setTitleSize(15)//标题文字大小
            .setTitleText(title)//标题文字
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_blue_44))//确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(this, R.color.color_blue_44))//取消按钮文字颜色
            .setTitleColor(ContextCompat.getColor(this, R.color.color_black_33))//标题文字颜色
            .setTitleBgColor(Color.WHITE)//标题背景颜色
            .setBgColor(Color.WHITE)//滚轮背景颜色
            .setDate(selectedDate)// 如果不设置的话，默认是系统时间
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .setLineSpacingMultiplier(2.5f) //设置两横线之间的间隔倍数
            .setLabel("", "", "", "", "", "") //设置空字符串以隐藏单位提示   hide label
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false)//是否显示为对话框样式
            .build()
        // A new picker is built on every click, and this check only guards the instance just
        // built.
        if (!mOptions.isShowing) {
            mOptions.show()
        }
    }

    override fun startPadding(): Boolean {
        return false
    }

    override fun topBarHide(): Boolean {
        return true
    }

}
