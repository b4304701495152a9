/*
 * Shows one paged wallet list, chosen by the integer "type" argument, inside a pull-to-refresh
 * layout. iniView reads the type, sets up the recycler through balanceDetail, and registers a
 * refresh handler that fetches the page at the layout's current index and appends it. autoRefresh
 * then starts the first load.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.findWalletList
import com.galtevia.dadepoint.databinding.FragmentWalletChildBinding
import com.galtevia.dadepoint.ui.home.adapter.balanceDetail
import com.elvora.base.BaseFragment
import com.elvora.data.DataListBean
import com.elvora.extension.getIntArgument
import com.elvora.extension.gone
import com.elvora.extension.visible

class WalletChildFra : BaseFragment<FragmentWalletChildBinding>() {
    private var type:Int=0
    private lateinit var listBean:ArrayList<DataListBean>
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWalletChildBinding  = FragmentWalletChildBinding.inflate(inflater)

    override fun iniView() {
        type=getIntArgument("type")
        binding.recycler.balanceDetail()
        binding.refresh.onRefresh {
            scopeNetLife {
                // The refresh layout's index is the page being loaded, so each refresh or
                // load-more call requests the next page for this type.
                val bean=findWalletList(type.toString(),this@onRefresh.index.toString())
                listBean=bean.dataList!!
                addData(listBean) {
                    // The check uses the adapter's full model list after appending, so the empty
                    // state appears only when no page has produced rows.
                    if (binding.recycler.bindingAdapter.models?.size == 0) {
                        binding.state.showEmpty()
                        binding.recycler.gone()
                    } else
                        binding.recycler.visible()
                    // more pages remain while the total page count exceeds the current index
                    if((bean.totalPage?.toInt()!!)>index)true else false
                }
            }
        }.autoRefresh()
    }


}
