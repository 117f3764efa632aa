/*
 * Receives the list of generated poster paths, hides the loading indicator, and opens a
 * multi-share dialog with those paths plus the bean's images and share URL; an empty list only
 * hides loading.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.item.HolderBean40001
import com.rendalia.nok.ui.share.shareaction.YbShareMultiDialog
import io.reactivex.rxjava3.functions.Consumer

class ShareTabActionHolderPostersConsumer(private val activity: BaseActivity, private val bean: HolderBean40001) : Consumer<List<String>> {

    fun showShareDialog(newPathList: List<String>) {
        activity.hideLoading()
        if (newPathList.isNotEmpty()) {
            val shareDialog = YbShareMultiDialog.create(newPathList, bean.images, bean.share_url)
            shareDialog.show(activity.supportFragmentManager, "posters_share")
        }
    }

    override fun accept(t: List<String>) {
        showShareDialog(t)
    }
}
