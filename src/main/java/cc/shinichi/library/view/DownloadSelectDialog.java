/*
 * A full-width dialog anchored to the bottom of the screen that offers save, save-all and cancel
 * actions. Both constructors size the window and call show(), which lets Dialog run onCreate.
 * onCreate inflates the layout, binds the three buttons and attaches the listeners, in that order.
 * Each button click dismisses the dialog, and save and save-all then call the matching
 * OnItemClickListener method. Releasing the back key also dismisses the dialog, as does a touch
 * that lands beyond the window edges plus the touch slop.
 */
package cc.shinichi.library.view;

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

import com.rendalia.nok.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 下载dialog
 */
public class DownloadSelectDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public TextView saveButton;
    public TextView saveAllButton;
    public TextView cancelButton;
    /**
     * Must be set before save or save-all is clicked, because onClick calls it without checking
     * for null.
     */
    public OnItemClickListener itemClickListener;

    public DownloadSelectDialog(Context context) {
        this(context, R.style.dialog_download);
    }

    public DownloadSelectDialog(Context context, int defStyleRes) {
        super(context, defStyleRes);
        this.context = context;
        // Sizing and show() happen inside the constructor, so the dialog is already on screen when
        // construction returns, and its content has been created through onCreate.
        showFullWidth();
    }

    public static void dismissOnBack(DownloadSelectDialog downloadSelectDialog) {
        downloadSelectDialog.dismissDialog();
    }

    /**
     * dismiss 这个 dialog
     */
    public final void dismissDialog() {
        // cancel() also notifies any registered OnCancelListener while closing; dismiss() then
        // closes through the dismiss path as well.
        this.cancel();
        this.dismiss();
    }

    /**
     * 设置dialog显示的宽度（全屏幕宽度）
     */
    public void showFullWidth() {
        final Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Bottom gravity, together with MATCH_PARENT width and zero decor padding, makes the
        // window span the screen edge to edge along the bottom.
        window.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.BOTTOM);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // The framework does not cancel on outside taps; onTouchEvent handles those touches itself
        // through isTouchOutside.
        this.setCanceledOnTouchOutside(false);
        this.show();
    }

    /**
     * 设置监听器
     */
    public final void setListeners() {
        // bindViews must have run first, otherwise these button fields are still null; onCreate
        // keeps that order.
        saveButton.setOnClickListener(this);
        saveAllButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                    KeyEvent event) {
                // Only the ACTION_UP of the back key dismisses. Every path returns false, so the
                // event is never consumed here and Dialog's default key handling still runs.
                if (keyCode == event.KEYCODE_BACK) {
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        return false;
                    }
                    dismissOnBack(DownloadSelectDialog.this);
                }
                return false;
            }
        });
    }

    /**
     * 绑定相关的view
     */
    public final void bindViews() {
        saveButton = findViewById(R.id.btn_save);
        saveAllButton = findViewById(R.id.btn_saveall);
        cancelButton = findViewById(R.id.btn_cancel);

    }

    /**
     * 判断触摸点是否在窗口之外。
     */
    public final boolean isTouchOutside(final Context context, final MotionEvent event) {
        // The coordinates are relative to the decor view. A point counts as outside only when it
        // is more than the slop past an edge. For example, with a slop of 16 and a width of 1080,
        // x=1100 exceeds 1096 and is outside, while x=1090 is inside.
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || (y > (
                decorView
                        .getHeight() + slop));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, so the callback sees it already
        // closed; cancel only dismisses.
        if (v.getId() == R.id.btn_save) {
            dismissDialog();
            itemClickListener.onSave();
        } else if (v.getId() == R.id.btn_saveall) {
            dismissDialog();
            itemClickListener.onSaveAll();
        } else if (v.getId() == R.id.btn_cancel) {
            dismissDialog();
        }
        // The analytics helper records every click, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before bindViews can find the buttons by id.
        setContentView(R.layout.dialog_selecte_download);
        bindViews();
        setListeners();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (isTouchOutside(getContext(), event)) {
            dismissDialog();
        }
        // The event is still passed to super; with cancel-on-outside-touch set to false, that call
        // does not close the dialog.
        return super.onTouchEvent(event);
    }

    public interface OnItemClickListener {

        void onSave();

        void onSaveAll();
    }
}
