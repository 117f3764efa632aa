package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/**
 * Stand-in for JD Kepler's KeplerApiManager (the SDK is not served): opening a JD or JD Lite
 * page. With no Kepler SDK here no page opens; a caller that passes an OpenAppAction is told so.
 */
public class KeplerApiManager {

    private static final int STATUS_NOT_AVAILABLE = -1;
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openJDUrlPage(String url, KeplerAttachParameter parameter, Context context,
                              OpenAppAction action, int timeout) {
        if (action != null) {
            action.onStatus(STATUS_NOT_AVAILABLE, url);
        }
    }

    public void openJXLiteUrlPage(String url, KeplerAttachParameter parameter, Context context,
                                  OpenAppAction action, int timeout) {
        if (action != null) {
            action.onStatus(STATUS_NOT_AVAILABLE, url);
        }
    }
}
