// Stand-in for AgentWeb (com.just.agentweb, not served here): the permission groups a page can ask for.
package com.just.agentweb;

import android.Manifest;

public class AgentWebPermissions {
    public static final String[] CAMERA = new String[]{Manifest.permission.CAMERA};
    public static final String[] LOCATION = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
