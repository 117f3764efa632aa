/*
 * Creates the single-line tag chips that TagContainer lays out. The constructors fix one-line,
 * end-ellipsized, centred text with WRAP_CONTENT layout params, and create() applies the size,
 * colours, padding, width cap and a rounded, stroked background.
 */
package com.rendalia.common.view.tag

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.RoundedCornerTreatment
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt

class TagView : AppCompatTextView {

    /**
     * Delegates to the AttributeSet constructor so the single-line setup runs before the text is
     * set.
     */
    constructor(
        context: Context, tag: CharSequence
    ) : this(context, null as AttributeSet?) {
        text = tag
    }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int = 0) : super(
        context, attributeSet, defStyle
    ) {
        // WRAP_CONTENT params are set up front, so a parent that adds the view without giving its
        // own params measures it to its content.
        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.maxLines = 1
        this.ellipsize = TextUtils.TruncateAt.END
        this.gravity = Gravity.CENTER
        this.includeFontPadding = false
    }

    companion object {
        /**
         * textSize is in pixels because it is applied with COMPLEX_UNIT_PX. The default 13f
         * therefore means 13 pixels, unlike the padding and corner defaults, which are converted
         * from dp.
         */
        fun create(
            context: Context,
            tag: CharSequence,
            textSize: Float = 13f,
            textColor: Int = 0xFF333333.toInt(),
            horizontalPadding: Int = dpToPxInt(5),
            verticalPadding: Int = dpToPxInt(3),
            cornerSize: Float = dpToPx(2f),
            background: Int = 0xFFF4F4F4.toInt(),
            border: Int = 0,
            strokeWidth: Float = 0f,
            maxEms: Int = 9
        ): TagView {
            return TagView(context, tag).apply {
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                this.setTextColor(textColor)
                this.setPadding(
                    horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
                )
                this.setMaxEms(maxEms)

                // The border colour is wrapped in a ColorStateList keyed only on the enabled
                // state, because setStrokeColor takes a list rather than a single colour.
                val mBorder = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(
                    border
                )
                )
                val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel
                    .builder()
                    .setAllCorners(RoundedCornerTreatment())
                    .setAllCornerSizes(cornerSize)
                    .build()
                val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                    setTint(background)
                    setStrokeWidth(strokeWidth)
                    setStrokeColor(mBorder)
                    // FILL_AND_STROKE makes the shape paint both the tinted background and the
                    // border stroke.
                    setPaintStyle(Paint.Style.FILL_AND_STROKE)
                }
                this.background = shapeDrawable
            }
        }
    }
}
