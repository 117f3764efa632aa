/*
 * Builds a web page title bar entirely in code as a horizontal, vertically centred row whose
 * children are added in a fixed order: back icon, close text, then title. All three share one
 * height of 48dp, computed once in the constructor and reused for widths and margins. The close
 * text starts GONE and only setLeftBtnVisiable changes that. setLeftBtnClickListener attaches to
 * the close text, while callers reach the back icon through getBackBtn to give it a listener of
 * their own.
 */
package com.dalrevex.common.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Web page title bar: a back button, a close button beside it (hidden until setLeftBtnVisiable)
 * and the page title.
 */
public class CloseTitleBarView extends LinearLayout {
    private final ImageView backBtn;
    private final TextView closeBtn;
    private final TextView titleView;

    public CloseTitleBarView(Context context) {
        this(context, null);
    }

    public CloseTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48dp in pixels, reused as the back icon's width and the title's right margin.
        int height = dp(48);
        setMinimumHeight(height);

        backBtn = new ImageView(context);
        backBtn.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backBtn.setScaleType(ImageView.ScaleType.CENTER);
        addView(backBtn, new LayoutParams(height, height));

        closeBtn = new TextView(context);
        closeBtn.setText("关闭");
        closeBtn.setTextColor(Color.parseColor("#333333"));
        closeBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        closeBtn.setGravity(Gravity.CENTER);
        closeBtn.setVisibility(GONE);
        addView(closeBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, height));

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Zero width with weight 1 lets the title take whatever width the two buttons leave.
        LayoutParams titleParams = new LayoutParams(0, height, 1f);
        // The right margin balances the back button so the title stays centred.
        titleParams.rightMargin = height;
        addView(titleView, titleParams);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 15dp at density 1.5 is 22.5, plus 0.5 gives 23 after the
        // cast.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * GONE rather than INVISIBLE, so the title widens into the space when the close text is
     * hidden.
     */
    public void setLeftBtnVisiable(boolean visible) {
        closeBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    public View getBackBtn() {
        return backBtn;
    }

    public void setLeftBtnClickListener(OnClickListener listener) {
        closeBtn.setOnClickListener(listener);
    }
}
