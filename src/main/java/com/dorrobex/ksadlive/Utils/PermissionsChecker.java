/*
 * Checks and requests Android runtime permissions, with a ready-made list for reading and writing
 * external storage. The check uses the application context taken at construction, and the request
 * goes through a given Activity.
 */
package com.dorrobex.ksadlive.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionsChecker {
    private final Context mContext;
    public static final String[] PERMISSIONS =
            new String[]{
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            };

    public PermissionsChecker(Context context) {
        mContext = context.getApplicationContext();
    }

    public void requestPermissions(Activity context, String... permission) {
        // Uses request code 0, so the Activity's permission result callback receives 0 for every
        // request made here.
        ActivityCompat.requestPermissions(context, permission, 0);
    }

    // 判断权限集合
    public boolean lacksPermissions(String... permissions) {
        // True as soon as one permission is denied; an empty list returns false.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
}
