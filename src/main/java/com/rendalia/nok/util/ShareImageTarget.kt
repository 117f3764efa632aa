/*
 * Receives a bitmap from Glide and shares it at once as a UMeng image to the chosen platform. The
 * nested listener runs the optional callback only when the share reports a result. Nothing is kept
 * between load and share, so clearing the target needs no cleanup.
 */
package com.rendalia.nok.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

class ShareImageTarget(
    private val activity: Activity,
    private val media: SHARE_MEDIA,
    private val callback: (() -> Unit)?
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val image = UMImage(activity, resource)
        // The same activity both wraps the bitmap and starts the share.
        ShareAction(activity).withMedia(image).setPlatform(media).setCallback(ImageShareListener(callback)).share()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Do nothing
    }

    /**
     * Cancel, error and start are ignored, as in the standalone share listeners.
     */
    class ImageShareListener(private val callback: (() -> Unit)?) : UMShareListener {
        override fun onResult(media: SHARE_MEDIA?) {
            callback?.invoke()
        }

        override fun onCancel(media: SHARE_MEDIA?) {
        }

        override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
        }

        override fun onStart(media: SHARE_MEDIA?) {
        }
    }
}
