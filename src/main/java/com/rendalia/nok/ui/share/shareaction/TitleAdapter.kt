/*
 * Binds each OptionChild row's title and shows either its selected or its unselected mark by
 * comparing the row's position with the dialog's currentSelected. Clicking a different row stores
 * the new index in the dialog, passes it to onSelected and dismisses the dialog. Clicking the row
 * that is already current just dismisses.
 */
package com.rendalia.nok.ui.share.shareaction

import android.view.View
import com.rendalia.common.data.OptionChild
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemShareSelectTitleBinding

class TitleAdapter(val dialog: SelectTitleDialog, list: List<OptionChild>?) :
    YbSingleTypeAdapter<OptionChild>(list, R.layout.item_share_select_title) {
    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = ItemShareSelectTitleBinding.bind(holder.itemView)
        val item = items[position] as OptionChild

        binding.title.text = item.title

        if (dialog.currentSelected == position) {
            binding.selected.visibility = View.VISIBLE
            binding.unselected.visibility = View.GONE
        } else {
            binding.selected.visibility = View.GONE
            binding.unselected.visibility = View.VISIBLE
        }
    }

    override fun onItemClick(position: Int, data: OptionChild) {
        super.onItemClick(position, data)
        // Re-picking the current row skips the callback, so onSelected only hears about an actual
        // change of index.
        if (dialog.currentSelected == position) {
            return dialog.dismissAllowingStateLoss()
        }

        dialog.currentSelected = position
        dialog.onSelected?.invoke(dialog.currentSelected)
        dialog.dismissAllowingStateLoss()
    }
}
