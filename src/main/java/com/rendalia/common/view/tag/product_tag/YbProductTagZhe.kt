/*
 * Displays a product tag's value as text in a view from a layout that is inflated into this
 * ConstraintLayout at construction. setValue only overwrites that text.
 */
package com.rendalia.common.view.tag.product_tag

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.AppResources
import com.rendalia.common.data.item.ProductTag

class YbProductTagZhe @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val zheValueView: TextView
    init {
        inflate(context, AppResources.Layout2.layout_product_tag_zhe, this)
        // This lookup requires the inflated layout to hold this id. The view is found once and
        // reused by setValue.
        zheValueView = findViewById(AppResources.Id.tvTagZheValue2)
    }

    fun setValue(productTag:ProductTag){
        zheValueView.text = productTag.tag_value
    }
}
