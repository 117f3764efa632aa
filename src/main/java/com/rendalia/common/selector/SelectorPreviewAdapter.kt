/*
 * Shows the picked media as a thumbnail strip, with a trailing add tile while the count is below
 * maxCount. Tapping a thumbnail checks only that item and reports its position. A long press
 * switches every item into select mode, which shows delete buttons and ignores taps. A confirmed
 * delete removes the item and reports the position it had. The add tile reports how many slots are
 * left, and moveItem reorders the list for drag handling.
 */
package com.rendalia.common.selector

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ui.button.ButtonInfo
import com.luck.picture.lib.entity.LocalMedia
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.databinding.ItemSelectorAddBinding
import com.rendalia.common.databinding.ItemSelectorPreviewBinding
import com.rendalia.common.utils.getFinalPath
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import app.clipboard2.ImageLoader
import com.rendalia.nok.R
import java.util.Collections

class SelectorPreviewAdapter @JvmOverloads constructor(
    private val maxCount: Int = 5,
    private val onItemClickListener: ((Int) -> Unit)? = null,
    private val onDeleteListener: ((Int) -> Unit)? = null,
    private val onAddListener: ((Int) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter; getMediaList returns this same list, so changes made through it skip
     * every notify call.
     */
    private val mediaList = mutableListOf<LocalMedia>()

    @JvmField
    var selectMode = false

    fun setData(list: List<LocalMedia>?) {
        mediaList.clear()
        if (list != null) {
            mediaList.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun addData(list: List<LocalMedia>?) {
        if (list.isNullOrEmpty()) return
        val start = mediaList.size
        val count = list.size
        mediaList.addAll(list)
        // The range insert is only correct while the add tile stays. With maxCount 5, 2 existing
        // plus 2 new gives 4 < 5, so positions 2 and 3 are inserted. 3 plus 2 reaches 5, the add
        // tile vanishes, and a full refresh is used instead.
        if (start + count < maxCount) {
            notifyItemRangeInserted(start, list.size)
        } else {
            notifyDataSetChanged()
        }
    }

    fun getMediaList(): List<LocalMedia> {
        return mediaList
    }

    fun getCurrentPosition(media: LocalMedia): Int {
        // Matches on the same path or the same id and returns the first hit, or -1.
        for ((index, item) in mediaList.withIndex()) {
            if (TextUtils.equals(item.path, media.path) || item.id == media.id) {
                return index
            }
        }
        return -1
    }

    // One extra slot for the add button while below the limit
    override fun getItemCount(): Int {
        return if (mediaList.size < maxCount) {
            mediaList.size + 1
        } else {
            mediaList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the media are the add tile; getItemCount allows at most one such
        // position.
        return if (position >= mediaList.size) {
            ITEM_TYPE_ADD
        } else {
            ITEM_TYPE_PREVIEW
        }
    }

    fun getLastCheckPosition(): Int {
        for ((index, item) in mediaList.withIndex()) {
            if (item.isChecked) {
                return index
            }
        }
        return -1
    }

    fun getOnAddListener(): ((Int) -> Unit)? {
        return onAddListener
    }

    fun getOnDeleteListener(): ((Int) -> Unit)? {
        return onDeleteListener
    }

    fun isSelectMedia(currentMedia: LocalMedia) {
        // Clears the previously checked item first, so at most one stays checked. If currentMedia
        // is not in the list, nothing ends up checked.
        getLastCheckPosition().let {
            if (it == -1) return@let
            mediaList[it].isChecked = false
            notifyItemChanged(it)
        }
        getCurrentPosition(currentMedia).let {
            if (it == -1) return
            mediaList[it].isChecked = true
            notifyItemChanged(it)
        }
    }

    fun getOnItemClickListener(): ((Int) -> Unit)? {
        return onItemClickListener
    }

    fun isSelectMode(): Boolean {
        return selectMode
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectorPreviewItem -> {
                val bean = mediaList[position]
                ImageLoader.load(holder.itemView.context, bean.getFinalPath(), holder.getBinding().preview)
                if (bean.isChecked) {
                    holder.getBinding().root.setBackgroundResource(R.drawable.rectangle_sol8f51fe_rad4)
                } else {
                    holder.getBinding().root.setBackgroundResource(android.R.color.transparent)
                }
                // Delete buttons are visible only in select mode.
                holder.getBinding().deleteButton.isVisible = selectMode
                holder.itemView.setDebouncedClickListener {
                    // In select mode, taps do nothing, so delete is the only action.
                    if (selectMode) return@setDebouncedClickListener
                    isSelectMedia(bean)
                    // bindingAdapterPosition is read at click time, so earlier removals or moves
                    // are taken into account.
                    onItemClickListener?.invoke(holder.bindingAdapterPosition)
                }
                if (selectMode) {
                    holder.getBinding().deleteButton.setDebouncedClickListener {
                        // The confirm dialog needs a BaseActivity's fragment manager; in any other
                        // context the tap does nothing.
                        if (holder.itemView.context is BaseActivity) {
                            YbConfirmDialog.newInstance().apply {
                                setTitle("确认删除该图片？")
                                setContent("此图片将从所选的图片中删除")
                                setLeftButtonInfo(ButtonInfo("取消"))
                                setRightButtonInfo(ButtonInfo("确认") {
                                    // The position is read when Confirm is pressed, not when the
                                    // dialog opened.
                                    val mediaPosition = holder.bindingAdapterPosition
                                    mediaList.removeAt(mediaPosition)
                                    notifyItemRemoved(mediaPosition)
                                    onDeleteListener?.invoke(mediaPosition)
                                })
                            }.show((holder.itemView.context as BaseActivity).supportFragmentManager, "images_delete")
                        }
                    }
                }
                // Any long press turns on select mode and rebinds everything, so each item shows
                // its delete button. Nothing in this adapter turns select mode off.
                holder.itemView.setOnLongClickListener {
                    selectMode = true
                    notifyDataSetChanged()
                    true
                }
            }
            is SelectorAddItem -> {
                holder.itemView.setDebouncedClickListener {
                    if (mediaList.size < maxCount) {
                        // Example: maxCount 5 with 3 items reports 2.
                        onAddListener?.invoke((maxCount - mediaList.size))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_PREVIEW) {
            return SelectorPreviewItem(ItemSelectorPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return SelectorAddItem(ItemSelectorAddBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Adjacent swaps shift the items in between, the same as remove-then-insert, which matches
        // notifyItemMoved. Moving 0 to 2 on [A,B,C] gives [B,A,C], then [B,C,A].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(mediaList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(mediaList, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
    }

    companion object {
        const val ITEM_TYPE_ADD = 0
        const val ITEM_TYPE_PREVIEW = 1
    }
}
