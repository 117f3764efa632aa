/*
 * A RecyclerView decoration that splits the column spacing among the items of each row and adds
 * top spacing from the second row on. Outer edges get no offset.
 */
package com.rendalia.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 网格间距：列与列之间 horizontalSpacing，行与行之间 verticalSpacing，四周不留边。
 * 瀑布流按 item 所在列（spanIndex）计算。
 */
class GridItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items without an adapter position (NO_POSITION) and a spanCount of 0 or less get no
        // offsets.
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        // Staggered grids report the item's real column. Other layouts are assumed to put item n
        // in column n % spanCount.
        val column = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex
            ?: (position % spanCount)
        // Each column gives up the same total width: with 3 columns and 12px spacing the offsets
        // are (0,8), (4,4), (8,0).
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        // The first spanCount positions form the first row and get no top offset.
        if (position >= spanCount) {
            outRect.top = verticalSpacing
        }
    }
}
