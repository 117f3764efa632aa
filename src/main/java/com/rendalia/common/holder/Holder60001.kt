/*
 * Binds a product item under review: tags, a price line colored by audit_status, an optional
 * prefix mark, image, tagged title, shop, time and commission, plus a reject reason shown only
 * when one exists. A tap navigates with the bean's redirect data and then reports a "60001click"
 * action with the adapter position as a string.
 */
package com.rendalia.common.holder

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator
import app.res.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean60001
import com.rendalia.common.databinding.Item60001Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.parseColorOrDefault

@CellType(60001)
class Holder60001(parentView: ViewGroup) : BaseViewHolder<HolderBean60001>(parentView, AppResources.Layout2.item_60001) {

    private val binding: Item60001Binding = Item60001Binding.bind(itemView)

    override fun bindData(bean: HolderBean60001?) {
        if (bean == null) return
        if (bean.tag_list.isEmpty()) {
            binding.tagContainer.visibility = View.GONE
        } else {
            binding.tagContainer.visibility = View.VISIBLE
            binding.tagContainer.setTags(bean.tag_list)
        }

        // Audit status "4" gets one price color; any other status gets the other.
        if (bean.audit_status == "4") {
            binding.priceText.setTextColor("#818181".parseColorOrDefault())
        } else {
            binding.priceText.setTextColor("#EB4136".parseColorOrDefault())
        }

        binding.tvMark.text = bean.prefix
        binding.groupMark.visibility = if (bean.prefix.isNotEmpty()) View.VISIBLE else View.GONE
        ImageLoader.loadSized(itemView.context, bean.image_url, binding.ivContent, 400)

        binding.tvTitle.setContentAndTag(bean.title, bean.notice_time_text)
        binding.priceText.text = bean.sub_title
        binding.tvShop.text = bean.qudao
        binding.tvTime.text = bean.online_time
        binding.tvFan.text = bean.pre_commission
        itemView.setDebouncedClickListener {
            RedirectNavigator.navigate(itemView.context, bean.redirect_data)
            try {
                // bindingAdapterPosition is read at click time, so it follows moves, and is
                // NO_POSITION (-1) once the holder is unbound; any exception from the listener is
                // caught so it does not leave the click handler.
                viewHolderActionListener?.onViewHolderAction("60001click", 60001, bean, it, bindingAdapterPosition.toString())
            } catch (e: Exception) {
            }
        }

        if (bean.reject_remarks.isNotEmpty()) {
            binding.groupReject.visibility = View.VISIBLE
            val spannable = SpannableString("驳回理由：${bean.reject_remarks}").apply {
                // The bold span covers indices 0 to 5, the five characters of the label and its
                // full-width colon, so the remarks keep normal weight.
                setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.tvReject.text = spannable
        } else {
            binding.groupReject.visibility = View.GONE
        }
    }
}
