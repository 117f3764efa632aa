/*
 * Shows a price, made of a prefix, a value and an optional original price, inflated from one
 * layout into this ConstraintLayout. The original price is drawn struck through. onMeasure fixes
 * the height at 25dp. setPrice hides the whole view when there is no price.
 */
package com.rendalia.common.view.tag.product_tag

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.AppResources
import com.rendalia.common.utils.dpToPxInt

class YbProductPrice : ConstraintLayout {

    private val prefixView: TextView
    private val valueView: TextView
    private val originValueView: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, AppResources.Layout2.layout_yb_product_price, this)

        prefixView = findViewById(AppResources.Id.tvPricePrefix)
        valueView = findViewById(AppResources.Id.tvPriceValue)
        originValueView = findViewById(AppResources.Id.tvPriceOriginValue)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is always exactly 25dp, whatever the parent asks for. Only the width spec
        // passes through.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(dpToPxInt(25), MeasureSpec.EXACTLY)
        )
    }

    @SuppressLint("SetTextI18n")
    fun setPrice(price: String?, color: Int? = null, originPrice: String? = null) {
        // A null or empty price hides the view and leaves the other fields unchanged.
        if (price.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE

            valueView.text = price

            // A null color keeps whatever colors the text views already had, including ones set by
            // an earlier call.
            if (color != null) {
                prefixView.setTextColor(color)
                valueView.setTextColor(color)
            }

            if (originPrice.isNullOrEmpty()) {
                originValueView.visibility = View.GONE
            } else {
                originValueView.visibility = View.VISIBLE
                // The fixed sign character is prepended to the raw string. For example, "99"
                // becomes that sign followed by 99.
                originValueView.text = "\u00a5$originPrice"
                // Assigning flags replaces all paint flags with exactly these two, so any other
                // flag on this paint is dropped.
                originValueView.paint.flags = (
                    Paint.ANTI_ALIAS_FLAG or
                        Paint.STRIKE_THRU_TEXT_FLAG
                    )
            }
        }
    }
}
