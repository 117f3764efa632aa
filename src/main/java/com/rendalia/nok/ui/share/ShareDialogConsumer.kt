/*
 * Shows the poster paths in a share dialog: one path opens the picture share dialog, several paths
 * open the multi-page share dialog, and an empty list only hides the progress view.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbSharePicDialog
import com.rendalia.nok.ui.share.shareaction.YbShareDialog
import io.reactivex.rxjava3.functions.Consumer

class ShareDialogConsumer(private val activity: BaseActivity) : Consumer<List<String>> {
    override fun accept(newPathList: List<String>) {
        activity.hideProgressView()
        // The size is checked against exactly one, so a list of, say, three paths goes to the
        // multi-page branch.
        if (newPathList.isNotEmpty() && newPathList.size == 1) {
            val params = ShareParams()
            params.assembleImageShare(
                imageList = arrayListOf(newPathList[0])
            )
            YbSharePicDialog.create(params).show(activity.supportFragmentManager, "poster_share_single")
        } else if (newPathList.isNotEmpty() && newPathList.size > 1) {
            //多个页面分享
            val params = ShareParams()
            // The paths are copied into a new ArrayList in their original order.
            params.assembleImageShare(
                imageList = ArrayList<String>(newPathList)
            )
            YbShareDialog.create(params).show(activity.supportFragmentManager, "poster_share_multi")
        }
    }
}
