/*
 * Hosts a four-column grid of entries inside one tool group row. The inner adapter binds each
 * entry's name and icon and reports clicks with both the group's and the entry's position. The
 * grid and its adapter are set up once per holder in init, and adapter stays public so the caller
 * can fill it.
 */
package com.rendalia.nok.ui.me.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.rendalia.common.data.Data
import com.rendalia.common.databinding.ItemMeContentBinding
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemMeTitleMenuBinding
import androidx.recyclerview.widget.RecyclerView
import app.clipboard2.ImageLoader

/**
 * “我的”页工具分组：标题下四列图标入口；点击入口回调 onChildClick(context, 分组位置, 入口位置)。
 */
class MeToolHolder(
    itemView: View,
    private val onChildClick: (Context, Int, Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    val adapter: YbSingleTypeAdapter<Data>? = object : YbSingleTypeAdapter<Data>(null, R.layout.item_me_title_menu) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // A position beyond the current items is skipped rather than bound.
            val data = items.getOrNull(position) ?: return
            val binding = ItemMeTitleMenuBinding.bind(holder.itemView)
            binding.text.text = data.name
            ImageLoader.loadImage(holder.itemView.context, data.icon_url, binding.icon)
        }

        // bindingAdapterPosition is -1 (NO_POSITION) while the group row is not bound or is being
        // removed, and that value is passed on unchanged.
        override fun onItemClick(position: Int, item: Data) {
            // The group position is read at click time, like the entry position.
            onChildClick(itemView.context, bindingAdapterPosition, position)
        }
    }

    init {
        val binding = ItemMeContentBinding.bind(itemView)
        // Four spans, laid out vertically: seven entries, for example, fill one row of four and a
        // second row of three.
        binding.recyclerView.layoutManager =
            GridLayoutManager(itemView.context, 4, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }
}
