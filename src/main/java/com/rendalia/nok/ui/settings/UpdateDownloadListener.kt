/*
 * Drives an UpdateDialog's views from a file download task. Progress callbacks turn the percentage
 * into the progress bar and label, and swap the update button for the progress group once the
 * value passes 0. On completion the downloaded file is handed to the installer, the button returns
 * labelled for installing, and UpdateDialog.downloadId is cleared. An error restores the button
 * and shows a toast. warn, pending and paused leave the dialog unchanged.
 */
package com.rendalia.nok.ui.settings

import android.view.View
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import utils.ApkInstaller
import app.clipboard2.ToastUtil
import java.io.File
import kotlin.math.roundToInt

internal class UpdateDownloadListener(private val dialog: UpdateDialog, private val file: File) :
    FileDownloadListener() {

    override fun warn(task: BaseDownloadTask) {
    }

    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
    }

    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        // Percent of bytes received: 512 of 2048 gives 0.25, then 25.
        val round = soFarBytes.toFloat().div(totalBytes).times(100).roundToInt()
        // The swap happens once, on the first value above 0, because the group is GONE only until
        // then.
        if (round > 0 && dialog.binding.progressGroup.visibility == View.GONE) {
            dialog.binding.btUpdate.visibility = View.GONE
            dialog.binding.progressGroup.visibility = View.VISIBLE
            dialog.binding.progressBarLoading.visibility = View.GONE
        }
        dialog.binding.progressBar.progress = round
        dialog.binding.tvProgress.text = "$round%"
    }

    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
    }

    override fun completed(task: BaseDownloadTask) {
        ApkInstaller.install(file.absolutePath)

        dialog.binding.btUpdate.visibility = View.VISIBLE
        dialog.binding.btUpdate.text = "安装"
        dialog.binding.progressGroup.visibility = View.GONE
        dialog.binding.progressBarLoading.visibility = View.GONE

        // Only completion clears downloadId; the error path leaves it as it is.
        UpdateDialog.downloadId = null
    }

    override fun error(task: BaseDownloadTask, e: Throwable) {
        dialog.binding.btUpdate.visibility = View.VISIBLE
        dialog.binding.progressGroup.visibility = View.GONE
        dialog.binding.progressBarLoading.visibility = View.GONE
        ToastUtil.show("下载失败")
    }
}
