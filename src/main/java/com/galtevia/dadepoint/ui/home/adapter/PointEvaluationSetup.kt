/*
 * Sets up a BindingAdapter to show DataListBean rows with the item_point_evaluate layout, then
 * fills each row's name, avatar, time and rating texts on bind. The layout goes in through
 * addInterfaceType when DataListBean is a Java interface, and through typePool otherwise. Either
 * way every item gets the same layout.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ItemPointEvaluateBinding
import com.elvora.data.DataListBean
import com.elvora.extension.loadCircle
import java.lang.reflect.Modifier

object PointEvaluationSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        if (Modifier.isInterface(DataListBean::class.java.modifiers)) {
            with(setup) {
                DataListBean::class.java.addInterfaceType(PointEvaluationInterfaceType(R.layout.item_point_evaluate))
            }
        } else {
            setup.typePool[DataListBean::class.java] = PointEvaluationPoolType(R.layout.item_point_evaluate)
        }
        setup.singleMode = true
        // Runs for each bound row, reading its DataListBean and the generated
        // ItemPointEvaluateBinding.
        setup.onBind {
            val model = getModel<DataListBean>()
            val binding = getBinding<ItemPointEvaluateBinding>()
            binding.tvName.text = model.uname
            binding.headImg.loadCircle(model.uicon!!)
            binding.tvTime.text = model.date
            // Values are joined to their Chinese labels as they are; a null value shows as the
            // text "null".
            binding.tvCityEva.text = "城市平均好评率："+model.cityRate
            binding.tvEva.text = "好评率："+model.userRate
            binding.tvPointNum.text = "点位总数："+model.pcount
            binding.tvEvaScore.text = "综合评分："+model.score
        }
    }
}
