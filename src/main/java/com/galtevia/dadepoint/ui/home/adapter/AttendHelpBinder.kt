package com.galtevia.dadepoint.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.databinding.ItemAttentHelpBinding
import com.elvora.data.DataListBean
import com.elvora.extension.applyVisible
import com.elvora.extension.loadCircle

internal object AttendHelpBinder : ((BindingAdapter.BindingViewHolder) -> Unit){
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<DataListBean>()

        with(holder.getBinding<ItemAttentHelpBinding>()) {
            // The button text follows the item state and matches the dialog AttendHelpItemClick
            // opens for the same state; other states have no action, so no button.
            sure.applyVisible(model.state == "1" || model.state == "2")
            if (model.state=="1") { //待录入数据
                sure.text = "救援信息录入"
            }else if (model.state=="2") { //已录入-可以查看
                sure.text = "查看救援情况"
            }

            // uicon must not be null here; the !! throws on null.
            headImg.loadCircle(model.uicon!!)
            tvName.text = model.uname //求助人

            // distance is shown as given with a km suffix, so 3.2 becomes 距离：3.2km.
            tvDistance.text = "距离："+model.distance+"km" //距离

            tvCarNo.text = model.carNo
            tvCarBrand.text = model.carBrand
            tvCarColor.text = model.carColor

            tvPhone.text = model.uphone
            tvContact1.text = model.phoneOne
            tvContact2.text = model.phoneTwo

            tvAddress.text = model.address
            tvRemark.text = model.remarks
        }
    }
}
