/*
 * Copies the result of a link transfer to the clipboard and picks a toast from the is_success and
 * is_fail strings, with the original link as a fallback.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LinkTransferResult
import io.reactivex.rxjava3.functions.Consumer
import app.clipboard2.ClipboardHelper
import app.clipboard2.ToastUtil

class LinkTransferConsumer(
    private val activity: BaseActivity, private val link: String
) : Consumer<LinkTransferResult> {
    override fun accept(it: LinkTransferResult) {
        activity.hideLoading()
        if (it.data != null) {
            // A success flag that is non-empty and not "0" copies content and returns early; a
            // non-zero is_fail is reported as a count, e.g. is_fail "2" puts 2 in the toast.
            if (!it.data?.is_success.isNullOrEmpty() && it.data?.is_success != "0") {
                ClipboardHelper.copyToClipboard(activity, it.data?.content)
                if (!it.data?.is_fail.isNullOrEmpty() && it.data?.is_fail != "0") {
                    ToastUtil.showToast("复制成功，转链失败" + it.data?.is_fail + "条")
                } else {
                    ToastUtil.showToast("复制成功")
                }
                return
            }
        }
        ClipboardHelper.copyToClipboard(activity, it.data?.content)
        if (!it.data?.is_fail.isNullOrEmpty() && it.data?.is_fail == "0") {
            ToastUtil.showToast("复制成功")
        } else {
            // Here the original link overwrites the content copied above, e.g. when is_success is
            // "0" and is_fail is "1".
            ClipboardHelper.copyToClipboard(activity, link)
            ToastUtil.showToast("转链失败，文案已复制")
        }
    }
}
