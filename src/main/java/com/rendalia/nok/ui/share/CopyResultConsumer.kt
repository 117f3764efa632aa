/*
 * Hides loading and copies the result: one entry's linkValue goes straight to the clipboard with a
 * success toast, while several entries open a CopyLinkDialog under the tag copy_links.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import io.reactivex.rxjava3.functions.Consumer
import app.clipboard2.ClipboardHelper
import app.clipboard2.ToastUtil

class CopyResultConsumer(private val activity: BaseActivity) : Consumer<List<CopyLinkBean>> {

    override fun accept(it: List<CopyLinkBean>) {
        activity.hideLoading()
        if (it.isNotEmpty()) {
            if (it.size == 1) {
                ClipboardHelper.copyToClipboard(activity, it[0].linkValue)
                ToastUtil.showToast("复制成功")
            } else {
                CopyLinkDialog.create("复制口令", it)
                    .show(activity.supportFragmentManager, "copy_links")
            }
        } else {
            // Reached only for an empty list, which gets a failure toast.
            ToastUtil.showToast("口令获取失败")
        }
    }
}
