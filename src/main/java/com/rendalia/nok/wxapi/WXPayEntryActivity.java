/*
 * Receives the result of a WeChat Pay request: the activity hands its launching intent to the
 * WeChat SDK, which calls back onResp. The result code is rebroadcast inside the app's own package
 * and the activity then closes. onNewIntent repeats the handling when an existing instance is
 * reused.
 */
package com.rendalia.nok.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWxPay.Util;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	/**
	 * Set in onCreate; onNewIntent relies on it already being created.
	 */
	private IWXAPI mWxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String appId = Util.getAppId(getApplicationContext());
		mWxApi = WXAPIFactory.createWXAPI(this, appId);
		mWxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the newest intent before the SDK handles it.
		setIntent(intent);
		mWxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e("wxPay",String.valueOf(resp.errCode));
		Log.e("wxPay",String.valueOf(resp.errStr));
		// Forward the payment result code to the pay module via broadcast
		Intent inte = new Intent();
		inte.putExtra("errCode",resp.errCode);
		// The action is the package name plus .weixinpay, and setPackage limits delivery to
		// receivers in this app.
		inte.setAction(getPackageName() + ".weixinpay");
		inte.setPackage(getPackageName());
		sendBroadcast(inte);
		// The activity finishes after each payment response.
		finish();
	}
}
