/*
 * Abstract activity base that wires each screen into status-bar styling, ARouter field injection,
 * optional EventBus registration and two analytics SDKs, all keyed to the subclass's getPageName.
 * It also owns a lazily inflated full-window loading overlay, a tag-keyed map of Rx subscriptions,
 * and lazily built ViewModel providers for activity and application scope. onCreate sets up
 * styling, injection and EventBus; onResume and onPause report page start and end; onDestroy
 * unregisters, disposes every subscription and removes the overlay.
 */
package com.rendalia.common.base;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.rendalia.common.YbBaseApplication;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import navigation.RedirectNavigator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.res.AppResources;

import app.clipboard2.ScreenUtils;
import app.clipboard2.StatusBarUtils;

public abstract class BaseActivity extends AppCompatActivity implements ScreenAutoTracker {

    /**
     * Created on the first showProgressView call and reused after that; while it is null the hide
     * methods do nothing.
     */
    public View progressView = null;

    public ViewModelProvider activityViewModelProvider;
    public ViewModelProvider applicationViewModelProvider;
    /**
     * Maps a tag to its subscription. It is created on the first addDisposable, and disposeAll
     * empties it rather than setting it to null.
     */
    public HashMap<String, Disposable> disposables;

    @Override
    public String getScreenUrl() {
        return getPageName();
    }

    /**
     * Sensors auto-tracking reads these properties for screen views. "$title" is the same page
     * name used as the screen URL, so it is null if a subclass returns null.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$title", this.getPageName());
        return properties;
    }

    private void applyStatusBar() {
        try {
            StatusBarUtils.setTranslucentStatusBar(this);
        } catch (Exception ignore) {
        }
    }

    public abstract String getPageName();

    /**
     * Keeps at most one subscription per tag. For example, addDisposable("load", a) followed by
     * addDisposable("load", b) disposes a if it is still live and stores b. The first call only
     * creates the map, because there is nothing to replace yet.
     */
    public void addDisposable(String tag, Disposable disposable) {
        if (disposables == null) {
            disposables = new HashMap<>();
        } else {
            Disposable previous = disposables.get(tag);
            if (previous != null && !previous.isDisposed()) {
                previous.dispose();
            }
        }
        disposables.put(tag, disposable);
    }

    public void disposeAll() {
        if (disposables != null) {
            // Null and already disposed entries are skipped, and the map is cleared afterwards so
            // the same tags can be reused.
            for (Map.Entry<String, Disposable> entry : disposables.entrySet()) {
                Disposable disposable = entry.getValue();
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            disposables.clear();
        }
    }

    public boolean isNeedEventBus() {
        return false;
    }

    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (activityViewModelProvider == null) {
            activityViewModelProvider = new ViewModelProvider(this);
        }
        return activityViewModelProvider.get(modelClass);
    }

    public <T extends ViewModel> T getApplicationViewModel(@NonNull Class<T> modelClass) {
        if (applicationViewModelProvider == null) {
            // The application is its own ViewModelStoreOwner, so models from this provider are
            // shared by every activity and outlive this one. The cast requires the application
            // class to extend YbBaseApplication.
            applicationViewModelProvider = new ViewModelProvider((YbBaseApplication) this.getApplicationContext());
        }
        return applicationViewModelProvider.get(modelClass);
    }

    public void hideProgressView() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    public void hideLoading() {
        hideProgressView();
    }

    public void dismissProgressView() {
        hideProgressView();
    }

    public void dismissLoading() {
        hideProgressView();
    }

    public void showLoading() {
        showProgressView();
    }

    public void initData() {

    }

    public void initListeners() {

    }

    public void initView() {

    }

    public void applyStatusBarDelayed() {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one. applyStatusBar then runs about 100 ms later on that looper, and any
        // exception it throws is swallowed.
        new Handler().postDelayed(this::applyStatusBar, 100);
    }


    public boolean isNeedImmersiveStatusBar() {
        return true;
    }

    public void showProgressView() {
        try {
            if (progressView == null) {
                // Inflated without a parent and given MATCH_PARENT params, so once added to the
                // decor view it covers the whole window above the content. Any failure here is
                // swallowed and nothing is shown.
                progressView = getLayoutInflater().inflate(AppResources.Layout2.layout_progress, null);
                progressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((ViewGroup) this.getWindow().getDecorView()).addView(progressView);
            }
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    public void hideSoftInput(View v) {
        try {
            // Hides the keyboard for the window that v belongs to. Failures, such as a view that
            // has no window token, are swallowed.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // An exception from the status bar calls is ignored and does not skip ARouter
            // injection, which has its own try.
            if (isNeedImmersiveStatusBar()) {
                StatusBarUtils.applyStatusBarColor(this, Color.TRANSPARENT);
                StatusBarUtils.setLightStatusBar(this, true);
            }
        } catch (Exception ignore) {
        }
        try {
            ARouter.getInstance().inject(this);
        } catch (Exception ignore) {
        }

        // register here pairs with unregister in onDestroy. Both check isNeedEventBus, so an override must return
        // the same value for the activity's whole life.
        if (isNeedEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isNeedEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Disposing here stops subscriptions from delivering into a destroyed activity. The
        // overlay is then removed from the decor view, and any error from that is ignored.
        disposeAll();
        if (progressView != null) {
            try {
                ((ViewGroup) this.getWindow().getDecorView()).removeView(progressView);
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng page timing is reported only when getPageName is non-empty. onResume starts and
        // onPause ends the page by the same name, so the name must stay the same between the two
        // calls.
        if (!TextUtils.isEmpty(getPageName())) {
            MobclickAgent.onPageEnd(getPageName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(getPageName())) {
            MobclickAgent.onPageStart(getPageName());
        }
    }

    @SensorsDataInstrumented
    private void finishOnClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setSubPageToolbar(Toolbar toolbar) {
        // The title is hidden and the up arrow shown; clicking the navigation icon goes through
        // finishOnClick. The empty string replaces the navigation button's content description.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationContentDescription("");
        toolbar.setNavigationOnClickListener((view) -> {
            finishOnClick(view);
        });
    }

    public void setUp(View view) {
        if (view == null) {
            return;
        }
        // Sets the view's height to the status bar height. The view must already have layout
        // params, otherwise the assignment throws a NullPointerException.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight();
        view.setLayoutParams(layoutParams);
    }

    public void showSoftInput(View v) {
        // Unlike hideSoftInput, this is not wrapped in a try, so any exception reaches the caller.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

}
