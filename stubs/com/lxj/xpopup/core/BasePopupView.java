// Stand-in for XPopup (com.lxj.xpopup, not served here): a popup that covers the activity, either as a view
// added to the window's decor view (view mode) or inside a full-screen dialog, with its content placed by
// the subclass, a shade behind it, show/dismiss animations and the XPopupCallback calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;

/**
 * Unlike the library, this stub never watches the soft keyboard, so
 * XPopupCallback.onKeyBoardStateChanged is never called from here.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleEventObserver, LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public FullScreenDialog dialog;
    protected View popupImplView;
    protected PopupAnimator popupContentAnimator;
    protected boolean isCreated = false;
    private final LifecycleRegistry lifecycleRegistry;
    private final Paint shadowPaint = new Paint();
    private float touchDownX, touchDownY;

    private final Runnable doAfterShow = new Runnable() {
        @Override
        public void run() {
            if (popupStatus != PopupStatus.Showing) return;
            popupStatus = PopupStatus.Show;
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
            onShow();
            if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(BasePopupView.this);
        }
    };

    private final Runnable doAfterDismiss = new Runnable() {
        @Override
        public void run() {
            if (popupStatus != PopupStatus.Dismissing) return;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            } else if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(BasePopupView.this);
            }
            popupStatus = PopupStatus.Dismiss;
            if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
                lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            }
            onDismiss();
            if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(BasePopupView.this);
            if (popupInfo != null && popupInfo.isDestroyOnDismiss) destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        setFocusableInTouchMode(true);
        setWillNotDraw(false);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The host's lifecycle ended: the popup goes with it. */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            popupStatus = PopupStatus.Dismiss;
            destroy();
        }
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The layout that is the whole popup content (used by popups that extend this class directly). */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** The layout the subclasses put inside their frame. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    public int getAnimationDuration() {
        if (popupInfo == null || popupInfo.animationDuration < 0) return 250;
        return popupInfo.animationDuration;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || popupInfo == null) return this;
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Dismissing) return this;
        if (popupStatus == PopupStatus.Show && (getParent() != null || (dialog != null && dialog.isShowing()))) return this;
        popupStatus = PopupStatus.Showing;
        if (popupInfo.hostLifecycle != null) {
            popupInfo.hostLifecycle.addObserver(this);
        } else if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
        doMeasure();
        if (Boolean.TRUE.equals(popupInfo.isViewMode)) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            decor.addView(this, getLayoutParams());
        } else {
            if (dialog == null) dialog = new FullScreenDialog(getContext()).setContent(this);
            if (!dialog.isShowing()) dialog.show();
        }
        return this;
    }

    /** Fills the window that the popup is added to. */
    protected void doMeasure() {
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (popupStatus == PopupStatus.Showing) init();
    }

    private void init() {
        boolean first = !isCreated;
        if (first) {
            int layoutId = getInnerLayoutId() != 0 ? getInnerLayoutId() : getImplLayoutId();
            if (layoutId != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                addView(popupImplView, contentLayoutParams(popupImplView.getLayoutParams()));
            }
        }
        initPopupContent();
        if (first) {
            isCreated = true;
            onCreate();
            if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        beforeShow();
        if (popupImplView != null) popupImplView.setVisibility(INVISIBLE);
        post(new Runnable() {
            @Override
            public void run() {
                if (popupStatus != PopupStatus.Showing) return;
                doAttach();
                if (popupImplView != null) popupImplView.setVisibility(VISIBLE);
                // Focus is asked for on every show, whatever popupInfo.isRequestFocus says, while
                // the library skips this when that flag is false.
                requestFocus();
                popupContentAnimator = createAnimator();
                if (popupContentAnimator != null) {
                    popupContentAnimator.initAnimator();
                    popupContentAnimator.animateShow();
                }
                invalidate();
                postDelayed(doAfterShow, popupContentAnimator == null ? 0 : getAnimationDuration());
            }
        });
    }

    /**
     * Only popupWidth and popupHeight size the content here, and maxWidth and maxHeight are never
     * applied, while the library caps the content's size by them.
     */
    private FrameLayout.LayoutParams contentLayoutParams(ViewGroup.LayoutParams given) {
        int width = given != null ? given.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = given != null ? given.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (getPopupWidth() != 0) width = getPopupWidth();
        if (getPopupHeight() != 0) height = getPopupHeight();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.gravity = Gravity.CENTER;
        return lp;
    }

    private PopupAnimator createAnimator() {
        if (popupImplView == null) return null;
        PopupAnimator animator = getPopupAnimator();
        if (animator == null && popupInfo != null && popupInfo.customAnimator != null) animator = popupInfo.customAnimator;
        if (animator == null) {
            PopupAnimation animation = popupInfo != null && popupInfo.popupAnimation != null
                    ? popupInfo.popupAnimation : getDefaultAnimation();
            if (animation == null || animation == PopupAnimation.NoAnimation) return null;
            animator = new TranslateAnimator(popupImplView, getAnimationDuration(), animation);
        }
        if (animator.targetView == null) animator.targetView = popupImplView;
        if (animator.animationDuration == 0) animator.animationDuration = getAnimationDuration();
        return animator;
    }

    /** The animation used when neither the builder nor getPopupAnimator names one. */
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Places the content; the default keeps it centred. */
    protected void doAttach() {
    }

    /** Runs before every show (and before onCreate on the first one). */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        removeCallbacks(doAfterShow);
        popupStatus = PopupStatus.Dismissing;
        beforeDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        if (popupContentAnimator != null) popupContentAnimator.animateDismiss();
        postDelayed(doAfterDismiss, popupContentAnimator == null ? 0 : getAnimationDuration());
    }

    public void delayDismiss(long delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, delay);
    }

    public void toggle() {
        if (isShow()) dismiss(); else show();
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    /** Drops what the popup holds; a destroyed popup can't be shown again. */
    public void destroy() {
        if (popupInfo != null) {
            if (popupInfo.hostLifecycle != null) popupInfo.hostLifecycle.removeObserver(this);
            popupInfo.atView = null;
            popupInfo.xPopupCallback = null;
            popupInfo = null;
        }
        Activity activity = getActivity();
        if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().removeObserver(this);
        dialog = null;
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    void onBackPressed() {
        if (popupInfo == null) return;
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return;
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /** Top of the shaded part of the popup (the part under an anchor for part-shadow popups). */
    protected int getShadowTop() {
        return 0;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The shade is drawn at full strength at once and hasStatusBarShadow is ignored, while the
        // library fades the shade in and out with the popup and shades the status bar when that
        // flag is true.
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.hasShadowBg) && popupStatus != PopupStatus.Dismiss) {
            shadowPaint.setColor(popupInfo.shadowBgColor);
            canvas.drawRect(0, getShadowTop(), getWidth(), getHeight(), shadowPaint);
        }
        super.dispatchDraw(canvas);
    }

    private boolean inContent(float x, float y) {
        return popupImplView != null && x >= popupImplView.getLeft() && x < popupImplView.getRight()
                && y >= popupImplView.getTop() && y < popupImplView.getBottom();
    }

    /**
     * A touch outside the content dismisses the popup when the builder asks for that. Touch-through
     * popups (and the space above a part-shadow popup's anchor) let the touch go on to the activity.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (inContent(event.getX(), event.getY())) return true;
        if (popupInfo == null) return false;
        boolean through = popupInfo.isTouchThrough || event.getY() < getShadowTop();
        if (through) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) clickOutside();
            Activity activity = getActivity();
            if (dialog != null && activity != null) {
                activity.dispatchTouchEvent(event);
                return true;
            }
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - touchDownX) < 20 && Math.abs(event.getY() - touchDownY) < 20) {
            clickOutside();
        }
        return true;
    }

    private void clickOutside() {
        if (popupInfo == null) return;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
        if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
    }
}
