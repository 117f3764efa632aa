/*
 * Renders a product tag as a single-line, centred text chip whose colours come from the tag. The
 * init block fixes the style. onMeasure pins the height to exactly 16 dp and passes the parent's
 * width spec through unchanged. setValue applies the text, the text colour and a newly built
 * rounded background on each call.
 */
package com.rendalia.common.view.tag.product_tag

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.RoundedCornerTreatment
import com.rendalia.common.data.item.ProductTag
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import androidx.core.graphics.toColorInt

class YbProductTagTv @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
        includeFontPadding = false
        // Using DIP units means the 11 size does not follow the user's font scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        setPadding(5.dpToPxInt(), 0, 5.dpToPxInt(), 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(16.dpToPxInt(), MeasureSpec.EXACTLY)
        )
    }

    fun setValue(productTag: ProductTag) {
        // Visibility is reset on every call, so a view that was hidden earlier shows again once it
        // gets a value.
        visibility = VISIBLE
        text = productTag.tag_value
        // Missing or malformed colors fall back to #333333 text on a #999999 background.
        setTextColor(productTag.tag_font.parseColorOrDefault("#333333".toColorInt()))
        val shapeAppearanceModel: ShapeAppearanceModel =
            ShapeAppearanceModel.builder().setAllCorners(RoundedCornerTreatment()).setAllCornerSizes(2f.dpToPx()).build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(productTag.tag_bg.parseColorOrDefault("#999999".toColorInt()))
        shapeDrawable.setPaintStyle(Paint.Style.FILL)
        // Each call builds a new drawable and replaces any background set earlier, including one
        // set from XML.
        background = shapeDrawable
    }
}
