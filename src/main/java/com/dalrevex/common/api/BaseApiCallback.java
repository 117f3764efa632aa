package com.dalrevex.common.api;

import app.http.OkHttpHelper;

/**
 * A result callback that names the model class its response body parses into; ApiClient parses
 * it for ApiMonitor. A null type parses nothing.
 */
public abstract class BaseApiCallback implements OkHttpHelper.ResultCallback {
    public Class<?> responseType;
}
