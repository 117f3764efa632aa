/*
 * Binds one ProductTag into a text-only tag layout. It sets the value text with its colors and
 * background, plus an optional arrow and tip, both inflated lazily from ViewStubs. A tip with a
 * tag_pop_mark is shown only once: the mark is recorded in the default MMKV store, which persists
 * across launches. Clicks navigate through RedirectNavigator when redirect_data is present, and
 * the listener is cleared otherwise.
 */
package com.rendalia.common.view.tag.product_tag

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clipboard2.ImageLoader
import app.res.AppResources
import com.tencent.mmkv.MMKV
import com.rendalia.common.data.item.ProductTag
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator

/**
 *  文字的样式标签
 */
class YbProductTagCommonText : ConstraintLayout {
    private val valueView: TextView
    private val bgView: ImageView
    private var arrowView: ImageView? = null
    private var tipView: TextView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, AppResources.Layout2.layout_product_tag_common_text, this)
        valueView = findViewById(AppResources.Id.tvTagCommonSubsidyValue2)
        bgView = findViewById(AppResources.Id.ivTagCommonSubsidyBg)
    }

    fun setValue(productTag: ProductTag, attachContext: Context) {

        valueView.text = productTag.tag_value

        val textColor = if (productTag.tag_font != null) {
            productTag.tag_font.parseColorOrDefault(Color.BLACK)
        } else {
            Color.BLACK
        }
        valueView.setTextColor(textColor)

        val bgColor = if (productTag.tag_bg != null) {
            productTag.tag_bg.parseColorOrDefault(Color.TRANSPARENT)
        } else {
            Color.TRANSPARENT
        }
        bgView.setImageDrawable(ColorDrawable(bgColor))

        if (!productTag.tag_icon2.isNullOrEmpty() || productTag.tag_icon2_res != null) {
            // On the first show, arrowView is null and this does nothing. The inflated view keeps
            // its layout's visibility.
            arrowView?.visibility = View.VISIBLE
            if (arrowView == null) {
                arrowView = findViewById<ViewStub>(AppResources.Id.stub_arrow).inflate() as ImageView
            }

            if (!productTag.tag_icon2.isNullOrEmpty()) {
                ImageLoader.load(attachContext, productTag.tag_icon2, arrowView)
            } else {
                // This is reached only when tag_icon2 is empty, so the outer check ensures
                // tag_icon2_res is non-null.
                arrowView?.setImageResource(productTag.tag_icon2_res!!)
            }
        } else {
            arrowView?.visibility = View.GONE
        }

        if (productTag.text.isNullOrEmpty()) {
            tipView?.visibility = View.GONE
        } else {

            // A tip with no tag_pop_mark (null or empty) is shown on every bind.
            var isShow = true

            if (!productTag.tag_pop_mark.isNullOrEmpty()) {
                // For example, for mark "m" the first bind reads false, writes true, and shows the
                // tip. Every later bind, even after a restart, reads true and hides it. The mark
                // is stored at bind time, not when the user sees the tip.
                val hasShown =
                    MMKV.defaultMMKV().getBoolean(productTag.tag_pop_mark, false)
                if (!hasShown) MMKV.defaultMMKV().putBoolean(productTag.tag_pop_mark, true)
                isShow = !hasShown
            }

            // The stub is inflated only when the tip will be shown. A tip that is never shown
            // leaves tipView null.
            if (isShow) {
                if (tipView == null) {
                    tipView =
                        findViewById<ViewStub>(AppResources.Id.stub_tip).inflate() as TextView
                }
                tipView?.text = productTag.text
            }

            // This runs after any inflation, so a newly inflated tip is also set explicitly. When
            // tipView is null, nothing happens.
            tipView?.visibility = if (isShow) VISIBLE else GONE
        }

        if (productTag.redirect_data != null) {
            setDebouncedClickListener {
                RedirectNavigator.navigate(attachContext, productTag.redirect_data)
            }
        } else {
            setOnClickListener(null)
        }
    }
}
