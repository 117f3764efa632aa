/*
 * A RecyclerView that scrolls itself by a fixed distance at a fixed interval while autoRun is set.
 * start posts an AutoScrollTask that reposts itself on every run while running and autoRun both
 * stay true; stop clears running and removes the pending task. Pressing the list stops scrolling,
 * and lifting or cancelling posts a restart one second later. With autoBindLifecycle, the view
 * tree's lifecycle owner calls start on resume and stop on pause or destroy.
 */
package com.rendalia.common.view.marquee

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.SoftReference

class MarqueeRecyclerView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * Used both as the delay between steps and as the smooth-scroll duration, so each scroll ends
     * as the next is posted.
     */
    var autoRunInterval = 800L
    var autoRunDistance = 50
    var autoBindLifecycle = true
    var allowTouch = true
    @JvmField
    var running = false
    var autoRun = false
    var autoRunTask: AutoScrollTask? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoBindLifecycle) {
            this.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
        }
    }

    @JvmField
    val lifecycleObserver: LifecycleObserver = LifecycleEventObserver { source: LifecycleOwner, event: Lifecycle.Event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> if (autoRun) start()
            Lifecycle.Event.ON_PAUSE -> if (running) stop()
            Lifecycle.Event.ON_DESTROY -> {
                if (running) stop()
                // Destroy is the owner's last event, so the observer removes itself here.
                source.lifecycle.removeObserver(lifecycleObserver)
            }
            else -> {}
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping on detach keeps a posted task from running for a view that is off screen.
        this.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
        if (running) stop()
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Returning true intercepts and consumes every gesture, so neither the children nor the
        // list's own scrolling receive it.
        if (!allowTouch) return true
        when (e.action) {
            MotionEvent.ACTION_DOWN -> if (running) stop()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE -> postDelayed({ if (autoRun) start() }, 1000)
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!allowTouch) return true
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> if (running) stop()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> postDelayed({ if (autoRun) start() }, 1000)
        }
        return super.onTouchEvent(event)
    }

    /**
     * Jumps to the first item only while stopped; during auto-scroll it does nothing.
     */
    fun reset(): Unit = if (!running) scrollToPosition(0) else Unit

    fun start() {
        // Prevents a second post of the same task, which would double the scroll rate.
        if (running) return
        if (autoRun) {
            if (autoRunTask == null) autoRunTask = AutoScrollTask(this)
            running = true
            postDelayed(autoRunTask, autoRunInterval)
        }
    }

    fun stop() {
        running = false
        removeCallbacks(autoRunTask)
    }

    class AutoScrollTask(view: MarqueeRecyclerView?) : Runnable {
        /**
         * A soft reference lets the view be collected while the task waits in the queue; run then
         * does nothing.
         */
        val viewRef = SoftReference(view)
        val interpolator = LinearInterpolator()

        override fun run() {
            viewRef.get()?.let {
                if (it.running && it.autoRun) {
                    // The same distance goes to x and y; for example 50 pixels over 800 ms.
                    it.smoothScrollBy(it.autoRunDistance, it.autoRunDistance, interpolator, it.autoRunInterval.toInt())
                    it.postDelayed(it.autoRunTask, it.autoRunInterval)
                }
            }
        }
    }
}
