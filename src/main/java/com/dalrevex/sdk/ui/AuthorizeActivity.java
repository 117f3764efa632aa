/*
 * Authorization panel shown as an activity. It inflates dialog_authorize, wires the close and
 * go-authorize views, and logs exposure, cancel and ok events. Tapping go-authorize reads the
 * UrlInfo sent under URL_INFO_KEY, hands it to UnionSdk.jumpWithPriority and then closes. Tapping
 * close only logs the cancel and finishes.
 */
package com.dalrevex.sdk.ui;

import app.clipboard2.EventTracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dalrevex.sdk.UnionSdk;
import com.dalrevex.sdk.model.UrlInfo;

import java.util.Map;

import com.rendalia.nok.R;

public class AuthorizeActivity extends Activity implements View.OnClickListener {

    public static final String URL_INFO_KEY = "url_Info";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_authorize);
        View close = findViewById(R.id.iv_close);
        if (close != null) {
            close.setOnClickListener(this);
        }

        View tvGoAuth = findViewById(R.id.tv_go_auth);
        if (tvGoAuth != null) {
            tvGoAuth.setOnClickListener(this);
        }

        trackEvent("wxk_sdk_auth_panel_exposure");
    }

    /**
     * Tracking must never break the panel, so any exception from building the common params or
     * sending the event is swallowed and the event is dropped.
     */
    public final void trackEvent(String point) {
        try {
            Map<String, String> params = UnionSdk.buildCommonParams();
            EventTracker.INSTANCE.trackEvent(point, params);
        } catch (Exception e) {
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_close) {
            trackEvent("wxk_sdk_auth_panel_cancel");
            finish();
        } else if (vId == R.id.tv_go_auth) {
            Intent intent = getIntent();
            // Stays null if there is no intent or no extra under URL_INFO_KEY, and null is then
            // passed on to jumpWithPriority as is.
            UrlInfo urlInfo = null;
            if (intent != null) {
                urlInfo = (UrlInfo) intent.getSerializableExtra(URL_INFO_KEY);
            }
            // The jump starts while this activity is still alive, so it can serve as the launching
            // context, and finish() comes only after it.
            UnionSdk.jumpWithPriority(this, urlInfo, null);
            trackEvent("wxk_sdk_auth_panel_ok");
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
