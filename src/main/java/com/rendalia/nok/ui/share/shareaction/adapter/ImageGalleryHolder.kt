/*
 * Holds the image, check area, check text and optional edit label that both grid adapters bind
 * into each tile.
 */
package com.rendalia.nok.ui.share.shareaction.adapter

import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.R

class ImageGalleryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(R.id.iv)

    val checkboxLayout: FrameLayout = itemView.findViewById(R.id.cbLayout)
    val checkText: CheckedTextView = itemView.findViewById(R.id.cbText)
    /**
     * Nullable because findViewById returns null when the inflated layout lacks this view.
     */
    val editLabel: TextView? = itemView.findViewById(R.id.tvEdit)

}
