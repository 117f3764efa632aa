package com.rendalia.nok.ui.settings

import android.view.View
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import utils.ApkInstaller
import app.clipboard2.ToastUtil
import java.io.File
import kotlin.math.roundToInt

internal class DownloadListener2(private val dialog: UpdateDialog, private val file: File) :
    FileDownloadListener() {

    override fun warn(task: BaseDownloadTask) {
    }

    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
    }

    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        val round = soFarBytes.toFloat().div(totalBytes).times(100).roundToInt()
        if (round > 0 && dialog.inflate.progressGroup.visibility == View.GONE) {
            dialog.inflate.btUpdate.visibility = View.GONE
            dialog.inflate.progressGroup.visibility = View.VISIBLE
            dialog.inflate.progressBarLoading.visibility = View.GONE
        }
        dialog.inflate.progressBar.progress = round
        dialog.inflate.tvProgress.text = "$round%"
    }

    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
    }

    override fun completed(task: BaseDownloadTask) {
        ApkInstaller.install(file.absolutePath)

        dialog.inflate.btUpdate.visibility = View.VISIBLE
        dialog.inflate.btUpdate.text = "安装"
        dialog.inflate.progressGroup.visibility = View.GONE
        dialog.inflate.progressBarLoading.visibility = View.GONE

        UpdateDialog.downloadId = null
    }

    override fun error(task: BaseDownloadTask, e: Throwable) {
        dialog.inflate.btUpdate.visibility = View.VISIBLE
        dialog.inflate.progressGroup.visibility = View.GONE
        dialog.inflate.progressBarLoading.visibility = View.GONE
        ToastUtil.show("下载失败")
    }
}
