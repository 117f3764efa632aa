/*
 * Shows one filter text with every run of digits drawn in a fixed highlight color.
 */
package com.rendalia.common.holder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import com.rendalia.nok.R
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50001
import com.rendalia.common.databinding.Item50001Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.parseColorOrDefault

@CellType(50001)
class Holder50001(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50001>(parentView, R.layout.item_50001) {

    private val binding = Item50001Binding.bind(itemView)

    override fun bindData(bean: HolderBean50001?) {
        // When bean or filter is null, toString yields the text "null".
        val filterStr = bean?.filter.toString()
        val spannableString = SpannableString(filterStr)
        val regex = "\\d+".toRegex()
        // For "12 of 345" the matches cover indices 0..1 and 6..8. range.last is inclusive, so
        // adding 1 gives the exclusive end that setSpan expects.
        val matches = regex.findAll(filterStr)
        // highlight every number in the text
        matches.forEach { matchResult ->
            spannableString.setSpan(ForegroundColorSpan("#E4332A".parseColorOrDefault()), matchResult.range.first, matchResult.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvText.text = spannableString
    }
}
