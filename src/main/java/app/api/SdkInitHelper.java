package app.api;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fm.openinstall.OpenInstall;
import com.rendalia.common.YbBaseApplication;
import com.rendalia.common.http.RetrofitManager;
import com.rendalia.nok.interceptor.CommonParamsInterceptor;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.OkHttpClient;
import trade.alibc.AlibcManager;

/**
 * preInit runs at every start, before the privacy consent: storage, routing and the HTTP client,
 * none of which collects anything. init runs once the consent is given (at start, or from the
 * consent dialog) and starts the SDKs that do.
 */
public final class SdkInitHelper {

    private SdkInitHelper() {
    }

    public static void preInit(@NotNull YbBaseApplication application) {
        MMKV.initialize(application);
        if (application.isDebugMode()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
        // Every request to the app's backend carries the common headers and the signature.
        RetrofitManager.Companion.initialize(new OkHttpClient.Builder().addInterceptor(new CommonParamsInterceptor()));
    }

    public static void init(@NotNull YbBaseApplication application) {
        init(application, null);
    }

    /**
     * The activity is the one that showed the consent, or null at a later start.
     */
    public static void init(@NotNull YbBaseApplication application, @Nullable Activity activity) {
        OpenInstall.init(application);
        AlibcManager.INSTANCE.init(application, application.isDebugMode());
    }
}
