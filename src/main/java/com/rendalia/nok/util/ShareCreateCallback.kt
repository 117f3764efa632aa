package com.rendalia.nok.util

import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.ShareCreateResult
import com.rendalia.common.http.ResponseCallback
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * [ResponseCallback] that bridges a share create result back into a [SingleEmitter].
 *
 * On success it forwards the [ShareCreateData] to [emitter.onSuccess] when present; on
 * failure it forwards a [RuntimeException] built from the error message.
 */
class ShareCreateCallback(private val emitter: SingleEmitter<ShareCreateData>) :
    ResponseCallback<ShareCreateResult> {

    /**
     * Only the message reaches the emitter; the numeric code is dropped.
     */
    override fun onError(errorMessage: String, code: Int) {
        emitter.onError(RuntimeException(errorMessage))
    }

    override fun onSuccess(data: ShareCreateResult) {
        // A null payload is reported as an error so the Single always terminates.
        data.data?.let { emitter.onSuccess(it) }
            ?: emitter.onError(RuntimeException("Share create response has no data"))
    }
}
