/*
 * Single-method callback receiving a non-null handler name and optional JSON parameters, which may
 * be null.
 */
package com.rendalia.nok.webview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface CallNativeCallback {

    void callNative(@NotNull final String handler, @Nullable final JSONObject params);

}
