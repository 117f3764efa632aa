/*
 * Shows real-material cards in a list, either as a selector card with a nested media grid and a
 * save button or as a recommendation card with a goods image and up to three previews. setData
 * fills items, getItemViewType picks the layout from each card's type, and the two
 * onBindViewHolder overloads do either a full bind or a checkbox-only update. Selection state
 * lives on the data objects themselves: the nested RealMaterialMediaAdapter flips isSelected on
 * child rows and calls back so the card's isSelectAll is recomputed, and the select-all checkbox
 * pushes its state down to every child. Saving reads those flags after a storage permission
 * request.
 */
package com.rendalia.nok.ui.real_material

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.RealMaterialCardData
import com.rendalia.common.list.ErrorPlaceHolder
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemRealMaterialRecommendBinding
import com.rendalia.nok.databinding.ItemRealMaterialSelectorBinding
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil
import org.json.JSONObject

class RealMaterialAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by every bind and replaced only through setData.
     */
    val items = mutableListOf<RealMaterialCardData>()

    companion object {
        // Collects the card's selected child rows and saves them; if even one selected row is a
        // video (is_video "1"), the whole selection goes through the progress dialog, images
        // included, so two images plus one video all go to the dialog. The dialog is shown on the
        // item's context cast to BaseActivity, so the host must be one. With nothing selected, it
        // only shows a toast asking the user to select items.
        private fun saveSelected(bean: RealMaterialCardData, holder: RecyclerView.ViewHolder) {
            val videos = mutableListOf<MaterialImage>()
            var isPack = false
            bean.child_rows?.forEach {
                if (it.isSelected) {
                    if (it.is_video == "1") isPack = true
                    videos.add(it)
                }
            }
            if (videos.isNotEmpty()) {
                if (isPack) {
                    // 视频：显示带进度条的下载对话框
                    MaterialDownloadProgressDialog.newInstance(videos) { urls ->
                        showDownloadResult(urls)
                    }.show(
                        (holder.itemView.context as BaseActivity).supportFragmentManager,
                        "material_download"
                    )
                } else {
                    // On the image-only path, rows with a null url are dropped before the list is
                    // handed to MediaSaver.
                    MediaSaver.saveImagesFromUrls(
                        holder.itemView.context,
                        videos.mapNotNull { it.url },
                        null
                    )
                }
            } else ToastUtil.show("当前未选择内容，点击右上角圆点选中～")
        }

        @JvmStatic
        fun onSaveClick(holder: RecyclerView.ViewHolder, bean: RealMaterialCardData, v: View) {
            // Saving runs only inside the permission callback.
            requestStoragePermission(holder.itemView.context) {
                saveSelected(bean, holder)
            }
            // The click is tracked right away on every tap, whatever the permission result.
            EventTracker.trackSensorsEvent("CommonButtonClick", JSONObject().apply {
                put("biz", "实拍素材")
                put("sub_biz", "${bean.title}保存")
            })
        }

        // An empty result list is treated as a failed download.
        private fun showDownloadResult(urls: List<MaterialImage>) {
            if (urls.isEmpty()) ToastUtil.show("下载失败") else
                ToastUtil.show("下载完成")
        }

        // Recomputes the card's select-all flag from its children, so two of three selected gives
        // false, and a null child list counts as all selected. The Boolean payload routes the
        // refresh to the payload overload, which touches only the checkbox.
        private fun updateSelectAll(
            bean: RealMaterialCardData,
            adapter: RealMaterialAdapter,
            holder: RecyclerView.ViewHolder
        ) {
            bean.isSelectAll = bean.child_rows?.all { it.isSelected } ?: true
            adapter.notifyItemChanged(
                holder.bindingAdapterPosition,
                bean.isSelectAll
            )
        }


        @JvmStatic
        private fun onSelectAllClick(
            bean: RealMaterialCardData,
            adapter: RealMaterialAdapter,
            holder: RecyclerView.ViewHolder,
            mediaAdapter: RealMaterialMediaAdapter,
            v: View
        ) {
            // Toggles the card flag first, refreshes only its checkbox through the payload, then
            // pushes the new state to every child through the media adapter.
            bean.isSelectAll = !bean.isSelectAll
            adapter.notifyItemChanged(
                holder.bindingAdapterPosition,
                bean.isSelectAll
            )
            mediaAdapter.selectAll(bean.isSelectAll)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Type "1" gives the selector layout, and any other or null type, or an out-of-range
        // position, gives the recommendation layout.
        return when (items.getOrNull(position)?.type) {
            "1" -> 1            // 选择器
            else -> 2           // 推荐
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        when (holder) {
            is RealMaterialSelectorItem -> {
                holder.binding.tvTitle.text = data.title
                // The listener captures this bind's data, so a recycled holder gets a fresh
                // listener on each full bind.
                holder.binding.tvSave.setDebouncedClickListener {
                    onSaveClick(holder, data, it)
                }
                // The select-all checkbox is hidden only when the card has exactly one child.
                holder.binding.cbChose.visibility =
                    if (data.child_rows?.size == 1) View.GONE else View.VISIBLE
                holder.binding.cbChose.isChecked = data.isSelectAll
                // A new media adapter is created on every full bind. Its lambda has no receiver,
                // so this refers to the outer adapter, and it recomputes isSelectAll whenever a
                // child toggles.
                val adapter =
                    RealMaterialMediaAdapter {
                        updateSelectAll(data, this, holder)
                    }
                holder.binding.rvImages.adapter = adapter
                // Passes the card's own child rows, so selection changes in the nested list land
                // on the same objects that saveSelected reads later.
                adapter.setData(data.child_rows)
                holder.binding.cbChose.setDebouncedClickListener {
                    onSelectAllClick(data, this, holder, adapter, it)
                }
            }

            is RealMaterialRecommendItem -> {
                holder.binding.tvTitle.text = data.title
                ImageLoader.load(
                    holder.itemView.context,
                    data.image,
                    holder.binding.ivGoods, 400
                )
                // Preview slots: iv1 shows with at least one child, iv2 from two, and iv3 from
                // three, and load is still called with a null url for empty slots. When child_rows
                // is null, the three views keep whatever visibility they had before.
                data.child_rows?.run {
                    holder.binding.iv1.visibility = if (isEmpty()) View.GONE else View.VISIBLE
                    ImageLoader.load(
                        holder.itemView.context,
                        getOrNull(0)?.url,
                        holder.binding.iv1, 400
                    )
                    holder.binding.iv2.visibility = if (size > 1) View.VISIBLE else View.GONE
                    ImageLoader.load(
                        holder.itemView.context,
                        getOrNull(1)?.url,
                        holder.binding.iv2, 400
                    )
                    holder.binding.iv3.visibility = if (size > 2) View.VISIBLE else View.GONE
                    ImageLoader.load(
                        holder.itemView.context,
                        getOrNull(2)?.url,
                        holder.binding.iv3, 400
                    )
                }
            }

            else -> {
                holder.itemView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View types come from getItemViewType, and any other value inflates the error layout.
        return when (viewType) {
            1 -> RealMaterialSelectorItem(
                ItemRealMaterialSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            2 -> RealMaterialRecommendItem(
                ItemRealMaterialRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> ErrorPlaceHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_status_error, parent, false)
            )
        }
    }

    /**
     * Copies the given rows into items, treating null as empty, and redraws the whole list.
     */
    fun setData(list: List<RealMaterialCardData>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            // Expects the first payload to be a Boolean or null, where null means unchecked; any
            // other type fails the cast.
            val isSelect = payloads[0] as Boolean? ?: false
            if (holder is RealMaterialSelectorItem) {
                holder.binding.cbChose.isChecked = isSelect
            }
        } else {
            // With no payloads, the default RecyclerView implementation falls back to the full
            // two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
