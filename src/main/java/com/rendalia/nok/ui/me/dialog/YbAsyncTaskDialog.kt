/*
 * Shows a loading dialog that asks the server to create a task for a keyword, then polls that task
 * until it ends or the dialog closes. getDialogView reads the keyword argument and calls
 * createTask. A non-null response goes to startPolling, whose main-thread coroutine calls polling
 * once per interval. Status "1" updates the title; status "2" with goods info stops polling,
 * dismisses and opens the compare result; status "3" stops polling, shows the message and
 * dismisses. onDestroy cancels the coroutine and both Rx subscriptions.
 */
package com.rendalia.nok.ui.me.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.rendalia.common.data.PollingTaskBean
import com.rendalia.common.data.PollingTaskResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogAsyncTaskBinding
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class YbAsyncTaskDialog : YbBaseDialogFragment() {
    private var pollingDisposable: Disposable? = null
    private var createTaskDisposable: Disposable? = null
    private var keyword: String? = null
    private var pollingJob: Job? = null
    /**
     * Inflated on first access, so it needs an attached activity.
     */
    private val binding: DialogAsyncTaskBinding by lazy {
        DialogAsyncTaskBinding.inflate(requireActivity().layoutInflater)
    }

    @SuppressLint("AutoDispose")
    private fun createTask(keyword: String? = "") {
        // Drops any earlier creation request so only one response can start polling.
        createTaskDisposable?.dispose()
        val map: MutableMap<String, String> = mutableMapOf()
        map["keyword"] = keyword ?: ""
        createTaskDisposable = ApiClient.getInstance()
            .rxRequest("/api/compare/task_create", map, PollingTaskResult::class.java)
            .subscribe({
                // A response without data shows a failure toast and closes the dialog instead of
                // polling.
                when (it.data != null) {
                    true -> {
                        it.data?.let {
                            startPolling(it)
                        }
                    }

                    false -> {
                        ToastUtil.show("网络请求失败，请稍后再试")
                        dismissAllowingStateLoss()
                    }
                }
            }, {
                ToastUtil.show(it.message)
                dismissAllowingStateLoss()
            })
    }

    @SuppressLint("AutoDispose")
    private fun polling(taskId: String? = "", pollingUrl: String? = "") {
        val map: MutableMap<String, String?> = mutableMapOf()
        map["task_id"] = taskId
        // Disposing the previous poll means a slow earlier response cannot act after a newer
        // request has been sent.
        pollingDisposable?.dispose()
        pollingDisposable = ApiClient.getInstance()
            .rxRequest(pollingUrl ?: "/api/compare/task_status", map, PollingTaskResult::class.java)
            .subscribe({
                when (it.data?.status) {
                    "1" -> {
                        // Keeps the current title when desc is null or empty.
                        if (it.data?.desc.isNullOrEmpty().not()) binding.title.text = it.data?.desc
                    }
                    "2" -> {
                        // Status "2" without goods_info is ignored, and polling continues.
                        if (it.data?.goods_info != null) {
                            stopPolling()
                            dismissAllowingStateLoss()
                            ARouter.getInstance().build("/app/compare_result")
                                .withSerializable("goods", it.data?.goods_info?.also {
                                    // Stamps the task id onto the goods info before it is passed
                                    // on; a null id becomes "".
                                    it.task_id = taskId ?: ""
                                }).withString("keyword", keyword)
                                .navigation()
                        }
                    }
                    "3" -> {
                        stopPolling()
                        ToastUtil.show(it.data?.desc)
                        dismissAllowingStateLoss()
                    }
                }
            }, {
                // A failed request is skipped and polling goes on.
            })
    }

    private fun startPolling(bean: PollingTaskBean) {
        stopPolling()
        // This scope is not tied to the dialog's lifecycle, so stopPolling or onDestroy must
        // cancel it.
        pollingJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                // With an empty task id, no request is sent, but the loop still waits and repeats.
                if (bean.task_id.isNullOrEmpty().not()) {
                    polling(bean.task_id, bean.polling_url)
                }
                // The first poll runs before any wait. interval_ms "500" gives 500 ms; a null or
                // unparsable value such as "abc" gives 3000 ms.
                delay((bean.interval_ms?.toLongOrNull() ?: (3 * 1000L)))
            }
        }
    }

    private fun stopPolling() {
        // Cancelling stops future iterations only; a request already sent is disposed separately
        // in onDestroy.
        pollingJob?.cancel()
        pollingJob = null
    }

    override fun onDestroy() {
        stopPolling()
        pollingDisposable?.dispose()
        createTaskDisposable?.dispose()
        super.onDestroy()
    }

    override fun getDialogView(): View {
        // Only the close button or a task result dismisses the dialog.
        setCanceledOnTouchOutside(false)
        binding.ivClose.setDebouncedClickListener {
            stopPolling()
            dismissAllowingStateLoss()
        }
        Glide.with(this).asGif().load(R.drawable.icon_async_task_loading).into(binding.iv)
        arguments?.let {
            keyword = it.getString("keyword")
            // With no keyword or an empty one, no task is created and only the spinner shows.
            if (keyword.isNullOrEmpty().not()) {
                createTask(keyword)
            }
        }
        return binding.root
    }

    companion object {
        fun newInstance(keyword: String): YbAsyncTaskDialog {

            // Stores the keyword in the arguments so getDialogView can read it, also after
            // recreation.
            return YbAsyncTaskDialog().apply {
                val bundle = Bundle()
                bundle.putString("keyword", keyword)
                arguments = bundle
            }
        }
    }
}
