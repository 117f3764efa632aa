/*
 * Shows a grid of icons, five per row, each opening its redirect target when tapped. One adapter
 * per holder is attached together with its grid layout and spacing decoration in init, so they are
 * set up once rather than on every bind. bindData only hands the bean's child_rows to that
 * adapter.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean1018
import com.rendalia.common.data.item.ItemHB1000
import com.rendalia.common.databinding.Item1018Binding
import com.rendalia.common.databinding.Item1018SubBinding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.view.GridItemDecoration
import navigation.RedirectNavigator
import com.rendalia.nok.R
import app.clipboard2.ImageLoader

@CellType(1018)
class Holder1018(parentView: ViewGroup) :
    BaseViewHolder<HolderBean1018>(parentView, R.layout.item_1018) {
    val binding = Item1018Binding.bind(itemView)

    /**
     * The adapter starts with no items. Each sub-item's root view is the image the icon loads
     * into, and a tap navigates with the outer cell's context.
     */
    private val adapter = object : YbSingleTypeAdapter<ItemHB1000>(
        null,
        R.layout.item_1018_sub
    ) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            items.getOrNull(position)?.let {
                val subBinding = Item1018SubBinding.bind(holder.itemView)
                ImageLoader.loadIcon(holder.itemView.context, it.icon_url, subBinding.root)
            }
        }

        override fun onItemClick(position: Int, item: ItemHB1000) {
            super.onItemClick(position, item)
            RedirectNavigator.navigate(itemView.context, item.redirect_data)
        }

    }

    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            GridLayoutManager(itemView.context, 5, GridLayoutManager.VERTICAL, false)

        binding.recyclerView.addItemDecoration(
            GridItemDecoration(8.dpToPxInt(), 0, 5)
        )
    }

    override fun bindData(bean: HolderBean1018?) {
        // A null bean leaves the adapter showing the list from the previous bind, since setData is
        // called only when a bean is present.
        bean?.let {
            adapter.setData(it.child_rows)
        }

    }
}
