/*
 * Shows a product tag's value text inside an inflated layout, optionally with an arrow drawable at
 * the end of the text. Each setValue call rewrites both the text and the end drawable.
 */
package com.rendalia.common.view.tag.product_tag

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.AppResources
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.ProductTag
import com.rendalia.common.utils.dpToPxInt

class YbProductTagSpecSubsidy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val specSubsidyValueView: TextView

    init {
        inflate(context, AppResources.Layout2.layout_product_tag_spec_subsidy, this)
        specSubsidyValueView = findViewById(AppResources.Id.tvTagSpecSubsidyValue2)
        // Sets the gap between the text and the arrow, 3 dp converted to pixels.
        specSubsidyValueView.compoundDrawablePadding = 3.dpToPxInt()
    }

    fun setValue(productTag: ProductTag, showArrow: Boolean = false) {
        specSubsidyValueView.text = productTag.tag_value

        // Passing null when showArrow is false clears an arrow left by an earlier call. The
        // relative variant places the arrow on the end side, which is the left side in
        // right-to-left layouts.
        specSubsidyValueView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, if (showArrow) AppCompatResources.getDrawable(
                YbBaseApplication.getInstance(), AppResources.Drawable2.img_spec_subsidy_arrow
            ) else null, null
        )
    }
}
