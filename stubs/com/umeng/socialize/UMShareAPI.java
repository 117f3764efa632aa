package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for UMeng U-Share's UMShareAPI (the share SDK is not served). No share platform can
 * be reached here: isInstall answers false, and a sign-in reports failure through the listener.
 */
public class UMShareAPI {

    private static volatile UMShareAPI instance;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            synchronized (UMShareAPI.class) {
                if (instance == null) {
                    instance = new UMShareAPI();
                }
            }
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, 0, new IllegalStateException("U-Share is not available: " + platform));
        }
    }

    /** No share or sign-in is ever pending here, so there is no result to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
