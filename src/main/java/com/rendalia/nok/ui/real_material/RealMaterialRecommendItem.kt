/*
 * Holds the inflated binding for one recommendation card in the real-material list.
 */
package com.rendalia.nok.ui.real_material

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemRealMaterialRecommendBinding

class RealMaterialRecommendItem(val binding: ItemRealMaterialRecommendBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
