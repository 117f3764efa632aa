/*
 * Callback activity that hands its launching intent, and any later intent sent to the running
 * instance, to MtAuthSdk.handleCallback with a null second argument, then finishes at once without
 * showing any UI.
 */
package com.rendalia.nok.mtauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meituan.auth.sdk.MtAuthSdk;

import org.jetbrains.annotations.Nullable;

/**
 * 美团回调 Activity
 */
public final class MtAuthEntryActivity extends Activity {

    /* 获得Intent */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MtAuthSdk.handleCallback(getIntent(), null);
        finish();
    }

    @Override
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback intent.
        setIntent(intent);
        MtAuthSdk.handleCallback(intent, null);
        finish();
    }
}
