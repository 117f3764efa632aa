/*
 * A LinearSnapHelper that can align the snapped item's left edge with the list's padded start, not
 * only its centre. The RecyclerView passed to attachToRecyclerView is kept, so scrollToPosition
 * can smooth-scroll to a chosen item. It uses the same snap distance that flings use.
 */
package com.rendalia.common.utils

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向列表的吸附：gravity 为 Gravity.CENTER 时停在中间，Gravity.START 时停靠左侧。
 * scrollToPosition 把指定位置滚到吸附点。
 */
class GravitySnapHelper(private val gravity: Int) : LinearSnapHelper() {

    /**
     * Null until attachToRecyclerView is called. Until then scrollToPosition does nothing.
     */
    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Centre gravity and vertical layouts keep LinearSnapHelper's centring. A null result from
        // super becomes a zero distance.
        if (gravity == Gravity.CENTER || !layoutManager.canScrollHorizontally()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView) ?: intArrayOf(0, 0)
        }
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        // Start snapping scrolls by the gap between the item's decorated left edge and the padded
        // start. An item at 120 px with 16 px start padding gives 104.
        return intArrayOf(helper.getDecoratedStart(targetView) - helper.startAfterPadding, 0)
    }

    fun scrollToPosition(position: Int) {
        val rv = recyclerView ?: return
        val layoutManager = rv.layoutManager ?: return
        val view = layoutManager.findViewByPosition(position)
        if (view != null) {
            val distance = calculateDistanceToFinalSnap(layoutManager, view)
            rv.smoothScrollBy(distance[0], distance[1])
        } else {
            // Off-screen items are brought into view first, then snapped once laid out.
            rv.scrollToPosition(position)
            // The post runs after the layout pass that scrollToPosition triggers. If the item
            // still isn't laid out by then, no snap happens.
            rv.post {
                layoutManager.findViewByPosition(position)?.let {
                    val distance = calculateDistanceToFinalSnap(layoutManager, it)
                    rv.smoothScrollBy(distance[0], distance[1])
                }
            }
        }
    }
}
