/*
 * Shows one paged ranking list with pull-to-refresh. The "type" argument is read once in iniView.
 * It chooses both how the recycler is set up and which ranking API each page request calls. Each
 * refresh or load-more runs in a lifecycle network scope, appends the page, and switches between
 * the empty state and the list.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.findPointRankList
import com.galtevia.dadepoint.api.findPointUserRankList
import com.galtevia.dadepoint.databinding.FragmentCustomRecyclerBinding
import com.galtevia.dadepoint.ui.home.adapter.myPoint
import com.galtevia.dadepoint.ui.home.adapter.pointEvaluationList
import com.elvora.base.BaseFragment
import com.elvora.data.DataListBean
import com.elvora.extension.getIntArgument
import com.elvora.extension.gone
import com.elvora.extension.visible

class PointRankChildFra : BaseFragment<FragmentCustomRecyclerBinding>() {
    lateinit var listBean: ArrayList<DataListBean>
    private var type = 0
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): FragmentCustomRecyclerBinding {
        return FragmentCustomRecyclerBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        // Only 0 and 1 set up the recycler, but every value other than 0 loads the user rank list.
        type = getIntArgument("type")
        if(type==0){
            binding.recycler.myPoint(2)
        }
        if(type==1){
            binding.recycler.pointEvaluationList()
        }
        // The autoRefresh call at the end starts the first load right after this listener is
        // attached.
        binding.refresh.onRefresh {
            scopeNetLife {
                // The index is the refresh layout's current page and is sent as a string.
                val bean = if(type == 0) findPointRankList(index.toString()) else findPointUserRankList(index.toString())
                // A null dataList throws here, before any data is added.
                listBean = bean.dataList!!
                addData(listBean) {
                    // If models is null, the comparison with 0 fails, so the list stays visible
                    // and no empty state is shown.
                    if (binding.recycler.bindingAdapter.models?.size == 0) {
                        binding.state.showEmpty()
                        binding.recycler.gone()
                    } else {
                        binding.recycler.visible()
                    }
                    // more pages remain while the total page count exceeds the current index
                    bean.totalPage?.toInt()!! > index
                }
            }

        }.autoRefresh()
    }

}
