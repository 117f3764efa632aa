/*
 * Sets the spacing of each cell in a two-column staggered grid from the cell's layout params,
 * choosing the sides by the column the cell is in.
 */
package com.rendalia.nok.ui.home.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.rendalia.common.utils.dpToPxInt

/**
 * 双列瀑布流商品的间距：左列右侧、右列左侧各 5dp（中缝 10dp，外侧贴边），每项下方 10dp。
 */
class HomeGridItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Views not laid out by a StaggeredGridLayoutManager get no spacing.
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        // Full-span items keep the zero offsets left by super.
        if (params.isFullSpan) return
        if (params.spanIndex == 0) {
            outRect.left = 0
            outRect.right = 5.dpToPxInt()
        } else {
            outRect.left = 5.dpToPxInt()
            outRect.right = 0
        }
        outRect.bottom = 10.dpToPxInt()
    }
}
