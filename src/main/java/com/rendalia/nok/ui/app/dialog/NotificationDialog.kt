/*
 * Shows a dialog that asks the user to turn on notifications, and decides when it may appear. That
 * decision uses one MMKV long stored under "show_notification". The ignore button stores -1
 * through neverShow. The update button opens the settings through NotificationHelper. Close only
 * dismisses. The dialog does not record when it was shown; only setCurrentShowTime writes that.
 */
package com.rendalia.nok.ui.app.dialog

import android.view.View
import com.tencent.mmkv.MMKV
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogNotificationBinding
import helper.NotificationHelper

class NotificationDialog : YbBaseDialogFragment() {

    // "show_notification" holds 0 before the first check, -1 after "never show", otherwise the last show time
    companion object {
        // true: can show; false: not show
        @JvmStatic
        fun canShowNotificationDialog(): Boolean {
            // The first call reads 0, stores 1 and returns false. The next call reads 1, so the
            // difference is almost the whole current epoch time and the call returns true. After
            // setCurrentShowTime, the call returns true only once more than 259,200,000 ms (three
            // days) have passed.
            val lastTime = MMKV.defaultMMKV().getLong("show_notification", 0)
            if (lastTime == 0L) {
                MMKV.defaultMMKV().putLong("show_notification", 1).apply()
                return false
            }
            return if (lastTime == -1L) false else {
                val currentTime = System.currentTimeMillis()
                val diff = currentTime - lastTime
                diff > 3 * 24 * 60 * 60 * 1000
            }
        }

        @JvmStatic
        fun isFirstRequestNotification(): Boolean {
            // Returns true only until any write replaces the default 0.
            val lastTime = MMKV.defaultMMKV().getLong("show_notification", 0)
            return lastTime == 0L
        }

        @JvmStatic
        fun neverShow() {
            // After this, canShowNotificationDialog returns false until setCurrentShowTime
            // overwrites the -1.
            MMKV.defaultMMKV().putLong("show_notification", -1).commit()
        }

        @JvmStatic
        fun newInstance() = NotificationDialog()

        @JvmStatic
        fun setCurrentShowTime() {
            MMKV.defaultMMKV().putLong(
                "show_notification",
                System.currentTimeMillis()
            ).commit()
        }
    }

    private lateinit var inflate: DialogNotificationBinding

    override fun getDialogView(): View {
        inflate = DialogNotificationBinding.inflate(layoutInflater)
        inflate.tvIgnore.setDebouncedClickListener {
            neverShow()
            dismissAllowingStateLoss()
        }
        canceledOnTouchOutside = false
        inflate.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        inflate.btUpdate.setDebouncedClickListener {
            NotificationHelper.openSettings(requireContext())
            dismissAllowingStateLoss()
        }
        return inflate.root
    }
}
