/*
 * Shows a product tag image loaded by Glide at a fixed 16 dp height, with a width that follows the
 * tag's own width-to-height ratio. setValue stores the ratio and starts the load, and onMeasure
 * turns the stored ratio into exact width and height specs.
 */
package com.rendalia.common.view.tag.product_tag

import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.rendalia.common.data.item.ProductTag
import com.rendalia.common.utils.dpToPxInt

class YbProductTagIv @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    // 保存图片的宽高比
    private var aspectRatio: Float = 1f

    // 控件高度
    private val fixedHeight = 16.dpToPxInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A ratio that is zero, negative, infinite or NaN fails this check and keeps the parent's
        // measure specs.
        if (aspectRatio > 0 && aspectRatio.isFinite()) {
            // 根据图片宽高比计算 ImageView 的宽度
            val newWidth = (fixedHeight * aspectRatio).toInt()

            // For example, a width of 60 and a height of 20 give a ratio of 3, so a fixedHeight of
            // 48 px yields an exact width of 144 px; toInt drops any fraction.
            val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY)
            val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY)

            super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setValue(productTag: ProductTag, attachContext: Context) {
        try {
            // A missing width or height counts as 1, so a tag that has neither comes out square.
            aspectRatio = (productTag.tag_width ?: 1f) / (productTag.tag_height ?: 1f)
        } catch (e: Exception) {
        }

        // 使用 Glide 从 URL 加载图片
        Glide.with(attachContext)
            .asDrawable()
            .load(productTag.tag_value)
            .into(this)
    }
}
