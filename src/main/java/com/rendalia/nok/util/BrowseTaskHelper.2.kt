package com.rendalia.nok.util

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rendalia.common.http.NetResult
import com.rendalia.common.http.request
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.LayoutBrowseTaskBinding
import com.rendalia.nok.ui.me.activity.signin.SignInActivity
import api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun FragmentActivity.notifyShareTaskFinished(
    taskSn: String?,
    lifecycleOwner: LifecycleOwner? = null,
    block: ((success: Boolean, msg: String?) -> Unit)? = null,
) {
    // With no task number, no request is sent and the callback is never called.
    if (taskSn.isNullOrEmpty()) return
    lifecycleScope.launch(Dispatchers.Main) {
        when (val result = request(
                "/api/checkin/finishTask",
                ApiResult::class.java,
                mapOf("task_sn" to taskSn)
            )) {
            is NetResult.Success -> {
                // With a callback, the caller handles success and no badge is added.
                if (block != null) {
                    block(true, null)
                } else {
                    // 在内容区右下角显示任务完成的悬浮按钮
                    val contentView = findViewById<View>(android.R.id.content)
                    // The badge is added only when the content view is a FrameLayout; otherwise
                    // nothing is shown.
                    contentView?.post {
                        if (contentView is FrameLayout) {
                            val binding = LayoutBrowseTaskBinding.inflate(LayoutInflater.from(this@notifyShareTaskFinished))
                            binding.ctlTimerCounter.visibility = View.GONE
                            binding.ctlTimerFinish.visibility = View.VISIBLE
                            binding.root.setDebouncedClickListener {
                                binding.root.visibility = View.GONE
                                binding.root.context?.startActivity(Intent(binding.root.context, SignInActivity::class.java).apply {
                                    // Reuses an existing SignInActivity in the task instead of
                                    // stacking a new one.
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                })
                            }
                            val layoutParams = FrameLayout.LayoutParams(dpToPxInt(64), dpToPxInt(64))
                            layoutParams.gravity = Gravity.END or Gravity.BOTTOM
                            layoutParams.bottomMargin = dpToPxInt(110)
                            layoutParams.marginEnd = dpToPxInt(8)
                            contentView.addView(binding.root, layoutParams)

                            (lifecycleOwner?.lifecycle ?: lifecycle).addObserver(object :
                                DefaultLifecycleObserver {
                                override fun onPause(owner: LifecycleOwner) {
                                    super.onPause(owner)
                                    // Runs on the first pause of the given owner, or of this
                                    // activity when none is given, so the badge lasts only until
                                    // the screen pauses, and the observer is removed so it fires
                                    // once.
                                    owner.lifecycle.removeObserver(this)
                                    contentView.removeView(binding.root)
                                }
                            })
                        }
                    }
                }
            }
            is NetResult.Error -> {
                // Without a callback, a failure is dropped silently.
                block?.invoke(false, result.getErrorMessageValue())
            }
        }
    }
}
