// Stand-in for XXPermissions (com.hjq.permissions, not served here): a window-less fragment that asks the
// system for the permissions and hands the answer to the interceptor (granted, denied, finished).
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1025;
    private List<String> mAllPermissions;
    private OnPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;
    private boolean mRequested;

    public static void launch(Activity activity, List<String> permissions, OnPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        List<String> denied = XXPermissions.getDenied(activity, permissions);
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            interceptor.finishPermissionRequest(activity, permissions, true, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mAllPermissions = new ArrayList<>(permissions);
        fragment.mInterceptor = interceptor;
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRequested || mAllPermissions == null) return;
        mRequested = true;
        // Special permissions are filtered out and never asked for; deliver only checks whether
        // they are already granted, whereas the library sends the user to each one's settings page
        // first.
        List<String> runtime = new ArrayList<>();
        for (String permission : mAllPermissions) {
            if (!XXPermissions.isSpecial(permission)) runtime.add(permission);
        }
        if (runtime.isEmpty()) {
            deliver();
        } else {
            requestPermissions(runtime.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) deliver();
    }

    private void deliver() {
        Activity activity = getActivity();
        if (activity == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : mAllPermissions) {
            if (XXPermissions.isGranted(activity, permission)) granted.add(permission); else denied.add(permission);
        }
        if (!granted.isEmpty()) {
            mInterceptor.grantedPermissionRequest(activity, mAllPermissions, granted, denied.isEmpty(), mCallback);
        }
        if (!denied.isEmpty()) {
            mInterceptor.deniedPermissionRequest(activity, mAllPermissions, denied,
                    XXPermissions.isPermanentDenied(activity, denied), mCallback);
        }
        mInterceptor.finishPermissionRequest(activity, mAllPermissions, false, mCallback);
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
