/*
 * Builds a filter panel from three selectable lists (belongs, type and quality) and publishes each
 * change as a channel event. The belongs and type lists are filled locally in iniView. The quality
 * list starts empty and getData fills it from findPointCate. A FilterBean passed in the arguments
 * restores earlier choices: cate and type hold comma-separated positions, and quality holds
 * titles. Restoring calls setChecked only after a list's models are set, and quality restoring
 * waits until the network data arrives.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drake.brv.utils.getBindingAdapter
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.findPointCate
import com.galtevia.dadepoint.databinding.FragmentFilterPointBinding
import com.galtevia.dadepoint.ui.home.adapter.filterList
import com.elvora.base.BaseFragment
import com.elvora.data.DataListBean
import com.elvora.data.FilterBean
import com.elvora.extension.getSerializableArgument
import com.elvora.utils.ListUtil

class FilterPointChildFra : BaseFragment<FragmentFilterPointBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFilterPointBinding {
        return FragmentFilterPointBinding.inflate(inflater)
    }

    /**
     * Models for the three lists. They are created in iniView, so nothing may touch them before it
     * runs.
     */
    private lateinit var typeListBean: ArrayList<DataListBean>
    private lateinit var qualityListBean: ArrayList<DataListBean>
    private lateinit var belongsListBean: ArrayList<DataListBean>
    /**
     * Earlier filter state read from the "filterBean" argument. When none was passed it is null
     * and no rows are pre-checked.
     */
    private var filterBean: FilterBean? = null

    override fun iniView() {
        qualityListBean = arrayListOf()
        typeListBean = arrayListOf()
        belongsListBean = arrayListOf()
        filterBean = getSerializableArgument("filterBean")

        typeListBean.add(DataListBean().apply {
            title = "白天"
            imgResource = R.drawable.icon_day
        })
        typeListBean.add(DataListBean().apply {
            title = "夜晚"
            imgResource = R.drawable.icon_night
        })
        belongsListBean.add(DataListBean().apply {
            title = "平台"
            imgResource = R.drawable.icon_platform
        })
        belongsListBean.add(DataListBean().apply {
            title = "我的"
            imgResource = R.drawable.icon_mine_dialog
        })
        belongsListBean.add(DataListBean().apply {
            title = "队员"
            imgResource = R.drawable.icon_team_dialog
        })

        /**所属*/
        binding.rcvBelongs.filterList(1).apply {
            // Toggles the tapped row, then publishes all checked positions, joined by ListUtil
            // with a comma, on tag_filter_belongs.
            onClick(R.id.rl) {
                // 切换选中状态
                setChecked(modelPosition, !checkedPosition.contains(modelPosition))
                val str = ListUtil.separateIntList(checkedPosition,",")
                sendEvent(str,"tag_filter_belongs")
            }
        }.models = belongsListBean

        // cate holds row positions, not titles. "0,2" splits into 0 and 2 and checks rows 0 and 2,
        // while a single value such as "1" checks row 1. This runs after models is assigned so
        // that those positions exist.
        if(!filterBean?.cate.isNullOrEmpty()){
            if (filterBean?.cate?.contains(",") == true) {
                for (i in 0 until filterBean?.cate?.split(",")?.size!!) {
                    binding.rcvBelongs.getBindingAdapter().setChecked(filterBean?.cate?.split(",")?.get(i)!!.toInt(), true)
                }
            } else {
                binding.rcvBelongs.getBindingAdapter().setChecked(filterBean?.cate?.toInt()!!, true)
            }
        }

        /**站点类型*/
        binding.rcvType.filterList(1).apply {
            // Same toggle as the belongs list, but published on tag_filter_type.
            onClick(R.id.rl) {
                // 切换选中状态
                setChecked(modelPosition, !checkedPosition.contains(modelPosition))
                val str = ListUtil.separateIntList(checkedPosition,",")
                sendEvent(str,"tag_filter_type")
            }
        }.models = typeListBean

        // type is restored the same way as cate, as positions in the type list.
        if(!filterBean?.type.isNullOrEmpty()){
            if (filterBean?.type?.contains(",") == true) {
                for (i in 0 until filterBean?.type?.split(",")?.size!!) {
                    binding.rcvType.getBindingAdapter().setChecked(filterBean?.type?.split(",")?.get(i)!!.toInt(), true)
                }
            } else {
                binding.rcvType.getBindingAdapter().setChecked(filterBean?.type?.toInt()!!, true)
            }
        }

        /**站点难度*/
        binding.rcvQuality.filterList(2).apply {
            // Unlike the other two lists, this sends the titles of the checked models rather than
            // positions, which matches how getData restores quality by title.
            onClick(R.id.rl) {
                // 多选逻辑
                setChecked(modelPosition, !checkedPosition.contains(modelPosition))
                // 获取所有被选中的难度
                val selectedDifficulties = mutableListOf<String>()
                for (i in 0 until this@FilterPointChildFra.binding.rcvQuality.getBindingAdapter().checkedModels.size) {
                    val item = this@FilterPointChildFra.binding.rcvQuality.getBindingAdapter().checkedModels.get(i) as DataListBean
                    selectedDifficulties.add(item.title.toString())
                }
                // 发送选中的难度
                sendEvent(selectedDifficulties, "tag_filter_quality")
            }
        }.models = qualityListBean

        // qualityListBean is still empty at this point, so quality restoring happens inside
        // getData once data arrives.
        getData()
    }

    private fun getData() {
        // scopeNetLife binds the request to the fragment's lifecycle, so it is cancelled along
        // with it.
        scopeNetLife {
            val body = findPointCate()
            // Only a result of "0" fills and restores the quality list. Any other result leaves
            // the list empty.
            if (body.result == "0") {
                qualityListBean.addAll(body.dataList!!)
                binding.rcvQuality.getBindingAdapter().notifyDataSetChanged()

                // Compares every loaded title with every saved title. With saved ["A"] and loaded
                // ["A","B"], only row 0 is checked. Repeated titles would check each matching row.
                val selectedDifficulties = filterBean?.quality
                if (selectedDifficulties != null && selectedDifficulties.isNotEmpty()){
                    for (i in 0 until qualityListBean.size) {
                        for (j in 0 until selectedDifficulties.size) {
                            if (qualityListBean[i].title == selectedDifficulties[j]) {
                                binding.rcvQuality.getBindingAdapter().setChecked(i, true)
                            }
                        }
                    }
                }
            }
        }
    }


}
