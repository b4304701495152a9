/*
 * Same deferred action as the type "0" variant, except that it passes "1" as the payXinDou type.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

import com.elvora.data.BaseBean
import com.elvora.data.DataListBean

class PayXinDouType1(private val fragment: HomeFragment,private val baseBean: BaseBean<DataListBean>) : () -> Unit {
    override fun invoke() {
        fragment.payXinDou(baseBean.orderSn!!, "1")
    }
}
