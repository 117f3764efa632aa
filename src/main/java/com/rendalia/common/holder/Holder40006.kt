/*
 * Binds a list row with avatar, optional image, name, time and HTML content whose links are
 * rerouted to the action listener instead of being opened directly. Taps on the row or on the
 * content text report ITEM_CLICK_ACTION with the position and then navigate with redirect_data,
 * while taps on a link report ITEM_LINK_CLICK_ACTION with the link's url. A link tap also reaches
 * the TextView's own click listener, so the span sets suppressLinkClick and that listener consumes
 * it. This way one tap does not trigger both the link action and the row navigation.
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
import com.rendalia.common.data.item.HolderBean40006
import com.rendalia.common.databinding.Item40006Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import navigation.RedirectNavigator
import app.clipboard2.ImageLoader

@CellType(40006)
open class Holder40006(parentView: ViewGroup) :
    BaseViewHolder<HolderBean40006>(
        parentView,
        R.layout.item_40006,
    ) {
    private val binding: Item40006Binding = Item40006Binding.bind(itemView)

    // 防止点击 span 后触发 TextView 的点击事件
    private var suppressLinkClick = false

    override fun bindData(data: HolderBean40006?) {
        // 每次重新绑定时重置标志位，避免 item 被复用后状态污染
        suppressLinkClick = false
        data?.let { bean ->
            itemView.setDebouncedClickListener {
                // Listener exceptions are swallowed so that the navigation below still runs.
                try {
                    viewHolderActionListener?.onViewHolderAction(
                        ITEM_CLICK_ACTION, 40006, bean, it, bindingAdapterPosition.toString()
                    )
                } catch (_: Exception) {
                }
                RedirectNavigator.navigate(itemView.context, bean.redirect_data)
            }

            binding.tvTime.text = bean.time
            binding.tvTitle.setupLinks(bean)
            binding.tvName.text = bean.nickname

            // An empty or null avatar hides the view rather than leaving a recycled image in
            // place.
            if (bean.avatar.isNullOrEmpty()) {
                binding.ivAvatar.visibility = View.GONE
            } else {
                binding.ivAvatar.visibility = View.VISIBLE
                ImageLoader.loadImage(itemView.context, bean.avatar, binding.ivAvatar, true)
            }

            if (bean.image.isNullOrEmpty()) {
                binding.ivImage.visibility = View.GONE
            } else {
                binding.ivImage.visibility = View.VISIBLE
                ImageLoader.loadImage(itemView.context, bean.image, binding.ivImage, true)
            }
        }
    }

    private fun TextView.setupLinks(bean: HolderBean40006) {
        val spanned = bean.content.fromHtmlSafe()
        val spanBuilder = SpannableStringBuilder(spanned)
        // If the HTML conversion yields null, the range is 0 to 0 and no spans are found.
        val urlSpans = spanBuilder.getSpans(0, spanned?.length ?: 0, URLSpan::class.java)

        urlSpans.forEach { urlSpan ->
            replaceLinkSpan(spanBuilder, urlSpan, bean)
        }

        text = spanBuilder

        // Needed for ClickableSpan to receive taps; assigning it also makes the TextView
        // focusable, which the next line undoes.
        movementMethod = LinkMovementMethod.getInstance()

        isFocusable = false
        setOnClickListener {
            if (suppressLinkClick) {
                suppressLinkClick = false
            } else {
                try {
                    viewHolderActionListener?.onViewHolderAction(
                        ITEM_CLICK_ACTION, 40006, bean, it, bindingAdapterPosition.toString()
                    )
                } catch (_: Exception) {
                }
                RedirectNavigator.navigate(context, bean.redirect_data)
            }
        }
    }

    private fun replaceLinkSpan(
        builder: SpannableStringBuilder,
        urlSpan: URLSpan?,
        bean: HolderBean40006,
    ) {

        // Range and flags are read before removeSpan, since a removed span no longer has a
        // position in the builder.
        val start = builder.getSpanStart(urlSpan)
        val end = builder.getSpanEnd(urlSpan)
        val flags = builder.getSpanFlags(urlSpan)
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 设置标志位，防止触发 TextView 的点击事件
                suppressLinkClick = true
                // The flag is set even when the span has no url; in that case nothing is reported,
                // but the row click is still suppressed.
                urlSpan?.url?.let { url ->
                    viewHolderActionListener?.onViewHolderAction(ITEM_LINK_CLICK_ACTION, 40006, bean, widget, url)
                }
            }
        }
        builder.setSpan(clickable, start, end, flags)
        // 移除原spans
        builder.removeSpan(urlSpan)
    }

    companion object {
        const val ITEM_CLICK_ACTION = "40006click"
        const val ITEM_LINK_CLICK_ACTION = "40006LinkClick"
    }
}
