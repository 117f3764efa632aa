// Stand-in for XPopup (com.lxj.xpopup, not served here): a popup whose content stands next to an anchor view
// (below it, or above it when the position is Top or there is no room below), moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    /** True when the content stands above the anchor. */
    public boolean isShowUp;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /** The anchor's bounds in this popup's coordinates. */
    protected Rect anchorRect() {
        if (popupInfo == null || popupInfo.atView == null) return null;
        int[] anchor = new int[2];
        int[] self = new int[2];
        View atView = popupInfo.atView;
        atView.getLocationOnScreen(anchor);
        getLocationOnScreen(self);
        int left = anchor[0] - self[0];
        int top = anchor[1] - self[1];
        return new Rect(left, top, left + atView.getWidth(), top + atView.getHeight());
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return isShowUp ? PopupAnimation.TranslateAlphaFromBottom : PopupAnimation.TranslateAlphaFromTop;
    }

    @Override
    protected void doAttach() {
        Rect anchor = anchorRect();
        if (popupImplView == null || anchor == null) return;
        int height = popupImplView.getMeasuredHeight();
        isShowUp = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition != PopupPosition.Bottom && anchor.bottom + height > getHeight() && anchor.top > height);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) popupImplView.getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = Math.max(0, Math.min(anchor.left + popupInfo.offsetX, getWidth() - popupImplView.getMeasuredWidth()));
        lp.topMargin = isShowUp ? anchor.top - height - popupInfo.offsetY : anchor.bottom + popupInfo.offsetY;
        popupImplView.setLayoutParams(lp);
    }
}
