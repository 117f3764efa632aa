/*
 * Shows a deal message whose HTML content becomes tappable text that reports links to the list
 * owner instead of opening them. setLinkedText parses content with fromHtmlSafe, and
 * replaceUrlSpan swaps each URLSpan for an UrlClickSpan over the same range with the same flags.
 * On a tap, UrlClickSpan sends "LinkClick" to viewHolderActionListener with cell type 50015, the
 * bean, the tapped view and the url.
 */
package com.rendalia.common.holder

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50015
import com.rendalia.common.databinding.Item50015Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.nok.R

@CellType(50015)
class Holder50015(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50015>(parentView, R.layout.item_50015) {
    private val binding = Item50015Binding.bind(itemView)

    override fun bindData(data: HolderBean50015?) {
        data ?: return
        binding.apply {
            tvName.text = "全网线报·${data.qudao_name}"
            tvTime.text = data.publish_time
            tvTitle.setLinkedText(data)
        }
    }

    /**
     * Keeps its owning holder so that it reads viewHolderActionListener at click time; a null span
     * or url makes the click do nothing.
     */
    class UrlClickSpan(
        private val urlSpan: URLSpan?,
        private val owner: Holder50015,
        private val bean: HolderBean50015,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            urlSpan?.url?.let {
                owner.viewHolderActionListener?.onViewHolderAction(
                    "LinkClick",
                    50015,
                    bean,
                    widget,
                    it,
                )
            }
        }
    }

    private fun replaceUrlSpan(
        builder: SpannableStringBuilder,
        span: URLSpan,
        bean: HolderBean50015,
    ) {
        // Start, end and flags are read before removeSpan, because once the span is removed the
        // builder no longer reports its position.
        val start = builder.getSpanStart(span)
        val end = builder.getSpanEnd(span)
        val flags = builder.getSpanFlags(span)

        // 创建自定义对象，传递原始url
        val clickSpan = UrlClickSpan(span, this, bean)

        // 应用自定义span
        builder.setSpan(clickSpan, start, end, flags)

        // 移除原始span
        builder.removeSpan(span)
    }

    private fun TextView.setLinkedText(bean: HolderBean50015) {
        val originalText = bean.content.fromHtmlSafe()
        val builder = SpannableStringBuilder(originalText)

        // 处理所有原始URLSpan
        builder.getSpans(
            0,
            originalText?.length ?: 0,
            URLSpan::class.java,
        ).forEach { span ->
            replaceUrlSpan(builder, span, bean)
        }

        text = builder
        // Without LinkMovementMethod the TextView would not send taps to its ClickableSpans.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
