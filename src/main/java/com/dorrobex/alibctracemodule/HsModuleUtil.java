/*
 * Static helpers that turn Baichuan trade SDK actions and results into JSON callbacks on a
 * UZModuleContext. openPageByAli reads the page kind, open mode, Taoke and tracking options from
 * the module context. It builds the SDK page and parameters through getTaokeParam and
 * getTrackParams and hands them to AlibcTrade.show, whose callback reports back through orderBack,
 * successBack or failureBack. The other methods each build one JSON object and deliver it via
 * success or error, passing deleteJs through; a JSONException while building is only printed, so
 * no callback reaches the script then. The class holds no fields, but getTrackParams changes
 * SDK-wide state by setting the ISV code.
 */
package com.dorrobex.alibctracemodule;

import android.app.Activity;
import android.text.TextUtils;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcAddCartPage;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMiniDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.context.AlibcResultType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HsModuleUtil {


	/**
	 * Sends the error with a code and an optional message; a null or empty msg leaves out the
	 * message key, and unlike successBack there is no status key.
	 */
	public static void failureBack(int code, String msg, UZModuleContext moduleContext, boolean deleteJs) {
		JSONObject ret = new JSONObject();
		try {
			ret.put("code", code);
			if (!TextUtils.isEmpty(msg)) ret.put("message", msg);
			moduleContext.error(null, ret, deleteJs);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void successBack(int code, String msg, UZModuleContext moduleContext, boolean deleteJs) {
		JSONObject ret = new JSONObject();
		try {
			ret.put("status", true);
			ret.put("code", code);
			if (!TextUtils.isEmpty(msg)) ret.put("message", msg);
			moduleContext.success(ret,deleteJs);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The paid order ids go out as a JSON array under orderResultList, in list order.
	 */
	public static void orderBack(UZModuleContext moduleContext, List<String> ordersId, boolean deleteJs) {
		JSONObject ret = new JSONObject();
		try{
			ret.put("status", true);
			ret.put("orderResultList", new JSONArray(ordersId));
			moduleContext.success(ret, deleteJs);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * code picks the page: 0 item detail (mini detail when isMini), 1 shop, 2 add to cart, 3 order
	 * list, 4 carts, 5 a plain url; any other code leaves page null and it is still passed to
	 * AlibcTrade.show. Every result from the trade callback is sent with deleteJs false.
	 */
	public static void openPageByAli(final Activity activity, final UZModuleContext moduleContext, int code) {
		AlibcBasePage page = null;
		switch(code) {
			case 0: {
				String itemId = moduleContext.optString("itemId");
				boolean isMini = moduleContext.optBoolean("isMini", false);
				if (isMini) {
					page = new AlibcMiniDetailPage(itemId);
				} else {
					page = new AlibcDetailPage(itemId);
				}
				break;
			}
			case 1: {
				String shopId = moduleContext.optString("shopId");
				page = new AlibcShopPage(shopId);
				break;
			}
			case 2: {
				String itemId = moduleContext.optString("itemId");
				page = new AlibcAddCartPage(itemId);
				break;
			}
			case 3: {
				// orderType defaults to 0 and is passed straight through as the order list show
				// type.
				int showType = moduleContext.optInt("orderType", 0);
				boolean isAllOrder = moduleContext.optBoolean("isAllOrder", false);
				page = new AlibcMyOrdersPage(showType, isAllOrder);
				break;
			}
			case 4: {
				page = new AlibcMyCartsPage();
				break;
			}
			case 5: {
				String url = moduleContext.optString("url");
				page = new AlibcPage(url);
				break;
			}
			default: break;
		}
		String openType = moduleContext.optString("openType", "h5");
		boolean isNeedPush = moduleContext.optBoolean("isNeedPush", false);
		AlibcShowParams showParams;
		// Only auto and native are matched; the default h5, an unknown value or wrong case such as
		// Native all fall back to OpenType.H5.
		switch(openType) {
			case "auto":
				showParams = new AlibcShowParams(OpenType.Auto, isNeedPush);
				break;
			case "native":
				showParams = new AlibcShowParams(OpenType.Native, isNeedPush);
				break;
			default:
				showParams = new AlibcShowParams(OpenType.H5, isNeedPush);
				break;
		}
		boolean isClose = moduleContext.optBoolean("pageClose", true);
		showParams.setPageClose(isClose);
		String linkKey = moduleContext.optString("linkKey");
		// Any non-empty linkKey containing tmall, for example mytmall, selects the tmall client,
		// any other non-empty value selects taobao, and an empty one leaves the client type unset.
		if (!TextUtils.isEmpty(linkKey)) {
			showParams.setClientType(linkKey.contains("tmall") ? "tmall" : "taobao");
		}

		AlibcTaokeParams taokeParams = getTaokeParam(moduleContext);
		Map<String, String> trackParam = getTrackParams(moduleContext);

		// onTradeSuccess branches on the result type: a cart add reports a fixed message, a
		// payment reports the ids from paySuccessOrders, and any other type reports code 0 with a
		// generic message. A JSONException there is swallowed, so the script then gets no
		// callback.
		AlibcTrade.show(activity, page, showParams, taokeParams, trackParam, new AlibcTradeCallback() {
			@Override
			public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
				try{
					if (alibcTradeResult.resultType == AlibcResultType.TYPECART) {
						JSONObject ret = new JSONObject();
						ret.put("status", true);
						ret.put("message", "加购成功");
						moduleContext.success(ret, false);
					} else if (alibcTradeResult.resultType == AlibcResultType.TYPEPAY) {
						List<String> orderList = alibcTradeResult.payResult.paySuccessOrders;
						orderBack(moduleContext, orderList, false);
					} else {
						successBack(0, "未知操作，操作成功", moduleContext, false);
					}
				} catch (JSONException e) {

				}
			}

			@Override
			public void onFailure(int code, String msg) {
				failureBack(code, msg, moduleContext, false);
			}
		});
	}

	/**
	 * Copies each key of the object into the map through getString; any exception, including a
	 * null jsonObject, discards the partial map and returns null, so callers must accept null.
	 */
	public static Map<String, String> getMapForJson(JSONObject jsonObject) {
		Map<String, String> jsonMap = null;
		try {
			Iterator<String> keyIter = jsonObject.keys();
			String key;
			String value;
			jsonMap = new HashMap<>();
			while (keyIter.hasNext()) {
				key = keyIter.next();
				value = jsonObject.getString(key);
				jsonMap.put(key, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
			jsonMap = null;
		}
		return jsonMap;
	}


	/**
	 * Returns null when trackParams is absent or cannot be converted; a non-empty isvCode is
	 * applied to the SDK globally even when no map is built.
	 */
	public static Map<String, String> getTrackParams(UZModuleContext moduleContext) {
		Map<String, String> exParams = null;
		String appIsvCode = moduleContext.optString("isvCode");
		JSONObject trackParams = moduleContext.optJSONObject("trackParams");
		if (!TextUtils.isEmpty(appIsvCode)) AlibcTradeSDK.setISVCode(appIsvCode);
		if (trackParams != null) {
			exParams = getMapForJson(trackParams);
		}
		return exParams;
	}

	/**
	 * difference, true by default, decides whether subPid and unionId are set along with pid; when
	 * false only pid is set.
	 */
	public static AlibcTaokeParams getTaokeParam(UZModuleContext moduleContext) {
		String pid = moduleContext.optString("pid");
		String unionId = moduleContext.optString("unionId", "");
		String subPid = moduleContext.optString("subPid", "");
		String adzoneId = moduleContext.optString("adzoneId", "");
		boolean  isDifferent = moduleContext.optBoolean("difference", true);
		AlibcTaokeParams taokeParams = new AlibcTaokeParams();
		if (isDifferent) {
			taokeParams.setPid(pid);
			taokeParams.setSubPid(subPid);
			taokeParams.setUnionId(unionId);
		} else {
			taokeParams.setPid(pid);
		}
		// adzoneId and taokeAppkey are applied only when non-empty; taokeAppkey gets a fresh
		// extraParams map holding just that one key.
		if (!TextUtils.isEmpty(adzoneId)) {
			taokeParams.setAdzoneid(adzoneId);
		}
		String taokeAppkey = moduleContext.optString("taokeAppkey", "");
		if (!TextUtils.isEmpty(taokeAppkey)) {
			taokeParams.extraParams = new HashMap<>();
			taokeParams.extraParams.put("taokeAppkey", taokeAppkey);
		}
		return taokeParams;
	}

	/**
	 * Reports both outcomes through success, with status set to good instead of a fixed true.
	 */
	public static void statusBack(boolean good, String msg, UZModuleContext moduleContext, boolean deleteJs) {
		JSONObject ret = new JSONObject();
		try {
			ret.put("status", good);
			if(!TextUtils.isEmpty(msg)) ret.put("message", msg);
			moduleContext.success(ret, deleteJs);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * All fields come from sessionModel except isLogin, which is read from the login singleton at
	 * the time of the call.
	 */
	public static void sessionBack(UZModuleContext moduleContext, Session sessionModel, boolean deleteJs) {
		JSONObject ret = new JSONObject();
		try {
			ret.put("status", true);
			ret.put("nick", sessionModel.nick);
			ret.put("avatarUrl", sessionModel.avatarUrl);
			ret.put("openSid", sessionModel.openSid);
			ret.put("openId", sessionModel.openId);
			ret.put("isLogin", AlibcLogin.getInstance().isLogin());
			ret.put("topAccessToken", sessionModel.topAccessToken);
			ret.put("topAuthCode", sessionModel.topAuthCode);
			ret.put("topExpireTime", sessionModel.topExpireTime);
			ret.put("userid", sessionModel.userid);
			moduleContext.success(ret, deleteJs);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null title or url leaves that key out, since JSONObject.put with a null value removes the
	 * name.
	 */
	public static void webListnerBack(boolean status, String title, String url, UZModuleContext moduleContext, boolean deleteJs){
		JSONObject ret = new JSONObject();
		try{
			ret.put("status", status);
			ret.put("title", title);
			ret.put("url", url);

			moduleContext.success(ret, deleteJs);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same shape as failureBack plus authError true, which marks the error as a login failure.
	 */
	public static void webLoginFailureBack(int code, String msg, UZModuleContext moduleContext, boolean deleteJs) {
		JSONObject ret = new JSONObject();
		try {
			ret.put("authError", true);
			ret.put("code", code);
			if (!TextUtils.isEmpty(msg)) ret.put("message", msg);
			moduleContext.error(null, ret, deleteJs);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
