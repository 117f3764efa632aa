/*
 * Hides loading and, when a poster string arrives, opens the multi-share dialog with that poster
 * plus the holder's images and share_url.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.item.HolderBean40001
import com.rendalia.nok.ui.share.shareaction.YbShareMultiDialog
import io.reactivex.rxjava3.functions.Consumer

class PosterShareConsumer(
    private val activity: BaseActivity, private val bean: HolderBean40001
) : Consumer<String> {
    override fun accept(it: String) {
        activity.hideLoading()
        // An empty string opens no dialog, so only the loading ends.
        if (it.isNotEmpty()) {
            YbShareMultiDialog.create(
                arrayListOf(it),
                bean.images,
                bean.share_url,
            ).show(activity.supportFragmentManager, "posters_share")
        }
    }
}
