/*
 * Holds the row binding so CopyLinkAdapter can reach each row's views directly.
 */
package com.rendalia.nok.ui.share

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemCopyLinkBinding

class CopyLinkHolder(val binding: ItemCopyLinkBinding) :
    RecyclerView.ViewHolder(binding.root)
