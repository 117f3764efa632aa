package com.rendalia.common.view

import android.app.Activity
import android.view.View
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.view.listener.OnDownloadClickListener
import com.rendalia.common.utils.permission.requestStoragePermission

/**
 * Downloads for the web pages' picture viewer: the download button saves the picture shown once
 * storage access is granted; a long press offers saving that picture or all of them.
 */
class PicDownloadClickListener : OnDownloadClickListener() {

    override fun onClick(activity: Activity, view: View, position: Int) {
        val url = ImagePreview.getInstance().imageList.getOrNull(position) ?: return
        activity.requestStoragePermission(onGranted = PicDownloadClickListenerOnClick1(activity, url))
    }

    /**
     * The saving is done in onClick, so the viewer does not save a second copy.
     */
    override fun isInterceptDownload(): Boolean = true

    override fun onLongClick(activity: Activity, view: View, position: Int): Boolean {
        val urls = ImagePreview.getInstance().imageList.toList()
        val url = urls.getOrNull(position) ?: return false
        PicDownloadClickListenerOnLongClick1(activity, url, urls).invoke()
        return true
    }
}
