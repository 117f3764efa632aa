package com.dalrevex.common.jni;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

import app.clipboard2.Digest;
import http.client.ApiSigner;

/**
 * The OAuth api_sign of the union SDK: MD5 over the parameter values in key order, then the secret
 * values (exter) and the sign key set through ApiSigner.setSignKey.
 */
public final class JniSignHelper {

    private JniSignHelper() {
    }

    public static String b(Context context, Map<String, String> params, String exter) {
        StringBuilder text = new StringBuilder();
        for (String value : new TreeMap<>(params).values()) {
            if (value != null) {
                text.append(value);
            }
        }
        if (exter != null) {
            text.append(exter);
        }
        text.append(ApiSigner.signKey);
        return Digest.md5(text.toString());
    }
}
