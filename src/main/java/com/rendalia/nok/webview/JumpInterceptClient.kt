/*
 * Extends AgentWeb's default UI controller with its own handling of main frame errors and of
 * requests to open another app. A main frame error is reported as a tracking event and may switch
 * on the web debug flag. Before a page opens another app, a confirmation dialog is shown on the
 * bound host activity unless the user earlier ticked the box to skip it. The answer goes back to
 * AgentWeb through the Handler.Callback as a Message whose what is 1 to allow or -1 to cancel.
 */
package com.rendalia.nok.webview

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.clipboard2.EventTracker
import app.clipboard2.LogSwitch
import com.just.agentweb.WebParentLayout
import com.tencent.mmkv.MMKV
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.LayoutJumpInterceptorBinding
import com.just.agentweb.AgentWebUIControllerImplBase
import org.json.JSONObject
import ui.button.ButtonInfo

class JumpInterceptClient() : AgentWebUIControllerImplBase() {

    /**
     * Captured in bindSupportWebParent; onOpenPagePrompt does nothing while it is null.
     */
    private var hostActivity: Activity? = null

    override fun bindSupportWebParent(webParent: WebParentLayout?, activity: Activity?) {
        super.bindSupportWebParent(webParent, activity)
        this.hostActivity = activity
    }

    override fun onMainFrameError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onMainFrameError(view, errorCode, description, failingUrl)
        try {
            val jsonObj = JSONObject()
            jsonObj.put("biz", "H5主frame加载错误")
            jsonObj.put("error_code", errorCode.toString())
            jsonObj.put("error_url", failingUrl)
            jsonObj.put("error_msg", description)
            EventTracker.trackSensorsEvent("CommonNativeError", jsonObj)
            // The debug flag is set at most once, and only when logging is enabled and the web
            // proxy setting equals "2".
            val webViewHelper = YbWebHelper
            if (!webViewHelper.isWebDebugFlag()) {
                if (LogSwitch.isEnabled() && webViewHelper.getWebProxy()?.equals("2") == true) {
                    webViewHelper.setWebDebugFlag(true)
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onOpenPagePrompt(view: WebView?, url: String?, actionAction: Handler.Callback?) {
        hostActivity?.let { it ->
            if (it.isFinishing) {
                return
            }
            if (it.isDestroyed) {
                return
            }
            if (hostActivity is FragmentActivity) {
                val mmkv = MMKV.defaultMMKV()
                // A missing key reads as true, so the dialog keeps appearing until the user allows
                // with the box checked.
                val targetWeb = mmkv.decodeBool("jump_target_web", true)
                if (targetWeb) {
                    val dialog = YbConfirmDialog.newInstance()
                    val binding = LayoutJumpInterceptorBinding.inflate(it.layoutInflater)
                    dialog.setTitle("跳转提示")
                    binding.jumpTipText.text = "可能离开示例商城，即将打开第三方应用"
                    dialog.setLeftButtonInfo(
                        ButtonInfo(
                            "取消",
                            onViewClickListener = {
                                actionAction?.handleMessage(Message.obtain(null, -1))
                            }
                        )
                    )
                    // Allowing stores the inverse of the checkbox, so checking it writes false and
                    // later requests are allowed at once without a dialog.
                    dialog.setRightButtonInfo(
                        ButtonInfo(
                            "允许",
                            onViewClickListener = {
                                // a checked box means: don't ask again
                                mmkv.encode("jump_target_web", !binding.protocolCheckBox.isChecked)
                                actionAction?.handleMessage(Message.obtain(null, 1))
                            }
                        )
                    )
                    dialog.setCustomView(binding.root)
                    dialog.show((hostActivity as FragmentActivity).supportFragmentManager, "jump_target_web")
                } else {
                    actionAction?.handleMessage(Message.obtain(null, 1))
                }
            } else {
                // Host activities that are not FragmentActivity fall back to the base controller's
                // prompt.
                super.onOpenPagePrompt(view, url, actionAction)
            }
        }
    }
}
