package com.rendalia.nok.ui.share

import com.lxj.xpopup.core.BasePopupView
import app.popup.a_2

class FilterPopListener(private val fragment: ShareOneFragment) : a_2() {
    /**
     * Resets every group's arrow and title from the current selection when g is called.
     */
    override fun g(popupView: BasePopupView?) {
        fragment.refreshFilterView()
    }
}
