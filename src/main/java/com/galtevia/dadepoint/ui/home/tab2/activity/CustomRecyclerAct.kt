/*
 * One activity shows eight list screens, chosen by the integer "type" intent extra. iniView reads
 * the extras, then sets the title, the visible views and the row binding for that type. It then
 * attaches a pull-to-refresh loader whose page request is also picked by type, and autoRefresh
 * starts the first load. Two channel events either mark a row as read or reload list 1. onClick
 * wires the back button, mark-all-read, select-all and sending to the checked rows, which all act
 * on the adapter that iniView set up.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.delMyPoints
import com.galtevia.dadepoint.api.delNotice
import com.galtevia.dadepoint.api.findFaqList
import com.galtevia.dadepoint.api.findFeedList
import com.galtevia.dadepoint.api.findGameAmountList
import com.galtevia.dadepoint.api.findInviteList
import com.galtevia.dadepoint.api.findMyPointsList
import com.galtevia.dadepoint.api.findNoticeList
import com.galtevia.dadepoint.api.findPropOrderList
import com.galtevia.dadepoint.api.findUserGameAmountList
import com.galtevia.dadepoint.api.readAllNotice
import com.galtevia.dadepoint.common.saveSuccessDialog
import com.galtevia.dadepoint.common.sendNoticeDialog
import com.galtevia.dadepoint.databinding.LayoutCustomRecyclerBinding
import com.galtevia.dadepoint.ui.home.adapter.feedbackList
import com.galtevia.dadepoint.ui.home.adapter.helpList
import com.galtevia.dadepoint.ui.home.adapter.liushuiRecordList
import com.galtevia.dadepoint.ui.home.adapter.myPoint
import com.galtevia.dadepoint.ui.home.adapter.noticeList
import com.galtevia.dadepoint.ui.home.adapter.propBuyRecordList
import com.galtevia.dadepoint.ui.home.adapter.teamMemberList
import com.elvora.base.BaseActivity
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import com.elvora.extension.commonLineDialog
import com.elvora.extension.getIntentInt
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.removeAt
import com.elvora.extension.toast
import com.elvora.extension.visible
import java.util.ArrayList

class CustomRecyclerAct : BaseActivity<LayoutCustomRecyclerBinding>() {
    /**
     * Holds the most recently loaded page. It is lateinit and is first assigned inside the refresh
     * callback or getData, so reading it before the first load throws.
     */
    lateinit var listBean: ArrayList<DataListBean>
    override fun getViewBinding(): LayoutCustomRecyclerBinding {
        return LayoutCustomRecyclerBinding.inflate(layoutInflater)
    }

    /**
     * 1 我的点位
     * 2 帮助中心
     * 3 点位反馈
     * 4 平台公告
     * 5 购买记录
     * 6 流水记录
     * 7 道具使用记录
     * 8 队友列表
     */
    var type = 0
    /**
     * pointId is filled only for type 3, where it becomes the first argument of findFeedList; it
     * stays empty for every other type.
     */
    var pointId = ""
    var uid = ""
    var matchType = ""
    var msgType = ""
    var cate = ""
    override fun iniView() {
        binding.run {
            // The event payload is an adapter position. The model at that position is marked
            // isread = "1" and only that row is redrawn, with no reload.
            this@CustomRecyclerAct.receiveEvent<Int>("refreshState") {
                //只用于已读的刷新
                recycler.bindingAdapter.getModel<DataListBean>(it).isread = "1"
                recycler.bindingAdapter.notifyItemChanged(it)
            }
            this@CustomRecyclerAct.receiveEvent<String>("tag_refresh_my_point"){
                // The event is ignored unless this screen is type 1, so other lists never reload
                // on it.
                if (type==1){
                    refresh.autoRefresh()
                }
            }
            // The extras are read here, before onRefresh is attached, because the request lambda
            // reads type, matchType, msgType, cate and uid every time it runs.
            type = getIntentInt("type")
            matchType = getIntentString("matchType")
            msgType = getIntentString("msgType")
            cate = getIntentString("cate")
            uid = getIntentString("uid")
            when (type) {
                1 -> {
                    tvTitle.text = "我的点位"
                    recycler.myPoint(1).apply {
                        onClick(R.id.tvDeletePoint) {
                            scopeNetLife {
                                // model.id!! throws if the row has no id, and then neither the
                                // delete request nor the row removal happens.
                                var model = models?.get(modelPosition) as DataListBean
                                delMyPoints(model.id!!)
                                // The row is removed only after delMyPoints returns without
                                // throwing, and the success dialog opens after the removal.
                                recycler.bindingAdapter.removeAt(modelPosition)
                                saveSuccessDialog(this@CustomRecyclerAct, "删除成功")
                            }

                        }
                    }
                }

                2 -> {
                    tvTitle.text = "帮助中心"
                    recycler.helpList()
                }

                3 -> {
                    pointId = getIntentString("pointId")
                    tvTitle.text = "全部反馈"
                    recycler.feedbackList()
                }

                4 -> {
                    tvTitle.text = "平台公告"
                    tvTextMenu.visible()
                    recycler.noticeList().apply {
                        onClick(R.id.btnDelete) {
                            this@CustomRecyclerAct.commonLineDialog(
                                "是否删除此公告？",
                                "是", "否", {
                                // Runs only after the user confirms ("是"). The success dialog shows
                                // before the row is removed, and neither happens if delNotice
                                // fails.
                                scopeNetLife {
                                    val model = models?.get(modelPosition) as DataListBean
                                    delNotice(model.id!!)
                                    saveSuccessDialog(this@CustomRecyclerAct, "删除成功")
                                    recycler.bindingAdapter.removeAt(modelPosition)

                                }
                            })
                        }
                    }
                }

                5 -> {
                    tvTitle.text = "购买记录"
                    recycler.propBuyRecordList()
                }

                6 -> {
                    tvTitle.text = "流水记录"
                    llLiushui.visible()
                    recycler.liushuiRecordList()
                }

                7 -> {
                    tvTitle.text = "道具使用记录"
                    llLiushui.visible()
                    tvType.text = "参赛累计次数："
                    tvPrice.text = ""
                    recycler.liushuiRecordList()
                }
                8 -> {
                    tvTitle.text = "队友列表"
                    llBottom.visible()
                    // For type 8, new FrameLayout params replace the ones from the layout file, so
                    // the list wraps its content and has a zero bottom margin.
                    state.setBackgroundColor(Color.parseColor("#F9F9F9"))
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.bottomMargin = 0
                    recycler.layoutParams = layoutParams
                    recycler.teamMemberList()
                }
            }
            // index is the page counter kept by the refresh layout, and it is sent to each request
            // as a string.
            refresh.onRefresh {
                scopeNetLife {
                    // For a type outside 1–8 no request is made and an empty BaseBean stands in,
                    // so the later amount and totalPage reads use that empty bean.
                    val bean = when (type) {
                        1 -> findMyPointsList(index.toString())
                        2 -> findFaqList(index.toString())
                        3 -> findFeedList(pointId, index.toString())
                        4 -> findNoticeList(index.toString(), msgType, cate)
                        5 -> findPropOrderList(index.toString())//购买记录
                        6 -> findGameAmountList(matchType, index.toString()) //流水记录列表
                        7 -> findUserGameAmountList(uid, index.toString())//道具使用记录
                       8 -> findInviteList(index.toString())//队友列表
                        else -> BaseBean<DataListBean>()
                    }
                    // Types 1–8 need a non-null dataList, because !! throws on null. Any other
                    // type gets four blank rows from getData.
                    listBean = when (type) {
                        1 -> bean.dataList!!
                        2 -> bean.dataList!!
                        3 -> bean.dataList!!
                        4 -> bean.dataList!!
                        5 -> bean.dataList!!
                        6 -> bean.dataList!!
                        7 -> bean.dataList!!
                        8 -> bean.dataList!!
                        else -> getData()
                    }
                    when (type) {
                        // For type 6 the amount is prefixed with ￥. For example, an amount of
                        // "12.5" is shown as "￥12.5".
                        6 -> tvPrice.text = "￥"+bean.amount
                        7 -> {
                            // For type 7, tvPrice is moved to the parent's end edge instead of
                            // sitting after its sibling, with a 40-pixel end margin. allCount then
                            // gets a suffix, so "3" is shown as "3次".
                            val layoutParams = tvPrice.layoutParams as RelativeLayout.LayoutParams
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                            layoutParams.removeRule(RelativeLayout.END_OF)
                            layoutParams.setMarginEnd(40)
                            tvPrice.layoutParams = layoutParams
                            tvPrice.text = bean.allCount+"次"

                        }

                    }
                    // The lambda's Boolean tells the refresh layout whether more pages exist. With
                    // totalPage "3", index 2 gives true and index 3 gives false.
                    // totalPage!!.toInt() throws if the value is null or not numeric.
                    addData(listBean) {
                        // If the adapter holds no models after the page is added, the empty state
                        // is shown and the list is hidden; otherwise the list is made visible
                        // again.
                        recycler.bindingAdapter.let { if (it.models?.size==0){binding.state.showEmpty();recycler.gone()}else{recycler.visible()}}

                        bean.totalPage!!.toInt() > index
                    }
                }
            }.autoRefresh()
        }
    }

    /**
     * 模拟数据
     */
    fun getData(): ArrayList<DataListBean> {
        // This replaces listBean with four blank DataListBean objects. It is reached only when
        // type is outside 1–8.
        listBean = ArrayList()
        listBean.add(DataListBean())
        listBean.add(DataListBean())
        listBean.add(DataListBean())
        listBean.add(DataListBean())
        return listBean
    }

    override fun onClick() {
        binding.run {
            //左边的返回键
            ivBack.onClick {
                finish()
            }

            //右边的一键已读
            tvTextMenu.onClick {
                // The red-dot event and the reload run only after readAllNotice returns, so a
                // failed request leaves both the badge and the list as they were.
                scopeDialog {
                    readAllNotice()
                    //刷新红点
                    sendEvent("cs", "hidePoint")
                    //刷新自己
                    refresh.refresh()
                }
            }

            //全选
            imgSelect.onClick {
                // The icon's selected state acts as the toggle. Both branches check or uncheck
                // every row, then redraw the whole list so the check marks update.
                imgSelect.isSelected = !imgSelect.isSelected
                if (imgSelect.isSelected) {
                    tvAll.text = "取消全选"
                    recycler.bindingAdapter.checkedAll(true)
                    // 刷新界面
                    recycler.bindingAdapter.notifyDataSetChanged()
                } else {
                    tvAll.text = "全选"
                    recycler.bindingAdapter.checkedAll(false)
                    recycler.bindingAdapter.notifyDataSetChanged()

                }
            }
            btnSendNotice.onClick {
                // If no row is checked, a toast is shown and nothing is sent.
                if (recycler.bindingAdapter.checkedPosition.isEmpty()) {
                    toast("请选择队友")
                    return@onClick
                }
                var uidList = ArrayList<String>()
                // Each checked model is cast to DataListBean, and its uid is collected as a
                // string. getCheckedModels is called again on each pass through the loop.
                for (i in 0 until recycler.bindingAdapter.getCheckedModels<Any>().size) {
                    uidList.add((recycler.bindingAdapter.getCheckedModels<Any>()[i] as DataListBean).uid.toString())
                }
                // The collected uids go to sendNoticeDialog in the order the checked models were
                // returned.
                sendNoticeDialog(this@CustomRecyclerAct, uidList)

            }
        }
    }

}
