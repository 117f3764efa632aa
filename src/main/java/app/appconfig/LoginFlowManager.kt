/*
 * Wraps the login page's SDK calls around one stored activity. initAuthSdk registers a single
 * token listener and starts the environment check. The check's first result goes to the one-shot
 * envCallback, and a later token from startOneKeyLogin goes through verifyPhone to the server,
 * whose phone number is handed to the phone-status check. loginWithWeChat and showPrivacyDialog
 * hold the WeChat authorization back until the agreements are accepted. Each entry point replaces
 * the stored activity; releaseHelper cancels the pending authorization, detaches the listener and
 * drops the helper, callback and activity.
 */
package app.appconfig

import android.content.Intent
import android.net.Uri
import app.clipboard2.ToastUtil
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CheckAccountResult
import com.rendalia.common.data.OneKeyLoginMobileResult
import com.rendalia.common.data.WeixinData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.ui.login.util.OneKeyLoginUtils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import ui.button.ButtonInfo

/**
 * The SDK flows of the login pages: the carrier's one-key login (number authentication SDK, whose
 * token the server turns into the phone number), WeChat login, the agreement pages and the
 * consent prompt. One instance per page; releaseHelper ends it.
 */
class LoginFlowManager {
    /**
     * Replaced by every public entry point that takes an activity; verifyPhone and
     * showPrivacyDialog stop silently while it is null, as after releaseHelper.
     */
    private var activity: BaseActivity? = null
    private var authHelper: PhoneNumberAuthHelper? = null
    /**
     * One-shot: cleared after the first report, so a later token success or failure cannot report
     * availability a second time.
     */
    private var envCallback: ((Boolean) -> Unit)? = null
    /**
     * Kept so a new WeChat authorization can cancel the previous one, and releaseHelper can cancel
     * the last.
     */
    private var wechatDisposable: Disposable? = null

    /**
     * Checks whether one-key login can be offered here and reports it.
     */
    fun initAuthSdk(activity: BaseActivity, callback: (Boolean) -> Unit) {
        this.activity = activity
        envCallback = callback
        // The same listener gets both the environment check result and the login token; the result
        // code tells them apart.
        authHelper = PhoneNumberAuthHelper.getInstance(activity, object : TokenResultListener {
            override fun onTokenSuccess(ret: String?) {
                val result = TokenRet.fromJson(ret)
                // Codes other than the two constants are ignored here, and a null parse result
                // matches neither.
                when (result?.code) {
                    // The environment check passed: one-key login is available.
                    CODE_ENV_AVAILABLE -> envCallback?.invoke(true).also { envCallback = null }
                    CODE_TOKEN -> verifyPhone(result.token)
                }
            }

            // Also serves a failed token request: envCallback is already null by then, so only the
            // login page is closed.
            override fun onTokenFailed(ret: String?) {
                envCallback?.invoke(false)
                envCallback = null
                dismissLoginPage()
            }
        })
        // The result of this check reaches the listener above.
        authHelper?.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
    }

    fun startOneKeyLogin(activity: BaseActivity) {
        this.activity = activity
        // Does nothing until initAuthSdk has created the helper; the token arrives in that
        // listener and goes on to verifyPhone.
        authHelper?.getLoginToken(activity, TOKEN_TIMEOUT)
    }

    /**
     * The server resolves the token to the phone number, which then takes the phone login path.
     */
    private fun verifyPhone(token: String?) {
        // Captured once, so the callbacks keep this activity even if the field is replaced or
        // cleared before the response.
        val activity = activity ?: return
        ApiClient.getInstance().post("/api/user/phoneVerify", mapOf("token" to token),
            OneKeyLoginMobileResult::class.java, object : ResponseCallback<OneKeyLoginMobileResult> {
                override fun onSuccess(t: OneKeyLoginMobileResult) {
                    val phone = t.data?.mobile
                    // A missing or empty number ends the flow with a toast and closes the one-key
                    // page.
                    if (phone.isNullOrEmpty()) {
                        ToastUtil.show("获取手机号失败")
                        dismissLoginPage()
                    } else {
                        OneKeyLoginUtils(activity).checkPhoneStatus(activity, phone, null)
                    }
                }

                // Shows the error text and closes the one-key page.
                override fun onError(errorMessage: String, code: Int) {
                    ToastUtil.show(errorMessage)
                    dismissLoginPage()
                }
            })
    }

    fun dismissLoginPage() {
        authHelper?.quitLoginPage()
    }

    /**
     * Asks for consent first unless the agreements are already checked; loading reports the
     * authorization in progress.
     */
    fun loginWithWeChat(
        activity: BaseActivity,
        protocolChecked: Boolean,
        loading: (Boolean) -> Unit,
        onProtocolAccepted: () -> Unit,
    ) {
        this.activity = activity
        // The block runs at once when protocolChecked is true, otherwise only after the user taps
        // agree in the dialog.
        showPrivacyDialog(protocolChecked) {
            // Lets the caller tick its agreement box only when the agreement came from the dialog.
            if (!protocolChecked) onProtocolAccepted()
            loading(true)
            // Only the newest authorization is kept; a pending one is cancelled before starting
            // again.
            wechatDisposable?.dispose()
            wechatDisposable = UserSession.authorizeWeixin(activity).subscribe({ weixinData: WeixinData ->
                loading(false)
                OneKeyLoginUtils(activity).checkWeixinOpenId(0, weixinData, activity, "", "86")
            }, {
                // loading is turned off on both outcomes; a null error message shows nothing,
                // since ToastUtil ignores empty text.
                loading(false)
                ToastUtil.show(it.message)
            })
        }
    }

    /**
     * Runs onAgreed at once when the agreements are checked, otherwise after the user agrees.
     */
    fun showPrivacyDialog(protocolChecked: Boolean, onAgreed: () -> Unit) {
        if (protocolChecked) {
            onAgreed()
            return
        }
        // Without a stored activity no dialog is shown and onAgreed never runs.
        val activity = activity ?: return
        YbConfirmDialog.newInstance().apply {
            title = "温馨提示"
            content = "请阅读并同意《用户注册服务协议》和《隐私政策》"
            leftButtonInfo = ButtonInfo("取消")
            // The cancel button carries no action, so onAgreed runs only from the agree button.
            rightButtonInfo = ButtonInfo("同意") { onAgreed() }
        }.show(activity.supportFragmentManager, "login_privacy")
    }

    /**
     * Returns the request as a Single for the caller to subscribe to and dispose.
     */
    fun checkAccount(phone: String): Single<CheckAccountResult> =
        ApiClient.getInstance().rxRequest("/api/user/checkAccount", mapOf("account" to phone), CheckAccountResult::class.java)

    fun openUserAgreement(activity: BaseActivity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://h5.app.example/yonghuXY/index.html")))
    }

    fun openPrivacyPolicy(activity: BaseActivity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://h5.app.example/yinsiZC/index.html")))
    }

    /**
     * Detaching the listener stops the SDK from calling back into this instance; afterwards
     * startOneKeyLogin does nothing until initAuthSdk runs again.
     */
    fun releaseHelper() {
        wechatDisposable?.dispose()
        authHelper?.setAuthListener(null)
        authHelper = null
        envCallback = null
        activity = null
    }

    companion object {
        /**
         * Compared with TokenRet.code as strings.
         */
        private const val CODE_TOKEN = "600000"
        private const val CODE_ENV_AVAILABLE = "600024"
        private const val TOKEN_TIMEOUT = 5000
    }
}
