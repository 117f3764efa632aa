/*
 * Binds a mixed list of material content entries: type 3 rows show an image and every other type
 * shows HTML-formatted text, and every row also has a time header and a selection checkbox. Image
 * rows open a full-screen preview of all image rows and offer a save action. Text rows hand the
 * item to the optional listener on long press or on the copy button. Toggling the checkbox flips
 * isSelected and requests a partial refresh with a Boolean payload, which the three-argument
 * convert uses to redraw only the checkbox icon.
 */
package com.rendalia.nok.ui.product

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendalia.common.data.MaterialContentItem
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity
import com.rendalia.nok.R

import app.clipboard2.ImageLoader
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil

class MaterialItemMultiAdapter(val listener: ((MaterialContentItem) -> Unit)? = null) :
    BaseMultiItemQuickAdapter<MaterialContentItem, BaseViewHolder>(null) {

    init {
        addItemType(3, R.layout.item_product_detail_material_content_image)
        addItemType(1, R.layout.item_product_detail_material_content_text)
    }

    public override fun convert(holder: BaseViewHolder, item: MaterialContentItem) {
        if (item.itemType == 3) {
            val iv = holder.getView<ImageView>(R.id.iv)
            ImageLoader.load(context, item.msg_content, iv)
            iv.setOnClickListener {
                // The preview list is rebuilt from the adapter data at click time and keeps only
                // image rows. indexOfLast picks the last image with a matching URL, so when URLs
                // repeat the preview opens on the later copy.
                val images = data.filter { item ->
                    item.itemType == 3
                }.map {
                    MaterialImage(url = it.msg_content)
                }
                YbBigImageActivity.gotoImgPreview(
                    context = context,
                    currentPosition = images.indexOfLast { it.url == item.msg_content },
                    materials = images
                )
            }
            holder.getView<View>(R.id.save).setDebouncedClickListener {
                ToastUtil.show("保存成功")
                MediaSaver.saveImageFromUrl(context, item.msg_content)
            }
        } else {
            val tv = holder.getView<TextView>(R.id.tv)
            tv.text = item.msg_content.fromHtmlSafe()
            // Returning false leaves the long press unconsumed, so the TextView's own long-press
            // handling still runs after the listener.
            tv.setOnLongClickListener {
                listener?.invoke(item)
                false
            }
            holder.getView<View>(R.id.copy).setDebouncedClickListener {
                listener?.invoke(item)
            }
        }
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        tvTime.visibility = if (item.isFirst) View.VISIBLE else View.GONE
        tvTime.text = item.time
        val cb = holder.getView<ImageView>(R.id.cb)
        cb.setImageResource(if (item.isSelected) R.drawable.img_product_detail_sc_selected else R.drawable.img_product_detail_sc_default)
        holder.getView<View>(R.id.cb).setDebouncedClickListener {
            // The position is read at click time, not captured at bind time, so a recycled holder
            // acts on its current item. For an unbound holder the position is negative, getOrNull
            // returns null, and the click does nothing.
            data.getOrNull(holder.bindingAdapterPosition)?.let {
                it.isSelected = !it.isSelected
                notifyItemChanged(holder.bindingAdapterPosition, it.isSelected)
            }
        }
    }

    public override fun convert(holder: BaseViewHolder, item: MaterialContentItem, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // Partial refresh: the payload carries the new selection state
            (payloads[0] as? Boolean)?.let {
                val cb = holder.getView<ImageView>(R.id.cb)
                cb.setImageResource(if (it) R.drawable.img_product_detail_sc_selected else R.drawable.img_product_detail_sc_default)
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }


}
