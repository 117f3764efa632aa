/*
 * Shows a fixed notice in a list cell and colors its first two characters with a foreground span.
 * The bound bean is never read, so every instance renders identical text.
 */
package com.rendalia.common.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.databinding.Item90006Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.parseColorOrDefault

import app.res.AppResources.Layout2

@CellType(90006)
class Holder90006(parentView: ViewGroup) :
    BaseViewHolder<BaseHolderBean>(parentView, Layout2.item_90006) {
    private val binding = Item90006Binding.bind(itemView)
    override fun bindData(bean: BaseHolderBean?) {
        val spannableString =
            SpannableString("注：每月25日结算佣金是上个月确认收货的订单的收益 每月报表由此月系统自动生成，考虑到后续可能产生维权订单等无效数据，此处报表数据仅供参考，最终收益以实际结算为准。")
        val colorSpan = ForegroundColorSpan("#F10303".parseColorOrDefault())
        // Start 0 and exclusive end 2 cover exactly the first two characters of the notice.
        spannableString.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The layout root itself is the text view, so the spanned string is assigned to it
        // directly.
        binding.root.text = spannableString
    }
}
