/*
 * Builds the request parameters, an apiSign parameter and an Authorization header for a signed API
 * call. Parameters come from a map, from a BaseParam object's fields read by reflection, or both,
 * and are kept sorted by key so signing and URL building see one order. The map-only constructor
 * hashes the values plus the static secret into apiSign. The other constructors instead ask the
 * native JniSignHelper for an "OAuth api_sign=" header. buildQuery and buildUrl then render the
 * sorted parameters as a URL-encoded query string.
 */
package http.client;

import android.text.TextUtils;

import com.dalrevex.common.jni.JniSignHelper;
import com.dalrevex.common.model.BaseParam;
import com.dalrevex.common.model.VipAPIIgnore;
import com.dalrevex.common.model.VipAPISecret;
import app.clipboard2.Digest;
import com.dalrevex.common.utils.VSLog;
import com.dalrevex.sdk.UnionSdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * API签名类
 * 
 */
public class ApiSigner {

	/**
	 * Holds values from VipAPISecret fields, kept apart from params. Constructors that take a
	 * second map store the caller's map itself here, not a copy, so collectParams adds entries to
	 * the caller's map.
	 */
	public Map<String, String> secretParams = new HashMap<>();
	/**
	 * Sorted by each key's string form, so iteration is lexicographic: the keys "b", "a" and
	 * "apiSign" come out as "a", "apiSign", "b".
	 */
	public final TreeMap<String, String> params = new TreeMap<String, String>(new Comparator<Object>() {

		@Override
		public int compare(Object object1, Object object2) {
			if (object1 != null && object2 != null) {
				String strObj1 = String.valueOf(object1);
				String strObj2 = String.valueOf(object2);
				return strObj1.compareTo(strObj2);
			}
			return 0;
		}
	});
	public final HashMap<String, String> headers = new HashMap<>();
	public static String secret = "";
	public Object source;

	/**
	 * Only this constructor computes apiSign, and it builds no Authorization header.
	 */
	public ApiSigner(Map<String, String> params) {
		this.params.putAll(params);
		computeApiSign();
	}
    public ApiSigner(Map<String, String> params, Map<String, String> secret) {
        this.params.putAll(params);
        secretParams = secret;
        addAuthorizationHeader();
    }

	public ApiSigner(BaseParam param, Map<String, String> otherParams) {
		this.source = param;
		this.secretParams = otherParams;
		init();
	}

	/**
	 * Explicit params go in first, so a BaseParam field with the same name overwrites them during
	 * collectParams.
	 */
	public ApiSigner(BaseParam param, Map<String, String> params, Map<String, String> otherParams) {
		this.source = param;
		this.secretParams = otherParams;
		if(params != null)this.params.putAll(params);
		init();
	}

	/**
	 * source may be any object, but its fields are collected only when its class is a
	 * BaseParam.
	 */
	public ApiSigner(Object source) {
		this.source = source;
		init();

	}

	/**
	 * Joins the secret values with "&" in the map's iteration order; {a=x, b=y} iterated in that
	 * order gives "x&y". With no secret values the native signer receives null. A repeat call
	 * replaces the header rather than adding a second one.
	 */
	public void addAuthorizationHeader() {
		String exter = null;
		if (secretParams != null && !secretParams.isEmpty()) {
			StringBuilder salat = new StringBuilder();
			for (Map.Entry<String, String> otherEntry:secretParams.entrySet()) {
				if (salat.length() > 0) {
					salat.append("&");
				}
				salat.append(otherEntry.getValue());
			}
			exter =  salat.toString();
		}

		String authorization = "OAuth api_sign=" + this.computeSignature(exter);
		addHeader("Authorization", authorization);
	}

	public HashMap<String,String> getHeaders() {
		return headers;
	}

	public final void addHeader(String key, String value) {
		headers.put(key, value);
	}

	public Map<String, String> getParams() {
		return params;
	}

	public static long startTime;

    public static void setSignKey(String k) {
        if(k == null) return;
		signKey = k;
    }

	public static long elapsedTime() {
		return System.currentTimeMillis() - startTime;
	}

	public static long elapsedMillis() {
		return System.currentTimeMillis() - startTime;
	}

	/**
	 * Each value is URL-encoded as UTF-8 and the first "&" becomes "?": {a=1, b="x y"} gives
	 * "?a=1&b=x+y". With no params the result is an empty string, not "?".
	 */
	public String buildQuery() {
		BaseParam param = new BaseParam();
		StringBuilder builder = new StringBuilder();

		for (Map.Entry<String, String> entry : params.entrySet()) {
			Object key = entry.getKey();
			Object value = entry.getValue();
			try {
				builder.append("&").append(key).append("=")
						.append(URLEncoder.encode(String.valueOf(value), "utf-8"));

			} catch (UnsupportedEncodingException e) {
				builder.append("&").append(key).append("=").append(value);

			}
		}
		String query = builder.toString();
		return !query.isEmpty() ? query.replaceFirst("&", "?") : "";
	}

	/**
	 * Keys and values are trimmed before they are stored. A null or empty key, or a null value, is
	 * dropped without notice, and an existing key is overwritten.
	 */
	public void addParam(String key, String value) {
		if(key == null || key.isEmpty() || value == null) return;
		String finalKey = key.trim();
		String finalValue = value.trim();
		params.put(finalKey, finalValue);
	}

	public final void putParam(String key, String value) {
		addParam(key, value);
	}

	/**
	 * Concatenates only the values, as UTF-8 bytes in sorted key order, then appends the static
	 * secret, and passes the bytes to Digest.md5. For {b=2, a=1} with secret "s" the input is
	 * "12s". Params added after this call are not covered.
	 */
	public final void computeApiSign() {
		byte[] resBuf = null;

		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try {
			Iterator<String> it = params.keySet().iterator();
			boolean needInner = false;
			while (it.hasNext()) {
				String key = it.next();
				// A userToken param also puts the secret values into the signed bytes.
				if (key.equals("userToken")) {
					needInner = true;
				}
				byte[] valueBytes = params.get(key).getBytes("utf-8");
				if (valueBytes != null) {
					buf.write(valueBytes);
				}
			}

			if(needInner) {
				for (Map.Entry<String, String> otherEntry:secretParams.entrySet()) {
					buf.write(otherEntry.getValue().getBytes("utf-8"));
				}
			}


			buf.write(secret.getBytes("utf-8"));
			resBuf = buf.toByteArray();
			buf.close();
		} catch (IOException e) {

		}
		String apiSign = Digest.md5(resBuf);
		// The loop has already finished, so apiSign is not part of its own input.
		putParam("apiSign", apiSign);
	}
	
	/**
	 * Passes the UnionSdk context, the sorted params and the joined secret string (possibly null)
	 * to the native helper, and logs the result.
	 */
	public String computeSignature(String exter) {
		String res = JniSignHelper.b(UnionSdk.instance.getContext(), this.params, exter);
		VSLog.log("api_sign " + res);
		return res;
	}

	public String buildUrl(String url) {
		StringBuilder builder = new StringBuilder();

		for (Map.Entry<String, String> entry : this.params.entrySet()) {
			Object key = entry.getKey();
			Object value = entry.getValue();
			try {
				builder.append("&").append(key).append("=")
						.append(URLEncoder.encode(String.valueOf(value), "utf-8"));

			} catch (UnsupportedEncodingException e) {
				builder.append("&").append(key).append("=").append(value);

			}
		}
		if (!TextUtils.isEmpty(url)) {
			if (!url.contains("?")) {
				return (url + builder.toString()).replaceFirst("&", "?");

			} else {
				return url + builder.toString();

			}
		}

		return "";
	}

	/**
	 * Recurses upward first, so superclass fields are added before subclass fields and a subclass
	 * field with the same name overwrites them. Recursion stops at classes that are not
	 * BaseParam.
	 */
	public final void collectParams(Class<?> cls) {
		if(!BaseParam.class.isAssignableFrom(cls)) return;
		collectParams(cls.getSuperclass());
		
		Field[] fields = cls.getDeclaredFields();

		for (Field field : fields) {
			field.setAccessible(true);
			String value = null;
			try {
				// A null field becomes the string "null", which the check below skips; a String
				// field holding the text null is skipped as well.
				value = String.valueOf(field.get(source));
			} catch (IllegalAccessException e) {
			}
			if(!"null".equals(value)) {
				// Secret-annotated fields go only to secretParams and VipAPIIgnore fields go
				// nowhere. Every other field becomes a param, replacing an existing key.
				if (field.isAnnotationPresent(VipAPISecret.class)) {
					secretParams.put(field.getName(), value);
				} else if(!field.isAnnotationPresent(VipAPIIgnore.class)){
					this.params.put(field.getName(), value);
				}
			}
		}
		
	}

	/**
	 * Null is ignored; a new value applies to every instance's next computeApiSign.
	 */
	public static void setSecret(String secret) {
        if(secret == null) return;
		ApiSigner.secret = secret;
	}

	public static String signKey = "YOUR_SIGN_KEY";

    /**
     * Needs a non-null source. Fields are collected first so that the Authorization signature
     * covers them.
     */
    public final void init() {
        collectParams(source.getClass());
        addAuthorizationHeader();
    }
}
