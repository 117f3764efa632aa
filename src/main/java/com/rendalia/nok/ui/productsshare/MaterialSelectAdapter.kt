/*
 * Shows a list of share bills, each row with a title, update time, goods count and up to four
 * thumbnails. setData replaces the whole list and redraws everything, while addData appends and
 * notifies only the new range. A row tap either deselects that item or clears every selected item
 * and selects the tapped one. Each change is sent as a Boolean payload, so the payload overload of
 * onBindViewHolder updates only the checkbox. getSelectedItem returns the first item whose flag is
 * set.
 */
package com.rendalia.nok.ui.productsshare

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clipboard2.ImageLoader
import com.rendalia.common.data.ShareBillItem
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ItemProductsShareSelectBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class MaterialSelectAdapter : RecyclerView.Adapter<MaterialSelectHolder>() {
    /**
     * Backing list for the rows; each item's isSelected flag is the selection state, and the click
     * handler changes it in place.
     */
    val items: MutableList<ShareBillItem> = ArrayList()

    fun setData(dataSource: List<ShareBillItem>) {
        items.clear()
        items.addAll(dataSource)
        notifyDataSetChanged()
    }

    fun addData(list: List<ShareBillItem>?) {
        // Null or empty input returns before any notify, so no empty range is reported.
        if (list.isNullOrEmpty()) return
        // The old size is where the new range starts: 10 items plus 5 new ones gives positions 10
        // to 14.
        val appendFromIdx = items.size
        items.addAll(list)
        notifyItemRangeInserted(appendFromIdx, list.size)
    }

    fun getSelectedItem(): ShareBillItem? {
        return items.firstOrNull { it.isSelected }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MaterialSelectHolder {
        val binding = ItemProductsShareSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MaterialSelectHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MaterialSelectHolder, position: Int) {
        val item = items[position]
        holder.binding.cbChose.isChecked = item.isSelected
        holder.itemView.setDebouncedClickListener { view ->
            val bindingAdapterPosition = holder.bindingAdapterPosition
            val curItem = items.getOrNull(bindingAdapterPosition) ?: return@setDebouncedClickListener
            if (curItem.isSelected) {
                curItem.isSelected = false
                notifyItemChanged(bindingAdapterPosition, false)
            } else {
                // Clears every selected entry before selecting the tapped one, so a tap leaves one
                // item selected.
                this.items.withIndex().forEach { tmpItem ->
                    val (idx, dataItem) = tmpItem
                    if (dataItem.isSelected) {
                        dataItem.isSelected = false
                        notifyItemChanged(idx, false)
                    }
                }
                curItem.isSelected = true
                notifyItemChanged(bindingAdapterPosition, true)
            }
        }

        holder.binding.tvTitle.text = item.title
        // 时间转字符串
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.time * 1000))
        holder.binding.tvSubTitle.text = "更新时间 $time 共${item.goods_count}件商品"
        // A thumbnail shows only when a non-empty URL exists at that index; INVISIBLE keeps the
        // slot's space, so the other images don't shift.
        if (!item.goods_img_urls?.getOrNull(0).isNullOrEmpty()) {
            holder.binding.img1.visibility = View.VISIBLE
            ImageLoader.load(holder.itemView.context, item.goods_img_urls?.getOrNull(0), holder.binding.img1)
        } else {
            holder.binding.img1.visibility = View.INVISIBLE
        }
        if (!item.goods_img_urls?.getOrNull(1).isNullOrEmpty()) {
            holder.binding.img2.visibility = View.VISIBLE
            ImageLoader.load(holder.itemView.context, item.goods_img_urls?.getOrNull(1), holder.binding.img2)
        } else {
            holder.binding.img2.visibility = View.INVISIBLE
        }
        if (!item.goods_img_urls?.getOrNull(2).isNullOrEmpty()) {
            holder.binding.img3.visibility = View.VISIBLE
            ImageLoader.load(holder.itemView.context, item.goods_img_urls?.getOrNull(2), holder.binding.img3)
        } else {
            holder.binding.img3.visibility = View.INVISIBLE
        }
        if (!item.goods_img_urls?.getOrNull(3).isNullOrEmpty()) {
            holder.binding.img4.visibility = View.VISIBLE
            ImageLoader.load(holder.itemView.context, item.goods_img_urls?.getOrNull(3), holder.binding.img4)
        } else {
            holder.binding.img4.visibility = View.INVISIBLE
        }
    }

    override fun onBindViewHolder(holder: MaterialSelectHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is read; a Boolean sets the checkbox alone, and a payload of any
        // other type leaves the row unchanged.
        if (payloads.isNotEmpty()) {
            val payload = payloads[0]
            if (payload is Boolean) {
                holder.binding.cbChose.isChecked = payload
            }
        } else {
            // With no payload, the row is fully rebound through the two-argument overload.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }
}
