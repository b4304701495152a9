/*
 * Lists the user's groups from the server and lets them delete, edit or add one. iniView
 * subscribes to the "refreshGroupList" event, loads the groups into listBean and binds that list
 * as the recycler's models. Each event fetches the groups again and refills the same list. Delete
 * asks for confirmation before calling delGroups. Edit and add share one edit-text dialog.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.annotation.SuppressLint
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.api.delGroups
import com.galtevia.dadepoint.api.findGroupsList
import com.galtevia.dadepoint.common.commonEditTextDialog
import com.galtevia.dadepoint.databinding.ActivityGroupManagerBinding
import com.galtevia.dadepoint.ui.home.adapter.groupList
import com.elvora.base.BaseActivity
import com.elvora.data.DataListBean
import com.elvora.extension.commonDialog
import com.elvora.extension.onClick
import com.elvora.extension.removeAt

/**
 * 分组管理
 */
class GroupManagerAct  : BaseActivity<ActivityGroupManagerBinding>() {

    /**
     * Assigned once in iniView; the refresh handler clears and refills this same object instead of
     * replacing it.
     */
    lateinit var listBean: ArrayList<DataListBean>

    @SuppressLint("NotifyDataSetChanged")
    override fun iniView() {
        scopeNetLife{
            receiveEvent<String>("refreshGroupList"){
                // The new groups are fetched before the shown list changes, so the adapter never
                // holds a list it wasn't told of. A null result throws here and ends the subscriber.
                val groups = findGroupsList()!!
                listBean.clear()
                listBean.addAll(groups)
                binding.recycler.bindingAdapter.notifyDataSetChanged()
            }
            // Filled from the first fetch; a null result throws here, and the recycler is never
            // bound.
            listBean= arrayListOf()
            listBean.addAll(findGroupsList()!!)

            binding.apply {
                recycler.groupList().apply {
                    onClick(R.id.tvDelete) {
                        // The lambda runs only on confirmation. delGroups runs before removeAt, so
                        // if the call throws, the row stays shown.
                        this@GroupManagerAct.commonDialog("删除分组","该分组下有添加的星标点位，\n是否删除该分组？","是","否",{
                            scopeNetLife {
                                delGroups((models?.get(modelPosition) as DataListBean).id!!)
                                recycler.bindingAdapter.removeAt(modelPosition)
                            }
                        })
                    }
                    onClick(R.id.tvEdit) {
                        // Opens the same dialog as the add button, but with this row's id and its
                        // current title instead of a prompt text.
                        this@GroupManagerAct.commonEditTextDialog((models?.get(modelPosition) as DataListBean).id!!,"修改分组",(models?.get(modelPosition) as DataListBean).title!!,"取消","保存")
                    }
                }.models=listBean
            }
        }
    }

    override fun onClick() {
        binding.apply {
            ivBack.onClick {
                finish()
            }
            // Opens the edit-text dialog with no group id.
            btnAddGroup.onClick {
                this@GroupManagerAct.commonEditTextDialog("","分组名称","请输入名称","取消","保存")
            }
        }
    }

    override fun topBarHide(): Boolean {
        return true
    }

    override fun startPadding(): Boolean {
        return false
    }
    override fun getViewBinding(): ActivityGroupManagerBinding {
        return ActivityGroupManagerBinding.inflate(layoutInflater)
    }
}
