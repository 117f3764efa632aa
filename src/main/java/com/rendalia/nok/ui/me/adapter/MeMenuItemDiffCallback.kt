/*
 * Treats items with equal names as the same, and as unchanged only when both the icon URL and the
 * unread dot match.
 */
package com.rendalia.nok.ui.me.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rendalia.common.data.Data

class MeMenuItemDiffCallback : DiffUtil.ItemCallback<Data>() {
    override fun areItemsTheSame(oldItem: Data, newItem: Data) =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: Data, newItem: Data) =
        oldItem.icon_url == newItem.icon_url && oldItem.unread_dot == newItem.unread_dot
}
