/*
 * Dialog that submits an invitation code together with a type given when it is created. create
 * stores the type in the arguments, and initView reads it and wires the buttons. getData posts
 * both values to the server while the host activity shows a progress view. Success shows a toast
 * and dismisses, while failure shows the error message and keeps the dialog open.
 */
package com.rendalia.nok.ui.me.dialog

import android.os.Bundle
import android.view.View
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogInvitationCodeSetBinding
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult
import app.clipboard2.ToastUtil

class InvitationCodeSetDialog : YbBaseDialogFragment() {
    private lateinit var type: String
    private lateinit var binding: DialogInvitationCodeSetBinding
    private var getDataDisposable: Disposable? = null

    override fun getDialogView(): View {
        binding = DialogInvitationCodeSetBinding.inflate(layoutInflater)
        setCanceledOnTouchOutside(true)
        initView()
        return binding.root
    }

    private fun initView() {
        // Without arguments, no listeners are set and type stays uninitialised, so only dialogs
        // built through create respond to the set button.
        arguments?.let {
            // A missing type key becomes the text null through the string template.
            type = "${it.getString("type")}"
            binding.btnSet.setDebouncedClickListener {
                // An empty code sends nothing and shows no feedback.
                if (binding.etCode.text.toString().isEmpty()) {
                    return@setDebouncedClickListener
                }
                getData()
            }
            binding.ivClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun getData() {
        (context as BaseActivity).showProgressView()
        val params = mutableMapOf<String, String>()
        params["type"] = type
        params["invitCode"] = binding.etCode.text.toString()
        // Any earlier request is cancelled so that only one is in flight.
        getDataDisposable?.dispose()
        getDataDisposable = ApiClient.getInstance().rxRequest(
            "/api/ucenter/changeInviteCodeAct",
            params,
            ApiResult::class.java
        ).subscribe({
            (context as BaseActivity).hideProgressView()
            ToastUtil.show("提交成功")
            dismissAllowingStateLoss()
        }, {
            (context as BaseActivity).hideProgressView()
            ToastUtil.show(it.message)
        })
    }

    override fun onDestroyView() {
        // A cancelled request never runs its callbacks, so the progress view is hidden here
        // instead. The safe cast skips hosts that are not a BaseActivity.
        if (getDataDisposable?.isDisposed == false) {
            getDataDisposable?.dispose()
            (context as? BaseActivity)?.hideProgressView()
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * The type travels in the arguments, so it survives the fragment being recreated.
         */
        fun create(type: String): InvitationCodeSetDialog {
            val dialog = InvitationCodeSetDialog()
            val args = Bundle()
            args.putString("type", type)
            dialog.arguments = args
            return dialog
        }
    }
}
