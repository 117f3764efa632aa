/*
 * Shows image paths as checkable thumbnails and lets the user pick at most maxCount of them.
 * setData wraps each path in a SelectablePicture and resets the count. Tapping a row calls
 * toggleSelection, which flips that item's flag, rebinds the row, recounts the selection and
 * passes the selected paths to onSelectionChanged. A pick beyond the cap is refused with a toast,
 * and nothing changes.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ItemTemplatePictureSelectBinding
import model.SelectablePicture
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil

class TemplatePictureSelectAdapter(val maxCount: Int = 5, private val onSelectionChanged: ((List<String>) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 图片列表
    val items = mutableListOf<SelectablePicture>()

    // 已选择的数量
    var selectedCount = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<String>?) {
        this.items.clear()
        // The count is reset together with the list, because the new items are built fresh from
        // paths.
        selectedCount = 0
        data?.let { paths ->
            this.items.addAll(paths.map { SelectablePicture(path = it) })
        }
        notifyDataSetChanged()
    }

    // 切换选择状态
    fun toggleSelection(position: Int) {
        val item = items[position]
        if (item.selected) {
            // 取消选择
            item.selected = false
            // This adapter overrides only the two-argument bind, so the payload is ignored and the
            // row is fully rebound.
            notifyItemChanged(position, false)
            // Collecting from items gives paths in list order, not tap order. Selecting row 3 and
            // then row 1 reports [path1, path3].
            val selected = items.filter { it.selected }.map { it.path }.toList()
            selectedCount = selected.size
            onSelectionChanged?.invoke(selected)
        } else {
            // 检查是否达到最大选择数量
            if (selectedCount < maxCount) {
                item.selected = true
                notifyItemChanged(position, true)
                val selected = items.filter { it.selected }.map { it.path }.toList()
                selectedCount = selected.size
                onSelectionChanged?.invoke(selected)
            } else {
                // 显示提示信息
                ToastUtil.show("最多只能选择${maxCount}张")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (holder is TemplatePictureSelectItem) {
            ImageLoader.load(holder.itemView.context, item.path, holder.binding.preview)
            // The checkbox is set on every bind, because a recycled row would otherwise keep its
            // previous state.
            holder.binding.checkbox.isChecked = item.selected
            holder.itemView.setDebouncedClickListener {
                // The whole row is clickable, and its position is read when the click happens. A
                // row with no position is skipped.
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let(::toggleSelection)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTemplatePictureSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TemplatePictureSelectItem(binding)
    }
}
