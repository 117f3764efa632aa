package com.rendalia.nok.ui.share

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class FilterPopListener(private val fragment: ShareOneFragment) : SimpleCallback() {
    /**
     * Resets every group's arrow and title from the current selection when the popup is dismissed.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        fragment.refreshFilterView()
    }
}
