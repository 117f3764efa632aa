/*
 * Wraps an optional callback as a UMeng share listener that runs it only on a share result and
 * ignores start, cancel and error.
 */
package com.rendalia.nok.util

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareResultListener(private val callback: (() -> Unit)?) : UMShareListener {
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
