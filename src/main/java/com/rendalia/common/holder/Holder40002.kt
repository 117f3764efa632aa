/*
 * Binds a post-style cell: a time, HTML content whose links are sent to the holder's action
 * listener, either one large image or a grid of images, up to four action labels and a share
 * button. bindData fills everything from HolderBean40002. It picks the image mode from the image
 * count and hands the labels to bindAction and the text to bindContent. Taps are reported through
 * viewHolderActionListener with cell type 40002 and a tag string. The one exception is the
 * single-image tap, which calls YbBigImageActivity.showImage directly.
 */
package com.rendalia.common.holder

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.andy.wang.multitype_annotations.CellType
import com.umeng.commonsdk.UMConfigure
import com.rendalia.common.data.item.HolderBean40002
import com.rendalia.common.databinding.Item40002Binding
import com.rendalia.common.databinding.Item40002BottomBinding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity
import app.clipboard2.ImageLoader
import pool.RecycledViewPools
import com.rendalia.nok.R
import java.util.Locale
import com.rendalia.common.utils.fromHtmlSafe

@CellType(40002)
class Holder40002(parentView: ViewGroup) : BaseViewHolder<HolderBean40002>(
    parentView,
    R.layout.item_40002,
) {

    private val binding = Item40002Binding.bind(itemView)
    /**
     * A second binding over the same itemView, giving access to the divider and the four action
     * labels.
     */
    private val bottomBinding = Item40002BottomBinding.bind(itemView)
    /**
     * Created once per holder in init and refilled by each bind.
     */
    private val adapter: NineGridAdapter

    init {
        // All image grids share one view pool, so grid item views can be reused across holders.
        binding.imageGrid.setRecycledViewPool(RecycledViewPools.sharedPool())
        binding.imageGrid.setHasFixedSize(true)
        adapter = NineGridAdapter(itemView.context)
        binding.imageGrid.adapter = adapter
    }

    override fun bindData(bean: HolderBean40002?) {

        // A null bean returns before anything is reset, so the views keep whatever was bound last.
        bean ?: return

        binding.tvTime.text = bean.time
        binding.tvTitle.also { bindContent(it, bean) }
        when {
            // Null or empty image lists hide both the single image and the grid.
            bean.images.isNullOrEmpty() -> {
                binding.ivImage.visibility = View.GONE
                binding.imageGrid.visibility = View.GONE
            }
            // The !! holds because the first branch already took null and empty lists.
            bean.images!!.size == 1 -> {
                binding.ivImage.visibility = View.VISIBLE
                binding.imageGrid.visibility = View.GONE
                ImageLoader.loadResized(itemView.context, bean.images!![0], binding.ivImage, 300)
                binding.ivImage.setDebouncedClickListener { openBigImage(this, bean, it) }
            }
            else -> {
                binding.ivImage.visibility = View.GONE
                binding.imageGrid.visibility = View.VISIBLE
                // The grid's right constraint and column count change with the image count, so
                // both are set again on every bind.
                val params = binding.imageGrid.layoutParams as ConstraintLayout.LayoutParams
                // Exactly four images give a 2x2 grid bounded by gridGuide. Any other count above
                // one uses three columns, so five images become rows of 3 and 2.
                if (bean.images?.size == 4) {
                    params.rightToRight = R.id.gridGuide
                    binding.imageGrid.layoutManager =
                        GridLayoutManager(itemView.context, 2, GridLayoutManager.VERTICAL, false)
                } else {
                    // The parent id constraint lets the grid reach the parent's right edge.
                    params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    binding.imageGrid.layoutManager =
                        GridLayoutManager(itemView.context, 3, GridLayoutManager.VERTICAL, false)
                }
                // Assigning the params back makes the changed constraint take effect.
                binding.imageGrid.layoutParams = params
                adapter.setData(bean.images!!)
            }
        }
        // For example, subrows ["a", ""] shows the divider and label 1. Label 2 is hidden because
        // its entry is empty, and labels 3 and 4 are hidden because getOrNull returns null.
        // Entries past index 3 are never shown.
        if (bean.subrows.isNullOrEmpty()) {
            bottomBinding.vDivider.visibility = View.GONE
            bottomBinding.tvAction1.visibility = View.GONE
            bottomBinding.tvAction2.visibility = View.GONE
            bottomBinding.tvAction3.visibility = View.GONE
            bottomBinding.tvAction4.visibility = View.GONE
        } else {
            bottomBinding.vDivider.visibility = View.VISIBLE
            bottomBinding.tvAction1.also { bindAction(bean, it, bean.subrows!!.getOrNull(0)) }
            bottomBinding.tvAction2.also { bindAction(bean, it, bean.subrows!!.getOrNull(1)) }
            bottomBinding.tvAction3.also { bindAction(bean, it, bean.subrows!!.getOrNull(2)) }
            bottomBinding.tvAction4.also { bindAction(bean, it, bean.subrows!!.getOrNull(3)) }
        }
        // The share tap passes the bean bound at that moment to the listener under the tag
        // "40002share".
        binding.tvShare.setDebouncedClickListener { onShareClick(this, bean, it) }
    }

    /**
     * Null or empty actions hide their label, so each label's visibility is set on every bind.
     */
    private fun bindAction(bean: HolderBean40002, textView: TextView, action: String?) {
        if (action.isNullOrEmpty()) {
            textView.visibility = View.GONE
            return
        } else {
            textView.visibility = View.VISIBLE
        }
        // Locale.ROOT keeps the upper-casing independent of the device's language.
        val channel = UMConfigure.sChannel.uppercase(Locale.ROOT)
        var actionText = action
        // On a matching channel only the displayed text changes; the click handler below still
        // gets the unmodified action.
        if (channel == "OPPO") {
            actionText = action.replace("一键", "快捷")
        }
        textView.text = actionText
        textView.setDebouncedClickListener { onActionClick(this, bean, action, it) }
    }

    /**
     * The HTML is parsed and each URLSpan is swapped for a LinkSpan, so link taps go to the action
     * listener and no link opens directly.
     */
    fun bindContent(textView: TextView, bean: HolderBean40002) {
        val spanned = bean.content.fromHtmlSafe()
        val builder = SpannableStringBuilder(spanned)
        // fromHtmlSafe's result may be null; the range then ends at 0 and no spans are found.
        for (span in builder.getSpans(
            0, spanned?.length ?: 0, URLSpan::class.java,
        )) {
            builder.replaceLinkSpan(span, bean)
        }
        textView.text = builder
        // LinkMovementMethod is what lets the TextView pass taps to ClickableSpans such as
        // LinkSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Start, end and flags are read before removeSpan, because once the URLSpan is removed its
     * positions are no longer available. The LinkSpan then takes exactly the same range.
     */
    fun SpannableStringBuilder.replaceLinkSpan(span: URLSpan?, bean: HolderBean40002) {
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        val flags = getSpanFlags(span)
        this.setSpan(LinkSpan(span, this@Holder40002, bean), start, end, flags)
        this.removeSpan(span)
    }

    companion object {
        /**
         * The single ImageView and the first image address are passed to showImage. The address
         * falls back to an empty string when the list is null or empty.
         */
        private fun openBigImage(holder: Holder40002, bean: HolderBean40002, v: View) {
            YbBigImageActivity.showImage(
                v.context,
                holder.binding.ivImage,
                bean.images?.getOrNull(0) ?: "",
            )
        }

        /**
         * These handlers live in the companion and take the holder as a parameter. With a null
         * listener the safe call does nothing, so the tap is dropped.
         */
        private fun onShareClick(holder: Holder40002, bean: HolderBean40002, v: View) {
            holder.viewHolderActionListener?.onViewHolderAction(
                "40002share",
                40002,
                bean,
                v,
            )
        }

        /**
         * Sends the original action string, with no channel rewording, as the extra argument.
         */
        private fun onActionClick(holder: Holder40002, bean: HolderBean40002, action: String, v: View) {
            holder.viewHolderActionListener?.onViewHolderAction(
                "action",
                40002,
                bean,
                v,
                action,
            )
        }
    }

    /**
     * Wraps the original URLSpan and reports its url under "40002LinkClick" instead of opening it.
     */
    class LinkSpan(
        private val span: URLSpan?, private val holder: Holder40002, private val bean: HolderBean40002,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // If the wrapped span or its url is null, the click does nothing.
            span?.url?.also {
                holder.viewHolderActionListener?.onViewHolderAction(
                    "40002LinkClick",
                    40002,
                    bean,
                    widget,
                    it,
                )
            }
        }
    }
}
