/*
 * Intercepts XXPermissions requests to add explanation UI. If no special permission is pending,
 * the request starts at once and a top info popup appears after 300 ms. If special permissions are
 * pending, the user must confirm a dialog first. A requesting flag is set on launch and cleared on
 * finish, which stops a late popup, and finishing also dismisses any popup already shown. Denials
 * go to the callback, and a permanent denial also offers a dialog leading to the settings page,
 * whose result returns through PageCallback.
 */
package com.rendalia.common.utils.permission

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.enums.PopupPosition
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.view.dialog.YbConfirmDialog

import app.clipboard2.ScreenUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch


import ui.button.ButtonInfo
import com.lxj.xpopup.XPopup

class PermissionInterceptor @JvmOverloads constructor(
    private val title: String? = null,
    private val content: String? = null
) : OnPermissionInterceptor {
    /**
     * Created on the first popup and reused for later requests made through this interceptor.
     */
    var infoPop: PermissionInfoPop? = null
    /**
     * True from launchPermissionRequest until finishPermissionRequest. The delayed popup checks
     * it, so a request that finishes within 300 ms shows no popup.
     */
    private var requesting: Boolean = false

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        requesting = true
        // Only permissions not yet granted decide which path is taken. These are also the
        // permissions reported if the explanation dialog is cancelled.
        val unCheckPermissions = XXPermissions.getDenied(activity, allPermissions)
        // Stays true only if no unchecked permission is a special one, apart from
        // MANAGE_EXTERNAL_STORAGE on devices below Android 11 (R).
        var alreadyHasDenied = true
        // As an example, an unchecked MANAGE_EXTERNAL_STORAGE treated as special keeps the flag
        // true on Android 10. On Android 11 it turns the flag false and sends the request down the
        // dialog path.
        loop@ for (unCheckPermission in unCheckPermissions) {
            if (!XXPermissions.isSpecial(unCheckPermission)) continue
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
                !TextUtils.equals(
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                    unCheckPermission
                )
            ) {
                alreadyHasDenied = false
                break@loop
            }
        }
        if (alreadyHasDenied) {
            PermissionFragment.launch(activity, allPermissions, this, callback)
            // The popup waits 300 ms on the main thread. It is skipped if by then the request has
            // finished or the activity is finishing or destroyed.
            CoroutineScope(Dispatchers.Main).launch {
                delay(300)
                if (!requesting) return@launch
                if (activity.isFinishing || activity.isDestroyed) return@launch
                showInfoPopup(activity, activity.window.decorView as ViewGroup)
            }
        } else {
            // Special permissions get an explanation dialog first. Confirming launches the
            // request, while cancelling reports the unchecked permissions as denied with
            // doNotAskAgain false and never launches PermissionFragment.
            val dialog = YbConfirmDialog.newInstance()
            dialog.setContentAlign(Gravity.LEFT)
            dialog.setTitle("权限说明")
            dialog.setContent(content)
            dialog.setRightButtonInfo(
                ButtonInfo("确定", onViewClickListener = {
                    PermissionFragment.launch(activity, allPermissions, this, callback)
                })
            )
            dialog.setLeftButtonInfo(
                ButtonInfo("取消", onViewClickListener = {
                    callback?.onDenied(unCheckPermissions, false)
                })
            )

            // This path requires the activity to be a BaseActivity, because its fragment manager
            // is taken through this cast.
            val fragmentManager = (activity as BaseActivity).supportFragmentManager
            dialog.show(fragmentManager, "PermissionDialog")
        }
    }

    override fun grantedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        grantedPermissions: MutableList<String>,
        allGranted: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Granted results are forwarded unchanged, and nothing happens when there is no callback.
        callback ?: return
        callback.onGranted(grantedPermissions, allGranted)
    }

    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        skipRequest: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Clearing the flag makes a pending delayed popup return without showing, and
        // dismissInfoPopup hides one already on screen.
        requesting = false
        dismissInfoPopup()
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // The callback hears of the denial first. The settings dialog is offered only when
        // doNotAskAgain is true.
        callback?.onDenied(deniedPermissions, doNotAskAgain)

        CoroutineScope(Dispatchers.Main).launch {
            if (activity.isFinishing || activity.isDestroyed) return@launch
            if (doNotAskAgain) {
                showSettingsDialog(activity, allPermissions, deniedPermissions, callback)
            }
        }
    }

    private fun dismissInfoPopup() {
        infoPop?.dismiss()
    }

    private fun showSettingsDialog(
        activity: Activity?,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        // Returns without showing any UI when the activity is null, no longer alive, or not a
        // FragmentActivity, because the dialog needs a fragment manager.
        if (activity == null) return
        if (activity.isFinishing || activity.isDestroyed) return
        if (activity !is FragmentActivity) return

        val dialog = YbConfirmDialog.newInstance()
        dialog.setContentAlign(Gravity.LEFT)
        dialog.setTitle(title)
        dialog.setContent(content)
        // Confirming opens the settings page for the denied permissions. PageCallback later
        // reports the whole original list as granted, or shows a toast on denial.
        dialog.setRightButtonInfo(
            ButtonInfo("去开启", onViewClickListener = {
                XXPermissions.startPermissionActivity(
                    activity,
                    deniedPermissions,
                    PageCallback(callback,allPermissions)
                )
            })
        )
        // Cancelling reports the same denied permissions again, this time with doNotAskAgain
        // false.
        dialog.setLeftButtonInfo(
            ButtonInfo("取消", onViewClickListener = {
                callback?.onDenied(deniedPermissions, false)
            })
        )

        val fragmentManager = activity.supportFragmentManager
        dialog.show(fragmentManager, "PermissionDialog")
    }

    /**
     * The popup instance is built once and refreshed with this interceptor's title and content
     * each time it is shown. It spans the screen width at the top of the decor view, with no
     * shadow background.
     */
    private fun showInfoPopup(activity: Activity, rootView: ViewGroup) {
        (infoPop ?: PermissionInfoPop(activity).also { infoPop = it }).setInfo(title, content)
        XPopup.Builder(activity)
            .hasShadowBg(false)
            .popupWidth(ScreenUtils.getScreenWidth())
            .atView(rootView)
            .shadowBgColor(Color.WHITE)
            .popupPosition(PopupPosition.Top)
            .asCustom(infoPop)
            .show()
    }
}
