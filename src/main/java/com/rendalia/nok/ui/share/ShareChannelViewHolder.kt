/*
 * Wraps the share channel row binding so ShareChannelAdapter can set its icon, title and click.
 */
package com.rendalia.nok.ui.share

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemShareChannelBinding

class ShareChannelViewHolder(val binding: ItemShareChannelBinding) : RecyclerView.ViewHolder(binding.root)
