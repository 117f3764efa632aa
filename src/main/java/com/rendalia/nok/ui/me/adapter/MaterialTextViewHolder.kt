/*
 * Keeps the text item binding so the adapter can set its text view.
 */
package com.rendalia.nok.ui.me.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemMaterialTextBinding

class MaterialTextViewHolder(
    val binding: ItemMaterialTextBinding
) : RecyclerView.ViewHolder(binding.root)
