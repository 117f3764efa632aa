/*
 * Hit-tests taps on a PAG animation view and plays the one-shot lottery draw animation. Every
 * touch on pagView goes through a GestureDetector, and each single tap is checked against three
 * layer names to run the draw callback, the dismiss callback or the next float text.
 * startDrawAnimation loads a bundled asset, fills its text layers from signInDrawData and plays it
 * once. A progress listener then advances the float text at three thresholds, and the milestone
 * flags make each threshold fire at most once; this class never resets those flags.
 */
package com.rendalia.nok.ui.me.activity.signin

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import com.rendalia.common.data.SignInDrawData
import com.rendalia.nok.ui.me.activity.signin.view.SignInLotteryFloatTextView
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGView

/**
 * 签到抽奖 PAG 动画控制器
 * 
 * 负责:
 * 1. PAG动画播放
 * 2. PAG硬编码可点击区域检测（3个区域：action/fish/close）
 */
@SuppressLint("ClickableViewAccessibility")
class SignInLotteryDrawController(
    val context: Context,
    val pagView: PAGView,
    val lotteryFishFloatView: SignInLotteryFloatTextView,
    val signInDrawData: SignInDrawData,
    val onDrawAction: (() -> Unit)?,
    val onDismiss: (() -> Unit)?
) {
    
    // 里程碑触发状态
    var milestone1Shown = false  // 22.82% 第一次浮动文案
    var milestone2Shown = false  // 46.98% 第二次浮动文案
    var milestone3Shown = false  // 68.46% 第三次浮动文案
    
    // 手势检测器
    private val gestureDetector by lazy {
        // onDown must return true so the down event is consumed and the rest of the gesture
        // reaches the detector; otherwise onSingleTapUp is not reached.
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean = true
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // The result of the layer hit test decides whether the tap counts as consumed.
                return handleTapAt(e.x, e.y)
            }
        })
    }
    
    init {
        // PAGView 手势监听
        pagView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }
    
    /**
     * 显示下一条浮动文字
     */
    fun showNextFloatText() {
        lotteryFishFloatView.showNext()
    }
    
    /**
     * 检测点击位置的元素
     * 使用 getLayersUnderPoint 检测硬编码元素：
     * - draw_btn_action: 操作按钮
     * - draw_btn_fish: 鱼图层
     * - draw_btn_close: 关闭按钮
     */
    fun handleTapAt(x: Float, y: Float): Boolean {
        return try {
            // Coordinates are the tap's position inside pagView, as passed by the gesture
            // detector.
            val layers = pagView.getLayersUnderPoint(x, y)
            
            if (layers.isEmpty()) return false
            
            // Branch order sets priority when layers overlap: action wins over close, and close
            // wins over fish.
            when {
                // 点击 action 按钮 → 根据状态决定行为
                layers.any { it.layerName() == ACTION_LAYER_NAME } -> {
                    // Only status "1" starts a draw; with any other status, tapping the action
                    // layer just dismisses.
                    if (signInDrawData.draw_btn_status == "1") {
                        // 可点击状态：发起开奖
                        onDrawAction?.invoke()
                    }
                    // 关闭弹窗
                    onDismiss?.invoke()
                    true
                }
                
                // 点击 close 按钮 → 关闭弹窗
                layers.any { it.layerName() == CLOSE_LAYER_NAME } -> {
                    onDismiss?.invoke()
                    true
                }
                
                // 点击 fish → 触发下一个浮动文案
                layers.any { it.layerName() == FISH_LAYER_NAME } -> {
                    showNextFloatText()
                    true
                }
                
                else -> false
            }
        } catch (_: Exception) {
            // Any failure during the hit test is reported as an unhandled tap instead of
            // propagating.
            false
        }
    }
    
    // ==================== 图层名常量 ====================
    
    companion object {
        const val ACTION_LAYER_NAME = "draw_btn_action"
        const val CLOSE_LAYER_NAME = "draw_btn_close"
        const val FISH_LAYER_NAME = "draw_btn_fish"
    }
    
    // ==================== 辅助方法 ====================
    
    /**
     * 设置 PAG 文本
     */
    private fun setTextAt(file: PAGFile, textIndex: Int, text: String, replaceIndex: Int = textIndex) {
        // Reads the text at textIndex and writes it back at replaceIndex, which defaults to the
        // same slot.
        val pagText = file.getTextData(textIndex)
        pagText.text = text
        file.replaceText(replaceIndex, pagText)
    }
    
    /**
     * 设置提示文案：可抽奖且有文案时写入 draw_tip_text，否则移除该图层
     */
    private fun applyDrawTips(file: PAGFile) {
        // A null tip is treated as empty, so it leads to the layer being removed.
        val tipText = signInDrawData.draw_tip_text ?: ""
        val isAction = signInDrawData.draw_btn_status == "1"

        if (isAction && tipText.isNotEmpty()) {
            setTextAt(file, 0, tipText)
        } else {
            // The tip layer is removed when drawing is not allowed or there is no tip text.
            file.getLayersByName("draw_tip_text")?.forEach { file.removeLayer(it) }
        }
        // Text slot 1 gets the fixed label only when drawing is not allowed; otherwise it keeps
        // the asset's own text.
        if (signInDrawData.draw_btn_status != "1") setTextAt(file, 1, "下次一定")
    }
    
    // ==================== 动画播放 ====================
    
    /**
     * 播放开奖动画
     */
    fun startDrawAnimation() {
        val pagFile = PAGFile.Load(context.resources.assets, "pag_sign_in_lottery_second_empty.pag")
        
        pagView.setScaleMode(PAGScaleMode.Zoom)
        pagView.setComposition(pagFile)
        // 设置文字文案
        applyDrawTips(pagFile)
        
        // 播放动画（只播放一次）
        pagView.setRepeatCount(1)

        pagView.play()
        
        // 添加进度监听，到达特定进度时触发
        pagView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationUpdate(pagView: PAGView?) {
                pagView?.let { view ->
                    // 里程碑1: 22.82%
                    if (!milestone1Shown && view.progress >= 0.22818791946308725) {
                        lotteryFishFloatView.showNext()
                        milestone1Shown = true
                    }
                    // 里程碑2: 46.98%
                    if (!milestone2Shown && view.progress >= 0.4697986577181208) {
                        lotteryFishFloatView.showNext()
                        milestone2Shown = true
                    }
                    // 里程碑3: 68.46%
                    if (!milestone3Shown && view.progress >= 0.6845637583892618) {
                        lotteryFishFloatView.showNext()
                        milestone3Shown = true
                    }
                }
            }
            
            // The remaining lifecycle callbacks are deliberately empty; only progress updates
            // matter here.
            override fun onAnimationStart(pagView: PAGView?) {}
            override fun onAnimationEnd(pagView: PAGView?) {}
            override fun onAnimationCancel(pagView: PAGView?) {}
            override fun onAnimationRepeat(pagView: PAGView?) {}
        })
    }

}
