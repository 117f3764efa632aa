// Stand-in for XXPermissions (com.hjq.permissions, not served here): the steps of a request, which an
// app can take over (explain first, then launch; hand on the results).
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                          boolean allGranted, OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(grantedPermissions, allGranted);
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                         boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, doNotAskAgain);
    }

    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                         OnPermissionCallback callback) {
    }
}
