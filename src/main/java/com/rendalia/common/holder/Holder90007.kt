/*
 * Binds a header cell from HolderBean90007, putting title and sub_title into two text views. A
 * fixed fallback string is shown whenever either field is null or empty.
 */
package com.rendalia.common.holder

import android.view.ViewGroup

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.HolderBean90007
import com.rendalia.common.databinding.Item90007Binding
import com.rendalia.common.list.BaseViewHolder

import app.res.AppResources.Layout2

@CellType(90007)
class Holder90007(
    parentView: ViewGroup,
) : BaseViewHolder<HolderBean90007>(
    parentView,
    Layout2.item_90007,
) {
    private val binding = Item90007Binding.bind(itemView)

    override fun bindData(bean: HolderBean90007?) {
        // A null bean returns before touching the views, so a recycled cell keeps whatever text
        // its previous bind set.
        bean ?: return
        if (!bean.title.isNullOrEmpty()) {
            binding.titleText.text = bean.title
        } else {
            binding.titleText.text = "暂无结果，换个关键词再搜一下吧！"
        }
        if (!bean.sub_title.isNullOrEmpty()) {
            binding.subTitleText.text = bean.sub_title
        } else {
            // The fallback subtitle is picked by the application's debugFlag at bind time, so
            // debug and other builds show different default text.
            binding.subTitleText.text =
                if (YbBaseApplication.getInstance().debugFlag) {
                    "你可能会喜欢"
                } else {
                    "热门好货"
                }
        }
    }
}
