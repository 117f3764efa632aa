// Stand-in for OpenImage (com.flyjingfish.openimagelib, not served here): the viewer: the subclass gives its
// layout (content, background, pager, touch-close root, frame for extra views); the pager shows one page
// per picture from the clicked one on, and tells the select listeners which is shown.
package com.flyjingfish.openimagelib;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.listener.OnSelectMediaListener;
import com.flyjingfish.openimagelib.widget.TouchCloseLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class OpenImageActivity extends AppCompatActivity {
    private final List<OnSelectMediaListener> mSelectMediaListeners = new ArrayList<>();
    private OpenImage.Data mData;
    private String mDataKey;

    public abstract View getContentView();

    public abstract View getBgView();

    public abstract FrameLayout getViewTouchImage();

    public abstract ViewPager2 getViewPager2();

    public abstract TouchCloseLayout getTouchCloseLayout();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mDataKey = getIntent().getStringExtra(OpenImage.DATA_KEY);
        mData = mDataKey == null ? null : OpenImage.DATA.get(mDataKey);
        if (mData == null) mData = new OpenImage.Data();
        if (mData.styleRes != 0) setTheme(mData.styleRes);
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        getBgView().setBackgroundColor(Color.BLACK);
        ViewPager2 viewPager = getViewPager2();
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                BaseInnerFragment fragment = new BaseInnerFragment();
                Bundle args = new Bundle();
                args.putInt(BaseInnerFragment.KEY_POSITION, position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return mData.urls.size();
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                OpenImageUrl url = getOpenImageUrl(position);
                if (url == null) return;
                for (OnSelectMediaListener listener : mSelectMediaListeners) listener.onSelect(url, position);
                showMoreView();
            }
        });
        int start = Math.max(0, Math.min(mData.clickPosition, mData.urls.size() - 1));
        viewPager.setCurrentItem(start, false);
    }

    OpenImage.Data getData() {
        return mData;
    }

    OpenImageUrl getOpenImageUrl(int position) {
        return position >= 0 && position < mData.urls.size() ? mData.urls.get(position) : null;
    }

    public void addOnSelectMediaListener(OnSelectMediaListener listener) {
        mSelectMediaListeners.add(listener);
        int current = getViewPager2().getCurrentItem();
        OpenImageUrl url = getOpenImageUrl(current);
        if (url != null) listener.onSelect(url, current);
    }

    /** The extra views (download and the like) are shown. */
    protected void showMoreView() {
        getViewTouchImage().setVisibility(View.VISIBLE);
    }

    /** The extra views are hidden while the picture is being touched. */
    protected void touchHideMoreView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && mDataKey != null) OpenImage.DATA.remove(mDataKey);
    }
}
