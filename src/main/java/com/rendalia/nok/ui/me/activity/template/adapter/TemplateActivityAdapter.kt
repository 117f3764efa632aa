/*
 * Shows template activity images, each with a checkbox, and reports selection changes through
 * selectionListener. Selection lives on each TemplateItemData in items. toggleSelection,
 * insertItemAtTop and updateImageAndSelect each clear every other selected item before selecting
 * one. Checkbox-only changes are sent as Boolean payloads, which the three-argument
 * onBindViewHolder applies without reloading the image. A full rebind reloads the image, the
 * checkbox and the click handler.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.template.TemplateItemData
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ItemTemplateActivitySelectorBinding
import app.clipboard2.loadImage

class TemplateActivityAdapter(private val selectionListener: ((TemplateItemData?) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers that change this list directly must send the matching notify calls themselves.
     */
    val items: MutableList<TemplateItemData> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemTemplateActivitySelectorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // viewType is ignored, so every row is a TemplateActivitySelector.
        return TemplateActivitySelector(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]

        when (holder) {
            is TemplateActivitySelector -> {
                holder.itemView.context
                    .loadImage(item.template_activity_image, holder.binding.activityImage)
                holder.binding.checkbox.isChecked = item.isSelected

                // The position is read when the click happens, not taken from position, so a row
                // shifted by insertItemAtTop still toggles its own item. Clicks on rows that
                // report NO_POSITION are dropped.
                holder.binding.root.setDebouncedClickListener {
                    holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                        ?.let(::toggleSelection)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is used, and a null payload means unchecked.
            val isChecked = payloads[0] as Boolean? ?: false
            when (holder) {
                is TemplateActivitySelector -> {
                    holder.binding.checkbox.isChecked = isChecked
                }
            }
        } else {
            // With no payloads the base class calls the two-argument onBindViewHolder, which does
            // a full rebind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * 插入一条数据作为顶部，并设置为选中
     * 并将其他项的选择状态设置为未选中
     */
    fun insertItemAtTop(item: TemplateItemData) {
        // 取消其他选中项
        items.forEachIndexed { index, itemData ->
            if (itemData.isSelected) {
                itemData.isSelected = false
                // No payload is passed, so this row is fully rebound.
                notifyItemChanged(index)
            }
        }

        // 插入新数据到顶部并选中
        item.isSelected = true
        items.add(0, item)
        notifyItemInserted(0)
    }

    fun toggleSelection(position: Int) {
        // Clicking a row that is already selected clears it and reports null instead of a copy.
        if (items[position].isSelected) {
            items[position].isSelected = false
            notifyItemChanged(position, false)
            selectionListener?.invoke(null)
            return
        }
        // 取消其他选中项
        items.forEachIndexed { index, templateItemData ->
            if (templateItemData.isSelected) {
                items[index].isSelected = false
                notifyItemChanged(index, false)
            }
        }

        // 设置当前项为选中
        items[position].isSelected = true
        notifyItemChanged(position, true)
        // 通知选择监听
        selectionListener?.invoke(items[position].copy())
    }

    fun setItemsAndSelect(selectedItem: TemplateItemData?, items: List<TemplateItemData>?) {
        this.items.clear()
        if (items != null) {
            this.items.addAll(items)
        }

        // Items are matched by id, or by image when the selected item has no id. For example, a
        // selected id of a marks only items whose id is a. A selected item with a null id and
        // image u marks every item whose image is u.
        selectedItem?.let {
            this.items.forEach { item ->
                if (it.template_activity_id.isNullOrEmpty()) {
                    item.isSelected = item.template_activity_image == it.template_activity_image
                } else {
                    item.isSelected = item.template_activity_id == it.template_activity_id
                }
            }
        }

        // The whole list was replaced, so every row is refreshed.
        notifyDataSetChanged()
    }

    /**
     * position must be a valid index into items.
     */
    fun updateImageAndSelect(position: Int, url: String) {
        items.forEachIndexed { index, item ->
            if (item.isSelected) {
                item.isSelected = false
                notifyItemChanged(index, false)
            }
        }

        items[position].isSelected = true
        items[position].template_activity_image = url
        // No payload is passed, so the full bind loads the new url into the image.
        notifyItemChanged(position)
        selectionListener?.invoke(items[position].copy())
    }
}
