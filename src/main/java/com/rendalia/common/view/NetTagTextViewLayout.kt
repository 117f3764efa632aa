/*
 * Puts a square icon in front of the first line of a child TextView. An ImageView is created and
 * added as the first child during construction. The TextView is looked up among the children
 * lazily, in the constructor, on every layout pass while none is found, and at the start of each
 * setter. The four setters size the icon and centre it on the first text line through its top
 * margin. They make room for it either with a first-line leading margin span or with left padding,
 * and with no image they hide the icon and show the bare title.
 */
package com.rendalia.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.clipboard2.ImageLoader

class NetTagTextViewLayout : FrameLayout {
    var textView: TextView? = null
    /**
     * Runs before the constructor body, so the icon precedes any XML children, which are then
     * drawn above it.
     */
    val imageView = ImageView(context).apply {
        addView(this@apply)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        apply {
            // XML children are added only after the constructor returns, so this usually finds
            // nothing; onLayout and the setters retry.
            if (textView == null) findTextView()
        }
    }

    /**
     * Keeps the last TextView among the children; the icon is an ImageView and never matches.
     */
    fun findTextView() {
        (0 until childCount).forEach { idx ->
            val child = getChildAt(idx)
            if (child is TextView) textView = child
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (textView == null) findTextView()
    }

    /**
     * Suits multi-line titles: only the first line is indented, and later lines wrap back to the
     * left edge beneath the icon. Any exception is swallowed, possibly leaving icon and text half
     * updated.
     */
    fun setTitleWithImg(
        imageUrl: String?,
        title: String?,
        width: Int,
        gap: Int = 0
    ) {
        if (textView == null) {
            findTextView()
        }
        try {
            // Assigning the plain title also drops a span left by an earlier call.
            if (imageUrl.isNullOrEmpty()) {
                imageView.setVisibility(GONE)
                textView?.text = title
                return
            }
            // Keeps the line height to font metrics, so the centring below matches the drawn first
            // line.
            textView?.includeFontPadding = false
            if (Build.VERSION.SDK_INT >= 28) {
                textView?.isFallbackLineSpacing = false
            }
            // First line indented by gap + width, other lines by 0; width 32 and gap 8 give 40 px.
            val leadingMarginSpan = LeadingMarginSpan.Standard(gap + width, 0)
            if (imageView.getVisibility() == GONE) {
                imageView.setVisibility(VISIBLE)
            }
            imageView.layoutParams.width = width
            imageView.layoutParams.height = width
            // For example, lineHeight 60 with lineSpacingExtra 12 gives 48; width 32 then yields a
            // top margin of 48/2 - 32/2 = 8, and an icon at least as tall as the line gets 0.
            val textHeight =
                ((textView?.lineHeight ?: 0) - (textView?.lineSpacingExtra ?: 0f)).toInt()
            // This cast holds because the icon was added to this FrameLayout.
            val iconParams = imageView.layoutParams as LayoutParams

            // Center the tag vertically within the first text line
            iconParams.topMargin =
                if (width < textHeight) textHeight / 2 - width / 2 else 0
            ImageLoader.loadImage(context, imageUrl, imageView)
            // A null title becomes empty text, and the span then covers the empty range 0..0.
            val spannableString = SpannableString(title ?: "")
            spannableString.setSpan(
                leadingMarginSpan,
                0,
                title?.length ?: 0,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView?.text = spannableString
        } catch (_: Exception) {
        }
    }

    /**
     * Uses left padding instead of a span, so every line shifts right by gap + width; suited to
     * single-line titles.
     */
    fun setTitleWithImg4SingleLine(
        imageUrl: String?,
        title: String?,
        width: Int,
        gap: Int = 0
    ) {
        if (textView == null) {
            findTextView()
        }
        try {
            if (imageUrl.isNullOrEmpty()) {
                imageView.setVisibility(GONE)
                // Clears indentation left by an earlier call that showed an icon.
                textView?.setPadding(0, 0, 0, 0)
                textView?.text = title
                return
            }
            textView?.includeFontPadding = false
            if (Build.VERSION.SDK_INT >= 28) {
                textView?.isFallbackLineSpacing = false
            }
            if (imageView.getVisibility() == GONE) {
                imageView.setVisibility(VISIBLE)
            }
            imageView.layoutParams.width = width
            imageView.layoutParams.height = width
            val textHeight =
                ((textView?.lineHeight ?: 0) - (textView?.lineSpacingExtra ?: 0f)).toInt()
            val iconParams = imageView.layoutParams as LayoutParams

            iconParams.topMargin =
                if (width < textHeight) textHeight / 2 - width / 2 else 0
            ImageLoader.loadImage(context, imageUrl, imageView)
            // Width 32 and gap 8 give 40 px of left padding, leaving the icon's column free.
            textView?.setPadding(gap + width, 0, 0, 0)
            textView?.text = title
        } catch (_: Exception) {
        }
    }

    /**
     * Same as the URL single-line variant, but a null drawable hides the icon, and a drawable is
     * set directly instead of going through the image loader.
     */
    fun setTitleWithImg4SingleLine(
        drawable: Drawable?,
        title: String?,
        width: Int,
        gap: Int = 0
    ) {
        if (textView == null) {
            findTextView()
        }
        try {
            if (drawable == null) {
                imageView.setVisibility(GONE)
                textView?.setPadding(0, 0, 0, 0)
                textView?.text = title
                return
            }
            textView?.includeFontPadding = false
            if (Build.VERSION.SDK_INT >= 28) {
                textView?.isFallbackLineSpacing = false
            }
            if (imageView.getVisibility() == GONE) {
                imageView.setVisibility(VISIBLE)
            }
            imageView.layoutParams.width = width
            imageView.layoutParams.height = width
            val textHeight =
                ((textView?.lineHeight ?: 0) - (textView?.lineSpacingExtra ?: 0f)).toInt()
            val iconParams = imageView.layoutParams as LayoutParams

            iconParams.topMargin =
                if (width < textHeight) textHeight / 2 - width / 2 else 0
            imageView.setImageDrawable(drawable)
            textView?.setPadding(gap + width, 0, 0, 0)
            textView?.text = title
        } catch (_: Exception) {
        }
    }

    /**
     * Span-based like the URL variant; a null drawable hides the icon, and a given drawable is
     * applied directly.
     */
    fun setTitleWithImg(drawable: Drawable?, title: String?, width: Int, gap: Int = 0) {
        if (textView == null) {
            findTextView()
        }
        try {
            if (drawable == null) {
                imageView.setVisibility(GONE)
                textView?.text = title
                return
            }
            textView?.includeFontPadding = false
            if (Build.VERSION.SDK_INT >= 28) {
                textView?.isFallbackLineSpacing = false
            }
            val leadingMarginSpan = LeadingMarginSpan.Standard(gap + width, 0)
            if (imageView.getVisibility() == GONE) {
                imageView.setVisibility(VISIBLE)
            }
            imageView.layoutParams.width = width
            imageView.layoutParams.height = width
            val textHeight =
                ((textView?.lineHeight ?: 0) - (textView?.lineSpacingExtra ?: 0f)).toInt()
            val iconParams = imageView.layoutParams as LayoutParams

            iconParams.topMargin =
                if (width < textHeight) textHeight / 2 - width / 2 else 0
            imageView.setImageDrawable(drawable)
            val spannableString = SpannableString(title ?: "")
            spannableString.setSpan(
                leadingMarginSpan,
                0,
                title?.length ?: 0,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView?.text = spannableString
        } catch (_: Exception) {
        }
    }
}
