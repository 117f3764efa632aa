/*
 * When invoked, shows a DownloadSelectDialog and gives it a
 * PicDownloadClickListenerOnLongClick1SelectListener built from the same activity, url and url
 * list, which handles the chosen item.
 */
package com.rendalia.common.view

import android.app.Activity
import cc.shinichi.library.view.DownloadSelectDialog

internal class PicDownloadClickListenerOnLongClick1
    (
    private val activity: Activity,
    private val url: String,
    private val urls: List<String>,
) : () -> Unit {

    override fun invoke() {
        val picDown = DownloadSelectDialog(activity)
        picDown.setOnItemClickListener(
            PicDownloadClickListenerOnLongClick1SelectListener(
                activity,
                url,
                urls
            )
        )
        picDown.show()

    }

}
