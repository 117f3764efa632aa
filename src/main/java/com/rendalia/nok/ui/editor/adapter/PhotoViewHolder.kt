/*
 * Holder exposing the photo-cell binding that PhotoAdapter fills and wires.
 */
package com.rendalia.nok.ui.editor.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemPhotoBinding

class PhotoViewHolder(val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root)
