/*
 * Fills a list cell from a HolderBean60003: leading text, tags and the prefix mark show only when
 * their values are non-empty, and the image, title, subtitle and start time are filled in. The
 * remind button is hidden when reminder_status is "2"; otherwise updateRemindState styles it from
 * state. Button taps go to viewHolderActionListener as a "remind" action with the bean and
 * position, and taps on the whole cell navigate with redirect_data. updateRemindState can also be
 * called alone to restyle the button without a full rebind.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean60003
import com.rendalia.common.databinding.Item60003Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator
import com.rendalia.nok.R

/**
 * List cell with a remind button that toggles between reminding and cancelling.
 */
@CellType(60003)
class Holder60003(parentView: ViewGroup) : BaseViewHolder<HolderBean60003>(parentView, R.layout.item_60003) {

    val binding: Item60003Binding = Item60003Binding.bind(itemView)

    override fun bindData(bean: HolderBean60003?) {
        // A null bean leaves a recycled cell showing its previous content, because nothing is
        // cleared.
        bean ?: return
        binding.run {
            if (bean.leading.isNotEmpty()) {
                tvLeading.visibility = View.VISIBLE
                tvLeading.text = bean.leading
            } else {
                tvLeading.visibility = View.GONE
            }

            if (bean.tag_list.isEmpty()) {
                tagContainer.visibility = View.GONE
            } else {
                tagContainer.visibility = View.VISIBLE
                tagContainer.setTags(bean.tag_list)
            }

            tvMark.text = bean.prefix
            groupMark.visibility = if (bean.prefix.isNotEmpty()) View.VISIBLE else View.GONE

            ImageLoader.load(itemView.context, bean.image_url, ivContent)

            tvTitle.text = bean.title
            tvPrice.text = bean.sub_title
            tvStart.text = "开始：${bean.notice_time_text}"

            // When the status is "2", the button keeps its old styling and click listener while
            // hidden.
            if (bean.reminder_status == "2") {
                btnRemind.visibility = View.GONE
            } else {
                btnRemind.visibility = View.VISIBLE
                updateRemindState(bean.state)
            }

            btnRemind.setDebouncedClickListener {
                // bindingAdapterPosition is read at tap time, so it can be -1 (NO_POSITION) if the
                // item was removed.
                viewHolderActionListener?.onViewHolderAction(
                    "remind",
                    60003,
                    bean,
                    it,
                    bindingAdapterPosition.toString()
                )
            }

            itemView.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, bean.redirect_data)
            }
        }
    }

    fun updateRemindState(state: String) {
        binding.run {
            // Only "1" selects the cancel styling; any other value, including an empty one, gives
            // the filled remind styling.
            if (state == "1") {
                btnRemind.setBackgroundResource(R.drawable.rectangle_str7c47fe_1_rad10)
                remindText.text = "取消提醒"
                remindText.setTextColor("#7c47fe".parseColorOrDefault())

                // mutate() keeps the tint from spreading to other views that share this drawable.
                val drawable = remindImage.drawable.mutate()
                drawable.setTint("#7c47fe".parseColorOrDefault())
                remindImage.setImageDrawable(drawable)
            } else {
                btnRemind.setBackgroundResource(R.drawable.rectangle_sol7c47fe_rad10)
                remindText.text = "提醒我"
                remindText.setTextColor("#ffffff".parseColorOrDefault())

                val drawable = remindImage.drawable.mutate()
                drawable.setTint("#ffffff".parseColorOrDefault())
                remindImage.setImageDrawable(drawable)
            }
        }
    }
}
