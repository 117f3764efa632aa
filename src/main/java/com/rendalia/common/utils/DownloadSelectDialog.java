/*
 * Bottom-anchored, full-width dialog with save, save-all and cancel buttons. The constructor sizes
 * and shows the window at once, and Dialog.show then triggers onCreate, which sets the content
 * view, finds the three buttons and wires clicks and the back key. Save and save-all dismiss first
 * and then call the listener. Cancel, the back key on release, and a touch beyond the decor view
 * plus the touch slop only dismiss. Every click is also passed to the analytics auto-track helper.
 */
package com.rendalia.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.res.AppResources;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DownloadSelectDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public TextView cancelButton;
    public OnItemClickListener listener;
    public TextView saveButton;
    public TextView saveAllButton;

    public static void dismissDialog(DownloadSelectDialog downloadSelectDialog) {
        downloadSelectDialog.cancelAndDismiss();
    }

    public final void cancelAndDismiss() {
        // cancel fires any cancel listener and dismisses the dialog; the dismiss call that follows
        // has no further effect.
        cancel();
        dismiss();
    }

    public final void findViews() {
        this.saveButton = findViewById(AppResources.Id.btn_save);
        this.saveAllButton = findViewById(AppResources.Id.btn_saveall);
        this.cancelButton = findViewById(AppResources.Id.btn_cancel);
    }

    public final boolean isTouchOutside(Context context, MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // The slop widens the inside area. For example, with slop 16 on a 1080-wide decor view, x
        // from -16 to 1096 counts as inside.
        int scaledWindowTouchSlop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return x < (-scaledWindowTouchSlop) || y < (-scaledWindowTouchSlop) || x > decorView.getWidth() + scaledWindowTouchSlop || y > decorView.getHeight() + scaledWindowTouchSlop;
    }

    public void setupAndShow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Gravity combines bottom alignment with the relative layout direction, and the
        // match_parent width makes the dialog span the screen.
        window.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // The built-in outside-touch cancel is off; onTouchEvent handles outside touches through
        // isTouchOutside instead.
        setCanceledOnTouchOutside(false);
        show();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == AppResources.Id.btn_save) {
            cancelAndDismiss();
            // listener is called without a null check, so it must be set before any save click.
            this.listener.onSave();
        } else if (view.getId() == AppResources.Id.btn_saveall) {
            cancelAndDismiss();
            this.listener.onSaveAll();
        } else if (view.getId() == AppResources.Id.btn_cancel) {
            cancelAndDismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(AppResources.Layout2.dialog_selecte_download);
        findViews();
        bindClickListeners();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // After dismissing, the event still goes to the default handling.
        if (isTouchOutside(getContext(), motionEvent)) {
            cancelAndDismiss();
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void bindClickListeners() {
        // Runs from onCreate after findViews; before that the buttons are null.
        this.saveButton.setOnClickListener(this);
        this.saveAllButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Back key on release closes the dialog. Returning false still lets
                // the default back handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    DownloadSelectDialog.dismissDialog(DownloadSelectDialog.this);
                    return false;
                }
                return false;
            }
        });
    }

    public interface OnItemClickListener {
        void onSave();

        void onSaveAll();
    }

    public DownloadSelectDialog(Context context) {
        this(context, AppResources.Style.dialog_download);
    }

    public DownloadSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // The dialog shows from within the constructor, so callers get a visible dialog and should
        // set the listener right after constructing it.
        setupAndShow();
    }
}
