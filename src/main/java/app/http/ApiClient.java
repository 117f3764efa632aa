/*
 * Sends POST requests through one shared HttpClient. The send variants wrap a BaseParam in an
 * ApiSigner and hand it to enqueue, which posts the signer's headers and params asynchronously.
 * sendMap and sendWithRequest post a map the caller supplies. Every asynchronous path ends in
 * dispatchResponse, which gives the callback either the body or the error, optionally parses the
 * body with Gson, records the exchange with ApiMonitor and closes the response.
 */
package app.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalrevex.common.api.BaseApiCallback;
import com.dalrevex.common.model.BaseApiModel;
import com.dalrevex.common.model.BaseParam;
import app.clipboard2.LogSwitch;
import com.dalrevex.common.utils.ThreadUtils;

import java.io.IOException;
import java.util.Map;

import http.client.ApiSigner;
import http.client.HttpClient;
import monitor.ApiMonitor;

public class ApiClient {
    /**
     * Every method here uses this one instance, and getExecutor hands out the same object.
     */
    public final static HttpClient executor = new HttpClient();


    /**
     * Synchronous call using the signer's headers and params. The ApiResponse goes straight back
     * to the caller, and nothing in this method records it with ApiMonitor or closes it.
     */
    public static ApiResponse request(String url, ApiSigner request) {
        return executor.postSync(url, request.getHeaders(), request.getParams(), true);
    }

    public static HttpClient getExecutor() {
        return executor;
    }


    public static void send(String url, BaseParam clientRequest, OkHttpHelper.ResultCallback callback) {

        enqueue(url, new ApiSigner(clientRequest), callback);

    }

    public static void sendWithHeaders(String url, BaseParam clientRequest, Map<String, String> tempHeaders, OkHttpHelper.ResultCallback callback) {

        enqueue(url, new ApiSigner(clientRequest, tempHeaders), callback);

    }

    public static void sendWithGson(String url, BaseParam clientRequest, Map<String, String> tempHeaders, Gson gson, OkHttpHelper.ResultCallback callback) {

        enqueue(url, new ApiSigner(clientRequest, tempHeaders), callback);

    }

    public static void sendMap(String url, Map<String, String> params, OkHttpHelper.ResultCallback callback) {
        // No headers are sent, and the same params map is both posted and passed to
        // dispatchResponse for recording.
        executor.postAsync(url, null, params, new ResponseCallback2() {
            @Override
            public Map<String, String> getHeaders() {
                return null;
            }

            @Override
            public void onResponse(ApiResponse response) {
                dispatchResponse(params, response, callback);
            }
        });

    }

    /**
     * Headers come from the signer, but the posted and recorded params are the given map, not
     * request.getParams().
     */
    public static void sendWithRequest(String url, Map<String, String> params, ApiSigner request, OkHttpHelper.ResultCallback callback) {
        executor.postAsync(url, request.getHeaders(), params, new ResponseCallback2() {
            @Override
            public Map<String, String> getHeaders() {
                return null;
            }

            @Override
            public void onResponse(ApiResponse response) {
                dispatchResponse(params, response, callback);
            }
        });

    }

    public static void enqueue(String url, ApiSigner request, OkHttpHelper.ResultCallback callback) {
        executor.postAsync(url, request.getHeaders(), request.getParams(), new ResponseCallback2() {
            @Override
            public Map<String, String> getHeaders() {
                return null;
            }

            @Override
            public void onResponse(ApiResponse response) {
                dispatchResponse(request.getParams(), response, callback);
            }
        });

    }


    /**
     * A null callback returns before the try block, so in that case the response is neither
     * recorded nor closed here.
     */
    public static <T, R extends BaseApiModel<T>> void dispatchResponse(Map<String, String> param, ApiResponse response, OkHttpHelper.ResultCallback callback) {
        if (callback == null) {
            return;
        }

        R model = null;
        try {

            if (response.isSuccessful()) {
                String body = response.getBodyString();
                // The raw body reaches onResult before any parsing, so the callback gets the text
                // even when the model stays null.
                callback.onResult(response.getErrorCode(), body);
                if (callback instanceof BaseApiCallback) {
                    Class<?> type = ((BaseApiCallback) callback).responseType;
                    // With no responseType, an empty body or a body that does not parse, the model
                    // stays null and is recorded as null.
                    if (type != null&& !TextUtils.isEmpty(body)) {
                        try {
                            Gson gson = new Gson();
                            model = (R) gson.fromJson(body, type);
                        } catch (Exception parseError) {
                            if (LogSwitch.isEnabled()) {
                                parseError.printStackTrace();
                            }
                            model = null;
                        }
                    }
                }

            } else {
                // Failed responses call onError on the current thread, while the catch block below
                // posts its onError to the UI thread.
                callback.onError(response.getErrorCode(), response.getException());
            }

        } catch (Exception e) {
            if (LogSwitch.isEnabled()) {
                e.printStackTrace();
            }
            // Code -999 marks an exception thrown inside this dispatch, including one thrown by
            // the callback's own onResult or onError.
            ThreadUtils.runOnUiThread(() -> callback.onError(-999, e));
        } finally {
            // Runs for both outcomes, so each non-null response is recorded with its params and
            // model (null on failure) before it is closed.
            if (null != response) {
                ApiMonitor.record(param, response, model);
                try {
                    // An IOException from close is dropped, so it can never replace the result the
                    // callback has already received.
                    response.close();
                } catch (IOException ignored) {
                }
            }
        }

    }
}
