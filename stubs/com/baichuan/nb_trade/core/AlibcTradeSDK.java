package com.baichuan.nb_trade.core;

import android.app.Application;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

/**
 * Stand-in for the trade SDK's AlibcTradeSDK (Alibaba Baichuan 5.x, not served): starting the SDK. There is no trade SDK
 * here, so init reports failure through the callback and the app goes on without it.
 */
public class AlibcTradeSDK {

    private static final int ERROR_NOT_AVAILABLE = -1;

    public enum InitStrategy {
        BEFORE_CALL_API
    }

    public static void init(Application application, Map<String, Object> config,
                            AlibcTradeInitCallback callback, InitStrategy strategy) {
        if (callback != null) {
            callback.onFailure(ERROR_NOT_AVAILABLE, "Alibc trade SDK is not available");
        }
    }
}
