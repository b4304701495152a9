/*
 * Stores a filter result chosen elsewhere on the fragment, then calls its resetInterval with 1.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.elvora.data.FilterBean

class FilterSelectedHandler(private val fragment: HomeFragment) : (FilterBean) -> Unit {
    override fun invoke(result: FilterBean) {
        fragment.filterBean = result
        fragment.resetInterval(1)
    }
}
