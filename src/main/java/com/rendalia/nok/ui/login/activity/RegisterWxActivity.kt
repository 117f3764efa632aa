/*
 * Signs up through WeChat. Tapping the button asks UserSession for a WeChat authorization, and its
 * profile and tokens are posted to the wechat endpoint together with the invitation from the
 * redirect data. The server's login result goes to UserSession.onLoginSuccess; an error is shown
 * and reported as a login failure.
 */
package com.rendalia.nok.ui.login.activity

import android.os.Bundle
import app.appconfig.UserSession
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LoginDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.WeixinData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.bindDisposable
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityRegisterWxBinding
import app.clipboard2.ToastUtil

/**
 * 微信注册 (/app/register_wx): authorises WeChat and registers with its profile through
 * user/wechat, with link_val "invitation" of redirect_data when there is one. The result is
 * handled like the other logins.
 */
class RegisterWxActivity : BaseActivity() {
    private lateinit var binding: ActivityRegisterWxBinding
    private var redirectData: RedirectData? = null

    override fun getPageName(): String = "微信注册"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterWxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        redirectData = intent.getSerializableExtra("redirect_data") as RedirectData?
        redirectData?.link_title?.takeIf { it.isNotEmpty() }?.let { binding.tvTip.text = it }
        binding.btWechat.setDebouncedClickListener {
            // Success passes the WeChat data on to register. An authorization error only shows its
            // message, and nothing is posted.
            UserSession.authorizeWeixin(this).subscribe({ register(it) }, {
                ToastUtil.show(it.message)
            }).bindDisposable(this, "register_wx")
        }
    }

    private fun register(weixinData: WeixinData) {
        showProgressView()
        // Missing WeChat fields are sent as empty strings, as in the other WeChat requests.
        val params = mutableMapOf<String, String>()
        params["openid"] = weixinData.openid ?: ""
        params["unionid"] = weixinData.unionid ?: ""
        params["nickname"] = weixinData.nickname ?: ""
        params["avatar"] = weixinData.avatar ?: ""
        params["access_token"] = weixinData.access_token ?: ""
        params["refresh_token"] = weixinData.refresh_token ?: ""
        params["expires_in"] = weixinData.expires_in ?: ""
        params["invitation"] = redirectData?.link_val.getStringValue("invitation")
        ApiClient.getInstance().post("/api/user/wechat", params, LoginDataResult::class.java,
            object : ResponseCallback<LoginDataResult> {
                // Both outcomes hide the progress view that register showed.
                override fun onError(errorMessage: String, code: Int) {
                    hideProgressView()
                    ToastUtil.show(errorMessage)
                    // The failure here and the success below are both labelled 微信登录, not as a
                    // registration.
                    UserSession.reportLoginFailure("微信登录", errorMessage)
                }

                override fun onSuccess(result: LoginDataResult) {
                    hideProgressView()
                    // this@RegisterWxActivity is needed because a bare this here would be the
                    // callback object.
                    UserSession.onLoginSuccess(this@RegisterWxActivity, result.data, "微信登录")
                }
            })
    }
}
