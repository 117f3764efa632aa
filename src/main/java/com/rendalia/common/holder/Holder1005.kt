/*
 * Binds a cell with up to two rows, each having a title, a subtitle and up to two product tiles
 * (image and title), and sends taps on them to redirect targets. bindData keeps the bean's first
 * two rows in firstRow and secondRow. The one shared clickListener reads those fields when a view
 * is tapped, so a tap follows the most recently bound data. bindData clears all text, images and
 * row fields first, so a recycled holder shows nothing from its previous item.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.ChildRow1005
import com.rendalia.common.data.item.HolderBean1005
import com.rendalia.common.databinding.Item1005Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator
import com.rendalia.nok.R

@CellType(1005)
class Holder1005(parentView: ViewGroup) : BaseViewHolder<HolderBean1005>(
    parentView,
    R.layout.item_1005,
) {

    private val binding = Item1005Binding.bind(itemView)
    var bean: HolderBean1005? = null

    /**
     * One listener serves all twelve clickable views. It finds the tapped view by comparing it
     * against the binding's views, then picks the matching row or child of a row.
     */
    private val clickListener = View.OnClickListener { v ->
        try {
            when (v) {
                // ivFree is a text view here, since bindData sets its text to sub_name. So a row's
                // title and subtitle both open that row's own redirect.
                binding.tvFree, binding.ivFree -> {
                    RedirectNavigator.navigate(itemView.context, firstRow?.redirect_data)
                }
                // Tiles map by index: ivFree1/tv1 go to child 0 and ivFree2/tv2 to child 1. If the
                // row has fewer children, getOrNull gives null instead of throwing.
                binding.ivFree1, binding.tv1 -> {
                    RedirectNavigator.navigate(itemView.context, firstRow?.child_rows?.getOrNull(0)?.redirect_data)
                }
                binding.ivFree2, binding.tv2 -> {
                    RedirectNavigator.navigate(itemView.context, firstRow?.child_rows?.getOrNull(1)?.redirect_data)
                }
                // The second row works the same way: tvTria/ivTria open its own redirect, and
                // tiles 3 and 4 open its children 0 and 1.
                binding.tvTria, binding.ivTria -> {
                    RedirectNavigator.navigate(itemView.context, secondRow?.redirect_data)
                }
                binding.ivTria1, binding.tv3 -> {
                    RedirectNavigator.navigate(itemView.context, secondRow?.child_rows?.getOrNull(0)?.redirect_data)
                }
                binding.ivTria2, binding.tv4 -> {
                    RedirectNavigator.navigate(itemView.context, secondRow?.child_rows?.getOrNull(1)?.redirect_data)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Set only by bindData. It stays null when the bean has no row at that index, and click
     * branches for that row then pass a null redirect.
     */
    var firstRow: ChildRow1005? = null
    var secondRow: ChildRow1005? = null

    /**
     * If data is null, only the reset steps run and the cell stays blank.
     */
    override fun bindData(data: HolderBean1005?) {

        try {
            bean = data
            // Clearing the rows before filling them stops the listener from following a row left
            // over from the previous bind.
            firstRow = null
            secondRow = null
            listOf(binding.tvFree, binding.ivFree, binding.tv1, binding.tv2, binding.tvTria, binding.ivTria, binding.tv3, binding.tv4).forEach { it.text = "" }
            // Images are cleared so a tile without a child doesn't keep the previous item's
            // picture.
            listOf(binding.ivFree1, binding.ivFree2, binding.ivTria1, binding.ivTria2).forEach { it.setImageDrawable(null) }
            // For example, one row with three children fills only the first block, using children
            // 0 and 1. The third child and the whole second block stay blank.
            data?.child_rows?.getOrNull(0)?.let { row ->
                firstRow = row
                binding.tvFree.text = row.name
                binding.ivFree.text = row.sub_name
                binding.tvFree.setDebouncedClickListener(clickListener)
                binding.ivFree.setDebouncedClickListener(clickListener)
                // A tile gets a listener only when a child exists at that index, in the same place
                // its image and title are set.
                row.child_rows.getOrNull(0)?.let { child ->
                    ImageLoader.load(itemView.context, child.goods_img_url, binding.ivFree1)
                    binding.ivFree1.setDebouncedClickListener(clickListener)
                    binding.tv1.text = child.goods_title
                    binding.tv1.setDebouncedClickListener(clickListener)
                }
                row.child_rows.getOrNull(1)?.let { child ->
                    ImageLoader.load(itemView.context, child.goods_img_url, binding.ivFree2)
                    binding.ivFree2.setDebouncedClickListener(clickListener)
                    binding.tv2.text = child.goods_title
                    binding.tv2.setDebouncedClickListener(clickListener)
                }
            }
            // Rows beyond index 1 in child_rows are never shown.
            data?.child_rows?.getOrNull(1)?.let { row ->
                secondRow = row
                binding.tvTria.text = row.name
                binding.ivTria.text = row.sub_name
                binding.tvTria.setDebouncedClickListener(clickListener)
                binding.ivTria.setDebouncedClickListener(clickListener)
                row.child_rows.getOrNull(0)?.let { child ->
                    ImageLoader.load(itemView.context, child.goods_img_url, binding.ivTria1)
                    binding.ivTria1.setDebouncedClickListener(clickListener)
                    binding.tv3.text = child.goods_title
                    binding.tv3.setDebouncedClickListener(clickListener)
                }
                row.child_rows.getOrNull(1)?.let { child ->
                    ImageLoader.load(itemView.context, child.goods_img_url, binding.ivTria2)
                    binding.ivTria2.setDebouncedClickListener(clickListener)
                    binding.tv4.text = child.goods_title
                    binding.tv4.setDebouncedClickListener(clickListener)
                }
            }
        } catch (e: Exception) {

        }
    }
}
