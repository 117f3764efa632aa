/*
 * Gives empty bodies to the popup callbacks it declares, so a caller can subclass it and override
 * only the events it needs.
 */
package app.popup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * 空实现的 XPopupCallback
 */
public class NoOpPopupCallback implements XPopupCallback {
    @Override public void onCreated(BasePopupView popupView) {}
    /**
     * Returning false means this callback does not claim the back press.
     */
    @Override public boolean onBackPressed(BasePopupView popupView) { return false; }
    @Override public void beforeShow(BasePopupView popupView) {}
    @Override public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {}
    @Override public void onKeyBoardStateChanged(BasePopupView popupView, int height) {}
    @Override public void onShow(BasePopupView popupView) {}
    @Override public void onDismiss(BasePopupView popupView) {}
    @Override public void beforeDismiss(BasePopupView popupView) {}
    @Override public void onClickOutside(BasePopupView popupView) {}
}
