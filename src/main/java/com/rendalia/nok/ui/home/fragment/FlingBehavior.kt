package com.rendalia.nok.ui.home.fragment

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/**
 * The home app bar's behavior (named by layout_behavior in fragment_home_first); after a jump to
 * the top the bar can be dragged again, whatever the list below holds.
 */
class FlingBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {

    fun setDrag() {
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = true
        })
    }
}
