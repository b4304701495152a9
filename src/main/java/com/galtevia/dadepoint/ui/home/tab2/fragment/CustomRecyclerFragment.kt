/*
 * Loads a paged rescue list for the "type" argument into a pull-to-refresh recycler, calling
 * findRescueList with the type and current page index on each refresh. A
 * "tag_refresh_my_attend_help_list" event re-runs the refresh.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.findRescueList
import com.galtevia.dadepoint.databinding.FragmentCustomRecyclerBinding
import com.galtevia.dadepoint.ui.home.adapter.attendHelpList
import com.elvora.base.BaseFragment
import com.elvora.data.DataListBean
import com.elvora.extension.getIntArgument
import com.elvora.extension.gone
import com.elvora.extension.visible

class CustomRecyclerFragment : BaseFragment<FragmentCustomRecyclerBinding>() {
    /**
     * Set from the "type" argument before the first request.
     */
    private var type=0
    override fun getViewBinding(
        inflater: LayoutInflater,
        container:ViewGroup?
    ):FragmentCustomRecyclerBinding{
    return FragmentCustomRecyclerBinding.inflate(layoutInflater)
    }
    override fun iniView() {
        type=getIntArgument("type")
        receiveEvent<String>("tag_refresh_my_attend_help_list") {
            binding.refresh.autoRefresh()
        }
        // Only types 1 and 2 get the attendHelpList setup.
        if (type==1||type==2) binding.recycler.attendHelpList()
        binding.refresh.onRefresh {
            scopeNetLife {
            val bean= findRescueList(type.toString(),index.toString())
            listBean=bean.dataList!!
            addData(listBean){
                // A null models list compares unequal to 0, so the recycler stays visible.
                if (binding.recycler.bindingAdapter.models?.size==0){
                    binding.state.showEmpty()
                    binding.recycler.gone()
                }
                else binding.recycler.visible()
                // More pages remain while index is below totalPage, e.g. page 2 of 3.
                index < bean.totalPage!!.toInt()
            }
            }
        }.autoRefresh()
    }
    /**
     * Holds the latest page's list, replaced on each response.
     */
    lateinit var listBean:ArrayList<DataListBean>
}
