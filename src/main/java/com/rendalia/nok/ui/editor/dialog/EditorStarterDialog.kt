/*
 * A bottom sheet with three publish entries (iv1, iv2, iv3) and a close button (iv4). Each entry
 * builds a VerifyInterceptor with LoginRedirectAction as validator and a target action whose
 * success calls back into goToPublish, goToYanhuo or goToXianbao here. Publish and Xianbao
 * navigate straight to their routes and close. Yanhuo first asks the server for publish permission
 * and navigates only when it is granted. That request is held in disposable, so a repeated tap or
 * onDestroy cancels it.
 */
package com.rendalia.nok.ui.editor.dialog

import android.view.LayoutInflater
import android.view.View
import app.appconfig.LoginRedirectAction
import app.appinfo.AppInfoCache
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.UserPublishResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.databinding.DialogEditorStarterBinding
import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor
import io.reactivex.rxjava3.disposables.Disposable

class EditorStarterDialog : YbBottomDialogFragment() {

    private var disposable: Disposable? = null

    override fun getDialogView(): View {
        val binding = DialogEditorStarterBinding.inflate(LayoutInflater.from(context))
        binding.iv4.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        binding.iv1.setDebouncedClickListener {
            // PublishVerifyAction forwards a successful check to goToPublish.
            VerifyInterceptor.create()
                .addValidator(LoginRedirectAction())
                .setTargetAction(PublishVerifyAction(this))
                .runNext()
        }
        // ivNew2 stays visible until AppInfoCache reports the Yanhuo editor guide as shown.
        binding.ivNew2.visibility = if (AppInfoCache.isYanhuoEditorGuideShown()) View.GONE else View.VISIBLE
        binding.iv2.setDebouncedClickListener {
            VerifyInterceptor.create()
                .addValidator(LoginRedirectAction())
                .setTargetAction(YanhuoVerifyAction(this))
                .runNext()
        }
        binding.iv3.setDebouncedClickListener {
            VerifyInterceptor.create()
                .addValidator(LoginRedirectAction())
                .setTargetAction(XianbaoVerifyAction(this))
                .runNext()
        }
        return binding.root
    }

    fun goToPublish() {
        ARouter.getInstance().build("/app/baoliao_publish").navigation(requireActivity())
        dismissAllowingStateLoss()
    }

    fun goToYanhuo() {
        // Cancels any earlier permission request so repeated taps leave only one pending.
        disposable?.dispose()
        (requireActivity() as BaseActivity).showProgressView()
        disposable = ApiClient.getInstance().rxRequest(
            "/api/user/userPublishPower",
            emptyMap(),
            UserPublishResult::class.java
        ).subscribe({
            (requireActivity() as BaseActivity).hideProgressView()
            // Only the exact string "1" opens the route. Any other value, or null data, shows a
            // fixed toast and keeps the dialog open.
            if (it.data?.has_publish_pass == "1") {
                ARouter.getInstance().build("/app/publish").navigation(requireActivity())
                dismissAllowingStateLoss()
            } else {
                ToastUtil.show("\u60a8\u73b0\u5728\u7684\u7b49\u7ea7\u6682\u65e0\u53d1\u5e03\u6743\u9650\uff0c\u8bf7\u52a0\u6cb9\u5347\u7ea7\u5427\uff5e")
            }
        }, {
            (requireActivity() as BaseActivity).hideProgressView()
            // Failures show the throwable's message through the shared consumer.
            ToastErrorConsumer.accept(it)
        })
    }

    override fun onDestroy() {
        // The progress view is hidden only for a request still in flight, since finished requests
        // already hid it.
        if (disposable?.isDisposed == false) {
            (activity as? BaseActivity)?.hideProgressView()
        }
        disposable?.dispose()
        super.onDestroy()
    }

    fun goToXianbao() {
        ARouter.getInstance().build("/app/xianbao_publish").navigation(requireActivity())
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(): EditorStarterDialog = EditorStarterDialog()
    }
}
