/*
 * Holds the inflated selector item binding so a RecyclerView adapter can reach its views directly.
 */
package com.rendalia.nok.ui.real_material

import androidx.recyclerview.widget.RecyclerView

import com.rendalia.nok.databinding.ItemRealMaterialSelectorBinding

class RealMaterialSelectorItem(val binding: ItemRealMaterialSelectorBinding) : RecyclerView.ViewHolder(binding.root)
