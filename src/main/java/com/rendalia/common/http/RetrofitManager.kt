/*
 * Sends requests through ApiService and hands each raw ResponseBody to RetrofitCallback. The
 * public methods differ in HTTP method, in whether a token or file is sent, and in whether
 * showErrorMessage lets exception or body text reach the caller. requestSingle adapts the same
 * path to an RxJava Single. initialize must supply the shared OkHttpClient.Builder before any
 * instance first reads apiService.
 */
package com.rendalia.common.http

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import org.json.JSONException

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import com.rendalia.common.utils.createGson

class RetrofitManager {

    /**
     * This is built on first access, once per instance, from the shared builder. Reading it before
     * initialize throws, because the builder is lateinit.
     */
    val apiService: ApiService by lazy {
        val client = okHttpClientBuilder.build()
        Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .baseUrl(appBaseUrl)
            .build()
            .create(ApiService::class.java)
    }




    private fun <T> enqueue(
        responseBodyCall: Call<ResponseBody>,
        clazz: Class<T>?,
        callback: ResponseCallback<T>?,
        showErrorMessage: Boolean = false,
        url: String = "",  // Pass URL for error handling
    ) {
        // url only feeds RetrofitCallback's server-error log.
        responseBodyCall.enqueue(RetrofitCallback(url, clazz, callback, showErrorMessage))
    }

    fun <T> getRequest(
        url: String,
        params: Map<String, String>,
        clazz: Class<T>?,
        callback: ResponseCallback<T>?,
    ) {
        // GET with the params as query values, with showErrorMessage left off.
        enqueue(
            apiService.get(url, params.filterValues { it != null }),
            clazz,
            callback,
            url = url
        )
    }

    /**
     * Form POST carrying tk. Along with requestWithMessage, it is the only way to turn
     * showErrorMessage on.
     */
    fun <T> postRequest(
        url: String,
        params: Map<String, String>,
        tk: String?,
        clazz: Class<T>?,
        callback: ResponseCallback<T>?,
        showErrorMessage: Boolean = false,
    ) {
        enqueue(
            apiService.postFormWithToken(url, params.filterValues { it != null }, tk),
            clazz,
            callback,
            showErrorMessage,
            url = url
        )
    }

    /**
     * The create block runs on the io scheduler but only enqueues the call. The response comes
     * back through RetrofitSingleCallback, and observeOn delivers it on the main thread.
     */
    fun <T : Any> requestSingle(
        url: String,
        params: Map<String, Any?>,
        clazz: Class<T>?,
    ): Single<T> {
        return Single.create<T> { emitter ->
            executeRequest(url, params, clazz, emitter)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Entries with null values are dropped before posting. For example, {"a":"1","b":null} sends
     * only a.
     */
    private fun <T : Any> executeRequest(
        url: String,
        params: Map<String, Any?>,
        clazz: Class<T>?,
        emitter: SingleEmitter<T>,
    ) {
        enqueue(
            apiService.postForm(url, params.filterValues { it != null }),
            clazz,
            RetrofitSingleCallback(emitter),
            url = url
        )
    }

    /**
     * This sends the same form POST as requestWithMessage; the two differ only in
     * showErrorMessage.
     */
    fun <T> queryRequest(
        url: String,
        params: Map<String, String>,
        clazz: Class<T>?,
        callback: ResponseCallback<T>?,
    ) {
        enqueue(
            apiService.postForm(url, params.filterValues { it != null }),
            clazz,
            callback,
            url = url
        )
    }

    /**
     * showErrorMessage is on here, so exception messages and non-2xx body text reach the caller.
     */
    fun <T> requestWithMessage(
        url: String,
        params: Map<String, String>,
        clazz: Class<T>?,
        callback: ResponseCallback<T>?,
    ) {
        enqueue(
            apiService.postForm(url, params.filterValues { it != null }),
            clazz,
            callback,
            showErrorMessage = true,
            url = url
        )
    }

    @Throws(JSONException::class)
    fun <T> uploadFile(
        url: String,
        token: String,
        file: File,
        clazz: Class<T>?,
        callback: ResponseCallback<T>?,
    ) {
        // A missing file is reported with code -1, and no request is sent.
        if (!file.exists()) {
            callback?.onError("文件不存在", -1)
            return
        }

        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

        // The file goes in a part named "file" under its own name, and the token goes in a
        // separate "token" part.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        val token = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), token)
        val map = mutableMapOf<String, RequestBody>()
        map["token"] = token

        // No url is passed here, so a server-error log for an upload carries only the HTTP code.
        enqueue(apiService.upload(url, map, body), clazz, callback)
    }


    companion object {

        /**
         * Both factories return a new RetrofitManager on each call, so each caller lazily builds
         * its own apiService.
         */
        @JvmStatic
        fun getInstance(): RetrofitManager {
            return newInstance()
        }

        @JvmStatic
        fun newInstance(): RetrofitManager {
            return RetrofitManager()
        }


        /**
         * appBaseUrl is read once when the companion loads. It falls back to https on this host
         * when the property is unset.
         */
        const val appHost: String = "app.shop.example"

        // -Dyb.api.base=http://127.0.0.1:<port> points the app at the backend replacement.
        val appBaseUrl = System.getProperty("yb.api.base") ?: "https://${appHost}"

        /**
         * This is shared by all instances and has no value until initialize runs.
         */
        lateinit var okHttpClientBuilder: OkHttpClient.Builder

        fun initialize(okHttpClientBuilder: OkHttpClient.Builder) {
            this.okHttpClientBuilder = okHttpClientBuilder
        }

        const val h5Url: String = "https://h5.shop.example"

    }
}
