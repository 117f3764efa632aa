/*
 * Shows a bottom dialog where the user pastes a share link. The dialog fetches goods images for
 * that link from /api/middlePage/goodsImg, shows them in a three-column grid and hands the chosen
 * ones to onConfirm. The adapter reports each selection change back into images, which ivConfirm
 * passes on before dismissing. newInstance sets onConfirm and max before the view exists, which
 * matters because max is read only in getDialogView. The shared disposable holds the one request
 * in flight; each new request and onDestroy dispose it.
 */
package com.rendalia.nok.ui.me.activity.template.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.rendalia.common.data.template.LinkDataResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogTemplateGoodsPictureBinding
import com.rendalia.nok.ui.me.activity.template.adapter.TemplatePictureSelectAdapter
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.JvmStatic
import app.clipboard2.ToastUtil

class TemplateGoodsPictureDialog : YbBottomDialogFragment() {
    private lateinit var binding: DialogTemplateGoodsPictureBinding
    var onConfirm: ((List<String>) -> Unit)? = null
    /**
     * Mirrors the adapter's current selection: the adapter callback replaces its whole contents on
     * each change.
     */
    var images = mutableListOf<String>()
    /**
     * Read only when getDialogView builds the adapter, so a change made after that has no effect
     * on the grid.
     */
    var max = 5
    private lateinit var adapter: TemplatePictureSelectAdapter
    private var disposable: Disposable? = null

    companion object {
        @JvmStatic
        fun newInstance(
            max: Int = 5,
            onConfirm: (List<String>) -> Unit,
        ): TemplateGoodsPictureDialog {
            val dialog = TemplateGoodsPictureDialog()
            dialog.onConfirm = onConfirm
            dialog.max = max
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment.setStyle must run before the dialog is created, which is why it is called
        // here rather than in getDialogView.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun getDialogView(): View {
        binding = DialogTemplateGoodsPictureBinding.inflate(LayoutInflater.from(requireContext()))

        // 初始状态
        binding.group.isVisible = false

        // 设置RecyclerView
        binding.rvPreview.layoutManager = GridLayoutManager(context, 3)
        // The callback clears images and refills it from the list it gets, so images never mixes
        // an old selection with a new one.
        adapter = TemplatePictureSelectAdapter(max) { list ->
            images.clear()
            images.addAll(list)
        }
        binding.rvPreview.adapter = adapter

        // 添加已选图片
        adapter.setData(images)

        // 分享链接确定
        binding.btnConfirm.setDebouncedClickListener {
            // Only an empty field is skipped; text made only of spaces is still sent to the
            // server.
            if (binding.etContent.text.toString().isNotEmpty()) {
                getGoodsImage(binding.etContent.text.toString())
            }
        }

        // 分享链接内容监听
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.ivCancel.isVisible = s?.isNotEmpty() == true
            }
        })

        // 分享链接信息清除按钮
        binding.ivCancel.setDebouncedClickListener {
            binding.etContent.setText("")
        }

        binding.ivConfirm.setDebouncedClickListener {
            onConfirm?.invoke(images)
            this.dismissAllowingStateLoss()
        }

        binding.ivClose.setDebouncedClickListener {
            this.dismissAllowingStateLoss()
        }

        return binding.root
    }

    private fun getGoodsImage(link: String) {
        // Disposing the earlier request first stops a slower old response from overwriting the
        // grid after a newer link is submitted.
        disposable?.dispose()
        showProgress()
        val params = mutableMapOf<String, Any>().also {
            it["content"] = link
        }
        disposable = ApiClient.getInstance()
            .rxRequest("/api/middlePage/goodsImg", params, LinkDataResult::class.java)
            .subscribe({
                hideProgress()
                // A non-empty list replaces the grid data and reveals group. Null or empty data
                // leaves the previous grid as it was and only shows a toast.
                if (it.data.isNullOrEmpty().not()) {
                    adapter.setData(it.data)
                    binding.group.isVisible = true
                } else {
                    ToastUtil.show("图片获取失败")
                }
            }, {
                hideProgress()
                ToastUtil.show(it.message)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a late response from touching binding or adapter after the fragment
        // is destroyed.
        disposable?.dispose()
    }
}
