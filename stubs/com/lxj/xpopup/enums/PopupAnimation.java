// Stand-in for XPopup (com.lxj.xpopup, not served here): the show/dismiss animations a popup can take.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromTop,
    TranslateAlphaFromBottom,
    TranslateFromTop,
    TranslateFromBottom,
    TranslateFromLeft,
    TranslateFromRight,
    NoAnimation
}
