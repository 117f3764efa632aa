/*
 * Shows a countdown overlay for a sign-in browse task and reports its completion to
 * /api/checkin/finishTask. The overlay is inflated lazily from a ViewStub. Its progress view calls
 * back through progressCallback, which updates the seconds label and calls finishTask at the end.
 * After a successful report, a finish button appears that reopens SignInActivity. canShow lets a
 * task show only once; replaceTask re-arms it, and pausing the observed lifecycle hides and
 * disarms the overlay. notifyShareTaskFinished sends the same request for another task and then
 * either hands the result to a callback or adds a floating finish button that is removed on pause.
 */
package com.rendalia.nok.util

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.ApiResult
import com.rendalia.common.http.NetResult
import com.rendalia.common.http.request
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.LayoutBrowseTaskBinding
import com.rendalia.nok.ui.me.activity.signin.SignInActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.event.SignInTaskInfo

class BrowseTaskHelper(var task: SignInTaskInfo?) : LifecycleEventObserver {

    private var binding: LayoutBrowseTaskBinding? = null

    /**
     * Gate for showBrowseTask. It starts true; showing, finishing or hiding clears it, and only
     * replaceTask sets it again.
     */
    private var canShow = true

    private var progressSeconds = 0

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Handed to the progress view on first inflation. It receives the remaining seconds and
     * whether the countdown has ended.
     */
    @SuppressLint("SetTextI18n")
    private var progressCallback: ((Int, Boolean) -> Unit)? = null

    init {
        progressCallback = { current, isFinish ->
            if (isFinish) {
                finishTask()
            } else {
                binding?.tvTitle?.text = "${current}秒"
            }
        }
    }

    /**
     * Disarms the overlay, hides both panels and releases the progress view, then reports the
     * task's taskSn (empty if null). The finish panel appears only on NetResult.Success; on error
     * both panels stay hidden.
     */
    fun finishTask() {
        // 完成
        canShow = false
        binding?.ctlTimerCounter?.visibility = View.GONE
        binding?.ctlTimerFinish?.visibility = View.GONE
        binding?.progressView?.release()
        // lifecycleOwner is set only by showBrowseTask; while it is null the safe call skips the
        // launch and nothing is reported.
        lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main) {
            val netResult = request(
                "/api/checkin/finishTask",
                ApiResult::class.java,
                mapOf("task_sn" to (task!!.taskSn ?: ""))
            )
            if (netResult is NetResult.Success) {
                binding?.ctlTimerCounter?.visibility = View.GONE
                binding?.ctlTimerFinish?.visibility = View.VISIBLE
                binding?.ctlTimerFinish?.setDebouncedClickListener {
                    binding?.root?.visibility = View.GONE
                    binding?.root?.context?.let {
                        val intent = Intent(binding?.root?.context, SignInActivity::class.java).apply {
                            // CLEAR_TOP with SINGLE_TOP brings an existing SignInActivity to the
                            // front and drops the activities above it, rather than stacking a new
                            // copy.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                        it.startActivity(intent)
                    }
                }
            }
        }
    }

    fun replaceTask(task: SignInTaskInfo?) {
        this.task = task
        // Called with no predicate, so the current overlay is always hidden before the new task is
        // armed.
        hideIfMatches()
        canShow = true
    }

    @SuppressLint("SetTextI18n")
    fun showBrowseTask(vsBrowseTask: ViewStub, lifecycleOwner: LifecycleOwner) {
        if (!canShow) {
            return
        }
        if ((task?.browseTime ?: 0) <= 0) {
            return
        }
        this.lifecycleOwner = lifecycleOwner
        // Disarmed before any work, so repeated calls cannot restart a running countdown.
        canShow = false
        try {
            // A ViewStub can be inflated only once, so the binding is reused on later shows.
            if (binding == null) {
                binding = LayoutBrowseTaskBinding.bind(vsBrowseTask.inflate()).apply {
                    progressView?.progressChangedCallback = progressCallback
                }
            }
            if (binding?.root?.visibility != View.VISIBLE) {
                binding?.root?.visibility = View.VISIBLE
            }
            progressSeconds = task!!.browseTime
            binding?.run {
                ctlTimerCounter.visibility = View.VISIBLE
                ctlTimerFinish.visibility = View.GONE
                progressView.startProgress(progressSeconds)
                tvTitle.text = "${task!!.browseTime}秒"
            }
            // Adding the same observer again to one lifecycle has no effect.
            lifecycleOwner.lifecycle.addObserver(this)
        } catch (_: Exception) {
        }
    }

    /**
     * A null predicate hides unconditionally; otherwise the overlay hides only when the predicate
     * accepts the current task. Hiding also disarms.
     */
    fun hideIfMatches(predicate: ((SignInTaskInfo?) -> Boolean)? = null) {
        if (predicate == null || predicate(task)) {
            binding?.progressView?.release()
            canShow = false
            binding?.root?.visibility = View.GONE
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> { }
            // Going to the background cancels the countdown; because canShow is now false, the
            // overlay stays hidden on return until replaceTask.
            Lifecycle.Event.ON_PAUSE -> {
                // 进入后台
                hideIfMatches()
            }
            else -> Unit
        }
    }
}

fun FragmentActivity.notifyShareTaskFinished(
    taskSn: String?,
    lifecycleOwner: LifecycleOwner? = null,
    block: ((success: Boolean, msg: String?) -> Unit)? = null,
) {
    // A null or empty taskSn sends no request and never calls block.
    if (taskSn.isNullOrEmpty()) return
    lifecycleScope.launch(Dispatchers.Main) {
        when (val result = request(
                "/api/checkin/finishTask",
                ApiResult::class.java,
                mapOf("task_sn" to taskSn)
            )) {
            is NetResult.Success -> {
                // With a callback, the caller handles the UI, so no floating button is added.
                if (block != null) {
                    block(true, null)
                } else {
                    // 在内容区右下角显示任务完成的悬浮按钮
                    val contentView = findViewById<View>(android.R.id.content)
                    // Deferred to the content view's message queue, and added only when the
                    // content root is a FrameLayout.
                    contentView?.post {
                        if (contentView is FrameLayout) {
                            val binding = LayoutBrowseTaskBinding.inflate(LayoutInflater.from(this@notifyShareTaskFinished))
                            binding.ctlTimerCounter.visibility = View.GONE
                            binding.ctlTimerFinish.visibility = View.VISIBLE
                            binding.root.setDebouncedClickListener {
                                binding.root.visibility = View.GONE
                                binding.root.context?.startActivity(Intent(binding.root.context, SignInActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                })
                            }
                            // A 64dp square at bottom-end, 110dp above the bottom edge and 8dp
                            // from the end edge.
                            val layoutParams = FrameLayout.LayoutParams(dpToPxInt(64), dpToPxInt(64))
                            layoutParams.gravity = Gravity.END or Gravity.BOTTOM
                            layoutParams.bottomMargin = dpToPxInt(110)
                            layoutParams.marginEnd = dpToPxInt(8)
                            contentView.addView(binding.root, layoutParams)

                            (lifecycleOwner?.lifecycle ?: lifecycle).addObserver(object :
                                DefaultLifecycleObserver {
                                // The first pause removes both the button and this observer, so
                                // the button is gone when the user comes back.
                                override fun onPause(owner: LifecycleOwner) {
                                    super.onPause(owner)
                                    owner.lifecycle.removeObserver(this)
                                    contentView.removeView(binding.root)
                                }
                            })
                        }
                    }
                }
            }
            is NetResult.Error -> {
                // With no callback, an error produces no visible result.
                block?.invoke(false, result.errorMessage)
            }
        }
    }
}
