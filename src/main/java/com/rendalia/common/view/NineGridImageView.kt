/*
 * A three-column image grid built on RecyclerView. It uses GridItemDecoration with 4 dp spacing
 * and doesn't scroll on its own.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.utils.dpToPxInt

/**
 * 九宫格图片列表：三列网格，格子间距 4dp，不单独滚动。
 */
class NineGridImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = object : GridLayoutManager(context, 3) {
            // With vertical scrolling off, the grid doesn't take vertical scroll gestures for
            // itself.
            override fun canScrollVertically(): Boolean = false
        }
        val spacing = dpToPxInt(4)
        // The 3 passed here must equal the GridLayoutManager's span count, or the column offsets
        // won't match the real columns.
        addItemDecoration(GridItemDecoration(spacing, spacing, 3))
        // With nested scrolling off, the grid takes no part in a parent's nested scrolling.
        isNestedScrollingEnabled = false
    }
}
