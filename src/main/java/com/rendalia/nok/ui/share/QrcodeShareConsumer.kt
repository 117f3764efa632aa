/*
 * Takes a QR-code image path, hides the progress view and opens a picture share dialog holding
 * just that one image.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbSharePicDialog
import io.reactivex.rxjava3.functions.Consumer

class QrcodeShareConsumer(private val activity: BaseActivity) : Consumer<String> {
    override fun accept(newPath: String) {
        activity.hideProgressView()
        // An empty path leaves progress hidden and opens no dialog.
        if (newPath.isNotEmpty()) {
            val params = ShareParams()
            params.assembleImageShare(
                imageList = arrayListOf(newPath)
            )
            YbSharePicDialog.create(params).show(activity.supportFragmentManager, "qrcode_share")
        }
    }
}
