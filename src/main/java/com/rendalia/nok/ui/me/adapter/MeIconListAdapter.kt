/*
 * Shows icon and name cells in a diffed list, and each cell opens its item's redirect after a
 * login check when tapped. The base adapter inflates the layout, and this class sets every cell to
 * a quarter of the parent's width and the full height. It shares the name-keyed diff callback with
 * the middle menu list.
 */
package com.rendalia.nok.ui.me.adapter

import android.view.ViewGroup
import com.rendalia.common.data.Data
import com.rendalia.common.list.YbSingleDiffAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemMeTitleIconBinding
import com.rendalia.nok.util.RedirectJumper
import app.clipboard2.ImageLoader

class MeIconListAdapter : YbSingleDiffAdapter<Data>(
    layoutRes = R.layout.item_me_title_icon,
    diffCallback = MeMenuItemDiffCallback(),
) {
    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A position past the end of the list binds nothing and leaves the old content.
        currentList.getOrNull(position)?.let { data ->
            val itemBinding = ItemMeTitleIconBinding.bind(holder.itemView)
            itemBinding.text.setText(data.name)
            ImageLoader.loadImage(
                holder.itemView.context,
                data.icon_url,
                itemBinding.icon
            )
            // The item is looked up again at click time through bindingAdapterPosition, so the tap
            // follows the row after list changes. With no position, getOrNull(-1) gives null, and
            // a null redirect is passed.
            itemBinding.root.setDebouncedClickListener { view ->
                RedirectJumper.redirectWithLogin(
                    holder.itemView.context,
                    currentList.getOrNull(
                        holder.bindingAdapterPosition
                    )?.redirect_data
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YbSingleTypeHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            itemView.layoutParams.apply {
                this?.height = ViewGroup.LayoutParams.MATCH_PARENT
                // The parent's width is read when the holder is created, so a 1080 px parent gives
                // 270 px cells.
                this?.width = parent.width / 4
            }
        }
    }
}
