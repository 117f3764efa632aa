/*
 * Bottom dialog for exchanging coins for a goods item. newInstance stores the item and an optional
 * default address as Serializable arguments. getDialogView shows the item, prefills the address
 * fields and wires the exchange button. A tap validates the trimmed inputs, posts them as a form
 * map to /api/coinshop/buy and shows the progress bar until one of the two nested consumers hides
 * it. On success the refresh event is posted and any returned payload goes to
 * RedirectNavigator.showNetDialog; on error the message is shown in a toast. Neither outcome
 * dismisses the dialog.
 */
package com.rendalia.nok.ui.me.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.DefaultAddressData
import com.rendalia.common.data.ExchangeCenterRefreshEvent
import com.rendalia.common.data.ExchangeItemInfo
import com.rendalia.common.data.SignInTakeResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.bindDisposable
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.databinding.LayoutSignInExchangeBinding
import io.reactivex.rxjava3.functions.Consumer
import navigation.RedirectNavigator
import org.greenrobot.eventbus.EventBus

class SignInExchangePop : YbBottomDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            itemInfo: ExchangeItemInfo,
            defaultAddressData: DefaultAddressData?,
        ) = SignInExchangePop().apply {
            arguments = Bundle().apply {
                putSerializable("itemInfo", itemInfo)
                putSerializable("defaultAddressData", defaultAddressData)
            }
        }
    }

    override fun getDialogView(): View {
        val binding = LayoutSignInExchangeBinding.inflate(LayoutInflater.from(context))
        binding.closeIcon.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        // A null item skips everything below, leaving the item views empty and the exchange button
        // without a listener; only closeIcon is wired.
        val itemInfo = arguments?.getSerializable("itemInfo") as ExchangeItemInfo?
        val defaultAddressData = arguments?.getSerializable("defaultAddressData")
                as DefaultAddressData?
        if (itemInfo != null) {
            // has_remark is compared with the string "1"; any other value, null included, hides
            // the remark group and drops remark from both validation and the request.
            if (itemInfo.has_remark == "1") {
                binding.remarkGroup.isVisible = true
                binding.exchangeInput5.hint = itemInfo.remark_placeholder
            } else {
                binding.remarkGroup.isGone = true
            }
            ImageLoader.loadImage(requireContext(), itemInfo.goods_img_url, binding.iconImage)
            ImageLoader.loadImage(requireContext(), itemInfo.coin_icon, binding.secondIcon)
            binding.text1.text = itemInfo.name
            binding.text3.text = itemInfo.coin
            // Only prefills the fields; the user may edit them before submitting, and the edited
            // text is what gets sent.
            if (defaultAddressData != null) {
                binding.exchangeInput1.setText(defaultAddressData.name)
                binding.exchangeInput2.setText(defaultAddressData.mobile)
                binding.exchangeInput3.setText(defaultAddressData.area)
                binding.exchangeInput4.setText(defaultAddressData.address)
            }
            binding.exchangeButton.setDebouncedClickListener {
                val name = binding.exchangeInput1.text.toString().trim()
                val mobile = binding.exchangeInput2.text.toString().trim()
                val area = binding.exchangeInput3.text.toString().trim()
                val address = binding.exchangeInput4.text.toString().trim()
                val remark = binding.exchangeInput5.text.toString().trim()
                // && binds tighter than ||, so an empty remark fails the check only when
                // has_remark is "1". For example, four filled address fields with an empty remark
                // pass when has_remark is "0".
                if (name.isEmpty() || mobile.isEmpty() || area.isEmpty() || address.isEmpty() ||
                    itemInfo.has_remark == "1" && remark.isEmpty()
                ) {
                    ToastUtil.show("请填写完整信息")
                    return@setDebouncedClickListener
                }
                // linkedMapOf keeps the parameters in insertion order; values are the trimmed
                // strings read above.
                val params = linkedMapOf<String, String?>()
                params["goods_id"] = itemInfo.id
                params["name"] = name
                params["mobile"] = mobile
                params["area"] = area
                params["address"] = address
                params["is_default"] = "1"
                if (itemInfo.has_remark == "1") {
                    params["remark"] = remark
                }
                binding.progressBar.isVisible = true
                val disposable = ApiClient.getInstance().rxRequest(
                    "/api/coinshop/buy", params,
                    SignInTakeResult::class.java
                )
                    .subscribe(
                        ExchangeSuccessConsumer(binding),
                        ExchangeErrorConsumer(binding)
                    )
                // The subscription is bound to the activity under the key "SignInExchangePop" only
                // when that activity is a BaseActivity.
                val activity = requireActivity()
                if (activity is BaseActivity) {
                    disposable.bindDisposable(activity, "SignInExchangePop")
                }
            }
        }
        return binding.root
    }

    /**
     * Nested rather than inner classes, so they reach the dialog's views only through the binding
     * passed in.
     */
    class ExchangeSuccessConsumer(val binding: LayoutSignInExchangeBinding) :
        Consumer<SignInTakeResult> {
        override fun accept(data: SignInTakeResult) {
            binding.progressBar.isGone = true
            // Posted on every successful response, whether or not a payload follows.
            EventBus.getDefault().post(ExchangeCenterRefreshEvent())
            if (data.data != null) {
                RedirectNavigator.showNetDialog(data.data!!)
            }
        }
    }

    class ExchangeErrorConsumer(val binding: LayoutSignInExchangeBinding) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            binding.progressBar.isGone = true
            // The message may be null; it is handed to the toast unchanged.
            ToastUtil.show(throwable.message)
        }
    }
}
