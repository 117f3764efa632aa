/*
 * Wraps one inflated filter-text row and binds it once at construction, so later binds reuse the
 * same views.
 */
package com.rendalia.nok.ui.me.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemFilterTextBinding

class FilterItemHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    lateinit var binding: ItemFilterTextBinding

    init {
        binding = ItemFilterTextBinding.bind(this.itemView)
    }

}
