// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served here): a dialog with a header (cancel,
// title, ok) over the body the subclass makes; ok calls onOk and closes, cancel closes.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ModalDialog extends BaseDialog {
    protected View headerView;
    protected TextView cancelView;
    protected TextView titleView;
    protected TextView okView;
    protected View topLineView;
    protected View bodyView;
    private CharSequence pendingTitle;

    public ModalDialog(@NonNull Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    protected View createContentView() {
        // This stub always builds one fixed header (cancel, title, ok) and never reads
        // DialogConfig's style, while the library picks its header layout from the style set
        // there.
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = new TextView(activity);
        cancelView.setText(android.R.string.cancel);
        cancelView.setPadding(padding, padding, padding, padding);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        if (pendingTitle != null) titleView.setText(pendingTitle);
        okView = new TextView(activity);
        okView.setText(android.R.string.ok);
        okView.setPadding(padding, padding, padding, padding);
        header.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(okView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView = header;
        topLineView = new View(activity);
        topLineView.setBackgroundColor(0xFFDDDDDD);
        bodyView = createBodyView();
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(topLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        root.addView(bodyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancelView.setOnClickListener(v -> {
            onCancel();
            dismiss();
        });
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        return root;
    }

    @NonNull
    protected abstract View createBodyView();

    protected abstract void onCancel();

    protected abstract void onOk();

    @Override
    public void setTitle(CharSequence title) {
        pendingTitle = title;
        if (titleView != null) titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(activity.getString(titleId));
    }

    public final View getHeaderView() {
        ensureCreated();
        return headerView;
    }

    public final TextView getCancelView() {
        ensureCreated();
        return cancelView;
    }

    public final TextView getTitleView() {
        ensureCreated();
        return titleView;
    }

    public final TextView getOkView() {
        ensureCreated();
        return okView;
    }

    public final View getTopLineView() {
        ensureCreated();
        return topLineView;
    }

    public final View getBodyView() {
        ensureCreated();
        return bodyView;
    }

    /** The views exist once the dialog is created; callers may ask for them before show(). */
    protected void ensureCreated() {
        if (headerView == null) create();
    }
}
