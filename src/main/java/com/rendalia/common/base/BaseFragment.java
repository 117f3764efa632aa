/*
 * Fragment base that must be hosted in a BaseActivity and uses that activity's loading overlay and
 * system services, while reporting the fragment as a screen to Umeng and Sensors under
 * getScreenName. onAttach captures the host, and every helper that reads mActivity relies on that.
 * Lifecycle overrides add page start and end, hidden-state, view-creation and visibility tracking,
 * and onCreate and onDestroy pair an optional EventBus registration. Three lazily built ViewModel
 * providers give fragment, host-activity and application scopes.
 */
package com.rendalia.common.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.rendalia.common.YbBaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.clipboard2.ScreenUtils;

public class BaseFragment extends Fragment implements ScreenAutoTracker {

    /**
     * Set by onAttach and never cleared. Methods that read it without a null check throw if called
     * before the first attach.
     */
    public BaseActivity mActivity;
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;

    public Context getApplicationContext() {
        return mActivity.getApplicationContext();
    }

    @Override
    public String getScreenUrl() {
        return getScreenName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$title", this.getScreenName());
        return properties;
    }

    public void hideProgress() {
        // The overlay belongs to the host activity, so showing or hiding it here affects the whole
        // window. The call is skipped while the host is finishing.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.hideProgressView();
        }
    }

    public void hideSoftInput() {
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getView() is null before the view is created and after it is destroyed; the
            // resulting exception is caught and only printed.
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not extend BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // register pairs with unregister in onDestroy, so isNeedEventBus must not change over the fragment's life.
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
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        // getScreenName returns null by default, so unless a subclass overrides it no Umeng page
        // is started or ended and the Sensors "$title" property is null.
        if (!TextUtils.isEmpty(getScreenName())) {
            MobclickAgent.onPageEnd(getScreenName());
        }
        // The Sensors fragment helper is called after the Umeng call, and is also informed of
        // hidden changes, view creation and user-visible hints further down.
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(getScreenName())) {
            MobclickAgent.onPageStart(getScreenName());
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    public void openUrlInBrowser(String url) {
        // The parsed URI is handed to whichever app handles ACTION_VIEW for it.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void setUp(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight();
        view.setLayoutParams(layoutParams);
    }

    public void showProgress() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.showProgressView();
        }
    }

    public void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard if it is hidden and hides it otherwise. There is no try here, so
        // exceptions reach the caller.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public String getScreenName() {
        return null;
    }

    public boolean isNeedEventBus() {
        return false;
    }

    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            // Activity scope: fragments in the same host get the same instance for a given class,
            // which lets them share state.
            mActivityProvider = new ViewModelProvider(mActivity);
        }
        return mActivityProvider.get(modelClass);
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (mApplicationProvider == null) {
            mApplicationProvider = new ViewModelProvider((YbBaseApplication) mActivity.getApplicationContext());
        }
        return mApplicationProvider.get(modelClass);
    }

    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        if (mFragmentProvider == null) {
            // Fragment scope: the model survives configuration changes and is cleared when this
            // fragment is finally destroyed.
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);

    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
