/*
 * Shows a popup in two stages. show checks the popup's state and marks it Showing right away, then
 * posts the actual display to the activity's content view. The deferred step binds the popup to a
 * lifecycle and measures it. It then either attaches the popup directly to the decor view in view
 * mode, or wraps it in a FullScreenDialog that is created once and reused. Window insets are
 * delegated to the root view.
 */
package com.rendalia.nok.ui.share.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupStatus
import com.lxj.xpopup.core.FullScreenDialog

open class FixedPositionPopupView(context: Context): PositionPopupView(context) {
     private fun showAfterLayout() {
        doShow()
    }

    /**
     * Returns early when the activity is missing or finishing, when the popup is already showing
     * or dismissing, or when in dialog mode the dialog is already visible; every path returns the
     * popup itself.
     */
    open override fun show(): BasePopupView {
        val activity = activity
        if (activity == null || activity.isFinishing) return this@FixedPositionPopupView
        if (null == popupInfo) throw IllegalArgumentException("popupInfo is null, if your popup object is reused, do not set isDestroyOnDismiss(true) !")
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Dismissing)
            return this@FixedPositionPopupView
        // The status is set before posting, so repeated calls made before the posted step runs
        // stop at the check above.
        popupStatus = PopupStatus.Showing
        if (!popupInfo!!.isViewMode!!) {
            if (dialog != null && dialog!!.isShowing)
                return this@FixedPositionPopupView
        }
        val content = activity.window.decorView.findViewById<View>(Window.ID_ANDROID_CONTENT)
        // The post runs doShow on a later main-thread message, after work already queued on the
        // content view.
        content.post { showAfterLayout() }
        return this@FixedPositionPopupView
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        // Returns whatever the root view computes for these insets instead of this popup's own
        // default handling.
        return rootView.onApplyWindowInsets(insets)
    }

    private fun doShow() {
        // popupInfo is checked again because the popup can be destroyed between show and this
        // posted call.
        requireNotNull(popupInfo) {
            "如果弹窗对象是复用的，则不要设置isDestroyOnDismiss(true)"
        }.run {
            // 绑定生命周期
            when {
                // An explicitly set host lifecycle takes priority. Otherwise a FragmentActivity context is
                // observed, and any other context gets no observer.
                hostLifecycle != null -> hostLifecycle!!.addObserver(this@FixedPositionPopupView)
                context is FragmentActivity -> (context as FragmentActivity).lifecycle.addObserver(this@FixedPositionPopupView)
            }
            // Measuring happens before the popup is attached to either container.
            doMeasure()
            // 添加到哪个容器
            if (isViewMode!!) {
                val activityContent = activity.window.decorView as ViewGroup
                // Any previous parent is removed first, because addView throws
                // IllegalStateException for a view that already has a parent.
                if (parent != null) {
                    (parent as ViewGroup).removeView(this@FixedPositionPopupView)
                }
                activityContent.addView(this@FixedPositionPopupView, layoutParams)
            } else {
                if (dialog == null) {
                    dialog = FullScreenDialog(context).setContent(this@FixedPositionPopupView)
                }
                // The activity is checked again because it may have started finishing while the
                // post was pending.
                if (activity != null && !activity.isFinishing) {
                    if (!dialog.isShowing) dialog.show()
                }
            }
        }
    }
}
