/*
 * Binds a list of recommendation reasons for editing. Each item is styled by its error flag and
 * link, and it is removed from the adapter's own list when its delete icon is tapped. The list is
 * edited in place, so an owner reading items afterwards sees the deletions.
 */
package com.rendalia.nok.ui.productsshare

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import com.rendalia.common.data.MaterialContent
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemProductsShareEditReasonBinding

class ReasonChangeAdapter : YbSingleTypeAdapter<MaterialContent>(null, R.layout.item_products_share_edit_reason) {
    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        // Skips binding when the position no longer maps to an item.
        val bean = items.getOrNull(position) ?: return
        val binding = ItemProductsShareEditReasonBinding.bind(holder.itemView)
        if (bean.has_error == "1") {//错误
            val spanString = SpannableString(bean.text)
            // When has_error is "1", the underline covers the whole text, from 0 to its length.
            spanString.setSpan(UnderlineSpan(), 0, spanString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.tvReason.text = spanString
        } else {
            binding.tvReason.text = bean.text
        }
        // Text without a link keeps the plain color whatever its error flag. Only linked items
        // switch color on error.
        if (bean.link.isNullOrEmpty())
            binding.tvReason.setTextColor("#232323".parseColorOrDefault())
        else
            if (bean.has_error == "1")
                binding.tvReason.setTextColor("#EC272B".parseColorOrDefault())
            else
                binding.tvReason.setTextColor("#897CFF".parseColorOrDefault())
        binding.ivDelete.setDebouncedClickListener {
            // Removes by equality with the bound item. The holder's current position is used, not
            // the bound position, because earlier removals shift positions.
            items.remove(bean)
            notifyItemRemoved(holder.bindingAdapterPosition)
        }
    }
}
