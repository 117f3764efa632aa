/*
 * Dialog that binds a real name and ID card number to the logged-in user, checked by an SMS code.
 * getDialogView wires the buttons and shows the masked phone. The code button calls getCode, whose
 * success starts a countdown that keeps the button disabled until it ends. Confirm calls bindCard
 * once all three fields are filled. Both requests read the mobile from UserSession, and
 * onDestroyView releases both disposables so that no countdown tick or code response outlives the
 * view.
 */
package com.rendalia.nok.ui.me.dialog

import android.annotation.SuppressLint
import android.view.View
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogBindIdCardBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import api.ApiResult
import scheduler.SchedulerProvider
import app.appconfig.UserSession
import app.clipboard2.ToastUtil
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class BindIDCardDialog : YbBaseDialogFragment() {
    lateinit var binding: DialogBindIdCardBinding
    /**
     * Countdown subscription, replaced on each successful code request.
     */
    private var disposable: Disposable? = null
    /**
     * Code request subscription, kept so that onDestroyView can cancel a send still in flight.
     */
    private var codeDisposable: Disposable? = null

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        binding = DialogBindIdCardBinding.inflate(layoutInflater)
        binding.tvGetCode.setOnClickListener {
            getCode()
        }
        val phone = UserSession.currentUser?.mobile
        // Masking needs at least seven characters so that the range 3 until 7 exists. For
        // example, 13812345678 shows 138****5678.
        if ((phone?.length ?: 0) >= 7) {
            // Hide the middle digits of the phone number
            binding.tvPhone.text = phone!!.replaceRange(3, 7, "****")
        } else {
            binding.tvPhone.text = phone
        }

        binding.tvConfirm.setDebouncedClickListener {
            // Only emptiness is checked, so any non-empty name, code and card text is sent exactly
            // as typed.
            if (binding.etName.text.isNullOrEmpty() || binding.etCode.text.isNullOrEmpty() || binding.etCard.text.isNullOrEmpty()) {
                ToastUtil.show("请输入相关信息")
            } else {
                bindCard()
            }
        }
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Disposed before super so that CountdownConsumer stops writing to binding once the view
        // is gone.
        codeDisposable?.dispose()
        disposable?.dispose()
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    private fun bindCard() {
        try {
            // With no current user or no mobile, the !! throws here, the catch prints it, and no
            // request is sent.
            val params = mutableMapOf("mobile" to UserSession.currentUser?.mobile!!)
            params["captcha"] = binding.etCode.text.toString()
            params["real_name"] = binding.etName.text.toString()
            params["id_card"] = binding.etCard.text.toString()
            // The returned subscription is not kept, so closing the dialog does not cancel this
            // request. Success shows a toast and dismisses.
            ApiClient.getInstance().rxRequest("/api/user/userIdCardBind", params, ApiResult::class.java)
                .subscribe(Consumer {
                    ToastUtil.show("提交成功")
                    dismissAllowingStateLoss()
                }, BindCardErrorConsumer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    private fun getCode() {
        try {
            val params = mutableMapOf<String, Any>("mobile" to UserSession.currentUser?.mobile!!)
            // The zone falls back to 86 when the user or its zone is null.
            val zone = UserSession.currentUser?.zone ?: "86"
            params["zone"] = zone
            params["type"] = "7"

            codeDisposable = ApiClient.getInstance().rxRequest("/api/user/sendCode", params, ApiResult::class.java)
                .subscribe(Consumer {
                    // The button stays disabled from a successful send until the countdown reaches
                    // zero. A failed send leaves it enabled.
                    binding.tvGetCode.isEnabled = false
                    // Disposing any earlier countdown keeps a single timer writing to the button.
                    disposable?.dispose()
                    // Ticks 0..60 once per second to drive the resend countdown
                    disposable = Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                        .observeOn(SchedulerProvider.mainThread()).subscribe(CountdownConsumer(this))
                }, SendCodeErrorConsumer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private class CountdownConsumer(private val dialog: BindIDCardDialog) : Consumer<Long> {
        override fun accept(it: Long) {
            // Ticks run from 0 to 60, so the countdown runs from 60 to 0. Tick 45 shows 15, and
            // tick 60 restores the label and re-enables the button.
            val countdown = 60 - it
            if (countdown == 0L) {
                dialog.binding.tvGetCode.text = "获取验证码"
                dialog.binding.tvGetCode.isEnabled = true
            } else {
                dialog.binding.tvGetCode.text = "重新获取($countdown)"
            }
        }
    }

    private object BindCardErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            // Shows the error message as a toast and leaves the dialog open, so the user can
            // retry.
            ToastUtil.show(it.message)
        }
    }

    private object SendCodeErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastUtil.show(it.message)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): BindIDCardDialog {
            // Takes no arguments, because all data comes from UserSession and the input fields.
            return BindIDCardDialog()
        }
    }
}
