/*
 * Handles the password-login response: on success it hides the progress view and passes the
 * returned login data to UserSession with the password-login label. On error it hides progress and
 * sends code 1001 to the caller's callback, while any other code becomes a toast. Every failure
 * except code 18 is reported to UserSession.
 */
package com.rendalia.nok.ui.login.activity

import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LoginDataResult
import com.rendalia.common.http.ResponseCallback

import app.appconfig.UserSession
import app.clipboard2.ToastUtil

/**
 * 密码登录回调
 */
internal class PasswordLoginCallback(
    private val activity: BaseActivity,
    private val callback: (String) -> Unit,
) :
    ResponseCallback<LoginDataResult> {
    override fun onSuccess(t: LoginDataResult) {
        activity.hideProgressView()
        UserSession.onLoginSuccess(activity, t.data, "账号密码登录")
    }

    override fun onError(errorMessage: String, code: Int) {
        activity.hideProgressView()
        if (code == 1001) {
            callback.invoke(errorMessage)
        } else {
            ToastUtil.showToast(errorMessage)
        }
        if (code != 18) {
            UserSession.reportLoginFailure("账号密码登录", errorMessage)
        }
    }
}
