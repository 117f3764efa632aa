/*
 * Displays a product tag's value in a text view from a layout that the constructor inflates into
 * this ConstraintLayout. setValue only changes that text.
 */
package com.rendalia.common.view.tag.product_tag

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.AppResources
import com.rendalia.common.data.item.ProductTag

class YbProductTagQuan @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val quanValueView: TextView
    init {
        inflate(context, AppResources.Layout2.layout_product_tag_quan, this)
        // The text view is found once, right after inflation, and kept for every later setValue
        // call; the layout must define this id.
        quanValueView = findViewById(AppResources.Id.tvTagQuanValue2)
    }

    fun setValue(productTag:ProductTag){
        quanValueView.text = productTag.tag_value
    }
}
