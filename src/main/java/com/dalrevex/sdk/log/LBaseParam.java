/*
 * Base parameter set for log reports. The constructor fills the OS, its release, the lower-cased
 * model and the brand from Build, plus a fixed api_key and the user id from the SDK config. Fields
 * such as service, mid and app info stay null until a caller sets them, and any object can be
 * attached as the option.
 */
package com.dalrevex.sdk.log;

import android.os.Build;

import com.dalrevex.common.model.BaseParam;
import com.dalrevex.sdk.UnionSdk;

public class LBaseParam extends BaseParam{
    public String service;
    public String os;
    public String os_version;
    public String api_key;
    public String userid;
    public String local_time;
    public String app_version;
    public String app_name;
    public String phone_model;
    public String opsystem;
    public String opsystem_version;
    public String factory;
    public String mid;


    public LBaseParam() {
        this.os = "android";
        this.os_version = Build.VERSION.RELEASE;
        this.phone_model = Build.MODEL.toLowerCase();
        this.opsystem = "android";
        this.opsystem_version = Build.VERSION.RELEASE;
        this.factory = Build.BRAND;
        this.api_key="YOUR_API_KEY";
        // Reads UnionSdk.instance, so the SDK must be set up before any instance is built, or this
        // throws NullPointerException.
        this.userid=UnionSdk.instance.getConfig().userId;
    }

    private String formalValue(String v) {
        if (v == null || v.isEmpty()) {
            return null;
        }
        return v;
    }

    private Object option;

    public Object getOption() {
        return option;
    }

    public void setOption(Object option) {
        this.option = option;
    }



}
