// Stand-in for XPopup (com.lxj.xpopup, not served here): a full-width popup that opens from an anchor's edge
// (below it, or above it when the position is Top); only the part of the screen past the anchor is shaded,
// and touches before it go on to the page after closing the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends AttachPopupView {
    private int shadowTop;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return isShowUp ? PopupAnimation.TranslateFromBottom : PopupAnimation.TranslateFromTop;
    }

    @Override
    protected int getShadowTop() {
        return isShowUp ? 0 : shadowTop;
    }

    @Override
    protected void doAttach() {
        Rect anchor = anchorRect();
        if (popupImplView == null || anchor == null) return;
        isShowUp = popupInfo.popupPosition == PopupPosition.Top;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) popupImplView.getLayoutParams();
        if (getPopupWidth() == 0) lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.leftMargin = popupInfo.offsetX;
        if (isShowUp) {
            lp.gravity = Gravity.BOTTOM | Gravity.START;
            lp.bottomMargin = getHeight() - anchor.top + popupInfo.offsetY;
            shadowTop = 0;
        } else {
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.topMargin = anchor.bottom + popupInfo.offsetY;
            shadowTop = lp.topMargin;
        }
        popupImplView.setLayoutParams(lp);
        invalidate();
    }
}
