/*
 * Handles a successful Vip authorization query. After hiding the progress view, non-null data
 * opens the Vip auth dialog, and null data is taken to mean Vip is already authorized.
 */
package com.rendalia.nok.ui.settings

import app.clipboard2.ToastUtil
import com.rendalia.common.data.UserVipUrl
import com.rendalia.nok.util.AuthUtil
import io.reactivex.rxjava3.functions.Consumer

class VipAuthConsumer(private val activity: BindAuthActivity) : Consumer<UserVipUrl> {
    override fun accept(vipAuthData: UserVipUrl) {
        onVipAuthResult(vipAuthData)
    }

    private fun onVipAuthResult(vipAuthData: UserVipUrl) {
        activity.hideProgressView()
        // Whether data is null is the only test; its contents are passed through unchecked.
        if (vipAuthData.data != null) {
            AuthUtil.instance.showVipAuthDialog(activity, vipAuthData.data!!)
        } else {
            ToastUtil.show("唯品会已授权")
        }
    }
}
