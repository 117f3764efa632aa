package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the APICloud host's ApplicationDelegate (the host is not served): the hooks a
 * module gets at application start and on activity changes. Nothing starts it here, as there is
 * no APICloud host.
 */
public abstract class ApplicationDelegate {

    public void onApplicationCreate(Context context, AppInfo info) {
    }

    public void onActivityResume(Activity activity, AppInfo info) {
    }

    public void onActivityPause(Activity activity, AppInfo info) {
    }

    public void onActivityFinish(Activity activity, AppInfo info) {
    }

    public boolean supportMulti() {
        return false;
    }
}
