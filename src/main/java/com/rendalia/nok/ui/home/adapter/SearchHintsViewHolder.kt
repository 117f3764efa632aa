/*
 * Keeps the inflated search-hint binding so onBindView can reach its root view.
 */
package com.rendalia.nok.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemSearchHintsBinding

class SearchHintsViewHolder(
    val binding: ItemSearchHintsBinding,
) : RecyclerView.ViewHolder(binding.root)
