/*
 * Bridges a Glide bitmap load into an RxJava emitter. A loaded bitmap is emitted, and a failed
 * load emits a bitmap decoded from a bundled drawable instead. Either way the emitter then
 * completes rather than signalling an error.
 */
package com.rendalia.nok.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.rendalia.common.YbBaseApplication
import com.rendalia.nok.R
import io.reactivex.rxjava3.core.ObservableEmitter

class BitmapLoadTarget(private val emitter: ObservableEmitter<Bitmap>) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        emitter.onNext(resource)
        // Completing right after the single item ends the stream, so subscribers get exactly one
        // bitmap.
        emitter.onComplete()
    }

    /*
    Falls back to the launcher icon when loading fails
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        emitter.onNext(
            BitmapFactory.decodeResource(YbBaseApplication.getInstance().resources, R.drawable.ic_launcher_rect)
        )
        emitter.onComplete()
    }
}
