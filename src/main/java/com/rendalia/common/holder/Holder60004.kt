/*
 * Binds one feed item of cell type 60004 into a card showing an HTML title, zero, one or many
 * images, a marquee of tags, an optional report button and share, send and link actions. bindData
 * drives everything: it registers the holder as a lifecycle observer, builds the title through
 * bindTitle and replaceUrlSpan, and picks the image and collapse layout. Collapse state is shared
 * between the holder, the item and ExpandOnPreDraw: item.maxLines caches the measured line count
 * and item.isExpanded records a user expand, so a rebound item keeps its layout. Most clicks are
 * reported through viewHolderActionListener, and some also navigate through RedirectNavigator.
 */
package com.rendalia.common.holder

import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.clipboard2.TagDrawableFactory
import app.clipboard2.loadImage
import navigation.RedirectNavigator
import com.rendalia.nok.R
import app.span.CenteredImageSpan
import recycler.RecycledPools
import app.text.RoundedBackgroundSpan
import app.text.SpanTouchListener
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.item.HolderBean60004
import com.rendalia.common.databinding.Item60004Binding
import com.rendalia.common.databinding.LayoutTimeTag60004Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.loadCustomTypeface
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity

@CellType(60004)
class Holder60004(
    parentView: ViewGroup
) : BaseViewHolder<HolderBean60004>(parentView, R.layout.item_60004), LifecycleEventObserver {

    private val binding: Item60004Binding = Item60004Binding.bind(itemView)
    /**
     * Line limit for a collapsed title; bindData resets it on every bind, and ExpandOnPreDraw
     * reads it later when it measures the title.
     */
    var contentMaxLines = 8
    private val imageAdapter: XianbaoNineGridAdapter

    /**
     * The grid shares one recycled view pool, so its image cells can be reused across all holders
     * that use RecycledPools.sharedPool.
     */
    init {
        binding.imgGrid.setRecycledViewPool(RecycledPools.sharedPool)
        binding.imgGrid.setHasFixedSize(true)
        imageAdapter = XianbaoNineGridAdapter(itemView.context)
        binding.imgGrid.adapter = imageAdapter
        binding.tags.setMarqueeParams(12.dpToPxInt())
    }

    /**
     * The owner this holder currently observes; it is kept so that a later registration can remove
     * the holder from the old owner first.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Every view state is set on both branches of each condition, because a recycled holder still
     * carries the state of the last item it showed.
     */
    override fun bindData(item: HolderBean60004?) {
        if (item == null) return
        registerLifecycleObserver()
        // A failure in the listener is swallowed, so the redirect navigation below still runs.
        binding.root.setDebouncedClickListener {
            try {
                viewHolderActionListener?.onViewHolderAction(
                    "60004click", 60004, item, it, bindingAdapterPosition.toString()
                )
            } catch (e: Exception) {
            }
            RedirectNavigator.navigate(itemView.context, item.redirect_data)
        }
        bindTitle(binding.tvTitle, item)

        // A missing or non-numeric value falls back to 8; for example "5" gives 5, while "abc"
        // gives null and then 8.
        contentMaxLines = item.content_max_lines?.toIntOrNull() ?: 8

        val images = item.images
        if (images.isEmpty()) {
            binding.ivImage.isVisible = false
            binding.imgGrid.isVisible = false
        } else if (images.size == 1) {
            binding.ivImage.isVisible = true
            binding.imgGrid.isVisible = false
            itemView.context.loadImage(
                images.getOrNull(0),
                binding.ivImage,
                300,
                true
            )
            binding.ivImage.setDebouncedClickListener {
                YbBigImageActivity.showImage(
                    context = it.context,
                    hosterView = binding.ivImage,
                    imageUrl = item.images.getOrNull(0).orEmpty()
                )
            }
        } else {
            binding.ivImage.isGone = true
            binding.imgGrid.isVisible = true
            imageAdapter.setData(images)
        }

        val singleImage = images.size == 1

        val hasBaoliao = item.baoliao_redirect_data != null
        if (hasBaoliao) {
            val more = SpannableString("更多详情")
            // The underline covers indices 0 to 4, which spans the whole four-character label.
            more.setSpan(UnderlineSpan(), 0, 4, 0)
            binding.tvMore.text = more
            binding.tvMore.setDebouncedClickListener {
                viewHolderActionListener?.onViewHolderAction(
                    "停止", 60004, item, it
                )
                RedirectNavigator.navigate(itemView.context, item.baoliao_redirect_data)
            }
        }
        // Only the single-image layout can collapse the title; item.maxLines is 0 until the title
        // has been measured once.
        if (singleImage) {
            if (item.isExpanded) {
                binding.tvTitle.maxLines = Int.MAX_VALUE
                binding.tvMore.isGone = !hasBaoliao
                binding.ivExpand.isGone = true
            } else if (item.maxLines == 0) {
                binding.tvTitle.maxLines = Int.MAX_VALUE
                OneShotPreDrawListener.add(
                    binding.tvTitle,
                    ExpandOnPreDraw(binding.tvTitle, hasBaoliao, item, this)
                )
            } else if (item.maxLines > contentMaxLines) {
                binding.tvTitle.maxLines = contentMaxLines
                binding.tvMore.isGone = true
                binding.ivExpand.isGone = false
            } else {
                binding.tvTitle.maxLines = Int.MAX_VALUE
                binding.tvMore.isGone = !hasBaoliao
                binding.ivExpand.isGone = true
            }
            binding.ivExpand.setDebouncedClickListener {
                viewHolderActionListener?.onViewHolderAction(
                    "停止", 60004, item, it
                )
                // Setting the flag on the item keeps the title expanded when the same item is
                // bound again after scrolling.
                item.isExpanded = true
                binding.tvTitle.maxLines = Int.MAX_VALUE
                binding.tvMore.isGone = !hasBaoliao
                binding.ivExpand.isGone = true
            }
        } else {
            // With zero or two or more images the title is always shown in full and the expand
            // icon stays hidden.
            binding.tvMore.isGone = !hasBaoliao
            binding.ivExpand.isGone = true
            binding.tvTitle.maxLines = Int.MAX_VALUE
        }

        binding.tvShare.setDebouncedClickListener {
            viewHolderActionListener?.onViewHolderAction(
                "60004share", 60004, item, it
            )
        }
        binding.tvFadan.setDebouncedClickListener {
            viewHolderActionListener?.onViewHolderAction(
                "action", 60004, item, it, "智能发单"
            )
        }
        // Without a report button the row is removed from layout entirely.
        val reportButton = item.report_button
        if (reportButton != null) {
            binding.llReport.isVisible = true
            binding.tvReport.text = reportButton.button_name
            binding.llReport.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, reportButton.redirect_data)
                viewHolderActionListener?.onViewHolderAction(
                    "60004report", 60004, item, it
                )
            }
        } else {
            binding.llReport.isGone = true
        }
        val tagList = item.tag_list
        if (tagList.isNullOrEmpty()) {
            // Invisible rather than gone, so the tag row keeps its space while the fallback text
            // is shown.
            binding.tags.isInvisible = true
            binding.tvXianbao.typeface = itemView.context.loadCustomTypeface()
            binding.tvXianbao.isVisible = true
        } else {
            binding.tvXianbao.isGone = true
            binding.tags.isVisible = true
            binding.tags.typeface = itemView.context.loadCustomTypeface()
            binding.tags.setMarqueeItems(tagList.map { it.tag_value.orEmpty() })
        }
    }

    /**
     * Pauses and resumes the tag marquee with its host; on destroy it also detaches, and it clears
     * the field only when the destroyed owner is the one it tracks.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            binding.tags.onHostResume()
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            binding.tags.onHostPause()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            binding.tags.onHostPause()
            source.lifecycle.removeObserver(this)
            if (source == lifecycleOwner) {
                lifecycleOwner = null
            }
        }
    }

    /**
     * Looks for an owner in the view tree first, then asks the listener, then uses a BaseActivity
     * context. Because this runs on every bind, it re-registers only when the owner changes, so
     * the holder never observes the same owner twice.
     */
    fun registerLifecycleObserver() {
        var owner = itemView.findViewTreeLifecycleOwner()
        if (owner == null) {
            owner = viewHolderActionListener?.getLifecycles()
        }
        if (owner == null) {
            owner = itemView.context as? BaseActivity
        }
        if (owner != null && owner != lifecycleOwner) {
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = owner
            owner.lifecycle.addObserver(this)
        }
    }

    /**
     * Replaces each link in the HTML content with a styled clickable span and, when a time is
     * present, draws the time as an image in the first character.
     */
    private fun bindTitle(tvTitle: TextView, item: HolderBean60004) {
        val hasTime = item.time.isNullOrEmpty().not()
        val html = fromHtmlSafe(item.content)
        // A leading placeholder character is reserved for the time tag image
        val builder = if (hasTime) {
            // The placeholder shifts the HTML by one character, so the spans found below already
            // carry offsets that include it.
            SpannableStringBuilder(" ").append(html)
        } else {
            SpannableStringBuilder(html)
        }
        // getSpans returns a separate array, so the replacement loop can add and remove spans on
        // the builder while it iterates.
        val urlSpans = builder.getSpans(0, builder.length, URLSpan::class.java)
        urlSpans.forEach { replaceUrlSpan(builder, it, item) }
        if (hasTime) {
            val tagBodyBinding = LayoutTimeTag60004Binding.inflate(
                LayoutInflater.from(itemView.context),
            )
            tagBodyBinding.tvTime.text = item.time
            val drawable: BitmapDrawable = TagDrawableFactory.create(
                tagBodyBinding.root,
                3.dpToPxInt(),
            )
            // The tag image covers the single placeholder character at index 0 to 1.
            val span = CenteredImageSpan(drawable, 1)
            builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvTitle.text = builder
        // The touch listener is built from the same builder, so it sees the replaced link spans.
        tvTitle.setOnTouchListener(SpanTouchListener(builder))
    }

    /**
     * Puts a LinkClickSpan on the same range with the same flags as the given URLSpan and then
     * removes the URLSpan, so each link is styled and handled only by the new span.
     */
    fun replaceUrlSpan(
        builder: SpannableStringBuilder,
        span: URLSpan?,
        item: HolderBean60004
    ) {
        val spanStart = builder.getSpanStart(span)
        val spanEnd = builder.getSpanEnd(span)
        val spanFlags = builder.getSpanFlags(span)
        builder.setSpan(
            LinkClickSpan(
                span = span,
                holder = this,
                item = item,
                builder = builder,
                spanStart = spanStart,
                spanEnd = spanEnd,
                backgroundColor = "#EAE5FB".parseColorOrDefault(),
                cornerRadius = 2f.dpToPx(),
                textColor = "#612FFF".parseColorOrDefault(),
                textSize = 11f.dpToPx(),
                horizontalPadding = 5f.dpToPx(),
                verticalPadding = 1.5f.dpToPx(),
                horizontalMargin = 2f.dpToPx()
            ),
            spanStart,
            spanEnd,
            spanFlags,
        )
        builder.removeSpan(span)
    }

    /**
     * Keeps the original span and its range, so a click can report both the URL and the text it
     * covered.
     */
    private class LinkClickSpan(
        private val span: URLSpan?,
        private val holder: Holder60004,
        private val item: HolderBean60004,
        private val builder: SpannableStringBuilder,
        private val spanStart: Int,
        private val spanEnd: Int,
        backgroundColor: Int,
        cornerRadius: Float,
        textColor: Int,
        textSize: Float,
        horizontalPadding: Float,
        verticalPadding: Float,
        horizontalMargin: Float
    ) : RoundedBackgroundSpan(
        backgroundColor = backgroundColor,
        cornerRadius = cornerRadius,
        textColor = textColor,
        textSize = textSize,
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        horizontalMargin = horizontalMargin
    ) {
        /**
         * Nothing is reported when the span or its URL is null; otherwise the listener gets the
         * URL and the covered text taken from the builder.
         */
        override fun handleClick(widget: View) {
            val url = span?.url
            if (url != null) {
                holder.viewHolderActionListener?.onViewHolderAction(
                    "60004LinkClick",
                    60004,
                    item,
                    widget,
                    url,
                    builder.subSequence(spanStart, spanEnd).toString(),
                )
            }
        }
    }

    // Measures the laid-out title once and collapses it when it exceeds contentMaxLines
    private class ExpandOnPreDraw(
        private val tvTitle: View,
        private val hasBaoliao: Boolean,
        private val item: HolderBean60004,
        private val holder: Holder60004,
    ) : Runnable {

        override fun run() {
            if (tvTitle is TextView) {
                // One extra line is counted for the details row when it exists; for example, 7
                // lines plus that row gives 8, which does not exceed a limit of 8, so the title
                // stays in full, while 8 lines plus the row gives 9 and collapses it.
                val lineCount = tvTitle.getLineCount() + (if (hasBaoliao) 1 else 0)
                item.maxLines = lineCount
                if (lineCount > holder.contentMaxLines) {
                    tvTitle.maxLines = holder.contentMaxLines
                    holder.binding.tvMore.isGone = true
                    holder.binding.ivExpand.isGone = false
                } else {
                    tvTitle.maxLines = Int.MAX_VALUE
                    holder.binding.tvMore.isGone = !hasBaoliao
                    holder.binding.ivExpand.isGone = true
                }
            }
        }
    }
}
