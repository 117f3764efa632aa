/*
 * Wraps an inflated ticker-row binding so the ticker adapter can set text and icon.
 */
package com.rendalia.common.holder.h1009

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.Item1009BannerBinding

class HomePageInfoViewHolder(
    val binding: Item1009BannerBinding
) : RecyclerView.ViewHolder(binding.root)
