// Stand-in for OpenImage (com.flyjingfish.openimagelib, not served here): the viewer's root; a long downward
// drag on it closes the viewer.
package com.flyjingfish.openimagelib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchCloseLayout extends FrameLayout {
    private float mDownY;
    private float mDownX;

    public TouchCloseLayout(Context context) {
        this(context, null);
    }

    public TouchCloseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchCloseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            return dy > getHeight() / 8f && dy > 2 * Math.abs(ev.getX() - mDownX);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            setTranslationY(Math.max(0f, event.getY() - mDownY));
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // This stub only slides the layout down while dragging and then finishes the activity,
            // while the library also shrinks the picture as it is dragged.
            if (getTranslationY() > getHeight() / 4f) {
                Context context = getContext();
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof Activity) ((Activity) context).finish();
            } else {
                setTranslationY(0f);
            }
        }
        return true;
    }
}
