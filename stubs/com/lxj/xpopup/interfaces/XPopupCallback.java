// Stand-in for XPopup (com.lxj.xpopup, not served here): the popup life callbacks.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** Once, after the content is inflated and onCreate ran. */
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    /** After the show animation. */
    void onShow(BasePopupView popupView);

    /** After the popup left the window. */
    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** True when the back press is handled here and the popup must stay. */
    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onClickOutside(BasePopupView popupView);
}
