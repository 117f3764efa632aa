/*
 * Backs the settings screen: each public method sends one POST through ApiClient and reports the
 * outcome through LiveData, and several also update UserSession.currentUser after a successful
 * response. Most methods that return LiveData hand back the same private holder on every call, so
 * repeated calls and all observers share one stream holding the latest result; login instead
 * creates a new LiveData per call. Methods that return LiveData turn a failure into a result
 * object whose message holds the error text, except checkAppUpdate, which posts null. loadUserInfo
 * always, and refreshUserInfo when asked, first post values from the cached session user, then
 * replace them with server data, skipping posts that would repeat the current value.
 */
package com.rendalia.nok.ui.settings

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResult
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.AppUpdateResult
import com.rendalia.common.data.CheckDataResult
import com.rendalia.common.data.LoginDataResult
import com.rendalia.common.data.MeUserInfoResult
import com.rendalia.common.data.TbBindInfoResult
import com.rendalia.common.data.UserAvatarResult
import com.rendalia.common.data.UserJdUrlResult
import com.rendalia.common.data.WeixinData
import com.rendalia.common.data.XianbaoShareResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.NetResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.request
import app.appconfig.UserSession
import com.rendalia.common.YbBaseApplication
import com.rendalia.nok.util.OssUploader

/**
 * Declared open, so subclasses inherit every shared result holder and request method below.
 */
open class SettingViewModel : BaseViewModel() {

    /**
     * Returned by updateOrdersPrivacy; kept private so only this class posts into it.
     */
    private val ordersPrivacyResult = MutableLiveData<CheckDataResult>()
    val authStatusText = MutableLiveData<String>() // "已认证" / ""
    /**
     * Holds the session user's company_withdraw_bind, with 0 when there is no user or the field is
     * null; only refreshUserInfo writes it.
     */
    val companyWithdrawBind = MutableLiveData<Int>()

    /**
     * Holds pay_types, company_type and mobile of the current user, in that order; a missing part
     * becomes an empty list or empty string, never null.
     */
    val userProfile: MutableLiveData<Triple<List<String>, String, String>> by lazy {
        MutableLiveData<Triple<List<String>, String, String>>()
    }

    /**
     * Like ordersPrivacyResult, each holder below backs the LiveData returned by exactly one
     * method, except avatarResult, which uploadAvatar and updateAvatar share so an upload's caller
     * also receives the setUserInfo result.
     */
    private val hideIncomeResult = MutableLiveData<CheckDataResult>()
    private val avatarResult = MutableLiveData<ApiResult>()
    private val wechatInfoResult = MutableLiveData<ApiResult>()
    private val nicknameResult = MutableLiveData<ApiResult>()
    private val resetPasswordResult = MutableLiveData<ApiResult>()
    private val oldMobileResult = MutableLiveData<ApiResult>()
    private val wxAuthResult = MutableLiveData<ApiResult>()
    private val newMobileResult = MutableLiveData<ApiResult>()
    private val wxUnbindResult = MutableLiveData<ApiResult>()
    private val wxBindResult = MutableLiveData<ApiResult>()
    private val taobaoBindResult = MutableLiveData<TbBindInfoResult>()
    private val taobaoUnbindResult = MutableLiveData<ApiResult>()
    private val jdUrlResult = MutableLiveData<UserJdUrlResult>()
    private val lockFanShareResult = MutableLiveData<XianbaoShareResult>()
    private val appUpdateResult = MutableLiveData<AppUpdateResult>()

    /**
     * Sends checkValue as isorders and returns the shared ordersPrivacyResult.
     */
    fun updateOrdersPrivacy(checkValue: String): LiveData<CheckDataResult> {
        val params = mutableMapOf("isorders" to checkValue.toString())
        ApiClient.getInstance().post(
            "/api/user/orderPrivacy",
            params,
            CheckDataResult::class.java,
            object : ResponseCallback<CheckDataResult> {
                override fun onSuccess(data: CheckDataResult) {
                    // Overwrites the server's checked with the value this request sent, so
                    // observers always see which setting the result refers to.
                    data.checked = checkValue
                    ordersPrivacyResult.postValue(data)
                }

                override fun onError(error: String, code: Int) {
                    ordersPrivacyResult.postValue(
                        CheckDataResult(checkValue).also {
                            it.message = error
                        }
                    )
                }
            },
        )
        return ordersPrivacyResult
    }

    /**
     * Unlike the other methods this suspends and returns NetResult directly, so it must be called
     * from a coroutine and posts nothing to LiveData.
     */
    suspend fun fetchMeituanUnauth(): NetResult<ApiResult> =
        request("/api/user/meituanUnauth", ApiResult::class.java)

    fun loadUserInfo() {
        (UserSession.currentUser?.pay_types ?: emptyList()).also {
            userProfile.postValue(
                Triple(
                    it,
                    UserSession.currentUser?.company_type ?: "",
                    UserSession.currentUser?.mobile ?: "",
                ),
            )
        }
        ApiClient.getInstance().post(
            "/api/user/getUserInfo",
            emptyMap(),
            MeUserInfoResult::class.java,
            object : ResponseCallback<MeUserInfoResult> {
                override fun onSuccess(data: MeUserInfoResult) {
                    // A response without data ends here, leaving both the session user and
                    // userProfile untouched.
                    val user = data.data ?: return
                    UserSession.currentUser = user
                    // Compared part by part with the value already dispatched; pay_types lists
                    // compare by content, so a new list with the same elements counts as
                    // unchanged. Because postValue applies later on the main thread,
                    // userProfile.value may still predate the local post made above.
                    val profile = Triple(
                        user.pay_types ?: emptyList(),
                        user.company_type ?: "",
                        user.mobile ?: "",
                    )
                    // Skip posting when nothing changed
                    if (profile.first == userProfile.value?.first &&
                        profile.second == userProfile.value?.second &&
                        profile.third == userProfile.value?.third
                    ) {
                        return
                    }
                    userProfile.postValue(profile)
                }

                // Errors are ignored, so the locally posted profile stays on screen.
                override fun onError(error: String, code: Int) {
                }
            },
        )
    }

    /**
     * [updateLocal] 为 true 时先用本地数据立即呈现，再拉服务端同步。
     */
    fun refreshUserInfo(updateLocal: Boolean) {
        if (updateLocal) {
            companyWithdrawBind.postValue(
                UserSession.currentUser?.company_withdraw_bind ?: 0,
            )
            // Only a real_auth_status of exactly "1" yields the label; any other value, including
            // null, yields an empty string.
            authStatusText.postValue(
                if (UserSession.currentUser?.real_auth_status == "1") "已认证" else "",
            )
        }
        ApiClient.getInstance().post(
            "/api/user/getUserInfo",
            emptyMap(),
            MeUserInfoResult::class.java,
            object : ResponseCallback<MeUserInfoResult> {
                override fun onSuccess(data: MeUserInfoResult) {
                    // The session is replaced only when data is present, but the two checks below
                    // still run on null data: with a current bind value of 1, a response without
                    // data posts 0 and clears the label.
                    data.data?.let { UserSession.currentUser = it }
                    val newBindValue = data.data?.company_withdraw_bind ?: 0
                    // Comparing Int with the nullable current value means the first response
                    // always posts when nothing was posted locally.
                    if (newBindValue != companyWithdrawBind.value) {
                        companyWithdrawBind.postValue(newBindValue)
                    }
                    val newAuth = if (data.data?.real_auth_status == "1") "已认证" else ""
                    if (newAuth != authStatusText.value) {
                        authStatusText.postValue(newAuth)
                    }
                }

                override fun onError(error: String, code: Int) {
                }
            },
        )
    }

    /**
     * Sends hide_income to the same endpoint as updateOrdersPrivacy and mirrors its checked
     * handling, but reports through its own hideIncomeResult.
     */
    fun hideIncome(checkValue: String): LiveData<CheckDataResult> {
        val params = mutableMapOf("hide_income" to checkValue.toString())
        ApiClient.getInstance().post(
            "/api/user/orderPrivacy",
            params,
            CheckDataResult::class.java,
            object : ResponseCallback<CheckDataResult> {
                override fun onSuccess(data: CheckDataResult) {
                    data.checked = checkValue
                    hideIncomeResult.postValue(data)
                }

                override fun onError(error: String, code: Int) {
                    hideIncomeResult.postValue(
                        CheckDataResult(checkValue).also {
                            it.message = error
                        }
                    )
                }
            },
        )
        return hideIncomeResult
    }

    /**
     * Uploads the picked picture to OSS, then sets its URL as the avatar through updateAvatar. A
     * failed upload posts its message with no code.
     */
    fun uploadAvatar(path: String): LiveData<ApiResult> {
        OssUploader.uploadFile(YbBaseApplication.getInstance(), path) { url ->
            if (url.isEmpty()) {
                avatarResult.postValue(ApiResult().also { it.message = "上传失败" })
            } else {
                updateAvatar(url)
            }
        }
        return avatarResult
    }

    /**
     * Sets the avatar field through setUserInfo and posts into avatarResult, the same holder
     * uploadAvatar returns.
     */
    fun updateAvatar(url: String): LiveData<ApiResult> {
        val params = mutableMapOf("avatar" to url)
        ApiClient.getInstance().post(
            "/api/user/setUserInfo",
            params,
            ApiResult::class.java,
            object : ResponseCallback<ApiResult> {
                override fun onSuccess(data: ApiResult) {
                    avatarResult.postValue(data)
                    // The cached avatar changes only after the server accepts the new URL.
                    UserSession.currentUser?.avatar = url
                }

                override fun onError(error: String, code: Int) {
                    avatarResult.postValue(
                        ApiResult().also {
                            it.message = error
                        }
                    )
                }
            },
        )
        return avatarResult
    }

    fun bindWechatInfo(
        wechatCode: String?,
        wechat: String?,
        teamPhone: String?,
    ): LiveData<ApiResult> {
        // Null arguments go to the server as empty strings.
        val params = mapOf(
            "wechat_code" to (wechatCode ?: ""),
            "wechat" to (wechat ?: ""),
            "team_phone" to (teamPhone ?: ""),
        )
        ApiClient.getInstance().post(
            "/api/user/setWechatInfo",
            params,
            ApiResult::class.java,
            object : ResponseCallback<ApiResult> {
                override fun onSuccess(data: ApiResult) {
                    // The session stores the raw arguments, so a null argument becomes null
                    // locally even though an empty string was sent.
                    UserSession.currentUser?.wechat_code = wechatCode
                    UserSession.currentUser?.wechat = wechat
                    UserSession.currentUser?.team_phone = teamPhone
                    wechatInfoResult.postValue(data)
                }

                override fun onError(error: String, code: Int) {
                    wechatInfoResult.postValue(ApiResult().also { it.message = error })
                }
            },
        )
        return wechatInfoResult
    }

    /**
     * Unlike updateAvatar, success here does not update the cached session user.
     */
    fun updateNickname(newNickName: String): LiveData<ApiResult> {
        val params = mutableMapOf("nickname" to newNickName)
        ApiClient.getInstance().post(
            "/api/user/setUserInfo",
            params,
            ApiResult::class.java,
            object : ResponseCallback<ApiResult> {
                override fun onSuccess(data: ApiResult) {
                    nicknameResult.postValue(data)
                }

                override fun onError(error: String, code: Int) {
                    nicknameResult.postValue(
                        UserAvatarResult(null).also {
                            it.message = error
                        }
                    )
                }
            },
        )
        return nicknameResult
    }

    /**
     * All four values are sent unchanged; type is passed through without checks.
     */
    fun resetPassword(
        newPwd: String,
        captcha: String,
        mobile: String,
        type: String,
    ): LiveData<ApiResult> {
        val params = mapOf(
            "newpassword" to newPwd,
            "captcha" to captcha,
            "mobile" to mobile,
            "type" to type,
        )
        ApiClient.getInstance().post(
            "/api/user/userResetPwd",
            params,
            ApiResult::class.java,
            object : ResponseCallback<ApiResult> {
                override fun onSuccess(data: ApiResult) {
                    resetPasswordResult.postValue(data)
                }

                override fun onError(error: String, code: Int) {
                    resetPasswordResult.postValue(
                        UserAvatarResult(null).also {
                            it.message = error
                        }
                    )
                }
            },
        )
        return resetPasswordResult
    }

    fun checkOldMobile(captcha: String, phone: String): LiveData<ApiResult> {
        // Sends the captcha and the phone as mobile for the current number's check.
        val params = mutableMapOf("captcha" to captcha).apply { put("mobile", phone) }
        ApiClient.getInstance().post(
            "/api/user/checkOldMobile",
            params,
            ApiResult::class.java,
            object : ResponseCallback<ApiResult> {
                override fun onSuccess(data: ApiResult) {
                    oldMobileResult.postValue(data)
                }

                override fun onError(error: String, code: Int) {
                    oldMobileResult.postValue(
                        ApiResult().also {
                            it.message = error
                        }
                    )
                }
            },
        )
        return oldMobileResult
    }

    fun wxAuthCheck(openId: String, unionid: String): LiveData<ApiResult> {
        val params = mapOf("openid" to openId, "unionid" to unionid)
        ApiClient.getInstance().post(
            "/api/user/wxAuthCheck",
            params,
            ApiResult::class.java,
            object : ResponseCallback<ApiResult> {
                override fun onSuccess(data: ApiResult) {
                    wxAuthResult.postValue(data)
                }

                override fun onError(error: String, code: Int) {
                    wxAuthResult.postValue(
                        ApiResult().also {
                            it.message = error
                        }
                    )
                }
            },
        )
        return wxAuthResult
    }

    /**
     * Note the argument order is mobile then captcha, the reverse of checkOldMobile, though both
     * send the same two keys.
     */
    fun checkNewMobile(mobile: String, captcha: String): LiveData<ApiResult> {
        val params = mutableMapOf("captcha" to captcha).apply { put("mobile", mobile) }
        ApiClient.getInstance().post(
            "/api/user/checkNewMobile",
            params,
            ApiResult::class.java,
            object : ResponseCallback<ApiResult> {
                override fun onSuccess(data: ApiResult) {
                    newMobileResult.postValue(data)
                }

                override fun onError(error: String, code: Int) {
                    newMobileResult.postValue(
                        ApiResult().also {
                            it.message = error
                        }
                    )
                }
            },
        )
        return newMobileResult
    }

    fun bindWechat(weixinData: WeixinData): LiveData<ApiResult> {
        // Every missing WeixinData field is sent as an empty string; wx_bind "1" marks a bind on
        // the endpoint that unbindWechat also uses with "0".
        val params = mapOf(
            "openid" to (weixinData.openid ?: ""),
            "unionid" to (weixinData.unionid ?: ""),
            "access_token" to (weixinData.access_token ?: ""),
            "refresh_token" to (weixinData.refresh_token ?: ""),
            "nickname" to (weixinData.nickname ?: ""),
            "avatar" to (weixinData.avatar ?: ""),
            "expires_in" to (weixinData.expires_in ?: ""),
            "wx_bind" to "1",
        )
        ApiClient.getInstance().post(
            "/api/user/userWechatBind",
            params,
            ApiResult::class.java,
            object : ResponseCallback<ApiResult> {
                override fun onSuccess(result: ApiResult) {
                    wxBindResult.postValue(result)
                    // Only openid and nickname are cached, the latter as wxname, and only after a
                    // successful response.
                    UserSession.currentUser?.openid = weixinData.openid
                    UserSession.currentUser?.wxname = weixinData.nickname
                }

                override fun onError(error: String, code: Int) {
                    wxBindResult.postValue(ApiResult().also { it.message = error })
                }
            },
        )
        return wxBindResult
    }

    fun unbindWechat(openid: String?): LiveData<ApiResult> {
        // A null openid is sent as an empty string; on success both cached WeChat fields are
        // cleared to null.
        val params = mutableMapOf("wx_bind" to "0").apply {
            put("openid", openid ?: "")
        }
        ApiClient.getInstance().post(
            "/api/user/userWechatBind",
            params,
            ApiResult::class.java,
            object : ResponseCallback<ApiResult> {
                override fun onSuccess(result: ApiResult) {
                    wxUnbindResult.postValue(result)
                    UserSession.currentUser?.openid = null
                    UserSession.currentUser?.wxname = null
                }

                override fun onError(error: String, code: Int) {
                    wxUnbindResult.postValue(ApiResult().also { it.message = error })
                }
            },
        )
        return wxUnbindResult
    }

    /**
     * The pair's first value is sent as access_token and its second as expire_time.
     */
    fun bindTaobao(pair: Pair<String, String>): LiveData<TbBindInfoResult> {
        val params = mapOf(
            "taobao_bind" to "1",
            "access_token" to pair.first,
            "expire_time" to pair.second,
        )
        ApiClient.getInstance().post(
            "/api/user/tbChannelRelation",
            params,
            TbBindInfoResult::class.java,
            object : ResponseCallback<TbBindInfoResult> {
                override fun onSuccess(result: TbBindInfoResult) {
                    taobaoBindResult.postValue(result)
                }

                override fun onError(error: String, code: Int) {
                    taobaoBindResult.postValue(TbBindInfoResult(null).also { it.message = error })
                }
            },
        )
        return taobaoBindResult
    }

    /**
     * Uses the same endpoint as bindTaobao with taobao_bind "0", but parses the reply as a plain
     * ApiResult.
     */
    fun unbindTaobao(): LiveData<ApiResult> {
        val params = mutableMapOf("taobao_bind" to "0")
        ApiClient.getInstance().post(
            "/api/user/tbChannelRelation",
            params,
            ApiResult::class.java,
            object : ResponseCallback<ApiResult> {
                override fun onSuccess(result: ApiResult) {
                    taobaoUnbindResult.postValue(result)
                }

                override fun onError(error: String, code: Int) {
                    taobaoUnbindResult.postValue(ApiResult().also { it.message = error })
                }
            },
        )
        return taobaoUnbindResult
    }

    fun fetchJdUrl(): LiveData<UserJdUrlResult> {
        // The token is read from the session when the call is made, not when the ViewModel is
        // created.
        val token = UserSession.getToken()
        val params = mutableMapOf("token" to token)
        ApiClient.getInstance().post(
            "/api/user/jdChannelRelation",
            params,
            UserJdUrlResult::class.java,
            object : ResponseCallback<UserJdUrlResult> {
                override fun onSuccess(result: UserJdUrlResult) {
                    jdUrlResult.postValue(result)
                }

                override fun onError(error: String, code: Int) {
                    jdUrlResult.postValue(UserJdUrlResult(null).also { it.message = error })
                }
            },
        )
        return jdUrlResult
    }

    /**
     * Defaults to "0"; a caller passing null puts a null value into the request map.
     */
    fun xianbaoShare(isLockFanShare: String? = "0"): LiveData<XianbaoShareResult> {
        val params = mutableMapOf("is_lock_fan_share" to isLockFanShare)
        ApiClient.getInstance().post(
            "/api/share/setLockFanShareStatus",
            params,
            XianbaoShareResult::class.java,
            object : ResponseCallback<XianbaoShareResult> {
                override fun onSuccess(result: XianbaoShareResult) {
                    lockFanShareResult.postValue(result)
                }

                override fun onError(error: String, code: Int) {
                    lockFanShareResult.postValue(XianbaoShareResult(null).also { it.message = error })
                }
            },
        )
        return lockFanShareResult
    }

    /**
     * The lint suppression covers the discarded return value of subscribe, so the subscription is
     * never disposed by this class.
     */
    @SuppressLint("CheckResult")
    fun checkAppUpdate(): LiveData<AppUpdateResult> {
        ApiClient.getInstance()
            .rxRequest(
                "/api/system/getAppUpdate",
                emptyMap(),
                AppUpdateResult::class.java,
            ).subscribe(
                { result -> appUpdateResult.postValue(result) },
                { appUpdateResult.postValue(null) },
            )
        return appUpdateResult
    }

    /**
     * Posts into whichever LiveData it is given, so each login call gets its own stream.
     */
    private class LoginCallback(
        private val data: MutableLiveData<LoginDataResult>,
    ) : ResponseCallback<LoginDataResult> {
        override fun onSuccess(result: LoginDataResult) {
            data.postValue(result)
        }

        override fun onError(error: String, code: Int) {
            data.postValue(LoginDataResult(null).also { it.message = error })
        }
    }

    fun login(newPwd: String, mobile: String): LiveData<LoginDataResult> {
        // A fresh LiveData per call means a later login never overwrites the result an earlier
        // caller observes.
        val data = MutableLiveData<LoginDataResult>()
        val params = mutableMapOf(
            "password" to newPwd,
        ).apply { put("mobile", mobile) }
        ApiClient.getInstance().post(
            "/api/user/login",
            params,
            LoginDataResult::class.java,
            LoginCallback(data),
        )
        return data
    }
}
