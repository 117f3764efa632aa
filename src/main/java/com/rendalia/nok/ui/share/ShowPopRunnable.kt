package com.rendalia.nok.ui.share

import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.XPopup

class ShowPopRunnable(private val fragment: ShareOneFragment) : Runnable {
    /**
     * Runs after the posted delay and reads fragment.pop and binding.divider, so the fragment's
     * view must still exist then.
     */
    override fun run() {
        XPopup.Builder(fragment.requireContext())
            .setPopupCallback(FilterPopListener(fragment))
            .isViewMode(true)
            .atView(fragment.binding.divider)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(fragment.pop)
            .show()
    }
}
