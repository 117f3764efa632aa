/*
 * Keeps the picture item binding so the adapter can reach its image view.
 */
package com.rendalia.nok.ui.me.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemMaterialPictureBinding

class MaterialPictureViewHolder(val binding: ItemMaterialPictureBinding) :
    RecyclerView.ViewHolder(binding.root)
