/*
 * Holder for the picker tile, whose root PhotoAdapter wires to open the gallery.
 */
package com.rendalia.nok.ui.editor.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemPhotoSelectorBinding

class SelectorViewHolder(val binding: ItemPhotoSelectorBinding) : RecyclerView.ViewHolder(binding.root)
