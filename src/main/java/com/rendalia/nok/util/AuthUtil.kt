/*
 * Wraps several channel authorization flows behind confirm dialogs, login SDK calls and server
 * requests. Each show…Dialog method opens a dialog whose confirm action starts its flow. Each
 * create…Single method wraps one ApiClient POST in an RxJava Single, which succeeds with the
 * parsed result or fails with a RuntimeException holding the server message. The Tb flow chains an
 * AlibcManager login to a bind request, and a failed login offers a dialog that restarts the same
 * flow. The Mt flow tags its request with a random state and posts the returned code only when
 * that state comes back unchanged.
 */
package com.rendalia.nok.util

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.appconfig.UserSession
import app.clipboard2.ToastUtil
import com.meituan.auth.sdk.MtAuthCallback
import com.meituan.auth.sdk.MtAuthRequest
import com.meituan.auth.sdk.MtAuthResult
import com.meituan.auth.sdk.MtAuthSdk
import com.dalrevex.sdk.UnionSdk
import com.dalrevex.sdk.model.UrlInfo
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.TbBindInfoResult
import com.rendalia.common.data.UserJdUrlResult
import com.rendalia.common.data.UserPddUrl
import com.rendalia.common.data.UserVipUrl
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.NetResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.request
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.view.JdAuthDialog
import com.rendalia.common.view.MtAuthDialog
import com.rendalia.common.view.PddAuthDialog
import com.rendalia.common.view.TbAuthDialog
import com.rendalia.common.view.TbAuthFailedDialog
import com.rendalia.common.view.VipAuthDialog
import com.rendalia.nok.R
import com.rendalia.nok.ui.app.ApplicationViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch
import java.util.UUID
import trade.alibc.AlibcManager

/**
 * A stateless singleton: every flow takes the activity it needs as a parameter, so nothing is kept
 * between calls.
 */
object AuthUtil {

    /** Some callers reach the object through instance. */
    val instance: AuthUtil
        get() = this

    fun showPddAuthDialog(activity: BaseActivity, url: String) {
        PddAuthDialog.newInstance { openPddAuth(activity, url) }
            .show(activity.supportFragmentManager, "BIND_PDD")
    }

    private fun openPddAuth(activity: BaseActivity, url: String) {
        ProductJumpHelper.openPddLink(activity, url, direct = true)
    }

    /**
     * The POST is sent only when the returned Single is subscribed, and again for each new
     * subscriber, because Single.create runs its block per subscription.
     */
    fun createPddUrlSingle(): Single<UserPddUrl> {
        return Single.create { emitter -> fetchPddUrl(emitter) }
    }

    private fun fetchPddUrl(emitter: SingleEmitter<UserPddUrl>) {
        ApiClient.getInstance().post(
            "/api/user/checkPddAuthority",
            emptyMap(),
            UserPddUrl::class.java,
            object : ResponseCallback<UserPddUrl> {
                // The server error code is dropped, so subscribers only see the message inside the
                // RuntimeException.
                override fun onError(errorMessage: String, errorCode: Int) {
                    emitter.onError(RuntimeException(errorMessage))
                }

                override fun onSuccess(t: UserPddUrl) {
                    emitter.onSuccess(t)
                }
            }
        )
    }

    fun createTbBindSingle(): Single<TbBindInfoResult> {
        return Single.create { emitter -> fetchTbRelation(emitter) }
    }

    /**
     * The callback is optional and runs only after a successful bind, never after a failed login
     * or bind.
     */
    fun showTbAuthDialog(activity: BaseActivity, function: ((TbBindInfoResult) -> Unit)? = null) {
        TbAuthDialog.newInstance { retryTbAuth(activity, function) }
            .show(activity.supportFragmentManager, "tb_auth")
    }

    private fun retryTbAuth(activity: BaseActivity, function: ((TbBindInfoResult) -> Unit)?) {
        runTbAuth(activity, function)
    }

    @SuppressLint("CheckResult")
    private fun runTbAuth(activity: BaseActivity, function: ((TbBindInfoResult) -> Unit)?) {
        // The app key is read from the system config held by the application view model; a missing
        // config, an empty key or any exception thrown during the lookup all fall back to the same
        // fixed constant.
        val tbAuthKey = try {
            activity.getApplicationViewModel(ApplicationViewModel::class.java).systemConfig.value?.rendalia_config?.tb_auth_key?.takeIf { it.isNotEmpty() } ?: "YOUR_TB_APP_KEY"
        } catch (e: Exception) {
            "YOUR_TB_APP_KEY"
        }
        // The login result is a pair of token and expiry time, which TbAuthConsumer forwards to
        // the server; the returned disposable is not kept, which is why CheckResult is suppressed.
        AlibcManager.login(activity, tbAuthKey, R.drawable.ic_launcher_rect)
            .subscribe(
                TbAuthConsumer(activity, function),
                TbAuthErrorConsumer(activity, function)
            )
    }

    private class TbAuthConsumer(
        private val activity: BaseActivity,
        private val function: ((TbBindInfoResult) -> Unit)?
    ) : Consumer<Pair<String, String>> {
        override fun accept(t: Pair<String, String>) {
            bindTbChannel(t)
        }

        /**
         * The progress view shown here is hidden in both server callbacks, so every path out of
         * the request clears it.
         */
        private fun bindTbChannel(loginPair: Pair<String, String>) {
            activity.showProgressView()
            // The map always carries taobao_bind set to "1"; for example, a login pair ("abc",
            // "3600") is posted as access_token "abc" and expire_time "3600".
            val map = mutableMapOf("taobao_bind" to "1")
            map["access_token"] = loginPair.first
            map["expire_time"] = loginPair.second
            ApiClient.getInstance().post(
                "/api/user/tbChannelRelation",
                map,
                TbBindInfoResult::class.java,
                object : ResponseCallback<TbBindInfoResult> {
                    override fun onSuccess(t: TbBindInfoResult) {
                        activity.hideProgressView()
                        ToastUtil.show("淘宝授权成功")
                        function?.invoke(t)
                    }

                    override fun onError(errorMessage: String, errorCode: Int) {
                        activity.hideProgressView()
                        ToastUtil.show(errorMessage)
                        // On a failed bind the callback is not invoked, and the login is ended
                        // through AlibcManager.
                        AlibcManager.logout()
                    }
                }
            )
        }
    }

    private class TbAuthErrorConsumer(
        private val activity: BaseActivity,
        private val function: ((TbBindInfoResult) -> Unit)?
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            handleTbAuthError(t)
        }

        /**
         * Every login failure ends in the retry dialog, and the two checks above it only decide
         * what else happens first.
         */
        private fun handleTbAuthError(error: Throwable) {
            // A message is sent to the crash log only when it is non-empty and does not contain
            // the 取消登录 text, so a cancelled login is not logged.
            if (!error.message.isNullOrEmpty() && error.message?.contains("取消登录") == false) {
                com.umeng.umcrash.UMCrash.generateCustomLog(error.message, "TBAuthException")
            }
            if (error.message?.contains("您的账号状态存在异常") == true) {
                ToastUtil.show("您的淘宝账号状态存在异常")
            }
            // Confirming the dialog calls runTbAuth again with the same callback, so a user can
            // retry as many times as they like.
            TbAuthFailedDialog.newInstance { reopenTbAuth(activity, function) }
                .show(activity.supportFragmentManager, "tb_auth_failed")
        }

        private fun reopenTbAuth(activity: BaseActivity, function: ((TbBindInfoResult) -> Unit)?) {
            runTbAuth(activity, function)
        }
    }

    /**
     * The request body is an empty map, and the result is delivered unchanged to the subscriber.
     */
    private fun fetchTbRelation(emitter: SingleEmitter<TbBindInfoResult>) {
        val map = mutableMapOf<String, Any>()
        ApiClient.getInstance().post(
            "/api/user/getTbChannelRelation",
            map,
            TbBindInfoResult::class.java,
            object : ResponseCallback<TbBindInfoResult> {
                override fun onError(errorMessage: String, errorCode: Int) {
                    emitter.onError(RuntimeException(errorMessage))
                }

                override fun onSuccess(t: TbBindInfoResult) {
                    emitter.onSuccess(t)
                }
            }
        )
    }

    /**
     * The null third argument passes no callback to jumpWithPriority, so this code gets no result
     * back from the jump.
     */
    private fun unionAuth(activity: BaseActivity, data: UrlInfo) {
        UnionSdk.jumpWithPriority(activity, data, null)
    }

    fun showVipAuthDialog(activity: BaseActivity, data: UrlInfo) {
        VipAuthDialog.newInstance { unionAuth(activity, data) }
            .show(activity.supportFragmentManager, "BIND_VIP")
    }

    fun createVipUrlSingle(): Single<UserVipUrl> {
        return Single.create { emitter -> fetchVipUrl(emitter) }
    }

    private fun fetchVipUrl(emitter: SingleEmitter<UserVipUrl>) {
        ApiClient.getInstance().post(
            "/api/user/checkWphAuthority",
            emptyMap(),
            UserVipUrl::class.java,
            object : ResponseCallback<UserVipUrl> {
                override fun onError(errorMessage: String, errorCode: Int) {
                    emitter.onError(RuntimeException(errorMessage))
                }

                override fun onSuccess(t: UserVipUrl) {
                    emitter.onSuccess(t)
                }
            }
        )
    }

    // "qudao" picks the channel: 1 Taobao, 2 JD, 3 Pinduoduo, 9 union link, 88 Meituan
    fun handleAuthChannel(activity: BaseActivity, map: Map<String, Any>? = null) {
        // A null or empty map returns at once, and a "qudao" value not listed below also does
        // nothing.
        if (map.isNullOrEmpty()) return
        when (map.getStringValue("qudao")) {
            "1" -> runTbAuth(activity) { markTaobaoBound(it) }
            "2" -> openJdAuth(activity, map.getStringValue("url_info"))
            "3" -> openPddAuth(activity, map.getStringValue("url_info"))
            "88" -> runMtAuth(activity, null)
            "9" -> runCatching {
                // url_info arrives as a generic map value, so it is turned back into JSON and then
                // parsed as UrlInfo; runCatching swallows any parsing or jump failure without a
                // message.
                val gson = createGson()
                val info = gson.fromJson(gson.toJson(map["url_info"]), UrlInfo::class.java)
                unionAuth(activity, info)
            }
        }
    }

    /**
     * Only the session flag changes; the bind result itself is not read.
     */
    private fun markTaobaoBound(result: TbBindInfoResult) {
        UserSession.getCurrentUser()?.taobao_bind = 1
    }

    private fun openJdAuth(activity: BaseActivity, url: String?) {
        ProductJumpHelper.openJdLink(activity, url, direct = true)
    }

    fun showJdAuthDialog(activity: BaseActivity, url: String?) {
        JdAuthDialog.newInstance { openJdAuth(activity, url) }
            .show(activity.supportFragmentManager, "BIND_JD")
    }

    fun createJdUrlSingle(): Single<UserJdUrlResult> {
        return Single.create { fetchJdRelation(it) }
    }

    /**
     * Unlike the other fetches, this request sends the current session token in its body.
     */
    private fun fetchJdRelation(emitter: SingleEmitter<UserJdUrlResult>) {
        ApiClient.getInstance().post(
            "/api/user/jdChannelRelation",
            mapOf("token" to UserSession.getToken()),
            UserJdUrlResult::class.java,
            object : ResponseCallback<UserJdUrlResult> {
                override fun onError(errorMessage: String, errorCode: Int) {
                    emitter.onError(RuntimeException(errorMessage))
                }

                override fun onSuccess(t: UserJdUrlResult) {
                    emitter.onSuccess(t)
                }
            }
        )
    }

    /**
     * The dialog shows first and the authorization starts only when it is confirmed; the callback
     * runs only after the server accepts the code.
     */
    fun startMtAuth(activity: FragmentActivity, function: (() -> Unit)? = null) {
        MtAuthDialog.newInstance { runMtAuth(activity, function) }
            .show(activity.supportFragmentManager, "mt_auth")
    }

    private fun runMtAuth(activity: FragmentActivity, function: (() -> Unit)?) {
        // A fresh random state per request lets onSuccess recognise its own reply, since the SDK
        // returns the state it was given.
        val state = UUID.randomUUID().toString()
        val authRequest = MtAuthRequest().apply {
            scope = "base"
            this.state = state
        }
        MtAuthSdk.startAuth(activity, authRequest, object : MtAuthCallback() {
            override fun onSuccess(result: MtAuthResult?) {
                // ignore callbacks that don't belong to this request
                if (state != result?.state) return
                // The request runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed before the response arrives.
                activity.lifecycleScope.launch {
                    when (val response = request("/api/user/meituanAuth", UserPddUrl::class.java, mapOf("code" to result?.code))) {
                        is NetResult.Error -> ToastUtil.show(response.errorMessage)
                        is NetResult.Success -> {
                            // On success the server's message is shown as a toast before the
                            // optional callback runs.
                            ToastUtil.show(response.result.message)
                            function?.invoke()
                        }
                    }
                }
            }

            override fun onFailure(code: Int, message: String?) {
                // Codes -100, -2, -6 and -5 each get their own toast; any other code shows the
                // generic failure toast, and the SDK message is not shown.
                when (code) {
                    -100 -> ToastUtil.show("已取消授权")
                    -2 -> ToastUtil.show("打开美团App失败，请重试")
                    -6 -> ToastUtil.show("网络连接失败，请检查网络后重试")
                    -5 -> ToastUtil.show("授权回调异常，请重试")
                    else -> ToastUtil.show("授权失败")
                }
            }
        })
    }

    /**
     * A suspending call with no parameters that returns the NetResult directly, so the caller
     * handles both the success and the error case.
     */
    suspend fun fetchMeituanAuthInfo() = request(
        "/api/user/getMeituanAuthInfo",
        UserPddUrl::class.java
    )
}
