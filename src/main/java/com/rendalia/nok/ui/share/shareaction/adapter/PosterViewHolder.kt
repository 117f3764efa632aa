/*
 * Plain view holder that only wraps the given item view.
 */
package com.rendalia.nok.ui.share.shareaction.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PosterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
