/*
 * Drives phone-number one-key login for a BaseActivity as a LoginUtil subclass, and sets the
 * inherited oneKeyLogin flag when constructed. A caller may store a callback in pendingCallback.
 * It runs once and is cleared either when the flow moves to invitation-code entry or after a
 * successful login-or-register request, before the host activity finishes. Loading indicators and
 * the bind dialog act on the application's current activity reference and do nothing unless that
 * activity is a LoginAuthActivity. Registration first asks the user to bind WeChat. The
 * authorization result then goes to checkWeixinOpenId, and errors go to a toast.
 */
package com.rendalia.nok.ui.login.util

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.EditText
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.InvitationCodeData
import com.rendalia.common.data.WeixinData
import com.rendalia.common.databinding.DialogConfirmBinding
import io.reactivex.rxjava3.functions.Consumer
import app.appconfig.UserSession
import app.clipboard2.ToastUtil

class OneKeyLoginUtils(val activity: BaseActivity) : LoginUtil() {

    /**
     * One-shot hook: each path that invokes it sets it back to null, so it fires at most once per
     * assignment.
     */
    var pendingCallback: (() -> Unit)? = null

    init {
        oneKeyLogin = true
    }

    override fun startInvitationCode(activity: BaseActivity, weixinData: WeixinData, data: InvitationCodeData?, phone: String, zone: String) {
        // The callback fires before the base class handles invitation-code entry.
        if (pendingCallback != null) {
            pendingCallback!!.invoke()
            pendingCallback = null
        }
        super.startInvitationCode(activity, weixinData, data, phone, zone)
    }

    @SuppressLint("CheckResult")
    override fun gotoVerificationCode(weixinData: WeixinData?, type: Int, phone: String, zone: String, loginType: Int,
                                openidInfo: String?) {
        // On success this hides loading, records the session under the fixed one-key label, runs
        // the pending callback, then finishes the constructor's activity. On failure it shows a
        // toast, hides loading and reports the failure, and the screen stays open.
        LoginUtil.requestLoginOrRegister(phone, weixinData, openidInfo)
            .subscribe({
                dismissLoading()
                UserSession.onLoginSuccess(activity, it.data, "本机号码一键登录")
                if (pendingCallback != null) {
                    pendingCallback!!.invoke()
                    pendingCallback = null
                }
                activity.finish()
            }, {
                ToastUtil.show(it.message)
                dismissLoading()
                UserSession.reportLoginFailure("本机号码一键登录", it.message)
            })
    }

    /**
     * 本机登录先绑定微信
     */
    fun showBindWechatDialog(block: () -> Unit) {
        // Builds the dialog on the current activity rather than the constructor's one; if that
        // activity is not a LoginAuthActivity, nothing shows and block never runs.
        val context = YbBaseApplication.getInstance().activityRef.get()
        if (context !is LoginAuthActivity) return
        // Declared before the listeners so they can dismiss the dialog assigned below.
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(context)
        val view = DialogConfirmBinding.inflate(context.layoutInflater)
        view.title.text = "提示"
        view.content.text = "请先绑定微信"
        view.content.gravity = Gravity.CENTER
        view.tvAgree.text = "立即绑定"
        // Confirm runs block before dismissing; cancel only dismisses, and setCancelable(false)
        // keeps back presses and outside taps from closing it.
        view.tvAgree.setOnClickListener {
            block.invoke()
            dialog?.dismiss()
        }
        view.tvDisAgree.text = "取消"
        view.tvDisAgree.setOnClickListener {
            dialog?.dismiss()
        }
        builder.setCancelable(false)
        builder.setView(view.root)
        dialog = builder.create()
        dialog.show()
        // Clears the window's default background so only the inflated layout's own drawing is
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun dismissLoading() {
        val context = YbBaseApplication.getInstance().activityRef.get()
        if (context !is LoginAuthActivity) return
        context?.hideLoadingDialog()
    }

    /**
     * Empty override: password login does nothing on this path.
     */
    override fun gotoPasswordLogin(text: EditText?, phone: String, zone: String) {
    }

    override fun showLoading() {
        val context = YbBaseApplication.getInstance().activityRef.get()
        if (context !is LoginAuthActivity) return
        context?.showLoadingDialog()
    }

    /**
     * WeChat authorization starts only after the user confirms the dialog; isNewUser is passed on
     * as type to checkWeixinOpenId.
     */
    override fun gotoRegister(isNewUser: Int, activity: BaseActivity, phone: String, zone: String) {
        showBindWechatDialog {
            UserSession.authorizeWeixin(activity)
                .subscribe(CheckOpenIdConsumer(isNewUser, activity, phone, zone, this), ErrorToastConsumer())
        }
    }

    /**
     * Carries the values captured in gotoRegister and hands the authorization result to
     * checkWeixinOpenId.
     */
    private class CheckOpenIdConsumer(private var type: Int, private var activity: BaseActivity, private var phone: String,
                                      private var zone: String, private var utils: OneKeyLoginUtils) : Consumer<WeixinData> {
        override fun accept(result: WeixinData) {
            utils.checkWeixinOpenId(type, result, activity, phone, zone)
        }

    }

    private class ErrorToastConsumer : Consumer<Throwable> {
        /**
         * Shows the error's message, skipping null or empty messages.
         */
        override fun accept(throwable: Throwable) {
            if (!throwable.message.isNullOrEmpty()) {
                ToastUtil.show(throwable.message)
            }
        }
    }
}
