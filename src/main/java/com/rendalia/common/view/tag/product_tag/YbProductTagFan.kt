/*
 * Displays a product tag's value as text inside a layout that is inflated into this
 * ConstraintLayout once, at construction. Each setValue call replaces the shown text.
 */
package com.rendalia.common.view.tag.product_tag

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.AppResources
import com.rendalia.common.data.item.ProductTag

class YbProductTagFan @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val fanValueView: TextView
    init {
        inflate(context, AppResources.Layout2.layout_product_tag_fan, this)
        // The inflated layout must contain this id. The lookup runs once and its result is kept in
        // the field.
        fanValueView = findViewById(AppResources.Id.tvTagFanValue2)
    }

    fun setValue(productTag:ProductTag){
        fanValueView.text = productTag.tag_value
    }
}
