/*
 * Binds a block holding a nested list of summary entries, each drawn as key and value with the
 * value part enlarged and recolored. On every bind a fresh single-type adapter over summary_list
 * replaces the old one, so a reused holder does not keep another bean's entries.
 */
package com.rendalia.common.holder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import app.res.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.OptionChild
import com.rendalia.common.data.item.HolderBean50021
import com.rendalia.common.databinding.Item50021Binding
import com.rendalia.common.databinding.ItemSummary50021Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.view.GridItemDecoration

@CellType(50021)
class Holder50021(parentView: ViewGroup) : BaseViewHolder<HolderBean50021>(parentView, AppResources.Layout2.item_50021) {

    private val binding: Item50021Binding = Item50021Binding.bind(itemView)

    init {
        // This is done in init rather than in bindData because each addItemDecoration call adds
        // one more decoration, so adding it on every bind would stack spacing each time the holder
        // is reused.
        binding.list.addItemDecoration(GridItemDecoration(8.dpToPxInt(), 8.dpToPxInt(), 2))
    }

    override fun bindData(bean: HolderBean50021?) {
        if (bean == null) return
        // A null or empty list hides the nested list but leaves its old adapter attached.
        if (bean.summary_list.isNullOrEmpty()) {
            binding.list.visibility = View.GONE
        } else {
            binding.list.visibility = View.VISIBLE
            binding.list.adapter =
                object : YbSingleTypeAdapter<OptionChild>(bean.summary_list, AppResources.Layout2.item_summary_50021) {
                    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                        super.onBindViewHolder(holder, position)
                        // getOrNull skips binding when the position is past the end of items
                        // instead of throwing.
                        items.getOrNull(position)?.let {
                            val summaryBinding = ItemSummary50021Binding.bind(holder.itemView)
                            val fullText = it.key + "：" + it.value
                            // Highlight the value part after the key
                            val spannable = SpannableString(fullText).apply {
                                // Start is where value begins at the end of fullText. For key "总额"
                                // and value "12", fullText is "总额：12", start is 3 and the span
                                // covers 3..5, even if the key contains the value text.
                                val start = fullText.length - it.value.length
                                setSpan(RelativeSizeSpan(1.05f), start, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                // Here length is the SpannableString's own length, equal to
                                // fullText.length, so both spans cover the same range.
                                setSpan(ForegroundColorSpan("#D5111B".parseColorOrDefault()), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            summaryBinding.titleText.text = spannable
                        }
                    }
                }
        }
    }
}
