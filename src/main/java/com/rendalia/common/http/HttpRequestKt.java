/*
 * Wraps ApiClient.requestCoroutine as a coroutine-style call that takes a Continuation. request
 * replaces a null map with c0_2.z() before delegating, and requestWithDefaults makes the same
 * replacement when mask has 4 set, then forwards to request.
 */
package com.rendalia.common.http;

import java.util.Map;

import kotlin.collections.c0_2;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpRequestKt {
    @Nullable
    public static final <T> Object request(@NotNull String str, @Nullable Class<T> cls, @Nullable Map<String, ? extends Object> map, @NotNull Continuation<? super NetResult<? extends T>> continuation) {
        ApiClient client = ApiClient.Companion.getInstance();
        if (map == null) {
            map = c0_2.z();
        }
        return client.requestCoroutine(str, map, cls, continuation);
    }

    // Bit 4 of the mask means the map argument was left out and an empty map is used.
    public static Object requestWithDefaults(String str, Class cls, Map map, Continuation continuation, int mask, Object marker) {
        if ((mask & 4) != 0) {
            map = c0_2.z();
        }
        // marker is never read; only mask affects the result.
        return request(str, cls, map, continuation);
    }
}
