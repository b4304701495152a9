/*
 * Shows a paged, filterable list of the user's collected points, with a row of point groups above
 * it. Filter fields are changed by channel events, chip clicks and the search box, and each change
 * ends in a refresh. Every refresh re-runs the onRefresh block, which sends all current filters to
 * findCollectList. getGroupData fills groupList, which the join-group click reads to choose
 * between the group manager and the group dialog. iniView loads the groups before the list
 * auto-refreshes.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.text.Editable
import android.text.TextWatcher
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.findCollectList
import com.galtevia.dadepoint.api.findGroupsList
import com.galtevia.dadepoint.api.saveCollectPoint
import com.galtevia.dadepoint.common.recyclerDialog
import com.galtevia.dadepoint.common.selectCollectTime
import com.galtevia.dadepoint.databinding.ActivityPointCollectBinding
import com.galtevia.dadepoint.ui.home.adapter.groupTagList
import com.galtevia.dadepoint.ui.home.adapter.pointCollect
import com.elvora.base.BaseActivity
import com.elvora.data.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.removeAt
import com.elvora.extension.start
import com.elvora.extension.visible

///收藏点
class PointCollectAct : BaseActivity<ActivityPointCollectBinding>() {

    /**
     * Set on every edit of the search box, and each edit reloads the list.
     */
    var key = ""//搜索key

    /**
     * Filled from the Int sent with the collectTime event, converted to text.
     */
    var timeType = ""//获取全部
    var cate = ""
    var type = ""
    var gid = ""


    private lateinit var groupList: ArrayList<DataListBean>
    lateinit var listBean: ArrayList<DataListBean>

    override fun getViewBinding(): ActivityPointCollectBinding = ActivityPointCollectBinding.inflate(layoutInflater)

    override fun iniView() {

        receiveEvent<Int>("collectTime") {
            timeType = it.toString()
            // Clears the highlight that the tvTime click set when the selector opened.
            binding.tvTime.isSelected = false
            binding.refresh.refresh()
        }

        // Maps the selector index to the request value: 0 means no filter, 1 sends "0" and 2 sends
        // "1". Any other index leaves cate unchanged but still refreshes.
        receiveEvent<Int>("pointCate") {
            when (it) {
                0 -> cate = ""
                1 -> cate = "0"
                2 -> cate = "1"
            }
            binding.tvCate.isSelected = false
            binding.refresh.refresh()
        }

        receiveEvent<Int>("pointType") {
            when (it) {
                0 -> type = ""
                1 -> type = "0"
                2 -> type = "1"
            }
            binding.tvType.isSelected = false
            binding.refresh.refresh()
        }



        // Choosing one group removes the "all" highlight and filters by that group's id.
        receiveEvent<String>("selectGroup") {
            binding.tvAll.isSelected = false
            gid = it
            binding.refresh.refresh()
        }

        // Sent from elsewhere when the groups change, so the group row and groupList reload.
        receiveEvent<String>("refreshGroupList") {
            getGroupData()
        }

        getGroupData()

        val adapter = binding.recycler.pointCollect()
        adapter.onClick(R.id.tvCancelCollect) {
            scopeNetLife {
                // The row is removed only after saveCollectPoint returns. If that call throws, the
                // row stays in the list.
                val pid = (adapter.models?.get(modelPosition) as DataListBean).pid!!
                saveCollectPoint(pid)
                this@PointCollectAct.binding.recycler.bindingAdapter.removeAt(modelPosition)
            }
        }
        adapter.onClick(R.id.tvJoinGroup) {
            // With no groups yet, the user is sent to create one instead of getting an empty
            // picker.
            if (groupList.size == 0) {
                start(GroupManagerAct::class.java)
            } else {
                val gname = (adapter.models?.get(modelPosition) as DataListBean).gname
                // Rows that already have a group name get the rename-style dialog title, and the
                // rest get the join title.
                if (gname.isNullOrEmpty()) {
                    val id = (adapter.models?.get(modelPosition) as DataListBean).id!!
                    recyclerDialog(id, "加入分组", "关闭", type = 1)
                } else {
                    val id = (adapter.models?.get(modelPosition) as DataListBean).id!!
                    recyclerDialog(id, "修改分组", "关闭", type = 1)
                }
            }
        }

        binding.refresh.onRefresh {
            scopeNetLife {
                // index is the refresh layout's current page, and every filter is sent on each
                // page load.
                val bean = findCollectList(index.toString(), key, timeType, cate, type, gid)!!

                listBean = bean.dataList!!
                addData(listBean) {
                    // The check runs after addData, so an empty first page hides the list and
                    // shows the empty state.
                    if (binding.recycler.bindingAdapter.models?.size == 0) {
                        binding.state.showEmpty()
                        binding.recycler.gone()
                    } else {
                        binding.recycler.visible()
                    }
                    // This result decides whether more pages load. With totalPage 3 and index 2 it
                    // is true; at index 3 it is false.
                    bean.totalPage?.toInt()!! > index
                }
            }
        }.autoRefresh()
    }


    private fun getGroupData() {
        // A new list is made on each call so reloads do not add groups twice. It stays empty until
        // the request finishes.
        groupList = arrayListOf()
        scopeNetLife {
            groupList.addAll(findGroupsList()!!)

            binding.rcvGroupName.groupTagList().models = groupList
        }
    }

    override fun onClick() {
        binding.ivBack.onClick { finish() }
        //管理分组
        binding.tvMenu.onClick {
            start(GroupManagerAct::class.java)
        }

        //选择时间
        binding.tvTime.onClick {
            binding.tvTime.isSelected = true
            // The number tells the shared selector which filter to show: 1 for time, 2 for
            // category, 3 for type.
            selectCollectTime(binding.llSelect, 1, binding.tvTime)
        }
        binding.tvCate.onClick {
            binding.tvCate.isSelected = true
            selectCollectTime(binding.llSelect, 2, binding.tvCate)
        }
        binding.tvType.onClick {
            binding.tvType.isSelected = true
            selectCollectTime(binding.llSelect, 3, binding.tvType)
        }

        //全部分组
        binding.tvAll.onClick {
            binding.tvAll.isSelected = true
            binding.rcvGroupName.bindingAdapter.apply {
                // Clears every checked group chip and redraws, then drops the group filter.
                checkedPosition.clear()
                notifyDataSetChanged()
            }
            gid = ""
            binding.refresh.refresh()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                key = s.toString()
                binding.refresh.refresh()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }


    override fun startPadding() = false
    override fun topBarHide() = true
}
