/*
 * Base application that exposes itself as a static singleton, acts as an application-wide
 * ViewModelStoreOwner, and follows activities through lifecycle callbacks it registers on itself.
 * attachBaseContext and onCreate both set the singleton only if it is still null, so getInstance
 * works before onCreate runs. onCreate also creates the shared ViewModelStore and installs the
 * default pull-to-refresh header and footer for SmartRefreshLayout. The memory callbacks pass
 * pressure on to Glide's caches. Several hooks return fixed defaults that subclasses may override.
 */
package com.rendalia.common;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.rendalia.common.view.YbRefreshFooter;
import com.rendalia.common.view.YbRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;

public class YbBaseApplication extends MultiDexApplication implements ViewModelStoreOwner, Application.ActivityLifecycleCallbacks {
    /**
     * Weak so a finished activity can still be collected, which means get() may return null. It is
     * replaced in onActivityCreated and onActivityResumed, so after a resume it points at the
     * activity that was resumed last.
     */
    public WeakReference<Activity> activityRef;
    public String appTag;
    public int activeCount = 0;
    public static YbBaseApplication instance = null;
    /**
     * Null until onCreate runs, and getViewModelStore returns it unchecked, so ViewModel lookups
     * through this owner need onCreate to have completed.
     */
    public ViewModelStore viewModelStore;
    public Long startTime = 0L;
    public Long endTime = 0L;
    public boolean debugFlag = false;
    /** An invitation code held for the next registration; LoginUtil uses it once and clears it. */
    public String invitationCode;

    public static YbBaseApplication getInstance() {
        return instance;
    }

    public boolean isDebugMode() {
        return false;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Guarded so that a later call cannot replace an instance that is already set.
        if (instance == null) {
            instance = this;
        }
    }

    public WeakReference<Activity> getActivityRef() {
        return this.activityRef;
    }

    public boolean hasStartedActivities() {
        return this.activeCount > 0;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }
        viewModelStore = new ViewModelStore();
        // Registering itself makes the onActivity* methods above run for every activity in the
        // process.
        registerActivityLifecycleCallbacks(this);
        // These creators are static defaults for SmartRefreshLayout. Setting them in onCreate puts
        // them in place before any activity builds a layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new YbRefreshHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new YbRefreshFooter(context));
    }

    public String getToken() {
        return null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, Glide's clearMemory() runs as well as trimMemory for the same level.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    public boolean isLoggedIn() {
        return false;
    }

    public String getChannel(String defaultChannel) {
        return "1";
    }

}
