// Stand-in for XPopup (com.lxj.xpopup, not served here): slides the content in from one side (or fades it
// when the animation names no side).
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {

    public TranslateAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    private float startX() {
        if (popupAnimation == PopupAnimation.TranslateFromLeft) return -targetView.getRight();
        if (popupAnimation == PopupAnimation.TranslateFromRight) return ((View) targetView.getParent()).getWidth() - targetView.getLeft();
        return 0f;
    }

    private float startY() {
        if (popupAnimation == PopupAnimation.TranslateFromTop || popupAnimation == PopupAnimation.TranslateAlphaFromTop) {
            return -targetView.getBottom();
        }
        if (popupAnimation == PopupAnimation.TranslateFromBottom || popupAnimation == PopupAnimation.TranslateAlphaFromBottom) {
            View parent = (View) targetView.getParent();
            return (parent != null ? parent.getHeight() : targetView.getBottom()) - targetView.getTop();
        }
        return 0f;
    }

    /**
     * The fade also covers ScaleAlphaFromCenter, which this animator only fades with no scaling,
     * and the TranslateAlpha animations. In XPopup those belong to ScaleAlphaAnimator and
     * TranslateAlphaAnimator rather than to TranslateAnimator.
     */
    private boolean fades() {
        return popupAnimation == PopupAnimation.ScaleAlphaFromCenter
                || popupAnimation == PopupAnimation.TranslateAlphaFromTop
                || popupAnimation == PopupAnimation.TranslateAlphaFromBottom;
    }

    @Override
    public void initAnimator() {
        targetView.setTranslationX(startX());
        targetView.setTranslationY(startY());
        if (fades()) targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        targetView.animate().translationX(0f).translationY(0f).alpha(1f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().translationX(startX()).translationY(startY()).alpha(fades() ? 0f : 1f)
                .setDuration(animationDuration).start();
    }
}
