/*
 * Handles the verification-code login response: success hides progress and passes the login data
 * to UserSession with the phone-login label. Failure shows a toast, hides progress and reports
 * every error except code 18.
 */
package com.rendalia.nok.ui.login.activity

import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LoginDataResult
import com.rendalia.common.http.ResponseCallback

import app.appconfig.UserSession
import app.clipboard2.ToastUtil

/**
 * 手机号验证码登录
 */
internal class PhoneLoginCallback(private val activity: BaseActivity) :
    ResponseCallback<LoginDataResult> {
    override fun onSuccess(t: LoginDataResult) {
        activity.hideProgressView()
        UserSession.onLoginSuccess(activity, t.data, "手机号登录")
    }

    override fun onError(errorMessage: String, code: Int) {
        ToastUtil.showToast(errorMessage)
        activity.hideProgressView()
        if (code != 18) {
            UserSession.reportLoginFailure("手机号登录", errorMessage)
        }
    }
}
