package com.dorrobex.ksadlive.Utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the page's JS calls: success/error end the call, event callbacks keep it open so later
 * events reach the same callback.
 */
public class MouleUtil {

    public static void succes(UZModuleContext moduleContext) {
        if (moduleContext == null) {
            return;
        }
        JSONObject ret = new JSONObject();
        try {
            ret.put("status", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        moduleContext.success(ret, true);
    }

    public static void error(UZModuleContext moduleContext, String msg) {
        if (moduleContext == null) {
            return;
        }
        JSONObject ret = new JSONObject();
        JSONObject err = new JSONObject();
        try {
            ret.put("status", false);
            if (!TextUtils.isEmpty(msg)) {
                err.put("msg", msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        moduleContext.error(ret, err, true);
    }

    public static void eventTypeCallback(UZModuleContext moduleContext, String eventType) {
        if (moduleContext == null) {
            return;
        }
        LogUtil.logi("eventType: " + eventType);
        JSONObject ret = new JSONObject();
        try {
            ret.put("eventType", eventType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        moduleContext.success(ret, false);
    }

    /**
     * Places the view at (x, y) with size w x h in the page's window, attached to the frame named
     * fixedOn; fixed views do not scroll with the page.
     */
    public static void insertView(UZModule module, View view, int x, int y, int w, int h,
                                  String fixedOn, boolean fixed) {
        if (module == null || view == null) {
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
        params.leftMargin = x;
        params.topMargin = y;
        module.insertViewToCurWindow(view, params, fixedOn, fixed);
    }
}
