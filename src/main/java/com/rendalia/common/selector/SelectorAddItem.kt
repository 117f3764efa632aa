/*
 * Holds the inflated binding of the selector's "add" cell for a RecyclerView adapter.
 */
package com.rendalia.common.selector

import androidx.recyclerview.widget.RecyclerView

import com.rendalia.common.databinding.ItemSelectorAddBinding

class SelectorAddItem(val binding: ItemSelectorAddBinding) :
    RecyclerView.ViewHolder(binding.root)
