/*
 * Binds a list row with name, time, sales count, HTML content, a three-column image grid and up to
 * four bottom action buttons taken from subrows. The grid's adapter and layout are built once in
 * init, and each bind only swaps the image list. Each button shows one subrows string. Tapping it
 * either navigates with redirect_data for one fixed label or forwards the label to
 * viewHolderActionListener as ACTION_CLICK with cell type 40007.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.andy.wang.multitype_annotations.CellType
import com.umeng.commonsdk.UMConfigure
import com.rendalia.common.adapter.MediaNineGridAdapter
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.item.HolderBean40001
import com.rendalia.common.data.item.HolderBean40007
import com.rendalia.common.databinding.Item40002BottomBinding
import com.rendalia.common.databinding.Item40007Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import navigation.RedirectNavigator

@CellType(40007)
class Holder40007(parentView: ViewGroup) :
    BaseViewHolder<HolderBean40007>(
        parentView, R.layout.item_40007
    ) {
    private val binding: Item40007Binding = Item40007Binding.bind(itemView)
    private val bottomBinding: Item40002BottomBinding = Item40002BottomBinding.bind(itemView)
    private val imageAdapter: MediaNineGridAdapter

    init {
        // Uses the pool held by Holder40001 rather than a private one, so grid cells can be reused
        // between rows.
        binding.imgGrid.setRecycledViewPool(Holder40001.gridRecycledPool)
        binding.imgGrid.layoutManager =
            GridLayoutManager(itemView.context, MEDIA_SPAN, RecyclerView.VERTICAL, false)
        imageAdapter = MediaNineGridAdapter(itemView.context)
        binding.imgGrid.adapter = imageAdapter
    }

    override fun bindData(bean: HolderBean40007?) {
        bean?.let {
            binding.tvName.text = it.name
            binding.tvTime.text = it.msg_create_at
            binding.tvCount.text = "出单：${it.sell_num}"
            binding.tvContent.text = it.msg_content.fromHtmlSafe()

            // 绑定图片
            val images = it.images
            if (!images.isNullOrEmpty()) {
                imageAdapter.setData(images.map { url ->
                    MaterialImage(url)
                })
            } else {
                // Passed even when there are no images, so the previous item's list is replaced on
                // a recycled row.
                imageAdapter.setData(null)
            }

            val subrows = it.subrows
            if (subrows.isNullOrEmpty()) {
                bottomBinding.vDivider.visibility = View.GONE
                bottomBinding.tvAction1.visibility = View.GONE
                bottomBinding.tvAction2.visibility = View.GONE
                bottomBinding.tvAction3.visibility = View.GONE
                bottomBinding.tvAction4.visibility = View.GONE
                // Returns from bindData itself, since let is inline; all fields above are already
                // bound.
                return
            }
            bottomBinding.vDivider.visibility = View.VISIBLE

            // Only the first four entries are shown, and getOrNull yields null for missing ones,
            // which hides that button. Example: three subrows leave tvAction4 hidden.
            subrows.getOrNull(0).bindAction(bottomBinding.tvAction1, it)
            subrows.getOrNull(1).bindAction(bottomBinding.tvAction2, it)
            subrows.getOrNull(2).bindAction(bottomBinding.tvAction3, it)
            subrows.getOrNull(3).bindAction(bottomBinding.tvAction4, it)
        }
    }

    private fun String?.bindAction(tv: TextView, bean: HolderBean40001) {
        if (this.isNullOrEmpty()) {
            tv.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            // Only the displayed text changes on this channel; the click check below still
            // compares the unreplaced string, so "前往源头" keeps navigating.
            val actionText = if (UMConfigure.sChannel.uppercase() == "OPPO") {
                this.replace("一键", "快捷")
            } else {
                this
            }
            tv.text = actionText
            tv.setDebouncedClickListener {
                if (this == "前往源头") {
                    RedirectNavigator.navigate(itemView.context, bean.redirect_data)
                } else {
                    viewHolderActionListener?.onViewHolderAction(ACTION_CLICK, 40007, bean, it, this)
                }
            }
        }
    }

    private companion object {
        private const val MEDIA_SPAN = 3
        private const val ACTION_CLICK = "action"
    }
}
