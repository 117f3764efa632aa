/*
 * Shows selectable title and link rows. Each row's checkbox writes back into the item's
 * isSelectedState, and its copy icon copies that row's link. buildCopyText later collects the
 * selected rows from this same items list, so selection lives in the beans, not in the views.
 */
package com.rendalia.nok.ui.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemCopyLinkBinding
import com.rendalia.common.utils.setDebouncedClickListener
import app.clipboard2.ClipboardHelper
import app.clipboard2.ToastUtil

class CopyLinkAdapter : RecyclerView.Adapter<CopyLinkHolder>() {

    var items: MutableList<CopyLinkBean> = mutableListOf()

    /**
     * Joins title, link and a newline for each selected item, in list order. For example, selected
     * items (A, ua) and (B, ub) give "Aua\nBub\n"; with nothing selected the result is empty,
     * which CopyLinkDialog treats as "no choice".
     */
    fun buildCopyText(): String {
        var text = ""
        items.forEach {
            if (it.isSelectedState) {
                text += it.titleValue
                text += it.linkValue
                text += "\n"
            }
        }
        return text
    }

    override fun onBindViewHolder(holder: CopyLinkHolder, position: Int) {
        try {
            val item = items[position]
            holder.binding.tvTitle.text = item.titleValue
            holder.binding.tvLink.text = item.linkValue
            holder.binding.cbChose.isChecked = item.isSelectedState
            // Looks up the item by bindingAdapterPosition when the box changes rather than using
            // the captured item, because the holder may be rebound; getOrNull ignores NO_POSITION
            // (-1).
            holder.binding.cbChose.setOnCheckedChangeListener { buttonView, isChecked ->
                items.getOrNull(holder.bindingAdapterPosition)?.isSelectedState = isChecked
            }
            holder.binding.ivCopy.setDebouncedClickListener {
                ClipboardHelper.copyToClipboard(
                    holder.itemView.context,
                    item.linkValue
                )
                ToastUtil.show("复制成功")
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CopyLinkHolder {
        val binding = ItemCopyLinkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CopyLinkHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Refills the same list object instead of replacing it, then redraws every row.
     */
    fun setData(dataSource: List<CopyLinkBean>) {
        items.clear()
        items.addAll(dataSource)
        notifyDataSetChanged()
    }
}
