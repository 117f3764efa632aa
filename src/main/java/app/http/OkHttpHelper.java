/*
 * Builds and configures OkHttp clients and requests from static helpers. createClient applies the
 * shared timeouts, in seconds, plus an optional network interceptor. addHeaders and addParams fill
 * a Request.Builder: addParams picks a multipart body when any value is a File, byte[] or
 * InputStream, and a url-encoded form otherwise. cfgBuilderSsl installs an SSL socket factory on a
 * client builder. It first reuses a factory and trust-manager pair kept behind a SoftReference in
 * sslFactoryCache, then tries createSslFactory and finally createUnsafeSslFactory. setSslCache is
 * the synchronized writer of that cache, and ResultCallback is the result and error interface that
 * ApiClient drives.
 */
package app.http;

import android.os.Build;
import android.util.Log;
import android.util.Pair;

import app.clipboard2.LogSwitch;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

import ssl.FallbackTrustManagerBuilder;
import ssl.Sdk29TrustManagerBuilder;

public class OkHttpHelper {
    public static final String CHARSET_UTF8 = "UTF-8";
    /**
     * Also serves as the default type for files with an unrecognised extension and for byte[] and
     * InputStream parts.
     */
    public static final MediaType MARKDOWN_TYPE = MediaType.parse("text/x-markdown; charset=utf-8");
    public static final MediaType PNG_TYPE = MediaType.parse("image/png");
    public static final MediaType JPG_TYPE = MediaType.parse("image/jpg");

    public static final Map<Class<?>, Object> EMPTY_TAGS =
            Collections.unmodifiableMap(new HashMap<>(0));
    /**
     * Values are in seconds and are read only when createClient builds a client, so changing them
     * affects only clients built afterwards.
     */
    public static int connectTimeout = 10, readTimeout = 10, writeTimeout = 10;
    /**
     * The garbage collector may clear the soft reference, so readers must treat a null from get()
     * the same as an empty cache. Writes go through setSslCache.
     */
    public static volatile SoftReference<Pair<SSLSocketFactory, X509TrustManager>> sslFactoryCache = null;
    // Shortens the timeout for the start config request
    public static Interceptor timeoutInterceptor = chain -> {
        Request request = chain.request();
        // Starts from the timeout the chain already carries: a client from createClient gives
        // 10000 ms, which stays unless the URL matches, and then becomes 1000 ms.
        int timeout = chain.connectTimeoutMillis();

        String url = request.url().toString();
        // Plain substring match on the whole URL string, so the query string is checked as well as
        // the path.
        if (url.contains("/vsp/getStartConfig")) {
            timeout = 1000;
        }
        return chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS).proceed(request);
    };

    /**
     * Uses a context with the default key and trust material. On API 29 and above it asks
     * Sdk29TrustManagerBuilder for a trust manager. Below 29, or when that builder returns null,
     * it tries FallbackTrustManagerBuilder. It returns null when both builders fail or anything
     * throws.
     */
    public static Pair<SSLSocketFactory, X509TrustManager> createSslFactory() {
        try {

            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, null, new SecureRandom());
            SSLSocketFactory ssf = sc.getSocketFactory();
            X509TrustManager trustManager;
            if (Build.VERSION.SDK_INT >= 29) {
                trustManager = new Sdk29TrustManagerBuilder()
                        .build(ssf);
            } else {
                trustManager = null;
            }
            if (trustManager == null) {
                trustManager = new FallbackTrustManagerBuilder()
                        .build(ssf);
            }

            if (trustManager != null) {
                Log.i(OkHttpHelper.class.getSimpleName(), "cfgBuilderSsl:create factory 2.createFactory!!");
                return new Pair<>(ssf, trustManager);
            }
        } catch (Throwable t) {
            if (LogSwitch.isEnabled()) {
                Log.e(OkHttpHelper.class.getSimpleName(), "createFactory", t);
            }
        }
        return null;
    }

    public static MediaType guessMediaType(File parameterFile) {
        String name = parameterFile.getName();
        int index = name.lastIndexOf(".");
        // Requiring index > 0 sends names with no dot, or a leading dot only such as ".png", to
        // the markdown type. For example, "a.JPG" gives JPG_TYPE, while "a.jpeg" gives
        // MARKDOWN_TYPE.
        if (index > 0) {
            String type = name.substring(index + 1);

            if (type.equalsIgnoreCase("png")) {
                return PNG_TYPE;
            } else if (type.equalsIgnoreCase("jpg")) {
                return JPG_TYPE;
            }
        }
        return MARKDOWN_TYPE;
    }

    public static OkHttpClient createClient(Interceptor interceptor) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A null interceptor is allowed and simply adds nothing.
        if (interceptor!=null){
            builder.addNetworkInterceptor(interceptor);
        }
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS).readTimeout(readTimeout, TimeUnit.SECONDS).writeTimeout(writeTimeout, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Passing null clears the cache. Readers in cfgBuilderSsl do not take this lock and rely on
     * the field being volatile.
     */
    public static synchronized void setSslCache(Pair<SSLSocketFactory, X509TrustManager> tempSslPair) {
        sslFactoryCache = tempSslPair == null ? null : new SoftReference<>(tempSslPair);
    }

    /**
     * A null map leaves the builder without a body. In the form branch every value must be a
     * String, because it is cast directly. Entries with a null key or null value are skipped.
     */
    public static void addParams(Request.Builder builder, Map<String, ?> parameterMap) {
        if (parameterMap == null) return;

        if (hasFileOrStream((Map<String, Object>) parameterMap)) {
            buildMultipartFormRequest(builder, (Map<String, Object>) parameterMap);

        } else {
            FormBody.Builder mFormBodyBuilder = new FormBody.Builder();
            for (Map.Entry<String, ?> entry : parameterMap.entrySet()) {
                String val = (String) entry.getValue();
                String key = entry.getKey();
                if (val == null || key == null) {
                    continue;
                }
                mFormBodyBuilder.add(key, val);
            }
            builder.post(mFormBodyBuilder.build());

        }
    }

    public static boolean hasFileOrStream(Map<String, Object> parameterMap) {
        boolean hasFileOrStream = false;
        if (parameterMap != null) {
            Set<Map.Entry<String, Object>> entrys = parameterMap.entrySet();
            for (Map.Entry<String, Object> entry : entrys) {
                Object value = entry.getValue();
                // Stops at the first File, byte[] or InputStream value. A null or empty map gives
                // false.
                hasFileOrStream = value instanceof File || value instanceof byte[] || value instanceof InputStream;
                if (hasFileOrStream) {
                    break;
                }
            }
        }

        return hasFileOrStream;
    }

    /**
     * Uses TlsTrustManager as the socket factory together with the first trust manager from
     * getTrustManagers. Any Throwable, including an empty array, gives false.
     */
    public static boolean cfgBuilderSslLollipop(OkHttpClient.Builder builder) {
        try {
            X509TrustManager[] trustManagers = TlsTrustManager.getTrustManagers();
            TlsTrustManager tlsTrustManager = new TlsTrustManager(trustManagers);
            builder.sslSocketFactory(tlsTrustManager, trustManagers[0]);
            return true;
        } catch (Throwable ex) {
            if (LogSwitch.isEnabled()) {
                Log.e(OkHttpHelper.class.getSimpleName(), "cfgBuilderSslLollipop", ex);
            }
        }

        return false;
    }

    /**
     * First phase: when no cached trust manager exists and debug is false, it installs only a
     * socket factory (cached or newly built) and caches it as (factory, null). That pair keeps
     * sending later non-debug calls down the same path. If this phase throws, the cache is cleared
     * and the second phase runs. Second phase: any missing half triggers a rebuild. For example,
     * with debug true and an empty cache, createSslFactory is skipped and createUnsafeSslFactory
     * supplies the pair, which is installed and cached. A later debug call then reuses that pair.
     */
    public static boolean cfgBuilderSsl(OkHttpClient.Builder builder, boolean debug) {
        SSLSocketFactory ssf = null;
        X509TrustManager mTrustManager = null;

        try {
            Pair<SSLSocketFactory, X509TrustManager> tempSslPair = sslFactoryCache == null ? null : sslFactoryCache.get();
            ssf = tempSslPair == null ? null : tempSslPair.first;
            mTrustManager = tempSslPair == null ? null : tempSslPair.second;
        } catch (Throwable ignore) {
        }

        if (null == mTrustManager && !debug) {
            try {

                if (ssf == null) {
                    // Clears the cache before building a new factory, so no stale half-pair
                    // survives.
                    setSslCache(null);
                    SSLContext sc = SSLContext.getInstance("SSL");
                    sc.init(null, null, new SecureRandom());
                    ssf = sc.getSocketFactory();
                }

                builder.sslSocketFactory(ssf);

                // Checks the reference again because it may have been cleared. An existing pair is
                // never overwritten here.
                if (sslFactoryCache == null || sslFactoryCache.get() == null) {
                    setSslCache(new Pair<SSLSocketFactory, X509TrustManager>(ssf, null));
                    Log.i(OkHttpHelper.class.getSimpleName(), "cfgBuilderSsl:create factory 1!!");
                }

                return true;
            } catch (Throwable e) {
                setSslCache(null);
            }
        }

        try {

            if (ssf == null || mTrustManager == null) {
                setSslCache(null);
                Pair<SSLSocketFactory, X509TrustManager> ssfpair = null;
                if (!debug) {
                    ssfpair = createSslFactory();
                }

                // The fallback runs when the pair is null or either half of it is null.
                if (ssfpair == null || ssfpair.second == null || ssfpair.first == null) {
                    ssfpair = createUnsafeSslFactory();
                }

                if (ssfpair == null) {
                    return false;
                }

                ssf = ssfpair.first;
                mTrustManager = ssfpair.second;
            }

            builder.sslSocketFactory(ssf, mTrustManager);
            if (sslFactoryCache == null || sslFactoryCache.get() == null) {
                Log.i(OkHttpHelper.class.getSimpleName(), "cfgBuilderSsl:create factory 2!!");
                setSslCache(new Pair<SSLSocketFactory, X509TrustManager>(ssf, mTrustManager));
            }
            return true;
        } catch (Throwable ex) {
            setSslCache(null);
            if (LogSwitch.isEnabled()) {
                Log.e(OkHttpHelper.class.getSimpleName(), "cfgBuilderSsl", ex);
            }
        }

        return false;
    }

    /**
     * Takes the first X509TrustManager from the default TrustManagerFactory, initialised with a
     * null KeyStore, which means the platform's default store. It builds an "SSL" context from
     * that manager and returns null when none is found or anything throws.
     */
    public static Pair<SSLSocketFactory, X509TrustManager> createUnsafeSslFactory() {
        try {

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            X509TrustManager defaultTrustManager = null;
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    defaultTrustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (defaultTrustManager == null) {
                return null;
            }
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{defaultTrustManager}, new SecureRandom());
            SSLSocketFactory ssf = sc.getSocketFactory();
            if (ssf != null) {
                Log.i(OkHttpHelper.class.getSimpleName(), "cfgBuilderSsl:create factory 2.createFactoryUnsafe!!");
                return new Pair<>(ssf, defaultTrustManager);
            }
        } catch (Throwable t) {
            if (LogSwitch.isEnabled()) {
                Log.e(OkHttpHelper.class.getSimpleName(), "createFactoryUnsafe", t);
            }
        }
        return null;
    }

    public static void addHeaders(Request.Builder builder, Map<String, String> headers) {
        if (headers != null && headers.size() > 0) {
            Set<Map.Entry<String, String>> entrys = headers.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
                // Entries with a null value are skipped. addHeader appends, so headers already on
                // the builder with the same name are kept.
                if (entry.getValue() == null) {
                    continue;
                }
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
    }

    public static boolean cfgBuilder(OkHttpClient.Builder builder) {
        // LogSwitch's debug flag is passed as debug. The same flag that turns on error logging
        // therefore also skips the cached-factory path and createSslFactory.
        return cfgBuilderSsl(builder, LogSwitch.isEnabled());
    }

    public static void buildMultipartFormRequest(
            Request.Builder builder,
            Map<String, Object> params
    ) {
        MultipartBody.Builder mBuilder = new MultipartBody.Builder();

        mBuilder.setType(MultipartBody.FORM);
        // Null values are skipped. A File part uses the file's name and its guessed type. byte[]
        // and InputStream parts use the key as their filename with MARKDOWN_TYPE. Any other value
        // is cast to String.
        for (Map.Entry<String, Object> entry : params.entrySet()) {

            Object val = entry.getValue();
            if (val == null) {
                continue;
            }
            if (val instanceof File) {
                mBuilder.addFormDataPart(entry.getKey(), ((File) val).getName(), RequestBody.create(guessMediaType((File) val), (File) val));

            } else if (val instanceof byte[]) {
                final byte[] value = (byte[]) val;
                mBuilder.addFormDataPart(entry.getKey(), entry.getKey(), new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return MARKDOWN_TYPE;
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        // Each write opens a new stream over the array, so the body can be written
                        // more than once.
                        sink.writeAll(Okio.source(new ByteArrayInputStream(value)));
                    }
                });
            } else if (val instanceof InputStream) {

                final InputStream value = (InputStream) val;
                mBuilder.addFormDataPart(entry.getKey(), entry.getKey(), new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return MARKDOWN_TYPE;
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        // Reads the stream from its current position and does not reset it, so a
                        // second write starts where the first one stopped. The stream is not
                        // closed here.
                        sink.writeAll(Okio.source(value));
                    }
                });
            } else {
                mBuilder.addFormDataPart(entry.getKey(), (String) val);
            }
        }

        builder.post(mBuilder.build());
    }

    /**
     * ApiClient passes the response's error code and body to onResult. onError receives that code
     * with the response's exception, or -999 with an exception thrown during dispatch.
     */
    public interface ResultCallback {
        void onResult(int code, String info);

        void onError(int errorCode, Exception error);
    }
}
