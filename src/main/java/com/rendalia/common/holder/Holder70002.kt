/*
 * Binds a user's template card with a cropped preview, name, time and an audit badge, plus share,
 * delete and preview buttons. The buttons only report named actions to viewHolderActionListener
 * and leave the work to it, while tapping the card itself navigates to redirect_data.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import com.rendalia.nok.R
import navigation.RedirectNavigator
import com.andy.wang.multitype_annotations.CellType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.item.HolderBean70002
import com.rendalia.common.databinding.Item70002Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import ui.button.ButtonInfo

@CellType(70002)
class Holder70002(
    parentView: ViewGroup
) : BaseViewHolder<HolderBean70002>(parentView, R.layout.item_70002) {
    private val binding = Item70002Binding.bind(itemView)

    override fun bindData(item: HolderBean70002?) {
        item ?: return

        // The appended image-processing query requests a resize to width 492 and a crop to 492 by
        // 834 instead of the full image.
        Glide.with(itemView.context).asDrawable()
            .load(item.preview_img_url + "?x-oss-process=image/resize,w_492,limit_0/crop,w_492,h_834")
            .apply(RequestOptions().placeholder(R.drawable.bg_template_cover_place_holder).error(R.drawable.bg_template_cover_place_holder))
            .into(binding.ivContent)
        // Statuses "3" and "4" show the badge with different labels; any other status, including
        // null, hides it, so a recycled holder loses a stale badge.
        if (item.status == "3" || item.status == "4") {
            binding.llStatus.visibility = View.VISIBLE
            binding.tvStatus.text = if (item.status == "3") "审核未通过" else "部分违规"
            binding.tvStatus.setDebouncedClickListener {
                val dialog = YbConfirmDialog.newInstance()
                dialog.setTitle("提示")
                dialog.setContent(item.audit_reason)
                dialog.setRightButtonInfo(ButtonInfo("我知道了"))
                // The dialog needs a fragment manager, so the holder's context is taken as the
                // hosting BaseActivity.
                val activity = itemView.context as BaseActivity
                dialog.show(activity.supportFragmentManager, "error_dialog")
            }
        } else {
            binding.llStatus.visibility = View.GONE
        }
        binding.tvTitle.text = item.name
        binding.tvDate.text = item.time
        binding.ivShare.setDebouncedClickListener {
            viewHolderActionListener?.onViewHolderAction("分享", 70002, item, binding.root)
        }
        binding.btnDelete.setDebouncedClickListener {
            // Only the delete action passes the adapter position, as a string, alongside the item.
            viewHolderActionListener?.onViewHolderAction("删除", 70002, item, binding.root, bindingAdapterPosition.toString())
        }
        binding.btnPreview.setDebouncedClickListener {
            viewHolderActionListener?.onViewHolderAction("预览", 70002, item, binding.root)
        }
        itemView.setDebouncedClickListener {
            RedirectNavigator.navigate(itemView.context, item.redirect_data)
        }
    }
}
