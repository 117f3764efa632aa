package com.rendalia.nok.ui.share

import com.lxj.xpopup.enums.PopupPosition
import m3.c_2.b_2

class ShowPopRunnable(private val fragment: ShareOneFragment) : Runnable {
    /**
     * Runs after the posted delay and reads fragment.pop and binding.divider, so the fragment's
     * view must still exist then.
     */
    override fun run() {
        b_2(fragment.requireContext())
            .t0(FilterPopListener(fragment))
            .f0(true)
            .F(fragment.binding.divider)
            .q0(PopupPosition.Bottom)
            .r(fragment.pop)
            .show()
    }
}
