package com.rendalia.common.http

import io.reactivex.rxjava3.core.Single

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The client for the app's own backend. Every call goes through RetrofitManager, so the common
 * headers and RetrofitCallback's handling of the response envelope apply to all of them.
 * Parameters with a null key or value are dropped and the others are sent as their string form.
 */
class ApiClient private constructor() {

    private val manager = RetrofitManager.getInstance()

    val service: ApiService
        get() = manager.apiService

    /**
     * Cold, like RetrofitManager.requestSingle: each subscription sends the request again.
     */
    fun <T : Any> rxRequest(url: String, params: Map<out String?, Any?>, clazz: Class<T>?): Single<T> {
        return manager.requestSingle(url, form(params), clazz)
    }

    fun <T> post(url: String, params: Map<out String?, Any?>, clazz: Class<T>?, callback: ResponseCallback<T>?) {
        manager.queryRequest(url, form(params), clazz, callback)
    }

    /**
     * Like post, but exception and error-body text reach the callback instead of the generic
     * message.
     */
    fun <T> postWithErrorMessage(url: String, params: Map<out String?, Any?>, clazz: Class<T>?, callback: ResponseCallback<T>?) {
        manager.requestWithMessage(url, form(params), clazz, callback)
    }

    /**
     * Sends the given token as x-auth-token instead of the current user's, e.g. to log out or
     * read another stored account.
     */
    fun <T> postWithTag(
        url: String,
        params: Map<out String?, Any?>,
        clazz: Class<T>?,
        token: String?,
        showErrorMessage: Boolean,
        callback: ResponseCallback<T>?,
    ) {
        manager.postRequest(url, form(params), token, clazz, callback, showErrorMessage)
    }

    /**
     * Success becomes NetResult.Success, every error NetResult.Error with its message and code.
     */
    suspend fun <T> requestCoroutine(url: String, params: Map<String, *>, clazz: Class<T>?): NetResult<T> =
        suspendCoroutine { continuation ->
            post(url, params, clazz, object : ResponseCallback<T> {
                override fun onSuccess(t: T) {
                    continuation.resume(NetResult.Success(t))
                }

                override fun onError(errorMessage: String, code: Int) {
                    continuation.resume(NetResult.Error(errorMessage, code))
                }
            })
        }

    companion object {
        private val shared: ApiClient by lazy { ApiClient() }

        @JvmStatic
        fun getInstance(): ApiClient = shared

        @JvmStatic
        fun getSharedInstance(): ApiClient = shared

        val instance: ApiClient
            @JvmName("instance") get() = shared

        val sharedInstance: ApiClient
            @JvmName("sharedInstance") get() = shared

        private fun form(params: Map<out String?, Any?>): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            for ((key, value) in params) {
                if (key != null && value != null) {
                    map[key] = value.toString()
                }
            }
            return map
        }
    }
}
