package com.rendalia.nok.ui.baoliao.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemBaoliaoPhotoSelectorBinding

/**
 * 添加按钮
 */
class BaoliaoSelectorViewHolder(
    val binding: ItemBaoliaoPhotoSelectorBinding
) : RecyclerView.ViewHolder(binding.root)
