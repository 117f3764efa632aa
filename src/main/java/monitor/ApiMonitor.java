package monitor;

import java.util.Map;

import app.http.ApiResponse;

import com.dalrevex.common.utils.VSLog;

/**
 * Logs each union SDK call (url, outcome and parameters) to the debug log.
 */
public final class ApiMonitor {

    private ApiMonitor() {
    }

    public static void record(Map<String, String> params, ApiResponse response, Object model) {
        VSLog.debug("api " + response.getUrl()
                + (response.isSuccessful() ? " ok" : " failed " + response.getErrorCode())
                + " params=" + params
                + (model == null ? "" : " model=" + model.getClass().getSimpleName()));
    }
}
