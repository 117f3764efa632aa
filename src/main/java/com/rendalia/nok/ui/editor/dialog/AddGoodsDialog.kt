/*
 * Looks up one product by the typed keyword and hands it to onAdd. The add button calls getGoods
 * only when et has text. getGoods shows the host activity's progress view and queries the search
 * endpoint. A null data field shows a fixed toast and keeps the dialog open, while a product
 * invokes onAdd with the keyword and closes the dialog. The pending request is kept in disposable
 * so onDestroyView can hide the progress view and cancel it.
 */
package com.rendalia.nok.ui.editor.dialog

import android.view.View
import app.clipboard2.ToastUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.SearchProductResult
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogAddGoodsBinding
import io.reactivex.rxjava3.disposables.Disposable

class AddGoodsDialog : YbBaseDialogFragment() {

    private lateinit var binding: DialogAddGoodsBinding

    private var disposable: Disposable? = null
    /**
     * Receives the keyword text and the found product. It is normally set through newInstance.
     */
    var onAdd: ((String, ProductBean) -> Unit)? = null

    override fun getDialogView(): View {
        // Touches outside the dialog do not dismiss it.
        canceledOnTouchOutside = false
        binding = DialogAddGoodsBinding.inflate(layoutInflater)
        binding.btnAdd.setDebouncedClickListener {
            if (binding.et.text.isNullOrEmpty()) {
                return@setDebouncedClickListener
            } else {
                getGoods()
            }
        }
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    private fun getGoods() {
        try {
            // If the host is not a BaseActivity, this cast throws, the catch below logs it, and no
            // request starts.
            val host = context as BaseActivity
            host.showProgressView()
            disposable = ApiClient.getInstance().rxRequest(
                "/api/goods/quickSearchSingle",
                mapOf("keyword" to binding.et.text.toString()),
                SearchProductResult::class.java
            ).subscribe({
                host.hideProgressView()
                // A null data field keeps the dialog open and shows a fixed error toast. The
                // keyword text is re-read when onAdd is invoked.
                if (it.data == null) {
                    ToastUtil.show("\u94fe\u63a5/\u53e3\u4ee4\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165")
                } else {
                    onAdd?.invoke(binding.et.text.toString(), it.data!!)
                    dismissAllowingStateLoss()
                }
            }, {
                host.hideProgressView()
                ToastUtil.show(it.message)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // The progress view is hidden only for a request still pending, because the success and
        // error branches already hide it themselves.
        if (disposable?.isDisposed == false) {
            (activity as? BaseActivity)?.hideProgressView()
        }
        disposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(onAdd: ((String, ProductBean) -> Unit)?): AddGoodsDialog {
            // Stores the callback on a fresh instance.
            val dialog = AddGoodsDialog()
            dialog.onAdd = onAdd
            return dialog
        }
    }
}
