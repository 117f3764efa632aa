/*
 * Builds an abstract dialog fragment whose content comes from getDialogView and which joins the
 * dialog controller scheme through IDialogController. onCreate switches to a fullscreen style when
 * isFullscreen is set. onCreateDialog then installs the subclass view, a transparent dimmed
 * window, and the outside-touch and back-key rules. showWithController stores the tag and passes
 * the fragment to DialogDisplayFacade, and onDisplay shows it under that tag when given a live
 * activity. The flags must be set before creation, because onCreate and onCreateDialog read them
 * once.
 */
package com.rendalia.common.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.res.AppResources
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.view.dialog.dialogcontroller.DialogControllerUtils
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayFacade
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayManager
import com.rendalia.common.view.dialog.dialogcontroller.IDialogController

abstract class YbBaseDialogFragment : DialogFragment(), IDialogController {

    abstract fun getDialogView(): View
    var tempTag: String? = null
    var canceledOnTouchOutside = true// 这里设置，当设为false 是必须处理好关闭事件
    var isFullscreen = false
    var needBackFinishActivity = false // 如果设置了不能被点击外面关闭，是否需要把背后的 Activity 销毁掉
    // Kotlin callers set the flags above through setter calls; the JVM names keep clear of the
    // properties' own setters.
    @JvmName("assignCanceledOnTouchOutside") fun setCanceledOnTouchOutside(cancel: Boolean) { canceledOnTouchOutside = cancel }
    @JvmName("assignFullscreen") fun setFullscreen(fullscreen: Boolean) { isFullscreen = fullscreen }
    @JvmName("assignNeedBackFinishActivity") fun setNeedBackFinishActivity(finish: Boolean) { needBackFinishActivity = finish }
    /**
     * isFullscreen must already be set here, because setStyle only takes effect before the dialog
     * is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullscreen) {
            setStyle(STYLE_NORMAL, AppResources.Style.dialog_fullscreen)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(getDialogView())
        val window = dialog.window
        if (window != null) {
            // A fully transparent window background leaves only the content view visible, and
            // FLAG_DIM_BEHIND with dimAmount 0.6 darkens whatever lies behind the dialog.
            window.setBackgroundDrawable(ColorDrawable("#00000000".parseColorOrDefault()))
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes.dimAmount = 0.6f
        }
        // 设置点击外层空白处，不响应
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // 点击物理按钮，退出 Activity
        if (!canceledOnTouchOutside) {
            // This listener is installed only when outside touches are off. Back always returns
            // true, so it never cancels the dialog; with needBackFinishActivity set, it dismisses
            // the dialog and finishes the host activity instead. Other keys return false and keep
            // their normal handling.
            dialog.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (needBackFinishActivity) {
                        dismissAllowingStateLoss()
                        activity?.finish()
                    }
                    true
                } else {
                    false
                }
            }
        }
        return dialog
    }

    /**
     * Reporting closure from onDismiss covers user dismissal and programmatic
     * dismissAllowingStateLoss calls such as the one in onForceTerminated.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogClosed()
    }

    override fun onDialogClosed() {
        DialogControllerUtils.notifyDialogClosed(this)
    }

    override fun getDialogName(): String? = DialogControllerUtils.getDefaultDialogName(this)

    override fun getPriority(): DialogDisplayManager.Priority {
        return DialogControllerUtils.getMediumPriority(this)
    }

    override fun onDisplay(activity: FragmentActivity?) {
        try {
            if (activity != null && !activity.isFinishing) {
                // The tag is the one stored by showWithController; a null or finishing activity
                // skips showing altogether.
                show(activity.supportFragmentManager, tempTag)
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun isTransformDialog(): Boolean =
        DialogControllerUtils.isDefaultTransform(this)

    override fun onForceTerminated() {
        dismissAllowingStateLoss()
    }

    /**
     * Stores the tag that onDisplay will use, then hands this fragment to the facade instead of
     * showing it directly.
     */
    fun showWithController(
        target: FragmentActivity,
        tempTag: String?
    ) {
        this.tempTag = tempTag
        DialogDisplayFacade.showAsTransformInActivity(this, target)
    }

    /**
     * Exceptions from the framework show are caught and dropped, so the caller gets no signal when
     * the dialog does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            // ignore
        }
    }
}
