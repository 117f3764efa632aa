// Stand-in for XPopup (com.lxj.xpopup, not served here): the settings a Builder hands to its popup.
package com.lxj.xpopup.core;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Only some of the library's settings are here; the library's PopupInfo also has others, such as
 * enableDrag and borderRadius.
 */
public class PopupInfo {
    public View atView;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean hasStatusBarShadow = false;
    public Boolean isRequestFocus = true;
    public Boolean isViewMode = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isTouchThrough = false;
    public boolean isClickThrough = false;
    public boolean isCenterHorizontal = false;
    public PopupAnimation popupAnimation;
    public PopupAnimator customAnimator;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    public Lifecycle hostLifecycle;
    public int shadowBgColor = 0x7F000000;
    public int animationDuration = -1;
    public int offsetX;
    public int offsetY;
    public int popupWidth;
    public int popupHeight;
    public int maxWidth;
    public int maxHeight;
}
