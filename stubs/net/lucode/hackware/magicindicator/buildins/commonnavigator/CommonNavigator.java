// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): a row of tab titles made
// by a CommonNavigatorAdapter, scrolling sideways (or sharing the width in adjust mode), with the adapter's
// indicator drawn over them; page events select titles and move the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Page events reach the titles directly here, not through the page-change helper MagicIndicator's
 * CommonNavigator uses, so the notifications the titles get differ from the library's, as noted
 * below.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private int mCurrentIndex;
    private int mTotalCount;
    private int mScrollState;
    private boolean mAdjustMode;
    private boolean mIndicatorOnTop;
    private boolean mSmoothScroll = true;
    private boolean mFollowTouch = true;
    /**
     * Stored but never read in this stub; the library passes it on to its page-change helper,
     * which then changes how titles between the old and new page are notified.
     */
    private boolean mSkimOver;
    private boolean mReselectWhenLayout = true;
    /**
     * Never read in this stub; the library checks it when choosing how to scroll to a newly
     * selected title.
     */
    private boolean mEnablePivotScroll;
    private float mScrollPivotX = 0.5f;
    private int mLeftPadding;
    private int mRightPadding;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mTotalCount = mAdapter.getCount();
            if (mCurrentIndex >= mTotalCount) mCurrentIndex = Math.max(0, mTotalCount - 1);
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void notifyDataSetChanged() {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) return;
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        mTotalCount = 0;
        mCurrentIndex = 0;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
            mTotalCount = mAdapter.getCount();
        }
        init();
    }

    private void init() {
        removeAllViews();
        mScrollView = new HorizontalScrollView(getContext());
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(mAdjustMode);
        FrameLayout content = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        mIndicatorContainer = new FrameLayout(getContext());
        if (mIndicatorOnTop) {
            content.addView(mTitleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            content.addView(mIndicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            content.addView(mIndicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            content.addView(mTitleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mScrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = null;
        if (mAdapter == null) return;
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            if (!(titleView instanceof View)) continue;
            LinearLayout.LayoutParams lp;
            if (mAdjustMode) {
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.weight = mAdapter.getTitleWeight(getContext(), i);
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            mTitleContainer.addView((View) titleView, lp);
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) return;
        preparePositionData();
        if (mIndicator != null) mIndicator.onPositionDataProvide(mPositionDataList);
        if (mReselectWhenLayout && mScrollState == 0 && mTotalCount > 0) {
            onPageSelected(mCurrentIndex);
            onPageScrolled(mCurrentIndex, 0f, 0);
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView measurable = (IMeasurablePagerTitleView) v;
                data.mContentLeft = measurable.getContentLeft();
                data.mContentTop = measurable.getContentTop();
                data.mContentRight = measurable.getContentRight();
                data.mContentBottom = measurable.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null || mTitleContainer == null) return;
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (positionOffset > 0f && position + 1 < mTotalCount) {
            IPagerTitleView leaving = getPagerTitleView(position);
            IPagerTitleView entering = getPagerTitleView(position + 1);
            // leftToRight is always true here, while the library's helper passes the real scroll
            // direction.
            if (leaving != null) leaving.onLeave(position, mTotalCount, positionOffset, true);
            if (entering != null) entering.onEnter(position + 1, mTotalCount, positionOffset, true);
        }
        if (mFollowTouch && !mAdjustMode && mScrollView != null && position < mPositionDataList.size()) {
            PositionData current = mPositionDataList.get(position);
            PositionData next = mPositionDataList.get(Math.min(position + 1, mPositionDataList.size() - 1));
            float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
            mScrollView.scrollTo((int) (center - mScrollView.getWidth() * mScrollPivotX), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null || mTitleContainer == null) return;
        mCurrentIndex = position;
        // Every title gets onSelected or onDeselected on each selection here, even if its state
        // did not change; the library's helper sends these only to titles whose state changes.
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView titleView = getPagerTitleView(i);
            if (titleView == null) continue;
            if (i == position) titleView.onSelected(i, mTotalCount);
            else titleView.onDeselected(i, mTotalCount);
        }
        if (mIndicator != null) mIndicator.onPageSelected(position);
        if (!mAdjustMode && mScrollView != null && position < mPositionDataList.size()) {
            PositionData data = mPositionDataList.get(position);
            int x = (int) (data.horizontalCenter() - mScrollView.getWidth() * mScrollPivotX);
            if (mSmoothScroll) mScrollView.smoothScrollTo(x, 0); else mScrollView.scrollTo(x, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) return null;
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    public IPagerIndicator getPagerIndicator() {
        return mIndicator;
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean is) {
        mAdjustMode = is;
    }

    public boolean isIndicatorOnTop() {
        return mIndicatorOnTop;
    }

    public void setIndicatorOnTop(boolean indicatorOnTop) {
        mIndicatorOnTop = indicatorOnTop;
    }

    public boolean isSmoothScroll() {
        return mSmoothScroll;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        mSmoothScroll = smoothScroll;
    }

    public boolean isFollowTouch() {
        return mFollowTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    public boolean isSkimOver() {
        return mSkimOver;
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public boolean isReselectWhenLayout() {
        return mReselectWhenLayout;
    }

    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        mReselectWhenLayout = reselectWhenLayout;
    }

    public boolean isEnablePivotScroll() {
        return mEnablePivotScroll;
    }

    public void setEnablePivotScroll(boolean is) {
        mEnablePivotScroll = is;
    }

    public float getScrollPivotX() {
        return mScrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public int getLeftPadding() {
        return mLeftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    public int getRightPadding() {
        return mRightPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
    }
}
