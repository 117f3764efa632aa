/*
 * Holds a "me" page content row whose inner RecyclerView is laid out as a vertical grid of four
 * columns, set once when the holder is created.
 */
package com.rendalia.nok.ui.me.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemMeContentBinding

class MeToolViewHolder(itemMeContentBinding: ItemMeContentBinding) : RecyclerView.ViewHolder(itemMeContentBinding.root) {

    val binding: ItemMeContentBinding

    /**
     * The layout manager is attached here, not at bind time, so every bind reuses the same grid.
     */
    init {
        binding = itemMeContentBinding
        binding.recyclerView.layoutManager =
            GridLayoutManager(itemView.context, 4, GridLayoutManager.VERTICAL, false)
    }
}
