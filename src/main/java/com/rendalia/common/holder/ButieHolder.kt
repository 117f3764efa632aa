/*
 * Binds the subsidy row views from an already inflated item view, for ButieAdapter to fill.
 */
package com.rendalia.common.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemOrderButieBinding

class ButieHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = ItemOrderButieBinding.bind(view)
}
