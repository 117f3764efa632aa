package com.rendalia.common.view

import android.app.Activity
import cc.shinichi.library.tool.image.DownloadPictureUtil
import cc.shinichi.library.view.DownloadSelectDialog
import com.rendalia.common.utils.permission.requestStoragePermission

/**
 * The long-press sheet's choices: save the pressed picture, or every picture of the viewer, once
 * storage access is granted.
 */
internal class PicDownloadClickListenerOnLongClick1SelectListener(
    private val activity: Activity,
    private val url: String,
    private val urls: List<String>,
) : DownloadSelectDialog.OnItemClickListener {

    override fun onSave() {
        activity.requestStoragePermission {
            DownloadPictureUtil.downloadPicture(activity.applicationContext, url)
        }
    }

    override fun onSaveAll() {
        activity.requestStoragePermission {
            DownloadPictureUtil.downloadPictures(activity.applicationContext, urls)
        }
    }
}
