/*
 * Home screen activity that hosts the tab pages in a ViewPager, driven by a NavigationBar.
 * onCreate runs the startup tasks, builds the pager with only the first page, and adds the
 * remaining pages 300 ms later. The second page is either a local-life web page or a classroom
 * page, chosen by a stored URL. populateFragments also applies any tab that onNewIntent asked for
 * before the pages existed. The activity also follows launch redirects from intent extras, shows a
 * notification-permission dialog to logged-in users, sets the baoliao tab icon from system config,
 * and needs two back presses within the interval to exit.
 */
package com.rendalia.nok.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;
import com.rendalia.common.base.BaseActivity;
import com.rendalia.common.data.RedirectData;
import com.rendalia.common.data.SystemConfigData;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.app.ApplicationViewModel;
import com.rendalia.nok.ui.app.dialog.NotificationDialog;
import com.rendalia.nok.ui.baoliao.XianbaoFragment;
import com.rendalia.nok.ui.classroom.fragment.ClassRoomFragment;
import com.rendalia.nok.ui.home.fragment.HomeFirstFragment;
import com.rendalia.nok.ui.home.fragment.LocalLifeFragment;
import com.rendalia.nok.ui.home.model.HomeViewModel;
import com.rendalia.nok.ui.home.view.NavigationBar;
import com.rendalia.nok.ui.me.fragment.MeFragment;
import com.rendalia.nok.ui.share.ShareNewFragment;
import com.rendalia.nok.util.AppStartupTasks;
import com.rendalia.nok.util.RedirectJumper;

import java.util.ArrayList;

import kotlin.Unit;

import app.clipboard.ClipboardSearch;


import app.appinfo.AppInfoCache;

import app.appconfig.UserSession;

import app.clipboard2.ToastUtil;
import helper.NotificationHelper;

public class MainActivity extends BaseActivity {
    /**
     * Milliseconds allowed between two back presses for the second one to exit.
     */
    public static final long BACK_EXIT_INTERVAL = 2000;
    
    public NavigationBar navigationBar;
    public ViewPager viewPager;
    
    @Nullable
    public View guideView;
    /**
     * Backs the pager adapter, which reads pages by index, so list order is tab order and each
     * change needs notifyDataSetChanged.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    
    /**
     * Tab index that onNewIntent asked for before that page existed; -1 means none, and
     * populateFragments applies and clears it.
     */
    public int pendingTab = -1;
    
    
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    public long lastBackPressTime = 0;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppStartupTasks.initialize(this);
        getApplicationViewModel(ApplicationViewModel.class).loadAllConfigs();
        initView();
        initListeners();
        
        // The clipboard check is scheduled only for logged-in users or once the home free dialog
        // has been shown.
        if (UserSession.isLoggedIn() || AppInfoCache.INSTANCE.isHomeFreeDialogShown()) {
            scheduleLazyInit();
        }
        HomeViewModel homeViewModel = getActivityViewModel(HomeViewModel.class);
        homeViewModel.fetchHomeConfig(this);
        if (UserSession.isLoggedIn()) {
            // Posted on the navigation bar so the dialog check runs 1000 ms after creation.
            navigationBar.postDelayed(this::showNotificationDialogIfNeeded, 1000);
        }
        // redirect_data is used ahead of redirect_url. The URL path resolves the link through the
        // view model and redirects once getRedirectData emits a non-null value.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras()
                .containsKey("redirect_data")) {
            RedirectJumper.redirectWithLogin(this,
                    (RedirectData) getIntent().getExtras().getSerializable("redirect_data"));
        } else if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras()
                .containsKey("redirect_url")) {
            String url = getIntent().getExtras().getString("redirect_url");
            homeViewModel.resolveWakeUpLink(url);
            homeViewModel.getRedirectData().observe(this, this::handleRedirect);
        }
        getApplicationViewModel(ApplicationViewModel.class)
                .getSystemConfig().observe(this, this::handleSystemConfig);
    }
    
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Instance state is deliberately not saved
    }
    
    private void initLazyModules() {
        ClipboardSearch.INSTANCE.checkClipboard(this);
    }
    
    public final void scheduleLazyInit() {
        // The Handler is created on the main thread when called from onCreate, so the clipboard
        // check runs there 1010 ms later.
        new Handler().postDelayed(this::initLazyModules, 1010);
    }
    
    public ArrayList<Fragment> getFragments() {
        return fragments;
    }
    
    public View getGuideView() {
        // Inflates the ViewStub on the first call and caches the result; later calls return the
        // cached view without looking up the stub again.
        if (guideView == null) {
            ViewStub stub = findViewById(R.id.vsHomeGuide);
            guideView = stub.inflate();
        }
        return guideView;
    }
    
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        super.initView();
        navigationBar = findViewById(R.id.main_tab);
        viewPager = findViewById(R.id.fl_change);
        fragments.add(HomeFirstFragment.getInstance());
        // A limit of 5 keeps up to five pages on each side alive, so once added, all five tabs
        // stay created.
        viewPager.setOffscreenPageLimit(5);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to the resumed state.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(
                getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }
            
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            
        };
        viewPager.setAdapter(fragmentPagerAdapter);
        String url = MMKV.defaultMMKV()
                .getString("home_web_url_for_local", "https://h5.shop.example/nativeh5/#/LocalLifeServices");
        // A non-empty stored URL, or the built-in default, makes the second tab the local-life web
        // page and switches the bar with changeTab; an empty value uses the classroom page.
        if (!url.isEmpty()) {
            navigationBar.changeTab();
        }
        navigationBar.init(this::onTabSelected);
        // Until this delayed call runs, the pager holds only page 0, which is why onNewIntent may
        // need to defer a tab change.
        viewPager.postDelayed(() -> populateFragments(url, fragmentPagerAdapter), 300);
    }
    
    private void populateFragments(String url, FragmentPagerAdapter adapter) {
        if (!url.isEmpty()) {
            LocalLifeFragment localLifeFragment = LocalLifeFragment.getInstance(url);
            fragments.add(localLifeFragment);
        } else {
            ClassRoomFragment classRoomFragment = ClassRoomFragment.getInstance(false, null);
            // AsyncLayoutInflater inflates the layout off the main thread and passes the view to
            // the fragment, which acts as the inflate-finished callback.
            new AsyncLayoutInflater(this)
                    .inflate(R.layout.fragment_class_room, null, classRoomFragment);
            fragments.add(classRoomFragment);
        }
        
        XianbaoFragment xianbaoFragment = XianbaoFragment.getInstance();
        new AsyncLayoutInflater(this)
                .inflate(R.layout.fragment_xianbao, null, xianbaoFragment);
        fragments.add(xianbaoFragment);
        
        ShareNewFragment shareNewFragment = ShareNewFragment.getInstance();
        new AsyncLayoutInflater(this)
                .inflate(R.layout.fragment_new_share, null, shareNewFragment);
        fragments.add(shareNewFragment);
        
        MeFragment meFragment = MeFragment.getInstance();
        new AsyncLayoutInflater(this)
                .inflate(R.layout.fragment_me, null, meFragment);
        fragments.add(meFragment);
        // Refreshing once, after all additions, lets the pager see the count go from 1 to 5.
        adapter.notifyDataSetChanged();
        
        // A tab asked for while the pages were missing is applied now that they exist.
        if (pendingTab >= 0) {
            navigationBar.setCurrentTab(pendingTab);
            selectTab(pendingTab);
            pendingTab = -1;
        }
    }
    
    private Unit onTabSelected(Integer tabIndex) {
        selectTab(tabIndex);
        // Returns null where the Kotlin Unit result expected by NavigationBar.init is required.
        return null;
    }
    
    private void showNotificationDialogIfNeeded() {
        // Shows the dialog only when notifications are off and the dialog's own timing check
        // allows it; the show time is recorded before showing.
        if (!NotificationHelper.isEnabled() && NotificationDialog.canShowNotificationDialog()) {
            NotificationDialog.setCurrentShowTime();
            NotificationDialog.newInstance().showWithController(this, "notification_dialog");
        }
    }
    
    private void handleRedirect(@Nullable RedirectData data) {
        if (data != null) {
            RedirectJumper.redirectWithLogin(this, data);
        }
    }
    
    private void handleSystemConfig(@Nullable SystemConfigData config) {
        if (config != null) {
            String baoliaoIcon = config.getInsider_tab_icon();
            updateBaoliaoIcon(baoliaoIcon);
        }
    }
    
    public final void updateBaoliaoIcon(@Nullable String iconUrl) {
        // A null icon URL is passed on as an empty string.
        if (iconUrl == null) {
            navigationBar.replaceBaoliaoIcon("");
        } else {
            navigationBar.replaceBaoliaoIcon(iconUrl);
        }
    }
    
    /**
     * 分享返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so that share flows started from this screen receive
        // it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public String getPageName() {
        return "主页";
    }
    
    @Override
    public void onBackPressed() {
        long nowTimeMilles = System.currentTimeMillis();
        // For example, presses at 10000 and 11500 ms are 1500 apart, under 2000, so the second one
        // goes back. A press at 12500 instead would show the toast again and restart the window.
        if (nowTimeMilles - lastBackPressTime >= BACK_EXIT_INTERVAL) {
            ToastUtil.show("再按一次退出");
            lastBackPressTime = nowTimeMilles;
            return;
        }
        super.onBackPressed();
    }
    
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null && extras.containsKey("change_tab")) {
            int tabIndex = extras.getInt("change_tab");
            // getChildCount counts the page views attached to the pager, not adapter items. When
            // the index is not below that count, the tab is saved in pendingTab for later.
            if (viewPager.getChildCount() <= tabIndex) {
                pendingTab = tabIndex;
            } else {
                navigationBar.setCurrentTab(tabIndex);
                selectTab(tabIndex);
            }
        }
    }
    
    public final void selectTab(int tabIndex) {
        // Passing false switches pages without the smooth-scroll animation.
        viewPager.setCurrentItem(tabIndex, false);
    }
    
}
