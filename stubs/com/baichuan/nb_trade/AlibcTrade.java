package com.baichuan.nb_trade;

import android.content.Context;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

/**
 * Stand-in for the trade SDK's AlibcTrade (Alibaba Baichuan 5.x, not served): opening a Taobao URL. With no trade SDK here
 * nothing opens, and the callback's onFailure says so.
 */
public class AlibcTrade {

    private static final int ERROR_NOT_AVAILABLE = -1;

    public static void openByUrl(Context context, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                 AlibcTradeCallback callback) {
        if (callback != null) {
            callback.onFailure(ERROR_NOT_AVAILABLE, "Alibc trade SDK is not available");
        }
    }
}
