/*
 * Binds each row of common search groups: its name, an icon taken from item.content as a drawable
 * resource, and a nested vertical list of its hot keywords.
 */
package com.rendalia.nok.ui.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendalia.common.data.ItemSearchCommonBean
import com.rendalia.nok.R

class SearchCommonAdapter(private val gotoSearch: (String) -> Unit) : BaseQuickAdapter<ItemSearchCommonBean, BaseViewHolder>(R.layout.item_search_common) {
    override fun convert(holder: BaseViewHolder, item: ItemSearchCommonBean) {
        holder.setText(R.id.tv_name, item.name)

        holder.setImageResource(R.id.iv_icon, item.content)

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager

        // A new inner adapter is built on every bind and is given the same gotoSearch callback, so
        // keyword taps reach whoever created this adapter.
        val adapter = SearchCommonItemAdapter(gotoSearch).apply {
            setList(item.hot_keyword)
        }
        recyclerView.adapter = adapter
    }

}
