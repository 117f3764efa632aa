/*
 * Binds a section-title cell, showing the bean's title text.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import com.rendalia.nok.R
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean10013
import com.rendalia.common.databinding.Item10013Binding
import com.rendalia.common.list.BaseViewHolder

@CellType(10013)
class Holder10013(parentView: ViewGroup) : BaseViewHolder<HolderBean10013>(parentView, R.layout.item_10013) {
    private val binding = Item10013Binding.bind(itemView)

    override fun bindData(bean: HolderBean10013?) {
        bean?.apply {
            // When the title is null, the fixed label "全网商品" is shown instead.
            binding.tvName.text = title ?: "全网商品"
        }
    }
}
