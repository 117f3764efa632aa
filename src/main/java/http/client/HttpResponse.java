/*
 * Holds the outcome of one request. That is either an OkHttp Response, whose code is stored as
 * both statusCode and errorCode, or the negative error code, message and exception that HttpClient
 * sets after a network failure. The object is created before the call, as the request's tag, so
 * timings can be attached early. The body accessors read the underlying response body, which
 * OkHttp lets be consumed only once, so only one of getBytes, getInputStream, getReader or
 * getBodyString can read it per response.
 */
package http.client;

import android.util.Log;

import app.http.ApiResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpResponse implements ApiResponse {
    public String url;
    public String message;
    public int statusCode;
    public int errorCode;

    public Exception exception;
    public String errorMessage;
    public int retryCount = 0;

    public Response response;
    public RequestTimings timings = null;

    public HttpResponse(String url) {
        this.url=url;
    }
    public HttpResponse(String url, int code, Exception e) {
        this.errorCode = code;
        this.exception = e;
        this.url=url;
    }

    /**
     * errorCode mirrors the HTTP status here, so a received 404 gives errorCode 404 rather than a
     * network error code.
     */
    public HttpResponse(String url, Response response) {
        this.response = response;
        this.errorCode = response.code();
        setStatusCode(this.errorCode);
        this.url=url;
        this.message=response.message();
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public HttpResponse setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public HttpResponse setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Returns 0 when no timings were attached; getDuration reports the same value cast to int.
     */
    public long getDurationMillis() {
        if (timings == null) {
            return 0;
        }
        return timings.callDuration;
    }
    @Override
    public byte[] getBytes(){
        // Any failure while reading is logged and turned into null.
        ResponseBody responseBody = response.body();
        try {
            return responseBody.bytes();
        }catch (Exception e){
            Log.w("OKResponse",e);
        }
        return null;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Used when the tagged object receives its result; the url, timings and retryCount already set
     * are kept.
     */
    public void setResponse(Response response) {
        this.response = response;
        this.errorCode = response.code();
        setStatusCode(this.errorCode);
        this.message=response.message();
    }

    public boolean hasTimings() {
       return timings!=null;
    }

    public void setTimings(RequestTimings timings) {
        this.timings = timings;
    }

    /**
     * HttpClient calls this just before it hands the response to the callback.
     */
    public void complete() {
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage=errorMessage;
    }

    public void cleanup() {
    }

    /**
     * Afterwards response is null, so isSuccessful returns false and the body accessors can no
     * longer be used.
     */
    @Override
    public void close() throws IOException {
        if (response!=null&&response.body()!=null){
            response.body().close();
        }
        this.exception=null;
        this.response=null;
    }

    @Override
    public InputStream getInputStream(){
        ResponseBody responseBody = response.body();
        try {
            return responseBody.byteStream();

        }catch (Exception e){
            Log.w("OKResponse",e);
        }
        return null;
    }

    @Override
    public Reader getReader(){
        ResponseBody responseBody = response.body();
        try {
            return responseBody.charStream();
        }catch (Exception e){
            Log.w("OKResponse",e);
        }
        return null;
    }

    @Override
    public String getBodyString(){
        try {
            // The try block also covers a missing response, so any failure here yields null.
            return response.body().string();
        }catch (Exception e){
            Log.w("OKResponse",e);
        }
        return null;
    }

    /**
     * False after a network failure, where no response was set.
     */
    @Override
    public boolean isSuccessful() {
        return response!=null?response.isSuccessful():false;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getDuration() {
        return (int) timings.callDuration;
    }
}
