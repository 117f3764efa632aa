package com.rendalia.nok.ui.baoliao.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemBaoliaoPhotoBinding

/**
 * 图片
 */
class BaoliaoPhotoViewHolder(
    val binding: ItemBaoliaoPhotoBinding
) : RecyclerView.ViewHolder(binding.root)
