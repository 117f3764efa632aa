/*
 * Shows one locked fan with an avatar loaded through ImageLoader, the nickname and the lock time.
 * A tap on tvGo is forwarded to viewHolderActionListener as the "激活粉丝" action with cell type 50013
 * and the bean, so the screen that owns the listener decides what activation does.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50013
import com.rendalia.common.databinding.Item50013Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import app.clipboard2.ImageLoader
import com.rendalia.nok.R

@CellType(50013)
class Holder50013(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50013>(parentView, R.layout.item_50013) {
    private val binding = Item50013Binding.bind(itemView)

    override fun bindData(data: HolderBean50013?) {
        data ?: return
        binding.apply {
            ImageLoader.load(itemView.context, data.avatar, ivAvatar)
            tvUserName.text = data.nickname
            tvDate.text = "锁粉时间：" + data.time
            setDebouncedClickListener(tvGo) {
                // The safe call means a tap does nothing while no listener is attached.
                viewHolderActionListener?.onViewHolderAction(
                    "激活粉丝",
                    50013,
                    data,
                    itemView,
                )
            }
        }
    }
}
