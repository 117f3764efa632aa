/*
 * Binds a dated money row, showing the date as the title and the amount after a yuan sign.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import app.res.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50018
import com.rendalia.common.databinding.Item50018Binding
import com.rendalia.common.list.BaseViewHolder

@CellType(50018)
class Holder50018(parentView: ViewGroup) : BaseViewHolder<HolderBean50018>(parentView, AppResources.Layout2.item_50018) {

    private val binding: Item50018Binding = Item50018Binding.bind(itemView)

    override fun bindData(bean: HolderBean50018?) {
        // A null bean leaves the row showing whatever the reused view last held.
        if (bean == null) return
        binding.tvTitle.text = bean.date
        binding.tvName.text = "￥" + bean.money
    }
}
