/*
 * Second step of the WeChat bind flow. The WeixinData from authorization is sent to
 * settingViewModel.bindWechat with the progress view showing. activity.wxBindObserver then hides
 * the progress view, sets wx_bind and updates the row, tied to the activity's lifecycle.
 */
package com.rendalia.nok.ui.settings

import com.rendalia.common.data.WeixinData
import io.reactivex.rxjava3.functions.Consumer

class WeixinBindConsumer(private val activity: BindAuthActivity) : Consumer<WeixinData> {
    override fun accept(it: WeixinData) {
        onWeixinDataResult(it)
    }

    private fun onWeixinDataResult(it: WeixinData) {
        activity.showProgressView()
        activity.settingViewModel.bindWechat(it)
            .observe(activity, activity.wxBindObserver)
    }
}
