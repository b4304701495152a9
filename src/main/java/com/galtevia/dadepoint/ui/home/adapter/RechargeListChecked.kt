/*
 * Check-change callback that ignores its arguments and redraws every row, so the binder works out
 * again which row is highlighted.
 */
package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter

internal class RechargeListChecked(val adapter: BindingAdapter): Function3<Int, Boolean, Boolean, Unit> {

    override fun invoke(
        position: Int,
        isChecked: Boolean,
        allChecked: Boolean,
    ) {
        adapter.notifyDataSetChanged()
    }

}
