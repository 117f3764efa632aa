/*
 * Turns an AppBarLayout's vertical offset into one of three states and calls onStateChanged only
 * when that state differs from the one stored in currentState.
 */
package com.rendalia.common.view.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as IDLE, so a first offset partway between expanded and collapsed fires no callback.
     */
    @JvmField
    var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (verticalOffset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED)
            }
            currentState = State.EXPANDED
        } else {
            val absOffset = abs(verticalOffset)
            // The offset is zero or negative, so its magnitude is compared: with totalScrollRange
            // 300, -300 is COLLAPSED and -120 is IDLE.
            if (absOffset >= appBarLayout!!.totalScrollRange) {
                if (currentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                currentState = State.COLLAPSED
            } else {
                if (currentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                currentState = State.IDLE
            }
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State)

    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }
}
