/*
 * Reports a result or an error message with a code; either handler may throw JSONException.
 */
package com.rendalia.common.http;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public interface ResponseCallback<T> {

    void onSuccess(T t) throws JSONException;

    void onError(@NotNull String errorMessage, int code) throws JSONException;
}
