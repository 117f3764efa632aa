/*
 * Takes the WeChat data, shows the fragment's progress, clears isWxOpened, then asks the view
 * model to bind it, with wxBindObserver tied to the fragment's lifecycle.
 */
package com.rendalia.nok.ui.me.fragment

import com.rendalia.common.data.WeixinData
import io.reactivex.rxjava3.functions.Consumer

// 拿到微信信息后发起绑定
class WeixinBindConsumer(private val fragment: MeFragment) : Consumer<WeixinData> {
    override fun accept(it: WeixinData) {
        fragment.showProgress()
        fragment.isWxOpened = false
        fragment.fragmentScopeViewModel.bindWechat(it).observe(fragment, fragment.wxBindObserver)
    }
}
