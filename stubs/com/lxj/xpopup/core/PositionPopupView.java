// Stand-in for XPopup (com.lxj.xpopup, not served here): a popup whose content stands at the top of the
// screen, moved by the builder's offsetX/offsetY (centred across when isCenterHorizontal).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    @Override
    protected void doAttach() {
        if (popupImplView == null || popupInfo == null) return;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) popupImplView.getLayoutParams();
        lp.gravity = Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        lp.leftMargin = popupInfo.offsetX;
        lp.topMargin = popupInfo.offsetY;
        popupImplView.setLayoutParams(lp);
    }
}
