/*
 * Sets up a single-select user list. It registers the user row layout for DataListBean models and
 * binds each row's avatar, nickname and optional title. It draws a border on the checked row. A
 * tap on a row's container goes through setChecked to the checked callback, which refreshes every
 * row so the old and new selections both repaint.
 */
package com.galtevia.dadepoint.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ItemUserBinding
import com.elvora.data.DataListBean
import com.elvora.extension.applyVisible
import com.elvora.extension.loadCircle

internal object UserListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // The registration path depends on whether DataListBean is an interface; either way rows
        // use item_user.
        if (DataListBean::class.java.isInterface) {
            adapter.addInterfaceType(DataListBean::class.java, UserListInterfaceType(R.layout.item_user))
        } else {
            adapter.typePool.put(DataListBean::class.java, UserListPoolType(R.layout.item_user))
        }
        // In single mode, checking a row unchecks the one checked before.
        adapter.setSingleMode(true)
        adapter.onBind {
            val model = getModel<DataListBean>()
            val binding = getBinding<ItemUserBinding>()
            // highlight the checked user with a border
            if (adapter.checkedPosition.contains(modelPosition)) {
                binding.rl.background = context.getDrawable(R.drawable.shape_border_ffb538_15dp)
            } else {
                binding.rl.background = context.getDrawable(com.elvora.base.R.drawable.shape_rect_white_10dp)
            }
            // The bind throws if icon is null.
            binding.headImg.loadCircle(model.icon!!)
            binding.tvName.text = model.nickname
            // The match label is hidden when the title is null or empty.
            binding.tvMatchState.applyVisible(!model.title.isNullOrEmpty())
            binding.tvMatchState.text = model.title
        }
        adapter.onChecked(TextListOnChecked(adapter))
        adapter.onClick(R.id.rl){
            adapter.setChecked(modelPosition, true)
        }
    }
}
