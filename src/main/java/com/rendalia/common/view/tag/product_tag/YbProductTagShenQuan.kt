/*
 * Shows a product tag's value as text inside a layout that is inflated into this ConstraintLayout
 * during construction. setValue writes the text to the view that was found then.
 */
package com.rendalia.common.view.tag.product_tag

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.AppResources
import com.rendalia.common.data.item.ProductTag

class YbProductTagShenQuan @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val shenQuanValueView: TextView
    init {
        inflate(context, AppResources.Layout2.layout_product_tag_shen_quan, this)
        // The lookup depends on the inflated layout containing this id. It runs once, and the
        // stored reference serves every later call.
        shenQuanValueView = findViewById(AppResources.Id.tvTagShenQuanValue2)
    }

    fun setValue(productTag:ProductTag){
        shenQuanValueView.text = productTag.tag_value
    }
}
