/*
 * Runs the sign-in lottery draw in a full-screen dialog: once the view is posted it loops a
 * drawing animation, asks the server for a draw and, after a fixed pause, either hands the prize
 * to a result animation or closes. A hasDrawn flag is saved and restored across recreation, so
 * each dialog draws at most once, and a recreated dialog that already drew reports false and
 * dismisses. Callers set onDrawFinishedListener to learn the outcome and onDrawAgainListener,
 * which is passed on to the result animations.
 */
package com.rendalia.nok.ui.me.activity.signin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.rendalia.common.data.SignInDrawResult
import com.rendalia.common.http.NetResult
import com.rendalia.common.http.request
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.LayoutSignInLotteryDrawDialogBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import app.clipboard2.ToastUtil
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

class SignInLotteryDrawDialog : YbBaseDialogFragment() {

    companion object {
        fun newInstance() = SignInLotteryDrawDialog()
        private const val KEY_HAS_DRAWN = "key_has_drawn"
    }

    override fun getDialogView(): View {
        // Posted to the root view so the draw starts on a later main-thread pass, after this
        // method has returned the view.
        binding.root.run {
            post {
                if (hasDrawn) {
                    onDrawFinishedListener?.invoke(false)
                    dismissAllowingStateLoss()
                } else {
                    // Set before drawing, so a draw that throws while starting still counts as
                    // done and is not retried after recreation.
                    hasDrawn = true
                    // Only exceptions thrown while setting up the animation and launching the
                    // coroutine land here; failures inside the coroutine go to its own catch.
                    try {
                        lotteryDraw()
                    } catch (e: Exception) {
                        onDrawFinishedListener?.invoke(false)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Lazy and inflated with the activity's inflater, so it must not be touched before the
     * fragment is attached.
     */
    private val binding by lazy {
        LayoutSignInLotteryDrawDialogBinding.inflate(requireActivity().layoutInflater)
    }

    /**
     * Receives true as soon as a successful response arrives, and false on an error result, an
     * exception or a repeat draw.
     */
    var onDrawFinishedListener: ((Boolean) -> Unit)? = null
    private var hasDrawn = false

    init {
        setFullscreen(true)
    }

    var onDrawAgainListener: (() -> Unit)? = null

    private fun lotteryDraw() {
        binding.pag1.run {
            visibility = View.VISIBLE
            binding.pag2.visibility = View.GONE
            setScaleMode(PAGScaleMode.Zoom)
            composition = PAGFile.Load(
                this@SignInLotteryDrawDialog.resources.assets, "pag_sign_in_lottery_drawing.pag"
            )
            // A repeat count of 0 makes the PAG view loop the drawing animation until stop is
            // called.
            repeatCount = 0
            play()
            // Runs in the fragment's lifecycleScope, so destroying the fragment cancels the
            // request and the pause.
            lifecycleScope.launch {
                try {
                    val result = request(
                        "/api/checkin/lotteryDraw", SignInDrawResult::class.java
                    )
                    // Waits two seconds after the response, so the drawing animation always shows
                    // for at least that long, whether the draw succeeded or failed.
                    delay(2000.milliseconds)
                    when (result) {
                        is NetResult.Success<SignInDrawResult> -> {
                            onDrawFinishedListener?.invoke(true)
                            stop()
                            visibility = View.GONE
                            binding.pag2.visibility = View.VISIBLE
                            binding.lotteryFishFloat.visibility =
                                if (result.result.data?.prize?.prize_type == "1") View.VISIBLE else View.GONE
                            // With no data there is nothing to animate, so the dialog closes and
                            // the run block below is skipped.
                            if (result.result.data == null) dismissAllowingStateLoss()
                            result.result.data?.run {
                                // A null prize or an unknown type falls to else and closes the
                                // dialog; both result handlers get a callback that dismisses it.
                                when (prize?.prize_type) {
                                    "1" -> {
                                        SignInLotteryDrawController(
                                            requireActivity(),
                                            binding.pag2,
                                            binding.lotteryFishFloat,
                                            this,
                                            onDrawAgainListener
                                        ) {
                                            dismissAllowingStateLoss()
                                        }.startDrawAnimation()
                                    }
                                    "2", "3", "4" -> {
                                        LotteryDrawResultHelper(
                                            requireActivity(),
                                            binding.pag2,
                                            this,
                                            lifecycleScope,
                                            onDrawAgainListener
                                        ) {
                                            dismissAllowingStateLoss()
                                        }.playAnimation()
                                    }
                                    else -> {
                                        dismissAllowingStateLoss()
                                    }
                                }
                            }
                        }
                        is NetResult.Error -> {
                            onDrawFinishedListener?.invoke(false)
                            stop()
                            dismissAllowingStateLoss()
                            ToastUtil.show(result.errorMessage)
                        }
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine ends as cancelled instead of being
                    // reported as a failed draw.
                    if (e is CancellationException) throw e
                    else { // 失败
                        onDrawFinishedListener?.invoke(false)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh dialog that has not drawn yet.
        hasDrawn = savedInstanceState?.getBoolean(KEY_HAS_DRAWN, false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_HAS_DRAWN, hasDrawn)
    }
}
