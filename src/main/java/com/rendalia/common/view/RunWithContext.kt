/*
 * Runs a block with the Context as receiver on the main thread. If the caller isn't on the main
 * thread, the block is posted to the main looper.
 */
package com.rendalia.common.view

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * 在主线程执行 block（定位监听等需要主线程 Looper），已在主线程时立即执行。
 */
fun Context.runWithContext(block: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        // A posted block runs after messages already queued on the main thread, so it finishes
        // after this call returns.
        Handler(mainLooper).post { block() }
    }
}
