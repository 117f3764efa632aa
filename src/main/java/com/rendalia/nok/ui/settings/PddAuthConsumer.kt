/*
 * Handles a successful Pdd authorization query. It hides the progress view that onPddClick showed,
 * then opens the Pdd auth dialog when the result carries a non-empty mobile; otherwise it shows
 * the already-authorized toast.
 */
package com.rendalia.nok.ui.settings

import app.clipboard2.ToastUtil
import com.rendalia.common.data.UserPddUrl
import com.rendalia.nok.util.AuthUtil
import io.reactivex.rxjava3.functions.Consumer

class PddAuthConsumer(private val activity: BindAuthActivity) : Consumer<UserPddUrl> {
    override fun accept(pddUrl: UserPddUrl) {
        onPddAuthResult(pddUrl)
    }

    private fun onPddAuthResult(pddUrl: UserPddUrl) {
        activity.hideProgressView()
        // Null data and an empty mobile both fall through to the toast.
        pddUrl.data?.let {
            if (!it.mobile.isNullOrEmpty()) {
                AuthUtil.instance.showPddAuthDialog(activity, it.mobile!!)
                return
            }
        }
        ToastUtil.show("拼多多已经授权过了")
    }
}
