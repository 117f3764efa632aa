package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Stand-in for JPush's JPushInterface (the push SDK is not served). No push service is reached:
 * init and the feature switches do nothing, the registration id is empty, and no badge is set.
 * The notification settings are the system's, so that page opens for real.
 */
public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
    }

    public static void setDataInsightsEnable(Context context, boolean enable) {
    }

    public static void setLinkMergeEnable(Context context, boolean enable) {
    }

    public static void setGeofenceEnable(Context context, boolean enable) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setBadgeNumber(Context context, int number) {
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
