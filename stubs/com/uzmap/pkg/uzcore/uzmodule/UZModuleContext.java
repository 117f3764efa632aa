package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

/**
 * Stand-in for the APICloud host's UZModuleContext (the host is not served): one call from the
 * page's script into a module, with its arguments, and the way back. The arguments are read from
 * the JSON object the call carries (a missing string is null unless the caller names a fallback).
 * With no APICloud page here, success and error have no script to answer and end with the call.
 */
public class UZModuleContext {

    private final JSONObject params;

    public UZModuleContext(JSONObject params) {
        this.params = params == null ? new JSONObject() : params;
    }

    public String optString(String name) {
        return optString(name, null);
    }

    public String optString(String name, String fallback) {
        if (params.isNull(name)) {
            return fallback;
        }
        return params.optString(name, fallback);
    }

    public int optInt(String name) {
        return params.optInt(name);
    }

    public int optInt(String name, int fallback) {
        return params.optInt(name, fallback);
    }

    public boolean optBoolean(String name, boolean fallback) {
        return params.optBoolean(name, fallback);
    }

    public JSONObject optJSONObject(String name) {
        return params.optJSONObject(name);
    }

    public void success(JSONObject ret, boolean delete) {
    }

    public void error(JSONObject ret, JSONObject err, boolean delete) {
    }
}
