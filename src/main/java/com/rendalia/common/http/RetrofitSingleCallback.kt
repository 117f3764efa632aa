package com.rendalia.common.http

import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Hands a RetrofitCallback result to a Single: success emits the parsed result, an error emits a
 * RuntimeException carrying the error message.
 */
class RetrofitSingleCallback<T : Any>(private val emitter: SingleEmitter<T>) : ResponseCallback<T> {
    override fun onSuccess(t: T) {
        emitter.onSuccess(t)
    }

    override fun onError(errorMessage: String, code: Int) {
        emitter.onError(RuntimeException(errorMessage))
    }
}
