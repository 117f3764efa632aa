/*
 * Handles a share-video response: with a video URL it asks whether to save the video to the album,
 * and without one it goes straight to the redirect. Both dialog buttons also lead to
 * redirectWithLogin with the response's redirect data, and a non-Success message is toasted on
 * each path.
 */
package com.rendalia.nok.ui.share

import ui.button.ButtonInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ShareFadanResult
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.functions.Consumer
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil

class SaveVideoConsumer(private val activity: BaseActivity) : Consumer<ShareFadanResult> {
    override fun accept(it: ShareFadanResult) {
        activity.hideProgressView()
        if (!it.data?.max_video_url.isNullOrEmpty()) {
            val dialog = YbConfirmDialog.newInstance()
            dialog.title = "提示"
            dialog.content = "是否保存视频至相册"
            // Save asks for storage permission: allFineDoNext downloads the video and then
            // redirects, while onDenyCancel only redirects.
            dialog.rightButtonInfo = ButtonInfo("保存", onViewClickListener = { view ->
                requestStoragePermission(activity, allFineDoNext = {
                    downloadVideoAndOpen(it, activity)
                }, onDenyCancel = {
                    openRedirectData(activity, it)
                })
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            })
            // Cancel skips the download but still opens the same redirect.
            dialog.leftButtonInfo = ButtonInfo("取消", onViewClickListener = { view ->
                RedirectJumper.redirectWithLogin(activity, it.data?.redirect_data)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            })
            // The dialog is shown without waiting, so the message check below runs before the user
            // picks a button.
            dialog.show(activity.supportFragmentManager, "fadan_download")
        } else {
            RedirectJumper.redirectWithLogin(
                activity,
                it.data?.redirect_data
            )
        }
        // The message is compared as an exact string, so any other text, including a different
        // case, is shown as a toast.
        if (it.message != "Success") {
            ToastUtil.showToast(it.message)
        }
    }

    private fun downloadVideoAndOpen(
        it: ShareFadanResult,
        activity: BaseActivity
    ) {
        // This is reached only from the dialog, which exists only when the URL was non-empty, so
        // the !! below holds.
        val url = it.data?.max_video_url
        MediaSaver.downloadVideo(url!!, activity)
        RedirectJumper.redirectWithLogin(activity, it.data?.redirect_data)
    }

    private fun openRedirectData(
        activity: BaseActivity,
        it: ShareFadanResult
    ) {
        RedirectJumper.redirectWithLogin(
            activity,
            it.data?.redirect_data
        )
    }
}
