/*
 * Shows picked photos and, while editable and under maxSelectCount, a trailing add tile that opens
 * a picker for the remaining slots. Picked items are appended to a private list, the grid is
 * rebound, and the whole list is reported to selectListener. In cover mode, tapping a photo makes
 * it the cover and shows its label. Removing photos moves coverPosition so it stays on the same
 * photo, and setListener hears of each move. The config fields are read on every count and bind,
 * so set them before calling setData.
 */
package com.rendalia.nok.ui.baoliao.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ItemBaoliaoPhotoBinding
import com.rendalia.nok.databinding.ItemBaoliaoPhotoSelectorBinding
import app.clipboard2.ImageLoader
import app.imagepicker.PictureSelectHelper

/**
 * 爆料图片适配器
 */
class BaoliaoPhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectListener: OnPhotoSelectListener? = null
    var setListener: OnPhotoSetListener? = null

    var editable = false
    var cropMode = false

    var coverMode = false
    /**
     * Index into mediaList of the cover photo; it is used only when coverMode is on.
     */
    var coverPosition = 0
    private val mediaList = mutableListOf<LocalMedia>()
    var aspectRatio = AspectRatio("", 1f, 1f)
    var maxSelectCount = 1

    /**
     * With editable on, maxSelectCount 3 and 2 photos there are 3 items, the last being the add
     * tile; with 3 photos there are 3 items and no tile.
     */
    override fun getItemCount() = if (editable) {
        if (mediaList.size < maxSelectCount) mediaList.size.plus(1) else mediaList.size
    } else {
        mediaList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the slot just past the last photo gets type 0, the add tile.
        return if (position >= mediaList.size) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaoliaoPhotoViewHolder) {
            val media = mediaList[position]
            ImageLoader.loadImage(holder.itemView.context, media.availablePath, holder.binding.ivContent)
            if (editable) {
                holder.binding.ivClose.visibility = View.VISIBLE
                holder.binding.ivClose.setDebouncedClickListener {
                    // The click can arrive after the holder has been unbound, so a stale position
                    // is ignored.
                    if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // 处理封面
                        if (coverMode) {
                            // Removing the cover resets it to the first photo. Removing a photo
                            // before the cover shifts it down by one: cover 2, remove 0, cover
                            // becomes 1. Removing a photo after the cover leaves it unchanged and
                            // sends no callback.
                            if (holder.bindingAdapterPosition == coverPosition) {
                                coverPosition = 0
                                setListener?.onPhotoSet(coverPosition)
                            } else {
                                if (holder.bindingAdapterPosition < coverPosition) {
                                    coverPosition -= 1
                                    setListener?.onPhotoSet(coverPosition)
                                }
                            }
                        }
                        // The cover is adjusted first because that step compares against the
                        // position before removal.
                        mediaList.removeAt(holder.bindingAdapterPosition)
                        // The full rebind is needed so the add tile and cover label refresh after
                        // removal.
                        notifyDataSetChanged()
                        selectListener?.onPhotoSelected(mediaList)
                    }
                }
            } else {
                holder.binding.ivClose.visibility = View.GONE
            }
            if (coverMode) {
                holder.binding.tvSet.visibility = if (coverPosition == position) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // All items are rebound so the previous cover's label is hidden.
                holder.itemView.setDebouncedClickListener {
                    coverPosition = holder.bindingAdapterPosition
                    notifyDataSetChanged()
                    setListener?.onPhotoSet(coverPosition)
                }
            } else {
                holder.binding.tvSet.visibility = View.GONE
                // Holders are recycled, so an empty listener replaces one left from an earlier
                // cover-mode bind.
                holder.itemView.setDebouncedClickListener {}
            }
        } else if (holder is BaoliaoSelectorViewHolder) {
            holder.itemView.setDebouncedClickListener {
                if (cropMode) {
                    // Only the free slots are requested: with maxSelectCount 9 and 4 photos, 5
                    // more may be picked.
                    PictureSelectHelper.selectImages(
                        holder.itemView.context,
                        aspectRatio,
                        maxSelectCount - mediaList.size,
                    ) { result ->
                        result.map { mediaList.add(it) }
                        notifyDataSetChanged()
                        selectListener?.onPhotoSelected(mediaList)
                    }
                } else {
                    PictureSelectHelper
                        .buildGalleryModel(
                            holder.itemView.context,
                            maxSelectCount - mediaList.size,
                        )
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // A null result adds nothing, but the listener is still told.
                                result?.map { mediaList.add(it) }
                                notifyDataSetChanged()
                                selectListener?.onPhotoSelected(mediaList)
                            }

                            override fun onCancel() {}
                        })
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            BaoliaoPhotoViewHolder(
                ItemBaoliaoPhotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        } else {
            BaoliaoSelectorViewHolder(
                ItemBaoliaoPhotoSelectorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }

    /**
     * Items are added to the adapter's own list, so the caller's list object is not kept. A null
     * list just empties the grid.
     */
    fun setData(list: List<LocalMedia>?) {
        mediaList.clear()
        list?.map {
            mediaList.add(it)
        }
        notifyDataSetChanged()
    }
}
