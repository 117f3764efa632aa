/*
 * Gives bottom-sheet dialogs the same controller hooks and window setup as YbBaseDialogFragment,
 * plus access to the hosting BaseActivity's progress view. onAttach stores the activity, and
 * showProgress and hideProgress use it while it is not finishing. onCreateDialog installs
 * getDialogView and clears both the sheet frame's background and the window background. It also
 * dims behind and applies the outside-touch and back-key rules. onStart then adjusts the sheet's
 * behavior once the sheet view exists. Closing and display follow the base dialog's path through
 * DialogDisplayFacade and DialogControllerUtils.
 */
package com.rendalia.common.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.clipboard2.ScreenUtils
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.view.dialog.dialogcontroller.DialogControllerUtils
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayFacade
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayManager
import com.rendalia.common.view.dialog.dialogcontroller.IDialogController

abstract class YbBottomDialogFragment : BottomSheetDialogFragment(), IDialogController {
    var tempTag: String? = null
    var needBackFinishActivity = false // 如果设置了不能被点击外面关闭，是否需要把背后的 Activity 销毁掉
    var canceledOnTouchOutside = true// 这里设置，当设为false 是必须处理好关闭事件
    // Kotlin callers set the flag through a setter call; the JVM name keeps clear of the property's own.
    @JvmName("assignCanceledOnTouchOutside") fun setCanceledOnTouchOutside(cancel: Boolean) { canceledOnTouchOutside = cancel }

    /**
     * Set in onAttach; the progress helpers do nothing while it is null or its activity is
     * finishing.
     */
    var mActivity: BaseActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as BaseActivity
    }

    open fun showProgress() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            mActivity!!.showProgressView()
        }
    }

    open fun hideProgress() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            mActivity!!.hideProgressView()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val dialogView = getDialogView()
        dialog.setContentView(dialogView)
        (dialogView.parent as View).background = ColorDrawable(Color.TRANSPARENT)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable("#00000000".parseColorOrDefault()))
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes.dimAmount = 0.6f
        }
        // 设置点击外层空白处，不响应
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // 点击物理按钮，退出 Activity
        if (!canceledOnTouchOutside) {
            // Back returns true, so it never cancels the sheet; only with needBackFinishActivity
            // does it dismiss the sheet and finish the host activity.
            dialog.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (needBackFinishActivity) {
                        dismissAllowingStateLoss()
                        activity?.finish()
                    }
                    true
                } else {
                    true
                }
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog has been built by BottomSheetDialogFragment, so the cast holds and
        // the sheet view can be looked up.
        val dialog = dialog as  BottomSheetDialog
        val sheet =
            dialog.delegate?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (sheet != null) {// 设置默认效果
            val layoutParams = sheet.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as BottomSheetBehavior<*>?
            behavior?.let {
                // The peek height comes from ScreenUtils.getRealHeight(). skipCollapsed makes a
                // downward drag from the expanded state go straight to hidden, without stopping at
                // a collapsed peek.
                it.setPeekHeight(ScreenUtils.getRealHeight())
                it.setSkipCollapsed(true)
            }
            // Reassigning the same params object requests a new layout, so the behavior changes
            // made above are applied.
            sheet.layoutParams = layoutParams
        }
    }

    override fun onDialogClosed() {
        DialogControllerUtils.notifyDialogClosed(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogClosed()
    }

    override fun getDialogName(): String? = DialogControllerUtils.getDefaultDialogName(this)

    override fun getPriority(): DialogDisplayManager.Priority =
        DialogControllerUtils.getMediumPriority(this)

    override fun onDisplay(activity: FragmentActivity?) {
        try {
            if (activity != null && !activity.isFinishing) {
                // This calls super.show directly, past this class's own show override, while the
                // surrounding try catches failures the same way.
                super.show(activity.supportFragmentManager, tempTag)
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

    fun showWithController(
        target: FragmentActivity,
        tempTag: String?
    ) {
        this.tempTag = tempTag
        DialogDisplayFacade.showAsTransformInActivity(this, target)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: java.lang.Exception) {
            // ignore
        }
    }

    /**
     * Subclasses supply the sheet content here; onCreateDialog calls it once per dialog creation.
     */
    abstract fun getDialogView(): View
}
