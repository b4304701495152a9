/*
 * Shows a paged pull-to-refresh list from findMyPropList, filtered by the fragment's type
 * argument. The refresh layout drives each load by sending the type and current page index,
 * appending the results and deciding whether more pages remain.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.findMyPropList
import com.galtevia.dadepoint.databinding.FragmentCustomRecyclerBinding
import com.galtevia.dadepoint.ui.home.adapter.propList
import com.elvora.base.BaseFragment
import com.elvora.data.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.getIntArgument
import com.elvora.extension.visible

class PropChildFra: BaseFragment<FragmentCustomRecyclerBinding>() {

    var type = 0
    lateinit var listBean:ArrayList<DataListBean>

    override fun iniView() {
        // The type is read once here and sent as a string with every page request.
        type = getIntArgument("type")
        binding.recycler.propList()
        // Any String event on this tag reloads the list from the refresh layout.
        receiveEvent<String>("tag_refresh_prop_list") {
            binding.refresh.autoRefresh()
        }
        binding.refresh.onRefresh {
            scopeNetLife {
                val bean = findMyPropList(type.toString(), index.toString())
                listBean = bean.dataList!!
                addData(listBean){
                    // Checked after adding, so only an empty adapter shows the empty state and
                    // hides the list.
                    if (binding.recycler.bindingAdapter.models?.size == 0){
                        binding.state.showEmpty()
                        binding.recycler.gone()
                    }else{
                        binding.recycler.visible()
                    }
                    // Tells the refresh layout whether more pages exist; with totalPage 3 and
                    // index 3 it returns false and loading stops.
                    bean.totalPage!!.toInt()>index
                }
            }
        }.autoRefresh()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCustomRecyclerBinding {
        return FragmentCustomRecyclerBinding.inflate(inflater)
    }
}
