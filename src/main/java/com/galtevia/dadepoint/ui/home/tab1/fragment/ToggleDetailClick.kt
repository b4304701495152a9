/*
 * Click handler that hides llDetail if it is visible and shows it otherwise, then calls the
 * fragment's resetIntervalMatchData.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import android.view.View
import com.galtevia.dadepoint.databinding.FragmentHomeBinding
import com.elvora.extension.applyVisible

class ToggleDetailClick(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.llDetail.applyVisible(binding.llDetail.visibility != View.VISIBLE)
        fragment.resetIntervalMatchData()
    }
}
