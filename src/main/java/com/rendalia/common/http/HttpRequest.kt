package com.rendalia.common.http

/**
 * A left-out or null map becomes an empty map, so requestCoroutine never gets null parameters.
 */
suspend fun <T> request(url: String, clazz: Class<T>?, params: Map<String, Any?>? = emptyMap()): NetResult<T> {
    val client = ApiClient.getInstance()
    return client.requestCoroutine(url, params ?: emptyMap<String, Any?>(), clazz)
}
