/*
 * Reads the clipboard once the user has agreed, sends the text to the quick-search endpoint, and
 * picks a dialog from the reply. checkClipboard either asks for consent or calls
 * requestQuickSearch. That call's QuickSearchCallback feeds handleSearchData, which opens a
 * link-conversion dialog, an unbound-account dialog or the AI search dialog. The consent buttons
 * and checkClipboard share two MMKV flags: show_clipboard_dialog_new marks that the prompt was
 * answered, and can_use_clipboard stores the answer. The checkClipboard gate treats both flags as
 * false until a button writes them.
 */
package app.clipboard

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.clipboard2.ClipboardHelper
import app.clipboard2.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.umcrash.UMCrash
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.home.AiSearchData
import com.rendalia.common.data.home.QuickSearchData
import com.rendalia.common.data.home.QuickSearchResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayFacade
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayManager
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.ui.app.dialog.YbAiSearchUnbindDialog
import com.rendalia.nok.ui.app.dialog.YbAiTranLinkDialog
import com.rendalia.nok.ui.app.dialog.YbAiTranLinkMultiDialog
import com.rendalia.nok.ui.app.dialog.ai.YbAiSearchDialog
import org.json.JSONObject
import ui.button.ButtonInfo

object ClipboardSearch {

    /**
     * Returns null when the system config, its popup config or its row list is missing, and also
     * when the list is empty, so callers can fall back with the elvis operator.
     */
    fun getSearchPopupRows(activity: BaseActivity): List<AiSearchData>? {
        val config = activity.getApplicationViewModel(ApplicationViewModel::class.java).systemConfig.value?.search_popup_config
        return config?.child_rows?.takeIf { it.isNotEmpty() }
    }

    /**
     * Shows dialogs on the activity held in the application's activityRef, not on the context
     * passed in; the context is used only for error reporting.
     */
    fun handleSearchData(context: Context, text: String, data: QuickSearchData?) {
        try {
            // If that activity is gone or is not a BaseActivity, nothing is shown and nothing is
            // reported.
            val activity = YbBaseApplication.getInstance().activityRef.get() as? BaseActivity ?: return
            // The branches are checked in order: products win over a redirect. A null data (from
            // the error callback) skips both and reaches the AI search branch.
            when {
                // 情况1：search_data 有商品 → 转链 dialog
                (data?.search_data?.isNotEmpty() == true) -> {
                    showTranLinkDialog(activity, text, data)
                }
                // 情况2：search_data 空，但 redirect_data 有值 → 未绑定提示 dialog
                (data?.redirect_data != null) -> {
                    YbAiSearchUnbindDialog.create(text, data.redirect_data)
                        .showWithController(activity, "clipboard_search_unbind")
                }
                else -> {
                    showAiSearchDialog(activity, text, data)
                }
            }
        } catch (e: Exception) {
            // A second try keeps a failing crash or analytics report from escaping the outer
            // handler.
            try {
                UMCrash.generateCustomLog(e, "ClipboardException")
                val errorDesc = "发生错误：${e.message} "
                MobclickAgent.onEventObject(context, "clipboard_search_error", mutableMapOf<String, Any>("error_desc" to errorDesc))
            } catch (ex: Exception) {
                // 上报失败时忽略
            }
        }
    }

    fun requestQuickSearch(context: Context, text: String) {
        // The text is written back to the clipboard before the request, whatever its result.
        ClipboardHelper.copyToClipboard(context, text)
        ApiClient.getInstance().postWithErrorMessage(
            "/api/goods/quicksearch",
            mapOf("keyword" to text, "biz" to "转链弹窗"),
            QuickSearchResult::class.java,
            QuickSearchCallback(context, text)
        )
    }

    fun checkClipboard(context: Context) {
        // Any context that is not a FragmentActivity is ignored entirely.
        if (context is FragmentActivity) {
            val isShow = MMKV.defaultMMKV().getBoolean("show_clipboard_dialog_new", false)
            val canUse = MMKV.defaultMMKV().getBoolean("can_use_clipboard", false)
            // Both flags default to false here, so a fresh install always sees the consent dialog.
            if (!isShow && !canUse) {
                val dialog = YbConfirmDialog.newInstance()
                dialog.setCanceledOnTouchOutside(false)
                dialog.title = "剪贴板权限"
                dialog.content = "是否同意开启剪切板权限？\n" +
                        "开启后，“示例应用”会主动识别您的剪切板内容，用于帮助您复制商品查询优惠信息、比价找券、快速访问商品详情页面"
                dialog.setRightButtonInfo(ButtonInfo(buttonText = "开启", onViewClickListener = { onEnableClipboardClick(context, it) }))
                dialog.setLeftButtonInfo(ButtonInfo(buttonText = "暂不开启", onViewClickListener = { onLaterClipboardClick(context, it) }))
                dialog.priority = DialogDisplayManager.Priority.HIGH
                dialog.showWithController(context, "clipboard_dialog")
            } else if (MMKV.defaultMMKV().getBoolean("can_use_clipboard", true) || MMKV.defaultMMKV().getBoolean("can_use_clipboard_control", false)) {
                val clipboardText = ClipboardHelper.getClipboardText(context)
                if (!clipboardText.isNullOrEmpty()) {
                    requestQuickSearch(context, clipboardText)
                }
            }
        }
    }

    @SensorsDataInstrumented
    private fun onEnableClipboardClick(context: Context, v: View) {
        MMKV.defaultMMKV().putBoolean("show_clipboard_dialog_new", true)
        MMKV.defaultMMKV().putBoolean("can_use_clipboard", true)
        val properties = JSONObject().apply {
            put("biz", "剪切板权限")
            put("button_name", "开启")
        }
        EventTracker.trackSensorsEvent("CommonButtonClick", properties)
        val clipboardText = ClipboardHelper.getClipboardText(context)
        if (!clipboardText.isNullOrEmpty()) {
            requestQuickSearch(context, clipboardText)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onLaterClipboardClick(context: Context, v: View) {
        val properties = JSONObject().apply {
            put("biz", "剪切板权限")
            put("button_name", "暂不开启")
        }
        EventTracker.trackSensorsEvent("CommonButtonClick", properties)
        // The cast holds because this listener is only attached inside checkClipboard's
        // FragmentActivity branch.
        val fragmentActivity = context as FragmentActivity
        DialogDisplayFacade.clearActivity(fragmentActivity)
        val reminderDialog = YbConfirmDialog.newInstance()
        reminderDialog.setCanceledOnTouchOutside(false)
        reminderDialog.title = "提醒"
        reminderDialog.content = "关闭剪切板权限后，将无法自动识别商品链接，将影响为您展示商品优惠信息和快速转链的服务。\n" +
                "若仍选择关闭，可在【我的】-【设置】中重新选择开启。"
        reminderDialog.setRightButtonInfo(ButtonInfo(buttonText = "开启权限", onViewClickListener = { enableClipboardPermission(context, it) }))
        reminderDialog.setLeftButtonInfo(ButtonInfo(buttonText = "仍要关闭", onViewClickListener = { disableClipboardPermission(it) }))
        reminderDialog.priority = DialogDisplayManager.Priority.HIGH
        reminderDialog.showWithController(fragmentActivity, "clipboard_dialog")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Has the same effect as the first dialog's enable button, but logs the reminder's button
     * label and makes no click auto-track call.
     */
    private fun enableClipboardPermission(context: Context, v: View) {
        MMKV.defaultMMKV().putBoolean("show_clipboard_dialog_new", true)
        MMKV.defaultMMKV().putBoolean("can_use_clipboard", true)
        val properties = JSONObject().apply {
            put("biz", "剪切板权限")
            put("button_name", "开启权限")
        }
        EventTracker.trackSensorsEvent("CommonButtonClick", properties)
        val clipboardText = ClipboardHelper.getClipboardText(context)
        if (!clipboardText.isNullOrEmpty()) {
            requestQuickSearch(context, clipboardText)
        }
    }

    /**
     * Marks the prompt as answered but disables use, so later checkClipboard calls neither prompt
     * nor search unless can_use_clipboard_control is true.
     */
    private fun disableClipboardPermission(v: View) {
        MMKV.defaultMMKV().putBoolean("show_clipboard_dialog_new", true)
        MMKV.defaultMMKV().putBoolean("can_use_clipboard", false)
        val properties = JSONObject().apply {
            put("biz", "剪切板权限")
            put("button_name", "仍要关闭")
        }
        EventTracker.trackSensorsEvent("CommonButtonClick", properties)
    }

    fun showAiSearchDialog(activity: BaseActivity, text: String, data: QuickSearchData?) {
        // Popup rows from the response take priority; an empty list counts as missing.
        val searchPopupRows = data?.search_popup_config?.child_rows?.takeIf { it.isNotEmpty() }
        // Falls back to the system config rows and returns without a dialog when neither source
        // has any.
        val finalRows = searchPopupRows ?: getSearchPopupRows(activity) ?: return
        YbAiSearchDialog.newInstance(
            text,
            data?.show_convert_btn,
            data?.convert_data?.redirect_data,
            data?.search_button,
            finalRows,
            data?.search_sucai,
            data?.similar,
            data?.type,
        ).showWithController(activity, "homeSearch")
    }

    /**
     * Callers pass a non-empty search_data. Exactly one item opens the single-item dialog, and two
     * or more open the multi-item dialog.
     */
    fun showTranLinkDialog(activity: BaseActivity, text: String, data: QuickSearchData) {
        if (data.search_data?.size == 1) {
            YbAiTranLinkDialog.newInstance(text, data).showWithController(activity, "homeTranLink")
        } else {
            YbAiTranLinkMultiDialog.newInstance(text, data).showWithController(activity, "homeTranLinkMulti")
        }
    }

    /**
     * Sends both outcomes to handleSearchData, so the user still sees a dialog after a failed
     * request.
     */
    private class QuickSearchCallback(
        private val context: Context,
        private val text: String
    ) : ResponseCallback<QuickSearchResult> {
        /**
         * The error message and code are dropped; a null payload steers handleSearchData to the AI
         * search dialog.
         */
        override fun onError(errorMessage: String, errorCode: Int) {
            ClipboardSearch.handleSearchData(context, text, null)
        }

        override fun onSuccess(data: QuickSearchResult) {
            ClipboardSearch.handleSearchData(context, text, data.data)
        }
    }
}
