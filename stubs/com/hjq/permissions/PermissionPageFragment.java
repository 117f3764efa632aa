// Stand-in for XXPermissions (com.hjq.permissions, not served here): a window-less fragment that opens the
// app's settings page and, on return, tells whether the permissions are granted now.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionPageFragment extends Fragment {
    private static final int REQUEST_CODE = 1026;
    private List<String> mPermissions;
    private OnPermissionPageCallback mCallback;
    private boolean mStarted;

    static void launch(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        PermissionPageFragment fragment = new PermissionPageFragment();
        fragment.mPermissions = new ArrayList<>(permissions);
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mStarted) return;
        mStarted = true;
        // Always opens the app details page, whatever the permissions; the library picks a
        // settings page that matches the permissions asked for, such as the overlay page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getActivity().getPackageName(), null));
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) return;
        Activity activity = getActivity();
        if (activity == null) return;
        if (mCallback != null) {
            if (XXPermissions.isGranted(activity, mPermissions)) mCallback.onGranted(); else mCallback.onDenied();
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
