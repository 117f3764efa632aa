/*
 * Keeps the inflated page binding so the adapter can reach both card bindings.
 */
package com.rendalia.common.holder.h1023

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.Item1023PageBinding

class ProductsPageHolder1023(val binding: Item1023PageBinding) :
    RecyclerView.ViewHolder(binding.root)
