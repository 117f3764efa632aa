package com.rendalia.nok.webview

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Sends a request on behalf of the web page (netRequestProxy) and returns the raw response body.
 * It blocks, so it runs on the JavaScript bridge thread, never on the main thread.
 */
object ProxyRequestHelper {

    private val client = OkHttpClient()

    /**
     * The method defaults to GET, which sends no body; the page's headers are sent as given and
     * its Content-Type also types the body. A failed call throws, and any status returns the body.
     */
    @JvmStatic
    fun repWx(url: String, body: ByteArray, header: JSONObject?, method: String): ByteArray {
        val builder = Request.Builder().url(url)
        var contentType: String? = null
        header?.keys()?.forEach { key ->
            val value = header.optString(key)
            builder.header(key, value)
            if (key.equals("Content-Type", ignoreCase = true)) contentType = value
        }
        val verb = method.ifEmpty { "GET" }.uppercase()
        if (verb == "GET" || verb == "HEAD") {
            builder.method(verb, null)
        } else {
            builder.method(verb, body.toRequestBody(contentType?.toMediaTypeOrNull()))
        }
        client.newCall(builder.build()).execute().use { response ->
            return response.body?.bytes() ?: ByteArray(0)
        }
    }
}
