/*
 * Keeps an ordered list of image paths and shows each one as a preview row with a delete button.
 * Callers replace the list with setData, append with addData or reorder with moveItem. Users
 * remove rows with the delete button, and emptyListener fires when a delete leaves nothing. Each
 * change to pictures is paired with the matching notify call, so the rows on screen stay in step
 * with the list.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ItemTemplatePicturePreviewBinding
import app.clipboard2.ImageLoader
import java.util.Collections

class TemplatePicturePreviewAdapter(
    val emptyListener: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 图片列表
    val pictures = mutableListOf<String>()

    // 添加图片数据
    fun addData(data: List<String>?) {
        // Null or empty input returns before any notify call, so no empty range is ever reported.
        if (data.isNullOrEmpty()) {
            return
        }
        // The start index is taken before the append. With 3 existing paths and 2 new ones,
        // positions 3 and 4 are reported as inserted.
        val start = this.pictures.size
        this.pictures.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    // 移动图片位置
    fun moveItem(fromPosition: Int, toPosition: Int) {
        // 处理数据交换
        if (fromPosition < toPosition) {
            // Swapping neighbours one step at a time moves the item and shifts the ones between it
            // and the target by one, as notifyItemMoved expects. Moving 0 to 2 on [a, b, c] gives
            // [b, c, a].
            for (i in fromPosition until toPosition) {
                Collections.swap(pictures, i, i + 1)
            }
        } else {
            // This is the same walk in the other direction. Moving 2 to 0 on [a, b, c] gives [c,
            // a, b]. When both positions are equal, neither loop runs.
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(pictures, i, i - 1)
            }
        }

        // 更新适配器
        notifyItemMoved(fromPosition, toPosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<String>?) {
        this.pictures.clear()
        data?.let { this.pictures.addAll(it) }
        // Replacing the whole list has no single range to report, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pictures.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = pictures[position]

        if (holder is TemplatePicturePreviewItem) {
            ImageLoader.load(holder.itemView.context, item, holder.binding.preview)

            // The position is read when the click happens, not when the row is bound, because
            // earlier deletes or moves can shift this row without rebinding it.
            holder.binding.delete.setDebouncedClickListener {
                val pos = holder.bindingAdapterPosition
                // A row that is being removed, or is not yet laid out, has no position, so the
                // click is ignored.
                if (pos == RecyclerView.NO_POSITION) return@setDebouncedClickListener
                pictures.removeAt(pos)
                notifyItemRemoved(pos)
                // Only a delete triggers emptyListener. Calling setData with null or an empty list
                // does not.
                if (pictures.isEmpty()) {
                    emptyListener?.invoke()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTemplatePicturePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TemplatePicturePreviewItem(binding)
    }
}
