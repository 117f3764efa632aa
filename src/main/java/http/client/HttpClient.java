/*
 * Runs HTTP requests through OkHttp, either blocking or with callbacks, and returns each outcome
 * as an HttpResponse. buildRequest tags every Request with a SoftReference to a new HttpResponse.
 * findResponse recovers it, so buildClient or buildFreshClient can attach a timing listener to it
 * and the result handlers can fill in that same object. Each request gets its own client derived
 * from the shared client field. An IOException is retried until MAX_RETRIES is passed, then
 * reported as error code -1001 for a socket timeout or -101 for anything else.
 */
package http.client;

import android.text.TextUtils;

import app.http.ApiResponse;
import app.http.OkHttpHelper;
import app.http.ResponseCallback2;

import com.dalrevex.common.utils.ThrowableUtils;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class HttpClient {

    /**
     * Base client: every per-request client is built from it via newBuilder, and setLongTimeout,
     * setTimeouts and setClient replace it for later requests.
     */
    public OkHttpClient client = OkHttpHelper.createClient(null);

	/**
	 * Allows one retry, so the sync and async paths each make at most two attempts before
	 * reporting an error.
	 */
	public static final int MAX_RETRIES = 1;

	public static final String CHARSET_NAME = "UTF-8";

	public boolean longTimeout;

	public static String userAgent;

	public static boolean gzipEnabled;

    public static HttpResponse getResponse(Request request){
		return findResponse(request);
	}

	public static void setUserAgent(String userAgent) {
		HttpClient.userAgent = userAgent;
	}

	public ApiResponse getSyncFresh(String url,Map<String,String> headers){
		return getSync(url,headers,true);
	}

	public ApiResponse postSync(String url, Map<String,String> headers, Map<String,?> params,boolean fresh){
        Request request = buildRequest(url, headers, params, null);
        return executeSync(request,fresh);
	}

    public ApiResponse getSync(String url, Map<String,String> headers, boolean fresh){
        Request request = buildRequest(url, headers, null, null);
        return executeSync(request,fresh);
	}

    /**
     * Only IOException is caught, so other exceptions propagate. The client is rebuilt on each
     * attempt, which attaches fresh timings, so the timings describe the last attempt. On final
     * failure retryCount is the number of attempts, 2 when MAX_RETRIES is 1.
     */
    public final ApiResponse executeSync(Request request, Boolean fresh){
        HttpResponse response = findResponse(request);
        // Used when the soft reference was cleared or the request was not built by buildRequest.
        // No timings reach this object, because attachEventListener finds responses only through
        // the tag.
        if (response == null) response = new HttpResponse(request.url().toString());
        int count = 0;
        while (true){
            try {

                OkHttpClient client = fresh?HttpClient.this.buildFreshClient(request):HttpClient.this.buildClient(request);

                  Response okResponse = client.newCall(request).execute();
                  response.setResponse(okResponse);
                      return response;
            } catch (IOException e) {
                if (++count > MAX_RETRIES) {
                    String message;
                    String errorMessage = String.valueOf(ThrowableUtils.describe(e));
                    int errorCode;
                    Exception exception;
                    // A timeout is reported without its exception, while other failures keep
                    // theirs; errorMessage holds the described exception in both cases.
                    if (e instanceof java.net.SocketTimeoutException) {
                        message = "网络超时！";
                        errorCode = -1001;
                        exception = null;
                    } else {
                        message = "网络异常！";
                        errorCode = -101;
                        exception = e;
                    }
                    response.setErrorCode(errorCode);
                    response.setException(exception);
                    response.setErrorMessage(errorMessage);
                    response.setRetryCount(count);
                    response.setMessage(message);
                    return response;
                }
            }
        }
    }
    /**
     * Callback headers are merged into the caller's own headers map, replacing keys of the same
     * name. With no caller map, the callback's map is used as it is.
     */
    public final Request buildRequest(String url,Map<String,String> headers, Map<String,?> params,ResponseCallback2 callback){
        Request.Builder builder = new Request.Builder().url(url).tag(createResponseRef(url));
        Map<String, String> cHeaders = callback!=null?callback.getHeaders():null;
        if (cHeaders!=null){
            if (headers!=null)headers.putAll(cHeaders);
            else headers = cHeaders;
        }

        HttpClient.addDefaultHeaders(builder,headers);
        OkHttpHelper.addParams(builder,params);
        return builder.build();
    }
    /**
     * Returns null for a null request, for a tag that is not a SoftReference, or for a reference
     * already cleared by the garbage collector.
     */
    public static HttpResponse findResponse(Request request) {
        Object obj = request ==null?null:request.tag();
        return obj instanceof SoftReference? (HttpResponse) ((SoftReference<?>) obj).get():null;
    }

    /**
     * User-Agent is userAgent when that is non-empty. Otherwise it is set to "gzip" only when
     * gzipEnabled is true, and left out when neither holds.
     */
    public static void addDefaultHeaders(Request.Builder builder, Map<String, String> headers) {
        OkHttpHelper.addHeaders(builder, headers);
        String value;
        if(!TextUtils.isEmpty(userAgent)){
            value = userAgent;
        }else{
            if(gzipEnabled){
                value = "gzip";

            }else{
                return;
            }
        }
        builder.addHeader("User-Agent", value);
    }

    /**
     * Passing false only records the flag and leaves the current timeouts in place. Passing true
     * rebuilds the client with 20-second connect, read and write timeouts.
     */
    public void setLongTimeout(boolean isLong) {
        this.longTimeout = isLong;
        if(isLong) {
            this.client = client.newBuilder().writeTimeout(20, TimeUnit.SECONDS).connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
        }
    }

    public void setTimeouts(int connectTimeout, int readTimeout, int writeTimeout) {
        OkHttpClient.Builder builder = client.newBuilder();
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
        builder.readTimeout(readTimeout, TimeUnit.SECONDS);
        client = builder.build();
    }

    public void postAsync(final String url, Map<String,String> headers, Map<String,?> params, final  ResponseCallback2 callback){

        final Request request = buildRequest(url,headers,params,callback);
		OkHttpClient client = buildClient(request);
        enqueueWithRetry(client, request,callback, 0);
    }

    public void setClient(OkHttpClient exceptionConfigOkHttpClient) {
        client = exceptionConfigOkHttpClient;
    }

    public static void retryAsync(HttpClient httpClient, final OkHttpClient client, Request request, ResponseCallback2 callback, int retry) {
        httpClient.enqueueWithRetry(client,request,callback,retry);
    }

    /**
     * Both handlers run on OkHttp's dispatcher threads, not on the caller's thread. A retry
     * re-enqueues the same request on the same client, so the tagged HttpResponse and its timings
     * object are reused.
     */
    public final void enqueueWithRetry(final OkHttpClient client, final Request request, final ResponseCallback2 callback, final int retry){
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // retry counts earlier failures. The first failure gives count 1 and triggers one
                // more attempt; the second failure reports with retryCount 1, whereas executeSync
                // records the attempt count.
                int count = retry + 1;
                if (count > MAX_RETRIES){
                    String message;
                    String errorMessage = String.valueOf(ThrowableUtils.describe(e));
                    int errorCode;
                    Exception exception;
                    if (e instanceof java.net.SocketTimeoutException) {
                        message = "网络超时！";
                        errorCode = -1001;
                        exception = null;
                    } else {
                        message = "网络异常！";
                        errorCode = -101;
                        exception = e;
                    }
                    HttpResponse response = getResponse(call.request());
                    if (response!=null){
                        response.setErrorCode(errorCode);
                        response.setException(exception);
                    }else {
                        response = new HttpResponse(call.request().url().toString(),errorCode, exception);
                    }
                    response.setErrorMessage(errorMessage);
                    response.setRetryCount(retry);
                    response.setMessage(message);
                    response.complete();
                    if(callback != null) callback.onResponse(response);
                }else {
                    retryAsync(HttpClient.this,client,request,callback,count);
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response okResponse) {
                HttpResponse response = getResponse(call.request());
                if (response!=null){
                    response.setResponse(okResponse);
                }else {
                    response = new HttpResponse(call.request().url().toString(),okResponse);
                }
                response.complete();
                if (callback!=null){
                    callback.onResponse(response);
                }
            }
        });
    }

    public void getAsync(String url, Map<String,String> headers, final ResponseCallback2 callback){

        final Request request = buildRequest(url,headers,null,callback);
        enqueueWithRetry(buildClient(request), request,callback, 0);
    }
    public void getAsyncFresh(String url, Map<String,String> headers,final ResponseCallback2 callback){
        final Request request = buildRequest(url,headers,null,callback);
        enqueueWithRetry(HttpClient.this.buildFreshClient(request), request,callback, 0);
    }

    /**
     * Uses the base client directly, so no timings are attached, and an IOException yields null.
     */
    public Response execute2(Request request) {
        try {
            return client.newCall(request).execute();
        } catch (IOException e) {
            return null;
        }
    }
    /**
     * The soft reference lets the pending response be collected under memory pressure. Callers
     * then fall back to a new HttpResponse that carries only the URL.
     */
    public final SoftReference<HttpResponse> createResponseRef(String url) {
        HttpResponse response = new HttpResponse(url);
        return  new SoftReference<>(response);
    }

    /**
     * Each call creates a new RequestTimings and replaces the response's previous one. Nothing is
     * attached when the response can no longer be reached.
     */
    public static void attachEventListener(Request request,OkHttpClient.Builder builder) {
        HttpResponse response = findResponse(request);
        if (response!=null){
            RequestTimings timer = new RequestTimings();
            response.setTimings(timer);
            builder.eventListener(new TimingEventListener(timer));
        }
    }

    /**
     * When OkHttpHelper.cfgBuilder returns true, the builder it configured is used. Otherwise a
     * new builder from the base client drops cfgBuilder's changes, and attaching again replaces
     * the timings object set by the first attachment.
     */
    public OkHttpClient buildClient(Request request){
        OkHttpClient baseClient = HttpClient.this.client;
        OkHttpClient.Builder builder = baseClient.newBuilder();
        boolean hasSSL = OkHttpHelper.cfgBuilder(builder);
        attachEventListener(request,builder);

        OkHttpClient client;
        if (hasSSL){
            client = builder.build();
        }else {
            OkHttpClient.Builder plain = baseClient.newBuilder();
            attachEventListener(request, plain);
            client = plain.build();
        }
        return client;
    }
    /**
     * Skips cfgBuilder, so the client has only the base configuration plus the timing listener.
     */
    public final OkHttpClient buildFreshClient(Request request){
        OkHttpClient baseClient = HttpClient.this.client;
        OkHttpClient.Builder builder = baseClient.newBuilder();
        attachEventListener(request, builder);
        return builder.build();
    }

}
