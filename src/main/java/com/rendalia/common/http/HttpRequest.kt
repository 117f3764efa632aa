package com.rendalia.common.http

/**
 * A left-out or null map becomes an empty map, so requestCoroutine never gets null parameters.
 */
suspend fun <T> request(str: String, cls: Class<T>?, map: Map<String, Any?>? = emptyMap()): NetResult<T> {
    val client = ApiClient.getInstance()
    return client.requestCoroutine(str, map ?: emptyMap<String, Any?>(), cls)
}
