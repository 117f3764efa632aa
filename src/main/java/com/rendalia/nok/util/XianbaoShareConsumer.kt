/*
 * Handles a share result from the server: it hides loading, sends a card- or page-share analytics
 * event, stamps the task number onto both share payloads, and branches on is_lock_fan_share. Value
 * "0" shows a confirm dialog in which the user picks locked or unlocked sharing and may have that
 * choice saved on the server; "1" and "2" share the locked or unlocked payload directly. Each
 * share path either posts a generated poster when the payload lacks a mini-program thumbnail, or
 * hands the payload to ShareHelper.shareFromJs. The dialog's checkbox state lives in one
 * Ref.BooleanRef read by its click handlers.
 */
package com.rendalia.nok.util

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.clipboard2.EventTracker
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.XianbaoShareData
import com.rendalia.common.data.XianbaoShareResult
import com.rendalia.common.data.item.HolderBean60004
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogXianbaoShareConfirmBinding
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import ui.button.ButtonInfo

class XianbaoShareConsumer(
    private val activity: BaseActivity,
    private val bean: HolderBean60004?,
    private val taskSn: String,
    private val owner: LifecycleOwner,
    private val materialTab: String,
    private val shareChannel: String,
) : Consumer<Any> {

    override fun accept(it: Any) {
        // The cast assumes the stream emits XianbaoShareResult; any other item throws
        // ClassCastException.
        handleShareResult(it as XianbaoShareResult)
    }

    private fun handleShareResult(it: XianbaoShareResult) {
        // Loading is hidden before the null check, so a result without data still clears the
        // indicator.
        activity.hideLoading()
        val shareData = it.data ?: return
        JSONObject().apply {
            // With a bean, the event is a card share carrying material id, tab and channel;
            // without one, only a page-share event with the biz field is sent.
            if (bean != null) {
                put("biz", "线报")
                put("material_id", bean.id)
                put("material_tab", materialTab)
                put("platform", "APP")
                // Any channel other than exactly "wechat", e.g. an empty string, is recorded with
                // the second label.
                put("share_type", if ("wechat" == shareChannel) "微信好友" else "朋友圈")
                EventTracker.trackSensorsEvent("CommonCardShare", properties = this)
            } else {
                put("biz", "线报")
                EventTracker.trackSensorsEvent("CommonPageShare", properties = this)
            }
        }

        // 将任务编号赋值给分享数据
        shareData.unlock_share_data?.task_sn = taskSn
        // Both payloads get the task number because the dialog may later choose either one.
        shareData.lock_share_data?.task_sn = taskSn

        // A missing flag stops here after the analytics event; an unknown value such as "3"
        // matches no branch and nothing is shared.
        when (shareData.is_lock_fan_share ?: return) {
            "0" -> showLockNeededDialog(shareData)
            "1" -> handleLockShare(shareData)
            "2" -> handleUnlockShare(shareData)
        }
    }

    private fun showLockNeededDialog(shareData: XianbaoShareData) {
        EventTracker.trackSensorsEvent(
            "CommonDialogShow",
            properties = JSONObject().apply {
                put("biz", "线报")
                put("sub_biz", "是否需要锁粉")
            }
        )

        // The ref starts false, so no choice is saved unless the checkbox has been tapped an odd
        // number of times before a button is pressed.
        val isChecked = Ref.BooleanRef()
        val dialog = YbConfirmDialog.newInstance().apply {
            setTitle(shareData.dialog_data?.title)
        }

        // 设置自定义分享内容
        val binding = DialogXianbaoShareConfirmBinding.inflate(activity.layoutInflater)
        binding.content.text = shareData.dialog_data?.content
        binding.cbCheck.setDebouncedClickListener {
            toggleCheckbox(isChecked, binding, it)
        }
        dialog.setCustomView(binding.root)
        dialog.setRightButtonInfo(
            ButtonInfo(
                buttonText = "锁粉分享",
                onViewClickListener = { onLockShareClick(isChecked, shareData, activity, owner, it) }
            )
        )
        dialog.setLeftButtonInfo(
            ButtonInfo(
                buttonText = "不锁粉分享",
                onViewClickListener = { onUnlockShareClick(isChecked, shareData, activity, owner, it) }
            )
        )
        // The bottom button gets no click listener; it only carries the settings hint text.
        dialog.setBottomButtonInfo(ButtonInfo(buttonText = "您可在【设置-小程序锁粉】关闭或打开锁粉设置"))
        dialog.show(activity.supportFragmentManager, "xianbao_share_confirm")
    }

    private fun handleLockShare(shareData: XianbaoShareData) {
        // Without a thumbnail, a poster is generated from the content text (null content becomes
        // "") and handed to the consumer; otherwise the locked payload goes to shareFromJs.
        if (shareData.lock_share_data?.custom_mini_program?.mini_thumb.isNullOrEmpty()) {
            ShareHelper.instance.createXianbaoPoster(activity, shareData.content ?: "")
                .subscribe(LockShareImageConsumer(shareData, activity, owner), ShareErrorLogConsumer)
        } else {
            ShareHelper.instance.shareFromJs(activity, shareData.lock_share_data, owner)
        }
    }

    private fun handleUnlockShare(shareData: XianbaoShareData) {
        // Mirrors handleLockShare, but uses the unlocked payload and different consumers.
        if (shareData.unlock_share_data?.custom_mini_program?.mini_thumb.isNullOrEmpty()) {
            ShareHelper.instance.createXianbaoPoster(activity, shareData.content ?: "")
                .subscribe(UnlockShareImageConsumer(shareData, activity, owner), ShareFailLogConsumer)
        } else {
            ShareHelper.instance.shareFromJs(activity, shareData.unlock_share_data, owner)
        }
    }

    companion object {
        @JvmStatic
        fun toggleCheckbox(
            isChecked: Ref.BooleanRef,
            binding: DialogXianbaoShareConfirmBinding,
            view: View?
        ) {
            // The ref, not the view, holds the state; the image is only swapped to match it.
            isChecked.element = !isChecked.element

            val drawableRes = if (isChecked.element) {
                R.drawable.icon_checkbox_checked
            } else {
                R.drawable.icon_checkbox_uncheck
            }
            binding.cbCheck.setImageResource(drawableRes)
        }

        /*
        是否需要锁粉弹窗：锁粉分享
         */

        @JvmStatic
        fun onLockShareClick(
            isChecked: Ref.BooleanRef,
            shareData: XianbaoShareData,
            activity: BaseActivity,
            owner: LifecycleOwner,
            view: View?
        ) {
            // Only a checked box sends "1" to the server; the response is discarded and the share
            // continues without waiting for it.
            if (isChecked.element) {
                // 如果勾选了复选框，需要记录
                val request = mapOf(
                    "is_lock_fan_share" to "1"
                )
                ApiClient.getInstance()
                    .rxRequest("/api/share/setLockFanShareStatus", request, XianbaoShareResult::class.java)
                    .subscribe(NoOpShareResultConsumer)
            }

            // 接下来执行分享业务
            EventTracker.trackSensorsEvent(
                "CommonDialogClick",
                properties = JSONObject().apply {
                    put("biz", "线报")
                    put("sub_biz", "是否需要锁粉")
                    put("option", "锁粉分享")
                }
            )
            // Same branch as handleLockShare, but with different poster consumers.
            if (shareData.lock_share_data?.custom_mini_program?.mini_thumb.isNullOrEmpty()) {
                ShareHelper.instance.createXianbaoPoster(activity, shareData.content ?: "")
                    .subscribe(LockShareThumbConsumer(shareData, activity, owner), ShareErrorToastConsumer)
            } else {
                ShareHelper.instance.shareFromJs(activity, shareData.lock_share_data, owner)
            }
        }

        /*
        是否需要锁粉弹窗-不锁粉分享
         */

        @JvmStatic
        fun onUnlockShareClick(
            isChecked: Ref.BooleanRef,
            shareData: XianbaoShareData,
            activity: BaseActivity,
            owner: LifecycleOwner,
            view: View?
        ) {
            // Same as onLockShareClick, except that it saves "2" and shares the unlocked payload.
            if (isChecked.element) {
                // 如果勾选了复选框，需要记录
                val request = mapOf(
                    "is_lock_fan_share" to "2"
                )
                ApiClient.getInstance()
                    .rxRequest("/api/share/setLockFanShareStatus", request, XianbaoShareResult::class.java)
                    .subscribe(NoOpXianbaoResultConsumer)
            }

            // 接下来执行分享业务
            EventTracker.trackSensorsEvent(
                "CommonDialogClick",
                properties = JSONObject().apply {
                    put("biz", "线报")
                    put("sub_biz", "是否需要锁粉")
                    put("option", "不锁粉分享")
                }
            )
            if (shareData.unlock_share_data?.custom_mini_program?.mini_thumb.isNullOrEmpty()) {
                ShareHelper.instance.createXianbaoPoster(activity, shareData.content ?: "")
                    .subscribe(UnlockShareThumbConsumer(shareData, activity, owner), ShareFailToastConsumer)
            } else {
                ShareHelper.instance.shareFromJs(activity, shareData.unlock_share_data, owner)
            }
        }
    }
}
