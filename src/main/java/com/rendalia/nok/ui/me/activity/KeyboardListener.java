/*
 * Detects whether the soft keyboard is shown by comparing the decor view's height with the bottom
 * of the window's visible frame on every global layout pass, and reports the result to a listener.
 * The constructor registers the layout listener on the content view's tree observer. The activity
 * is held weakly, and every step first checks that it is still reachable. Layout passes that
 * happen before setOnKeyBoardChangeListener is called are ignored. removeLayoutListener
 * unregisters the same listener instance.
 */
package com.rendalia.nok.ui.me.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class KeyboardListener {
    public static final String TAG = "KeyBoardListenerHelper";
    /**
     * A weak reference lets this helper live inside the activity's observers without keeping a
     * finished activity in memory; stays null when the constructor receives null.
     */
    public WeakReference<Activity> activityRef = null;
    public OnKeyBoardChangeListener changeListener;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (!isActivityAlive() || changeListener == null) return;
            try {
                Rect r = new Rect();
                activityRef.get().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // Example: a decor height of 2400 and a visible bottom of 1500 give a difference
                // of 900, which is over 500 and so is reported as shown; a visible bottom of 2300
                // gives 100, which is reported as hidden.
                int heightDiff = activityRef.get().getWindow().getDecorView().getHeight() - r.bottom;
                // 高度差超过 500px 视为键盘弹出
                changeListener.onKeyboardChanged(heightDiff > 500, heightDiff, r.bottom);
            } catch (Exception e) {
            }
        }
    };

    public KeyboardListener(Activity activity) {
        // With a null activity nothing is registered, and isActivityAlive stays false, so every
        // later call returns early.
        if (activity == null) return;
        activityRef = new WeakReference<>(activity);
        try {
            activityRef.get().findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } catch (Exception e) {
        }
    }

    public void removeLayoutListener() {
        if (!isActivityAlive()) return;
        try {
            // Removal matches by instance, so it only works because this is the same final
            // layoutListener object that the constructor added.
            activityRef.get().findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } catch (Exception e) {
        }
    }

    public boolean isActivityAlive() {
        return activityRef != null && activityRef.get() != null;
    }

    public void setOnKeyBoardChangeListener(OnKeyBoardChangeListener changeListener) {
        this.changeListener = changeListener;
    }


    public interface OnKeyBoardChangeListener {
        /**
         * @param isShow         键盘是否显示
         * @param keyboardHeight 键盘高度
         * @param visibleBottom  可见区域底部坐标
         */
        void onKeyboardChanged(boolean isShow, int keyboardHeight, int visibleBottom);
    }
}
