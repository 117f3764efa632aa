package app.http;

import java.util.Map;

/**
 * Receives the response of an asynchronous HttpClient call. getHeaders may add headers to the
 * request; null adds none.
 */
public interface ResponseCallback2 {
    Map<String, String> getHeaders();

    void onResponse(ApiResponse response);
}
