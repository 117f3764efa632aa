/*
 * Binds one ProductTag into a subsidy tag layout. The layout holds an icon sized by the tag's
 * aspect ratio, a value text, and a colored background. An arrow and a tip are inflated from
 * ViewStubs the first time a tag needs them, and are shown or hidden after that. Because the
 * adapter reuses these views, each branch in setValue resets what the last tag set. Tapping opens
 * the tag's redirect_data through RedirectNavigator when it exists.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendalia.common.data.item.ProductTag
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator

class YbProductTagCommonSubsidy : ConstraintLayout {
    private val valueView: TextView
    private val iconView: ImageView
    private val bgView: ImageView
    /**
     * This stays null until the arrow stub is inflated. A ViewStub can inflate only once, so the
     * reference is kept for later binds.
     */
    private var arrowView: ImageView? = null
    private var tipView: TextView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, AppResources.Layout2.layout_product_tag_common_subsidy, this)
        valueView = findViewById(AppResources.Id.tvTagCommonSubsidyValue2)
        bgView = findViewById(AppResources.Id.ivTagCommonSubsidyBg)
        iconView = findViewById(AppResources.Id.tvTagCommonSubsidyValue1)
    }

    fun setValue(productTag: ProductTag, attachContext: Context) {
        val iconParams = iconView.layoutParams as LayoutParams
        // For example, tag_width 40 and tag_height 16 give "40:16". validate() then re-parses the
        // string so the new ratio takes effect at the next layout.
        iconParams.dimensionRatio = "${productTag.tag_width}:${productTag.tag_height}"
        iconParams.validate()

        // A URL wins over a resource id. When both are missing, the icon keeps the image from the
        // previous bind.
        if (!productTag.tag_icon.isNullOrEmpty()) {
            // Int.MIN_VALUE is Glide's original-size value, so the image is decoded at its source
            // size rather than the view's size.
            Glide.with(attachContext).asDrawable().load(productTag.tag_icon).apply(
                RequestOptions()
                    .placeholder(AppResources.Drawable2.icon_default_long)
                    .error(AppResources.Drawable2.icon_default_long)
            ).override(Int.MIN_VALUE).into(iconView)
        } else if (productTag.tag_icon_res != null) {
            iconView.setImageResource(productTag.tag_icon_res!!)
        }

        valueView.text = productTag.tag_value

        // A null tag_font gives black. Otherwise black is also passed to the parse helper as its
        // fallback.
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
        // The background is a solid ColorDrawable set on an image view. Transparent is the
        // default.
        bgView.setImageDrawable(ColorDrawable(bgColor))

        // Either an icon URL or a resource id makes the arrow appear.
        if (!productTag.tag_icon2.isNullOrEmpty() || productTag.tag_icon2_res != null) {
            // On the first show, arrowView is still null, so this does nothing. The newly inflated
            // view keeps the visibility its layout gives it.
            arrowView?.visibility = View.VISIBLE
            if (arrowView == null) {
                arrowView = findViewById<ViewStub>(AppResources.Id.stub_arrow).inflate() as ImageView
            }

            if (!productTag.tag_icon2.isNullOrEmpty()) {
                ImageLoader.load(attachContext, productTag.tag_icon2, arrowView)
            } else {
                // This line runs only when tag_icon2 is empty, so the outer condition ensures
                // tag_icon2_res is non-null here.
                arrowView?.setImageResource(productTag.tag_icon2_res!!)
            }
        } else {
            arrowView?.visibility = View.GONE
        }

        // The tip follows the same lazy-stub pattern as the arrow. It is inflated only when a tag
        // has text.
        if (productTag.text.isNullOrEmpty()) {
            tipView?.visibility = View.GONE
        } else {
            tipView?.visibility = View.VISIBLE
            if (tipView == null) {
                tipView = findViewById<ViewStub>(AppResources.Id.stub_tip).inflate() as TextView
            }
            tipView?.text = productTag.text
        }

        if (productTag.redirect_data != null) {
            setDebouncedClickListener {
                RedirectNavigator.navigate(attachContext, productTag.redirect_data)
            }
        } else {
            // Clearing the listener keeps a reused view from opening the previous tag's redirect.
            setOnClickListener(null)
        }
    }
}
