package com.rendalia.nok.ui.baoliao

import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BaoliaoInfo
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbShareDialog
import com.rendalia.nok.ui.share.shareaction.YbSharePicDialog
import com.rendalia.nok.util.ShareHelper
import io.reactivex.rxjava3.core.Observable
import app.clipboard2.ToastUtil

/**
 * Shares 爆料 as posters, one per item: a single poster opens the one-picture share dialog,
 * several open the multi-share dialog. from names the page the share starts on and tags the
 * request and the dialog.
 */
object ShareInfoDialogHelper {
    const val FROM_BAOLIAO_PAGE = "baoliao_page"

    fun startShare(activity: BaseActivity, list: List<BaoliaoInfo>?, from: String) {
        if (list.isNullOrEmpty()) {
            ToastUtil.show("网络异常，请重试")
            return
        }
        activity.showProgressView()
        activity.addDisposable(from, Observable.fromIterable(list)
            .concatMapSingle { ShareHelper.createBaoliaoPoster(activity, it) }
            .toList()
            .subscribe({ posters ->
                activity.hideProgressView()
                val params = ShareParams()
                params.assembleImageShare(imageList = ArrayList(posters))
                if (posters.size == 1) {
                    YbSharePicDialog.create(params).show(activity.supportFragmentManager, from)
                } else {
                    YbShareDialog.create(params).show(activity.supportFragmentManager, from)
                }
            }, {
                activity.hideProgressView()
                ToastUtil.show("网络异常，请重试")
            }))
    }
}
