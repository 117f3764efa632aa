/*
 * Saves the picture at url through DownloadPictureUtil with the application context when invoked,
 * catching any exception the call throws.
 */
package com.rendalia.common.view

import android.app.Activity
import cc.shinichi.library.tool.image.DownloadPictureUtil

internal class PicDownloadClickListenerOnClick1(
    private val activity: Activity,
    private val url: String,
) : () -> Unit {

    override fun invoke() {
        try {
            DownloadPictureUtil.downloadPicture(activity.applicationContext, url);
        } catch (e: Exception) {
        }
    }

}
