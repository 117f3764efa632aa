/*
 * Plays a two-stage sign-in lottery animation in a PAGView and handles taps on its buttons.
 * playAnimation loads two PAG assets chosen by prize type and joins them in one composition, with
 * the result clip starting when the intro clip ends. Before playback, setDrawContent fills the
 * result clip's text layers by index, removes unused tip and mask layers, and may start a
 * per-second countdown coroutine. Constructing the helper installs a touch listener at once. That
 * listener sends taps through a GestureDetector to handleTapAt, which hit-tests named layers and
 * calls the draw-again, redirect or close actions.
 */
package com.rendalia.nok.ui.me.activity.signin

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.lifecycle.LifecycleCoroutineScope
import com.rendalia.common.data.SignInDrawData
import com.rendalia.nok.util.RedirectJumper
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGText
import org.libpag.PAGView
import app.clipboard2.DateUtils2
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds

@SuppressLint("ClickableViewAccessibility")
class LotteryDrawResultHelper(
    val context: Context,
    val pagView: PAGView,
    val signInDrawData: SignInDrawData,
    val lifecycleScope: LifecycleCoroutineScope,
    val drawAgainCallback: (() -> Unit)?,
    val closeCallback: (() -> Unit)?
) {
    companion object {
        /**
         * Hit testing compares each layer's layerName() with these strings exactly, so they must
         * match the layer names inside the PAG assets.
         */
        const val ACTION_BTN_LAYER_NAME = "draw_btn_action"
        const val CLOSE_BTN_LAYER_NAME = "draw_btn_close"
    }

    // 手势识别器
    private val gestureDetector by lazy {
        // Created on the first touch event, after the constructor has finished.
        GestureDetector(context, GestureListener(this))
    }

    init {
        setupTouchListener()
    }

    /**
     * 设置手势识别监听器
     */
    private fun setupTouchListener() {
        // The listener returns the detector's result, so the view's own touch handling is skipped
        // whenever the detector consumes the event.
        pagView.setOnTouchListener { _, event ->
            // 将触摸事件交给手势识别器处理
            gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * 根据坐标判断是否命中特定图层并处理
     */
    private fun handleTapAt(x: Float, y: Float): Boolean {
        return try {
            val layers = pagView.getLayersUnderPoint(x, y)
            if (layers.isEmpty()) return false

            // The action button is checked first, so if layers with both names lie under the tap
            // point, the action branch wins.
            when {
                // 判断是否点击了action按钮
                layers.any { it.layerName() == ACTION_BTN_LAYER_NAME } -> {
                    // 根据奖品类型执行不同操作
                    when (signInDrawData.prize?.prize_type) {
                        "2", "3" -> {
                            // 根据按钮状态决定是重新抽奖还是继续操作
                            if (signInDrawData.draw_btn_status == "1") {
                                // For gold or envelope prizes whose status is not "1", tapping the
                                // action button only closes the dialog.
                                drawAgainCallback?.invoke()
                            }
                        }

                        else -> {
                            // Any other prize type, including a null prize, redirects instead.
                            RedirectJumper.redirectWithLogin(
                                context,
                                signInDrawData.redirect_data
                            )
                        }
                    }
                    // 关闭弹窗
                    closeCallback?.invoke()
                    // Close runs after either action branch, so the dialog is dismissed once the
                    // action has been handled.
                    true
                }
                // 判断是否点击了关闭按钮
                layers.any { it.layerName() == CLOSE_BTN_LAYER_NAME } -> {
                    // 关闭弹窗
                    closeCallback?.invoke()
                    true
                }
                else -> false
            }
        } catch (_: Exception) {
            // An exception from hit testing or from a callback is swallowed, and the tap is
            // reported as not consumed.
            false
        }
    }

    /**
     * 手势监听器类
     */
    private class GestureListener(
        private val helper: LotteryDrawResultHelper
    ) : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true on the down event makes the touch listener claim the gesture, so the
         * later up event reaches the detector and onSingleTapUp can fire.
         */
        override fun onDown(e: MotionEvent): Boolean {
            // 返回true，表示已处理触摸事件
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // 单击事件 - 在这里处理点击逻辑
            return helper.handleTapAt(e.x, e.y)
        }
    }

    /**
     * 更新图层文本内容
     */
    private fun updateText(pagFile: PAGFile, index: Int, text: String) {
        try {
            // The index counts the editable text layers in the given file. A bad index or any
            // other failure is ignored, so one missing layer leaves the other texts unchanged.
            val textData: PAGText = pagFile.getTextData(index)
            textData.text = text
            pagFile.replaceText(index, textData)
        } catch (_: Exception) {
        }
    }

    /**
     * 设置抽奖弹窗内容并启动相关动画
     */
    private fun setDrawContent(pagFile: PAGFile) {
        // Without a prize, nothing is customised and both mask layers stay.
        val prize = signInDrawData.prize ?: return
        val drawTipText = signInDrawData.draw_tip_text ?: ""
        // Status "1" selects the draw-again label, and any other value, including null, selects
        // the accept label. This matches the check in handleTapAt.
        val drawBtnText =
            if (signInDrawData.draw_btn_status == "1") {
                "再抽一次"
            } else {
                "收下奖励"
            }
        val subTitle = signInDrawData.reward_sub_title ?: ""
        val cycleRemainCount = signInDrawData.cycle_remain_count

        // 根据奖品类型设置不同的弹窗内容
        val (titleIndex, subTitleIndex) = when (prize.prize_type) {
            "2" -> 3 to 2
            "3" -> 11 to 10
            "4" -> 8 to 7
            else -> return
        }
        updateText(pagFile, titleIndex, prize.prize_name ?: "")
        updateText(pagFile, subTitleIndex, subTitle)

        // 奖品类型为金币和红包时，设置抽奖提示和按钮文本
        if (prize.prize_type == "2" || prize.prize_type == "3") {
            // 设置抽奖提示
            if (drawTipText.isNotEmpty()) {
                updateText(pagFile, 0, drawTipText)
            } else {
                // 如果没有提示文本，删除提示区域
                val tipLayers = pagFile.getLayersByName("draw_tip_text")
                // Every layer named draw_tip_text is removed, not just the first one.
                if (!tipLayers.isNullOrEmpty()) {
                    for (layer in tipLayers) {
                        pagFile.removeLayer(layer)
                    }
                }
            }

            // 设置按钮文本
            val actionBtnIndex = if (prize.prize_type == "2") 1 else 9
            updateText(pagFile, actionBtnIndex, drawBtnText)
        }

        // 红包专属处理
        if (prize.prize_type == "3") {
            // 带过期时间，启动倒计时
            prize.expire_at?.let { originalExpireAt ->
                val endTimeMs = originalExpireAt.toLong()

                // Tied to lifecycleScope, so the countdown stops when the owner's lifecycle is
                // destroyed. It starts before play() is called.
                lifecycleScope.launch {
                    try {
                        while (isActive) {
                            val currentTimeMs = DateUtils2.getServerTime()
                            // Server time is divided by 1000 before subtracting, so the difference
                            // is used as whole seconds. Negative results are clamped to 0.
                            val remainingMs = endTimeMs - currentTimeMs / 1000
                            val remainingSeconds = max(0L, remainingMs)

                            // 计算天、时、分、秒
                            val day = remainingSeconds / 86400
                            // Example: 90061 remaining seconds gives 1 day, 1 hour, 1 minute and 1
                            // second, shown as 01 01 01 01.
                            val hour = (remainingSeconds % 86400) / 3600
                            val minute = (remainingSeconds % 3600) / 60
                            val second = remainingSeconds % 60

                            // 更新倒计时文本
                            updateText(pagFile, 7, day.toString().padStart(2, '0'))
                            updateText(pagFile, 8, hour.toString().padStart(2, '0'))
                            updateText(pagFile, 6, minute.toString().padStart(2, '0'))
                            updateText(pagFile, 5, second.toString().padStart(2, '0'))
                            // Redraws the view so the replaced texts appear without waiting for
                            // the next animation frame.
                            pagView.flush()

                            // 倒计时结束时退出循环
                            if (remainingSeconds <= 0) break

                            // 延迟1秒，循环执行
                            delay(1000.milliseconds)
                        }
                    } catch (e: CancellationException) {
                        // 协程取消时直接抛出
                        throw e
                    } catch (_: Exception) {
                        // 忽略其他异常
                    }
                }
            }
        } else if (prize.prize_type == "4") {
            prize.expire_at?.let { originalExpireAt ->
                val endTimeMs = originalExpireAt.toLong()

                lifecycleScope.launch {
                    try {
                        while (isActive) {
                            val currentTimeMs = DateUtils2.getServerTime()
                            val remainingMs = endTimeMs - currentTimeMs / 1000
                            val remainingSeconds = max(0L, remainingMs)

                            // 计算时、分、秒
                            val hour = remainingSeconds / 3600
                            val minute = (remainingSeconds % 3600) / 60
                            val second = remainingSeconds % 60

                            // 更新倒计时文本
                            updateText(pagFile, 5, hour.toString().padStart(2, '0'))
                            updateText(pagFile, 4, minute.toString().padStart(2, '0'))
                            updateText(pagFile, 3, second.toString().padStart(2, '0'))
                            pagView.flush()

                            // 倒计时结束时退出循环
                            if (remainingSeconds <= 0) break

                            // 延迟1秒，循环执行
                            delay(1000.milliseconds)
                        }
                    } catch (e: CancellationException) {
                        // 协程取消时直接抛出
                        throw e
                    } catch (_: Exception) {
                        // 忽略其他异常
                    }
                }
            }
        }

        // 显示对应状态的遮罩
        val maskLayersToDispose = if (cycleRemainCount == 0) {
            pagFile.getLayersByName("draw_mask_normal")
        } else {
            pagFile.getLayersByName("draw_mask_spec")
        }

        // 删除不需要的遮罩
        maskLayersToDispose?.forEach {
            pagFile.removeLayer(it)
        }
    }

    /**
     * 开始播放动画
     */
    fun playAnimation() {
        // An unsupported or missing prize type returns before any asset is loaded, so nothing
        // plays.
        val lotteryFileName =
            when (signInDrawData.prize?.prize_type) {
                "2" -> "pag_sign_in_lottery_first_gold.pag"
                "3" -> "pag_sign_in_lottery_first_envelope.pag"
                "4" -> "pag_sign_in_lottery_first_quan.pag"
                else -> return
            }
        val lotteryPagFile = PAGFile.Load(
            context.resources.assets,
            lotteryFileName
        )

        // 弹窗动效PAG文件名
        val lotteryResultFileName =
            when (signInDrawData.prize?.prize_type) {
                "2" -> "pag_sign_in_lottery_second_gold.pag"
                "3" -> "pag_sign_in_lottery_second_envelope.pag"
                "4" -> "pag_sign_in_lottery_second_quan.pag"
                else -> return
            }
        val lotteryResultPagFile = PAGFile.Load(
            context.resources.assets,
            lotteryResultFileName
        )

        // 以lotteryPagFile的尺寸为基准创建合成
        val composition = PAGComposition.Make(
            lotteryPagFile.width(),
            lotteryPagFile.height()
        )
        composition.addLayer(lotteryPagFile)

        // 设置互动弹窗开始时间
        composition.addLayer(lotteryResultPagFile)
        // Offsetting the result layer by the intro's duration makes it play right after the intro
        // on one timeline. Both values come from the library in the same time unit.
        lotteryResultPagFile.setStartTime(lotteryPagFile.duration())

        // 设置缩放模式
        pagView.setScaleMode(PAGScaleMode.Zoom)

        // 设置合成并开始播放
        pagView.setComposition(composition)

        // 设置弹窗内容并启动相关动画
        setDrawContent(lotteryResultPagFile)
        // The composition plays once and stops, rather than looping.
        pagView.setRepeatCount(1)
        pagView.play()
    }
}
