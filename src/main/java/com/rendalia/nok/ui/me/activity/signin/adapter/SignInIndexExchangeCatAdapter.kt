/*
 * Shows one row per exchange category, each holding a nested list of that category's goods.
 * Binding reuses the row's inner adapter or creates one, then passes it the goods and the shared
 * expanded flag. Callers set that flag through updateData. Every row's "check more" link opens
 * ExchangeCenterActivity.
 */
package com.rendalia.nok.ui.me.activity.signin.adapter

import android.content.Intent
import com.rendalia.common.data.ExchangeCategoryData
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemExchangeBinding
import com.rendalia.nok.ui.me.activity.signin.ExchangeCenterActivity
import com.rendalia.nok.ui.me.activity.signin.SignInActivity

class SignInIndexExchangeCatAdapter(
    val signInActivity: SignInActivity,
) : YbSingleTypeAdapter<ExchangeCategoryData>(null, R.layout.item_exchange) {
    /**
     * One flag for the whole list. It is passed to every row's inner adapter on each bind.
     */
    private var expanded = false

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        val bind = ItemExchangeBinding.bind(holder.itemView)
        // A recycled row keeps its inner adapter, so one is created only the first time a row view
        // is bound.
        items.getOrNull(position)?.let { data ->
            val adapter = (bind.recyclerGift.adapter
                ?: SignInIndexExchangeInnerAdapter(signInActivity).apply {
                    bind.recyclerGift.adapter = this
                }) as SignInIndexExchangeInnerAdapter
            // goods_list is asserted non-null, so a category without it throws here.
            adapter.updateData(data.goods_list!!, expanded)
        }
        // This is set outside the item check, so the link works even for a position with no item.
        bind.tvCheckMore.setDebouncedClickListener {
            holder.itemView.context.startActivity(
                Intent(
                    holder.itemView.context, ExchangeCenterActivity::class.java
                )
            )
        }
    }

    /**
     * Omitting expanded resets it to false, so each refresh collapses rows unless the caller asks
     * otherwise.
     */
    fun updateData(list: List<ExchangeCategoryData>?, expanded: Boolean = false) {
        super.setData(list)
        this.expanded = expanded
    }
}
