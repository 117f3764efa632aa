// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served here): a dialog at the bottom of the screen
// whose content the subclass makes; onInit, initView and initData run on creation.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseDialog extends Dialog implements DialogInterface.OnDismissListener {
    protected Activity activity;
    protected View contentView;
    private int backgroundColor = Color.WHITE;

    public BaseDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        super.setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = createContentView();
        contentView.setBackgroundColor(backgroundColor);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initView();
        initData();
    }

    protected void onInit(@Nullable Bundle savedInstanceState) {
    }

    @NonNull
    protected abstract View createContentView();

    protected void initView() {
    }

    protected void initData() {
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        if (contentView != null) contentView.setBackgroundColor(color);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
