/*
 * Wraps the Alibc trade SDK in one singleton. init sets up the SDK with a 25000 timeout and, when
 * debug is on, extra logging. login runs an account login, skipped when a session already exists,
 * then a TopAuth authorization dialog. It reports the access token and expiry through an
 * Observable. logout signs out, and openUrl opens a page with a fixed back URL and a client type
 * chosen by the caller.
 */
package trade.alibc

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.annotation.DrawableRes
import com.alibaba.alibclogin.AlibcLogin
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback
import com.alibaba.alibcprotocol.param.AlibcShowParams
import com.alibaba.baichuan.trade.common.AlibcBaseTradeCommon
import com.baichuan.nb_trade.AlibcTrade
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback
import com.baichuan.nb_trade.core.AlibcTradeBaseBiz
import com.baichuan.nb_trade.core.AlibcTradeSDK
import com.randy.alibcextend.auth.AuthCallback
import com.randy.alibcextend.auth.TopAuth
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

object AlibcManager {

    /**
     * The debug switches are set before AlibcTradeSDK.init so they are already on when the SDK
     * starts. Init success and failure are both ignored, so callers get no signal if setup fails.
     */
    fun init(ybBaseApplication: Application, debug: Boolean) {
        if (debug) {
            AlibcBaseTradeCommon.turnOnDebug()//百川debug
            AlibcBaseTradeCommon.openErrorLog()
            AlibcTradeBaseBiz.turnOnDebug()//百川baseBiz模块debug
        }
        // 16 is only the initial capacity; the timeout entry is the only one set.
        val config: MutableMap<String, Any> = HashMap(16)
        config["timeout"] = 25000
        AlibcTradeSDK.init(
            ybBaseApplication, config, object : AlibcTradeInitCallback {
                override fun onSuccess() {
                }

                override fun onFailure(code: Int, msg: String) {
                }
            }, AlibcTradeSDK.InitStrategy.BEFORE_CALL_API
        )
    }


    /**
     * The result emits one (accessToken, expireTime) pair and then completes, or it errors if
     * login or authorization fails. Because it is a PublishSubject, a subscriber that attaches
     * after a callback has already fired misses that result.
     */
    fun login(
        activity: Activity,
        appKey: String,
        @DrawableRes ic_launcher: Int,
    ): Observable<Pair<String, String>> {
        val subject = PublishSubject.create<Pair<String, String>>()
        // An existing login skips the account step and goes straight to the authorization dialog.
        // Both paths handle the auth result the same way.
        if (AlibcLogin.getInstance().isLogin) {
            TopAuth.showAuthDialog(activity, ic_launcher, "示例应用", appKey, object : AuthCallback {
                override fun onError(code: String, msg: String) {
                    // A failed authorization also logs out, so the next login call goes through
                    // showLogin again instead of this branch.
                    logout()
                    subject.onError(RuntimeException("授权失败:$code  $msg"))
                }

                override fun onSuccess(accessToken: String, expireTime: String) {
                    subject.onNext(Pair(accessToken, expireTime))
                    subject.onComplete()
                }
            })
        } else {
            AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
                override fun onSuccess(userId: String?, nick: String?) {
                    TopAuth.showAuthDialog(
                        activity,
                        ic_launcher,
                        "示例应用",
                        appKey,
                        object : AuthCallback {
                            override fun onError(code: String, msg: String) {
                                logout()
                                subject.onError(RuntimeException("授权失败:$code  $msg"))
                            }

                            override fun onSuccess(accessToken: String, expireTime: String) {
                                subject.onNext(Pair(accessToken, expireTime))
                                subject.onComplete()
                            }
                        })
                }

                // A login failure errors the subject directly; unlike an authorization failure,
                // logout is not called here.
                override fun onFailure(code: Int, msg: String) {
                    subject.onError(RuntimeException("授权登录失败:$code  $msg"))
                }
            })
        }
        return subject
    }

    /**
     * Both logout callbacks are empty, so callers cannot tell whether the logout succeeded.
     */
    fun logout() {
        AlibcLogin.getInstance().logout(object : AlibcLoginCallback {
            override fun onFailure(code: Int, msg: String) {
            }

            override fun onSuccess(userId: String?, nick: String?) {
            }
        })
    }

    /**
     * Both trade callbacks are empty, so neither a failure nor a success of the page open reaches
     * the caller.
     */
    fun openUrl(context: Context, url: String, clientType: String) {
        val showParams = AlibcShowParams()
        showParams.setBackUrl("sdkbackjingxi110://block")
        showParams.setClientType(clientType)
        AlibcTrade.openByUrl(
            context,
            url,
            showParams,
            null,
            emptyMap(),
            object : AlibcTradeCallback {
                override fun onFailure(code: Int, msg: String?) {
                }

                override fun onSuccess(code: Int, obj: Any?) {
                }
            }
        )
    }
}
