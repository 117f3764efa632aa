package com.rendalia.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemGoodsGridBinding

class GoodsGridHolder(val binding: ItemGoodsGridBinding) : RecyclerView.ViewHolder(binding.root)
