/*
 * Shows SeckillSlot tabs, each with state and time text over a background colored by its selected
 * flag. setData replaces the list and redraws it. A click marks only the tapped tab as selected,
 * redraws every row, then reports the position to onItemClickListener.
 */
package com.rendalia.nok.ui.home.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ItemSeckillTabBinding

import seckill.SeckillSlot

class SeckillTabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's slot objects, so selection changes write into those same objects.
     */
    private val items: MutableList<SeckillSlot> = mutableListOf()
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSeckillTabBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SeckillTabViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is SeckillTabViewHolder) {
            holder.binding.stateTv.text = item.stateText
            holder.binding.timeTv.text = item.timeText
            holder.binding.backgroundView.background = ColorDrawable(
                if (item.selected) {
                    Color.parseColor("#8A57FF")
                } else {
                    Color.BLACK
                }
            )
            // The captured position stays correct because each click redraws every row, which sets
            // a fresh listener.
            holder.itemView.setDebouncedClickListener {
                // Only the clicked tab stays selected
                for (i in items.indices) {
                    // For example, clicking position 2 of four tabs leaves the flags as false,
                    // false, true, false.
                    items[i].selected = i == position
                }
                notifyDataSetChanged()
                onItemClickListener?.onItemClick(position)
            }
        }
    }

    /**
     * 设置数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<SeckillSlot>?) {
        items.clear()
        // A null or empty list leaves the adapter with no tabs.
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }
}
