/*
 * Holds the inflated binding for one image row in the nested media list.
 */
package com.rendalia.nok.ui.real_material

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemRealMaterialImageBinding

class RealMaterialImageItem(val binding: ItemRealMaterialImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
