/*
 * Turns the share SDK's WeChat authorization callbacks into events on the PublishSubject it is
 * given. A result map becomes one WeixinData followed by completion, while a null map, an error or
 * a cancel becomes a CallWeChatException error. onStart does nothing.
 */
package app.appconfig

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.rendalia.common.data.WeixinData
import com.rendalia.nok.ui.login.util.CallWeChatException
import io.reactivex.rxjava3.subjects.PublishSubject

class WeixinAuthListener(
    private val subject: PublishSubject<WeixinData>
) : UMAuthListener {
    override fun onStart(platform: SHARE_MEDIA?) {
    }

    override fun onComplete(platform: SHARE_MEDIA?, action: Int, map: MutableMap<String, String>?) {
        if (map != null) {
            WeixinData().apply {
                // Each missing key becomes an empty string, so no field is left null.
                openid = map["openid"].orEmpty()
                unionid = map["unionid"].orEmpty()
                access_token = map["accessToken"].orEmpty()
                refresh_token = map["refreshToken"].orEmpty()
                expires_in = map["expires_in"].orEmpty()
                avatar = map["iconurl"].orEmpty()
                nickname = map["name"].orEmpty()
                subject.onNext(this)
                subject.onComplete()
            }
        } else {
            subject.onError(CallWeChatException("微信授权失败"))
            subject.onComplete()
        }
    }

    override fun onError(
        platform: SHARE_MEDIA?,
        action: Int,
        throwable: Throwable
    ) {
        subject.onError(CallWeChatException("微信授权失败"))
        subject.onComplete()
    }

    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
        // Cancel reports its own message, distinct from the failure message used by onError and a
        // null map.
        subject.onError(CallWeChatException("微信拒绝授权"))
    }
}
