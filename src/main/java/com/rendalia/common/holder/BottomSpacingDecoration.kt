/*
 * Adds an 8dp bottom gap under every RecyclerView item except the one at the adapter's last
 * position, which gets no gap.
 */
package com.rendalia.common.holder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.utils.dpToPxInt

class BottomSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // With 5 items this is 4; with no adapter it is -1, which also matches a view whose
        // adapter position is unknown (NO_POSITION).
        val lastItemPosition = (parent.adapter?.itemCount ?: 0) - 1

        if (position == lastItemPosition) {
            // 最后一个child底部不留间距
            outRect.bottom = 0.dpToPxInt()
        } else {
            // Every item above the last gets 8dp, so gaps appear only between items.
            outRect.bottom = 8.dpToPxInt()
        }
    }
}
