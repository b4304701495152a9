/*
 * Click handler that switches the list between its full and collapsed views, using tvMore's label
 * text as the toggle state. Each branch rebuilds listBean from allListBean, redraws the whole
 * adapter and swaps the label. The label must match the literals compared here, or the toggle
 * picks the wrong branch.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.galtevia.dadepoint.databinding.FragmentHomeBinding

class ToggleMoreClick(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (binding.tvMore.text == "更多") {
            fragment.listBean.clear()
            fragment.listBean.addAll(fragment.allListBean)
            binding.recycler.bindingAdapter.notifyDataSetChanged()
            binding.tvMore.text = "合并"
        } else {
            // Collapsed state shows only the first three entries
            fragment.listBean.clear()
            fragment.listBean.addAll(fragment.allListBean.subList(0, 3))
            binding.recycler.bindingAdapter.notifyDataSetChanged()
            binding.tvMore.text = "更多"
        }
    }
}
