/*
 * Bare holder that wraps an inflated filter row for both filter adapters.
 */
package com.rendalia.nok.ui.share

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ShareFilterViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
