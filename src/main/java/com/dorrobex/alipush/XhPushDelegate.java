/*
 * Hooks the push module into application start-up through the platform's ApplicationDelegate.
 * Notification-channel creation and cloud-channel setup run only in the main process, both under
 * the module name "aliPush". The activity lifecycle hooks do nothing.
 */
package com.dorrobex.alipush;

import android.app.Activity;
import android.content.Context;

import com.alibaba.sdk.android.push.common.util.AppInfoUtil;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.ApplicationDelegate;

public class XhPushDelegate extends ApplicationDelegate {
    private static String modulename = "aliPush";

    @Override
    public void onApplicationCreate(Context context, AppInfo p) {
        // Runs before the main-process check, so PlushManagerHolder finds a database helper in
        // every process.
        DatabaseHelper.initHelper(context);
        if (AppInfoUtil.isMainProcess(context)) {
            AliPushRegister.getInstance().createNotificationChannel(context, modulename, p);
            AliPushRegister.getInstance().initCloudChannel(context, modulename, p);
        }

    }

    @Override
    public void onActivityResume(Activity activity, AppInfo p) {


    }

    @Override
    public void onActivityPause(Activity activity, AppInfo p) {


    }

    @Override
    public void onActivityFinish(Activity activity, AppInfo p) {


    }

    @Override
    public boolean supportMulti() {

        return true;
    }



}
