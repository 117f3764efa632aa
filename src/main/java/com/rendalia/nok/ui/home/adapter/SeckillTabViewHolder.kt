/*
 * Keeps the inflated tab binding so the adapter can fill its views.
 */
package com.rendalia.nok.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView

import com.rendalia.nok.databinding.ItemSeckillTabBinding

class SeckillTabViewHolder(val binding: ItemSeckillTabBinding) :
    RecyclerView.ViewHolder(binding.root)
