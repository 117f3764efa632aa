/*
 * Holds the inflated video item binding, giving a RecyclerView adapter its views for one row.
 */
package com.rendalia.nok.ui.real_material

import androidx.recyclerview.widget.RecyclerView

import com.rendalia.nok.databinding.ItemRealMaterialVideoBinding

class RealMaterialVideoItem(val binding: ItemRealMaterialVideoBinding) : RecyclerView.ViewHolder(binding.root)
