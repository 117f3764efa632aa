/*
 * Wraps a share-goods banner binding as a RecyclerView holder whose item view is the binding's
 * root.
 */
package com.rendalia.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemShareGoodsBannerBinding

class BannerViewHolder(val binding: ItemShareGoodsBannerBinding) : RecyclerView.ViewHolder(binding.root)
