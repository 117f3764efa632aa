/*
 * Shows a profile card with avatar, name, motto, follower and work counts and a follow label. Taps
 * are forwarded to the list's action listener with an action string, the cell type, the bean and
 * the position.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import app.clipboard2.ImageLoader
import app.res.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean40004
import com.rendalia.common.databinding.Item40004Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener

@CellType(40004)
class Holder40004(parentView: ViewGroup) :
    BaseViewHolder<HolderBean40004>(parentView, AppResources.Layout2.item_40004) {

    private val binding = Item40004Binding.bind(itemView)

    override fun bindData(data: HolderBean40004?) {
        // Null data returns before anything is set, so a reused view keeps the previous bean's
        // content and listeners.
        data ?: return
        ImageLoader.load(itemView.context, data.kefu_avatar, binding.ivAvatar)
        binding.tvName.text = data.kefu_name
        binding.tvMotto.text = data.motto
        binding.tvContent.text = "关注：${data.follower}  作品：${data.works}"
        // Any is_follow other than "1", or a missing follow, shows the not-followed label.
        binding.tvFollow.text = if (data.follow?.is_follow == "1") "已关注" else "关注"

        // Listeners are replaced on each bind to capture this data; adapterPosition is read at tap
        // time, not at bind time.
        binding.root.setDebouncedClickListener {
            viewHolderActionListener?.onViewHolderAction(
                "item_click", 40004, data, it!!, adapterPosition.toString()
            )
        }
        binding.tvFollow.setDebouncedClickListener {
            viewHolderActionListener?.onViewHolderAction(
                "cancel_follow", 40004, data, it!!, adapterPosition.toString()
            )
        }

    }
}
