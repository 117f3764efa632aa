/*
 * Supplies ItemSettlementQuota items to a list using the item_settlement_quota layout; binding
 * looks up the row's layout_item_layout view and applies no item data to it.
 */
package com.rendalia.nok.ui.me.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendalia.common.data.me.ItemSettlementQuota
import com.rendalia.nok.R

class SettlementQuotaAdapter : BaseQuickAdapter<ItemSettlementQuota, BaseViewHolder>(
    R.layout.item_settlement_quota
) {
    override fun convert(holder: BaseViewHolder, data: ItemSettlementQuota) {
        val clSettlementQuota = holder.getView<View>(R.id.layout_item_layout)
    }
}
