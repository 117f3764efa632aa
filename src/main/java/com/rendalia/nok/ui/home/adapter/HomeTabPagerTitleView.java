/*
 * Builds a MagicIndicator tab title entirely in code: a centered vertical column holding a title,
 * a smaller subtitle and a small image indicator. setData fills both texts from a HomeSubTabInfo.
 * The navigator changes the look through onSelected and onDeselected, which restyle the subtitle
 * and show or hide the indicator. onMeasure replaces the width the parent offers with a fixed
 * width.
 */
package com.rendalia.nok.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendalia.common.data.item.HomeSubTabInfo;
import com.rendalia.common.utils.ExtensionKt;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeTabPagerTitleView extends LinearLayout implements IPagerTitleView {
    /**
     * Shown below the subtitle only while this tab is selected.
     */
    @NotNull
    public final ImageView indicator;
    @NotNull
    public final TextView subtitleText;
    @NotNull
    public final TextView titleText;

    public HomeTabPagerTitleView(@Nullable Context context) {
        this(context, null);
    }

    /**
     * Left empty, as is onLeave, so swiping between pages does not gradually change the title; its
     * look switches only when the selection changes.
     */
    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
    public void onDeselected(int index, int totalCount) {
        this.subtitleText.setBackground(null);
        this.subtitleText.setTextColor(ExtensionKt.parseColorOrDefault("#333333", Color.WHITE));
        // INVISIBLE rather than GONE keeps the indicator's space, so the title and subtitle do not
        // shift when the selection moves to another tab.
        this.indicator.setVisibility(View.INVISIBLE);
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
    public void onSelected(int index, int totalCount) {
        // In the selected state the subtitle gets a drawable background behind white text, in
        // place of the dark text with no background set on deselection.
        this.subtitleText.setBackgroundResource(R.drawable.rectangle_sol6c52fa_rad15);
        this.subtitleText.setTextColor(ExtensionKt.parseColorOrDefault("#ffffff", Color.WHITE));
        this.indicator.setVisibility(View.VISIBLE);
    }

    public final void setData(@Nullable HomeSubTabInfo homeSubTabInfo) {
        // A null tab info is ignored, and both texts keep whatever they showed before.
        if (homeSubTabInfo == null) {
            return;
        }
        this.titleText.setText(homeSubTabInfo.getName());
        this.subtitleText.setText(homeSubTabInfo.getSub_name());
    }

    public HomeTabPagerTitleView(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HomeTabPagerTitleView(@Nullable Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        TextView titleView = new TextView(context);
        this.titleText = titleView;
        // Font padding is turned off so the stacked texts sit close together.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        titleView.setTextColor(ExtensionKt.parseColorOrDefault("#333333", Color.WHITE));
        titleView.setIncludeFontPadding(false);
        titleView.setPadding(0, 0, 0, ExtensionKt.dpToPxInt(3));
        addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView subtitleView = new TextView(context);
        this.subtitleText = subtitleView;
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0f);
        subtitleView.setPadding(ExtensionKt.dpToPxInt(4), ExtensionKt.dpToPxInt(2), ExtensionKt.dpToPxInt(4), ExtensionKt.dpToPxInt(2));
        // Until the navigator first calls onSelected or onDeselected, the subtitle shows white
        // text with no background.
        subtitleView.setTextColor(ExtensionKt.parseColorOrDefault("#ffffff", Color.WHITE));
        subtitleView.setBackground(null);
        subtitleView.setIncludeFontPadding(false);
        addView(subtitleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView indicatorView = new ImageView(context);
        this.indicator = indicatorView;
        indicatorView.setImageResource(R.drawable.img_home_tab_indicator);
        indicatorView.setScaleType(ImageView.ScaleType.FIT_XY);
        // With adjustViewBounds, the wrap_content height follows the drawable's aspect ratio at
        // the fixed 6dp width.
        indicatorView.setAdjustViewBounds(true);
        // Starts hidden, matching the deselected look until onSelected is called.
        indicatorView.setVisibility(View.INVISIBLE);
        addView(indicatorView, new LinearLayout.LayoutParams(ExtensionKt.dpToPxInt(6), LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    // Fixed tab width of 80dp, height as measured by the parent
    @Override // android.widget.LinearLayout, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, even when a scrollable navigator offers an unlimited width, each tab
        // measures exactly 80dp in pixels, and its children are laid out within that width.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(ExtensionKt.dpToPxInt(80), View.MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
