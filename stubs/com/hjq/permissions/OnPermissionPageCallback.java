// Stand-in for XXPermissions (com.hjq.permissions, not served here): the result of a trip to the settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {
    }
}
