/*
 * Dialog form of the authorization panel that leaves both the authorize action and the event
 * parameters to an AuthorizeListener. Tapping go-authorize passes the stored activity and param to
 * onAuthorize. Each tracked event gets its params from listener.buildParams(param). The back key
 * and outside touches cannot close it, so only its two buttons dismiss it, and dismissing drops
 * all three stored references.
 */
package com.dalrevex.sdk.ui;

import app.clipboard2.EventTracker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dalrevex.common.model.BaseParam;

import java.util.Map;

import com.rendalia.nok.R;

public class AuthorizeDialog extends Dialog implements View.OnClickListener {

    public AuthorizeListener listener;
    public Activity activity;
    public BaseParam param;

    public AuthorizeDialog(Activity context, AuthorizeListener listener, BaseParam param) {
        super(context, R.style.DialogStyle);
        this.listener = listener;
        this.activity = context;
        this.param = param;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_authorize);
        bindViews();
    }

    public final void bindViews() {
        View close = findViewById(R.id.iv_close);
        if (close != null) {
            close.setOnClickListener(this);
        }

        View tvGoAuth = findViewById(R.id.tv_go_auth);
        if (tvGoAuth != null) {
            tvGoAuth.setOnClickListener(this);
        }
    }

    @Override
    public void show() {
        super.show();
        trackEvent("wxk_sdk_auth_panel_exposure");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After these are cleared, the dialog no longer holds the activity or listener, and any
        // later trackEvent call returns without sending.
        activity = null;
        listener = null;
        param = null;
    }

    /**
     * Returns early once dismiss has cleared the listener, so an event must be tracked before
     * dismissing. Errors are printed and the event is dropped.
     */
    public final void trackEvent(String point) {
        if (listener == null) {
            return;
        }
        try {
            Map<String, String> params = listener.buildParams(param);
            EventTracker.INSTANCE.trackEvent(point, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_close) {
            trackEvent("wxk_sdk_auth_panel_cancel");
            dismiss();
        } else if (vId == R.id.tv_go_auth) {
            if (listener != null) {
                // Runs before dismiss() because dismiss sets both activity and param to null.
                listener.onAuthorize(activity, param);
            }
            trackEvent("wxk_sdk_auth_panel_ok");
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface AuthorizeListener {
        //点击授权
        void onAuthorize(Activity activity, BaseParam baseInfo);

        Map<String, String> buildParams(BaseParam baseInfo);

    }
}
