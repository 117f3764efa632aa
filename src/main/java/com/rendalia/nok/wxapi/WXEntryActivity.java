/*
 * Handles requests coming in through the WeChat callback activity. A type-4 ShowMessageFromWX
 * request carries JSON in messageExt; its redirect_data object is turned into RedirectData and
 * routed inside the app. Every other request goes to the superclass.
 */
package com.rendalia.nok.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreenAndAppClick;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.rendalia.common.data.RedirectData;
import com.rendalia.common.utils.ExtensionKt;
import com.rendalia.nok.ui.app.SplashActivity;
import com.rendalia.nok.util.RedirectJumper;

@SensorsDataIgnoreTrackAppViewScreenAndAppClick
public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onReq(BaseReq req) {
        if (req.getType() == 4
                && req instanceof ShowMessageFromWX.Req) {
            try {
                final ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
                final WXMediaMessage wxMsg = showReq.message;
                final String messageExt = wxMsg.messageExt;
                // A parse or cast failure in these steps throws inside the try and is only logged,
                // so no navigation happens.
                JsonElement el = JsonParser.parseString(messageExt);
                el = el.getAsJsonObject().get("redirect_data");
                final RedirectData redirectData = ExtensionKt.createGson(null).fromJson(el, RedirectData.class);
                // When this activity is the root of its task, the redirect is handed to
                // SplashActivity under the same "redirect_data" key; otherwise RedirectJumper
                // routes it from here, with login.
                if (isTaskRoot()) {
                    final Intent intent = new Intent(this, SplashActivity.class);
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("redirect_data", redirectData);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    RedirectJumper.redirectWithLogin(this, redirectData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs for every handled request, whether routing succeeded or failed, so the activity
            // closes after it.
            finish();
        } else {
            super.onReq(req);
        }
    }


}
