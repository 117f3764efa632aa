/*
 * Holds the generated binding for one share-bill row, so the adapter reaches its views directly.
 */
package com.rendalia.nok.ui.productsshare

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemProductsShareSelectBinding

class MaterialSelectHolder(val binding: ItemProductsShareSelectBinding) : RecyclerView.ViewHolder(binding.root)
