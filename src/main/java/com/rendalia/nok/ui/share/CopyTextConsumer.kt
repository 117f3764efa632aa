/*
 * Handles a copy-text response: it hides the progress view, records a share event for the item,
 * and copies non-empty content to the clipboard, shows a toast and reports the share task
 * finished.
 */
package com.rendalia.nok.ui.share

import androidx.lifecycle.LifecycleOwner
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.XianbaoResult
import com.rendalia.common.data.item.HolderBean60004
import com.rendalia.nok.util.notifyShareTaskFinished
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject
import app.clipboard2.ClipboardHelper
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil

class CopyTextConsumer(
    private val activity: BaseActivity,
    private val holder: ShareTabActionHolder,
    private val owner: LifecycleOwner?,
    private val item: Any
) : Consumer<XianbaoResult> {

    override fun accept(it: XianbaoResult) {
        activity.hideProgressView()
        // The event is sent for every response, before the content check, so it is recorded even
        // when nothing gets copied.
        EventTracker.trackSensorsEvent(
            "CommonCardShare",
            JSONObject().apply {
                put("biz", "线报")
                put("material_id", (item as HolderBean60004).id)
                put(
                    "material_tab", holder.materialTabProvider?.invoke().orEmpty()
                )
                put("platform", "APP")
                put("share_type", "复制文案")
            }
        )
        // Null data, null content and empty content all skip the copy, the toast and the task
        // notification.
        if (it.data?.content?.isNotEmpty() == true) {
            ClipboardHelper.copyToClipboard(
                activity,
                it.data?.content
            )
            ToastUtil.showToast("复制文案成功")
            activity.notifyShareTaskFinished(
                holder.secondaryTabProvider?.invoke(),
                owner
            )
        }
    }
}
