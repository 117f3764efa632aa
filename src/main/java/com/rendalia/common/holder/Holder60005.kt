/*
 * Binds a feed cell whose HTML content is shown with its links restyled as rounded, clickable
 * tags, and collapsed to a line limit behind an expand icon. The measured line count is cached on
 * the item in maxLines, so layout is measured once with doOnPreDraw and later binds reuse it.
 * Expanding sets isExpanded on the item, so a recycled holder restores the full text. Link taps,
 * expand and the bottom button report to viewHolderActionListener, while the underlined detail
 * link and the bottom button navigate through RedirectNavigator.
 */
package com.rendalia.common.holder

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import com.rendalia.nok.R
import navigation.RedirectNavigator
import app.text.RoundedBackgroundSpan
import app.text.SpanTouchListener
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean60005
import com.rendalia.common.databinding.Item60005Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener

@CellType(60005)
class Holder60005(
    parentView: ViewGroup
) : BaseViewHolder<HolderBean60005>(parentView, R.layout.item_60005) {

    private val binding = Item60005Binding.bind(itemView)

    /**
     * Collapsed line limit, rewritten on every bind; content_max_lines "5" gives 5, while null or
     * a non-integer such as "abc" gives 8.
     */
    var maxLines = 8

    override fun bindData(item: HolderBean60005?) {
        item ?: return
        binding.tvTime.text = item.time
        bindLinkedContent(binding.tvTitle, item)

        maxLines = item.content_max_lines?.toIntOrNull() ?: 8

        // A present redirect_data adds the underlined detail link under the text, and it counts as
        // one extra line when deciding whether to collapse.
        val hasLine = item.redirect_data != null
        if (hasLine) {
            val sp = SpannableString("更多详情")
            sp.setSpan(UnderlineSpan(), 0, 4, 0)
            binding.tvMore.text = sp
            binding.tvMore.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, item.redirect_data)
            }
        }
        // Three cases: an expanded item shows everything; a non-zero item.maxLines is a cached
        // count that decides at once; zero means not yet measured, so the text is laid out
        // unlimited and measured before drawing.
        if (item.isExpanded) {
            binding.tvTitle.maxLines = Integer.MAX_VALUE
            binding.tvMore.visibility = if (hasLine) View.VISIBLE else View.GONE
            binding.ivExpand.visibility = View.GONE
        } else if (item.maxLines != 0) {
            if (item.maxLines > maxLines) {
                binding.tvTitle.maxLines = maxLines
                binding.tvMore.visibility = View.GONE
                binding.ivExpand.visibility = View.VISIBLE
            } else {
                binding.tvTitle.maxLines = Integer.MAX_VALUE
                binding.tvMore.visibility = if (hasLine) View.VISIBLE else View.GONE
                binding.ivExpand.visibility = View.GONE
            }
        } else {
            binding.tvTitle.maxLines = Integer.MAX_VALUE
            // lineCount is only valid after layout, so measuring waits for the pre-draw pass and
            // stores the result on the item for later binds.
            binding.tvTitle.doOnPreDraw {
                if (it is TextView) {
                    // 更多详情加在一行
                    item.maxLines = it.lineCount + if (hasLine) 1 else 0
                    // With a limit of 8, 8 text lines plus the link give 9, so the text is cut to
                    // 8 lines, the link hides and the expand icon shows; 7 lines plus the link
                    // give 8, and everything stays visible.
                    if (item.maxLines > maxLines) {
                        it.maxLines = maxLines
                        binding.tvMore.visibility = View.GONE
                        binding.ivExpand.visibility = View.VISIBLE
                    } else {
                        it.maxLines = Integer.MAX_VALUE
                        binding.tvMore.visibility = if (hasLine) View.VISIBLE else View.GONE
                        binding.ivExpand.visibility = View.GONE
                    }
                }
            }
        }

        // Shows the whole text and the link, and records isExpanded so later binds skip measuring.
        binding.ivExpand.setDebouncedClickListener {
            viewHolderActionListener?.onViewHolderAction("停止", 60004, item, it!!)
            binding.tvTitle.maxLines = Integer.MAX_VALUE
            binding.tvMore.visibility = if (hasLine) View.VISIBLE else View.GONE
            binding.ivExpand.visibility = View.GONE
            item.isExpanded = true
        }
        binding.tvGoToMore.setDebouncedClickListener {
            // An exception from the listener is swallowed, so the find_more navigation below still
            // runs.
            try {
                viewHolderActionListener?.onViewHolderAction("60005click", 60005, item, it!!, bindingAdapterPosition.toString())
            } catch (e: Exception) {

            }
            RedirectNavigator.navigate(itemView.context, item.find_more)
        }
    }

    /**
     * Lays a RoundedBackgroundSpan over exactly the URLSpan's range with the same flags, then
     * removes the URLSpan, so the link shows as a tinted tag and a tap reports its URL through the
     * listener instead of opening it; a null URL makes the tap do nothing.
     */
    fun replaceUrlSpan(builder: SpannableStringBuilder, span: URLSpan?, bean: HolderBean60005) {
        val start = builder.getSpanStart(span)
        val end = builder.getSpanEnd(span)
        val flag = builder.getSpanFlags(span)
        builder.setSpan(
            object : RoundedBackgroundSpan(
                backgroundColor = "#EAE5FB".parseColorOrDefault(),
                cornerRadius = 2f.dpToPx(),
                textColor = "#612FFF".parseColorOrDefault(),
                textSize = 11f.dpToPx(),
                horizontalPadding = 5f.dpToPx(),
                verticalPadding = 1.5f.dpToPx(),
                horizontalMargin = 2f.dpToPx(),
            ) {
                override fun handleClick(widget: View) {
                    span?.url?.let {
                        viewHolderActionListener?.onViewHolderAction("60005LinkClick", 60005, bean, widget, it)
                    }
                }
            },
            start,
            end,
            flag
        )
        builder.removeSpan(span)
    }

    /**
     * A null HTML result gives an empty range, so no spans are replaced; getSpans returns an
     * array, so removing spans inside the loop does not disturb the iteration.
     */
    private fun bindLinkedContent(textView: TextView, bean: HolderBean60005) {
        val spanned = bean.content.fromHtmlSafe()
        val builder = SpannableStringBuilder(spanned)
        val spans = builder.getSpans(0, spanned?.length ?: 0, URLSpan::class.java)
        spans.forEach { span ->
            replaceUrlSpan(builder, span, bean)
        }
        textView.text = builder

        // The touch listener gets the same builder that now holds the rounded spans.
        textView.setOnTouchListener(SpanTouchListener(builder))
    }
}
