/*
 * Routes a phone-number login through server checks to one of several next steps: password login,
 * verification-code login, registration, or an invitation-code screen. checkPhoneStatus and
 * checkWeixinOpenId post to the server and branch on the reply. validateFans and handleInvitation
 * then look for an invitation code from the server reply, then install data, then a code stored on
 * the application. Subclasses supply the loading and navigation steps through the abstract
 * methods, while the caller sets oneKeyLogin, launcher and weixinData before starting.
 * requestLoginOrRegister is a standalone helper that returns a Single for the final login or
 * register request.
 */
package com.rendalia.nok.ui.login.util

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CheckAccountResult
import com.rendalia.common.data.InvitationCodeData
import com.rendalia.common.data.InvitationCodeDataResult
import com.rendalia.common.data.LoginDataResult
import com.rendalia.common.data.WeixinData
import com.rendalia.common.http.ResponseCallback
import com.rendalia.nok.ui.login.activity.InvitationCodeActivity
import install.InstallHelper
import io.reactivex.rxjava3.core.Single
import com.rendalia.common.http.ApiClient
import api.ApiResult
import org.json.JSONObject
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil

abstract class LoginUtil {
    /**
     * Used only as the "isOneKeyLogin" extra passed to the invitation-code screen.
     */
    var oneKeyLogin = false
    /**
     * Launches the invitation-code screen; if it is null, startInvitationCode does nothing.
     */
    var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * checkPhoneStatus reads this field rather than a parameter, so it must be set before the call
     * for the WeChat branches to be taken.
     */
    var weixinData: WeixinData? = null

    companion object {
        /**
         * 无邀请码时走验证码登录，有邀请码时走注册
         */
        fun requestLoginOrRegister(
            phone: String,
            weixinData: WeixinData?,
            invitation: String?
        ): Single<LoginDataResult> {
            // Both request paths get the same parameter map; only the path and the "type" value
            // differ with the invitation.
            val params = mutableMapOf<String, String>()
            params["mobile"] = phone
            try {
                if (weixinData != null) {
                    // Missing WeChat fields are sent as empty strings rather than left out.
                    params["openid"] = weixinData.openid ?: ""
                    params["unionid"] = weixinData.unionid ?: ""
                    params["nickname"] = weixinData.nickname ?: ""
                    params["avatar"] = weixinData.avatar ?: ""
                    params["access_token"] = weixinData.access_token ?: ""
                    params["refresh_token"] = weixinData.refresh_token ?: ""
                    params["expires_in"] = weixinData.expires_in ?: ""
                }
                params["invitation"] = invitation ?: ""
                params["zone"] = "86"
                // Both the type and the path below test invitation with isNullOrEmpty, so they
                // always agree. For example, an invitation of "" gives type "9",
                // /api/user/verCodeLogin and an empty "invitation" parameter.
                params["type"] = if (invitation.isNullOrEmpty()) "9" else "10"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ApiClient.getInstance().rxRequest(
                /* path = */
                if (invitation.isNullOrEmpty()) "/api/user/verCodeLogin" else "/api/user/register",
                /* params = */
                params,
                /* clazz = */
                LoginDataResult::class.java
            )
        }
    }

    /**
     * 调用接口，校验openid是否注册过
     */
    fun checkWeixinOpenId(type: Int, weixinData: WeixinData, activity: BaseActivity, phone: String, zone: String) {
        showLoading()
        // A null openid is posted as an empty string.
        val params = mutableMapOf("openid" to (weixinData.openid ?: ""))
        ApiClient.getInstance().post(
            /* path = */
            "/api/user/validateWechat",
            /* params = */
            params,
            /* clazz = */
            ApiResult::class.java,
            /* callback = */
            object : ResponseCallback<ApiResult> {
                override fun onSuccess(t: ApiResult) {
                    // The reply body is not inspected, so any success continues the flow. Type 1
                    // keeps loading shown through the fans check. Other types dismiss it and pass
                    // the type as the verification-code flag, with source 0.
                    if (type == 1) {
                        validateFans(activity, weixinData, phone, zone)
                    } else {
                        dismissLoading()
                        gotoVerificationCode(weixinData, 0, phone, zone, type, null)
                    }
                }

                override fun onError(errorMessage: String, errorCode: Int) {
                    ToastUtil.show(errorMessage)
                    dismissLoading()
                }
            })
    }

    /**
     * 校验微信是否是粉丝号
     */
    private fun validateFans(activity: BaseActivity, weixinData: WeixinData, phone: String, zone: String) {
        // A null unionid is posted as an empty string.
        val params = mutableMapOf("unionid" to (weixinData.unionid ?: ""))
        ApiClient.getInstance().post(
            "/api/user/validateFans",
            params,
            InvitationCodeDataResult::class.java,
            object : ResponseCallback<InvitationCodeDataResult> {
                override fun onSuccess(t: InvitationCodeDataResult) {
                    dismissLoading()
                    // t.data may be null; handleInvitation then treats the invitation as empty and
                    // goes on to the install data.
                    handleInvitation(activity, weixinData, t.data, phone, zone)
                }

                override fun onError(errorMessage: String, errorCode: Int) {
                    dismissLoading()
                    ToastUtil.show(errorMessage)
                }
            })
    }

    /**
     * 检测账户状态
     */
    fun checkPhoneStatus(
        activity: BaseActivity,
        phone: String,
        text: EditText?,
        zone: String = "86"
    ) {
        showLoading()
        val params = mutableMapOf("account" to phone)
        ApiClient.getInstance().post("/api/user/checkAccount", params, CheckAccountResult::class.java,
            object : ResponseCallback<CheckAccountResult> {
                override fun onSuccess(t: CheckAccountResult) {
                    val data = t.data
                    // There are four outcomes. A bound account with weixinData set goes to
                    // password login. A bound account without it goes to the code, with source 1.
                    // An unbound account with WeChat data goes to the fans check if new, otherwise
                    // to the code. Any other case goes to register.
                    if (data.wx_bind == 1) {
                        if (weixinData != null) {
                            dismissLoading()
                            gotoPasswordLogin(text, phone, zone)
                        } else {
                            gotoVerificationCode(null, 1, phone, zone, data.is_newuser, null)
                        }
                    } else {
                        if (weixinData != null) {
                            if (data.is_newuser == 1) {
                                // weixinData is a mutable property, so it cannot be smart-cast and
                                // needs !! here despite the null check above.
                                validateFans(activity, weixinData!!, phone, zone)
                            } else {
                                gotoVerificationCode(weixinData, 0, phone, zone, data.is_newuser, null)
                            }
                        } else {
                            dismissLoading()
                            // is_newuser is passed through as the register flag.
                            gotoRegister(data.is_newuser, activity, phone, zone)
                        }
                    }
                }

                override fun onError(errorMessage: String, errorCode: Int) {
                    dismissLoading()
                    ToastUtil.show(errorMessage)
                }
            })
    }

    /**
     * 邀请码获取，流程
     *      1、校验微信是否存在邀请码
     *      2、校验安装参数中是否存在邀请码
     *      3、校验应用中暂存的邀请码
     */
    private fun handleInvitation(
        activity: BaseActivity,
        weixinData: WeixinData,
        invitationData: InvitationCodeData?,
        phone: String,
        zone: String
    ) {
        // A null reply or a null invitation both become "", so both fall through to the install
        // data.
        val invitation: String = (invitationData?.invitation ?: "")
        if (invitation.isNotEmpty()) {
            startInvitationCode(activity, weixinData, invitationData, phone, zone)
        } else {
            // The second callback argument is ignored; only appData.data is read.
            InstallHelper.getInstallData { appData, _ ->
                if (appData?.data.isNullOrEmpty().not()) {
                    try {
                        // The !! is covered by the non-empty check above. Malformed JSON throws
                        // into the catch, which opens the invitation screen.
                        val json = JSONObject(appData!!.data)
                        // A missing "invitation" key and an empty one are handled alike, by asking
                        // the user for a code.
                        if (json.has("invitation").not()
                            || json.getString("invitation").isNullOrEmpty()
                        ) {
                            startInvitationCode(activity, weixinData, invitationData, phone, zone)
                        } else {
                            // The tracking event is recorded before navigating, with flag 1 and
                            // the code taken from the install data.
                            EventTracker.trackSensorsEvent("InvitecodeSubmit", JSONObject().apply {
                                put("is_success", true)
                                put("biz", "用户主动提交-拉新自动填入")
                            })
                            gotoVerificationCode(
                                weixinData,
                                0,
                                phone,
                                zone,
                                1,
                                json.getString("invitation")
                            )
                        }
                    } catch (e: Exception) {
                        startInvitationCode(activity, weixinData, invitationData, phone, zone)
                    }
                } else {
                    // This is the last source: a code stored on the application instance.
                    if (YbBaseApplication.getInstance().invitationCode?.isNotEmpty() == true) {
                        EventTracker.trackSensorsEvent("InvitecodeSubmit", JSONObject().apply {
                            put("is_success", true)
                            put("biz", "用户主动提交-拉新自动填入")
                        })
                        gotoVerificationCode(
                            weixinData,
                            0,
                            phone,
                            zone,
                            1,
                            YbBaseApplication.getInstance().invitationCode
                        )
                        // The code is cleared only after gotoVerificationCode has received it, so
                        // a stored code is used once.
                        YbBaseApplication.getInstance().invitationCode = null
                    } else {
                        startInvitationCode(activity, weixinData, invitationData, phone, zone)
                    }
                }
            }

        }
    }

    open fun startInvitationCode(
        activity: BaseActivity,
        weixinData: WeixinData,
        invitationData: InvitationCodeData?,
        phone: String,
        zone: String
    ) {
        // Phone, zone and the oneKeyLogin state travel as extras. The WeChat data and the server's
        // invitation data, which may be null, go as Serializable values in the bundle.
        val intent = Intent(activity, InvitationCodeActivity::class.java)
        intent.putExtra("phone", phone)
        intent.putExtra("zone", zone)
        intent.putExtra("isOneKeyLogin", oneKeyLogin)
        val bundle = Bundle()
        bundle.putSerializable("weixinData", weixinData)
        bundle.putSerializable("invitation", invitationData)
        intent.putExtras(bundle)
        // Any exception from launching is swallowed, so a failed launch leaves the user on the
        // current screen.
        try {
            launcher?.launch(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Called before each request; the shown code calls dismissLoading on error paths and before
     * most navigation.
     */
    abstract fun showLoading()
    abstract fun dismissLoading()
    /**
     * In the shown callers, source is 0 when WeChat data is passed and 1 for the phone-only path.
     * flag carries the check type, is_newuser, or 1 when an invitation code was found.
     */
    abstract fun gotoVerificationCode(
        weixinData: WeixinData?,
        source: Int,
        phone: String,
        zone: String = "86",
        flag: Int,
        invitation: String?
    )

    abstract fun gotoRegister(flag: Int, activity: BaseActivity, phone: String, zone: String)
    /**
     * Reached only when the account is already bound to WeChat and weixinData is set.
     */
    abstract fun gotoPasswordLogin(text: EditText?, phone: String, zone: String)
}
