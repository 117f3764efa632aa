/*
 * Shows a sign-in lottery card: the remaining-draw text, a draw button, a looping prize marquee, a
 * tip bubble, a progress row toward a guaranteed prize and a hand-hint animation. setData stores
 * the latest SignInLotteryInfoData and fills every section, then calls refreshState, which derives
 * the button text, enabled state and hand animation from that data and the drawing flag. Tapping
 * the button with status "1" runs startDraw, which opens a draw dialog and resets the flag when
 * the dialog reports finishing. The height always follows the width through onMeasure.
 */
package com.rendalia.nok.ui.me.activity.signin.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.appconfig.UserSession
import app.clipboard2.ImageLoader
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ExchangeCenterRefreshEvent
import com.rendalia.common.data.SignInLotteryInfoData
import com.rendalia.common.data.SignInLotteryPrize
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.marquee.MarqueeRecyclerView
import com.rendalia.nok.R
import com.rendalia.nok.ui.me.activity.signin.SignInLotteryDrawDialog
import com.rendalia.nok.util.RedirectJumper
import org.greenrobot.eventbus.EventBus
import org.libpag.PAGFile
import org.libpag.PAGImageView

class SignInLotteryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // 宽高比，高度按宽度计算
    val aspectRatio = 1.3167939f

    /**
     * Loaded once, on first use in refreshState; a null result means the hand animation stays
     * visible but never starts.
     */
    private val handPagFile: PAGFile? by lazy {
        PAGFile.Load(
            resources.assets,
            "pag_sign_in_hand.pag"
        )
    }

    /**
     * Reports a huge item count so the marquee seems endless, then wraps positions back onto the
     * real prize list.
     */
    private val adapter = object : YbSingleTypeAdapter<SignInLotteryPrize>(
        null, R.layout.layout_sign_in_lottery_prize
    ) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            // 无限循环列表，按真实数量取模
            val pos = position % items.size
            val view = holder.itemView as? SignInLotteryPrizeView
            items.getOrNull(pos)?.let { prize ->
                ImageLoader.loadImage(this@SignInLotteryView.context, prize.image_url, view)
            }
        }

        override fun getItemCount(): Int {
            val count = super.getItemCount()
            // An empty list must report 0, or binding would divide by zero in the modulo above.
            if (count == 0) {
                return 0
            }
            return Int.MAX_VALUE
        }
    }

    private val remainingDrawsText: TextView
    private val drawButton: TextView
    private val handAnimation: PAGImageView
    private val prizeMarquee: MarqueeRecyclerView
    private val lotteryPop: TextView
    private val superText: TextView
    private val superProgressText: TextView
    private val superProgressLayout: LinearLayout
    private val drawImage: ImageView

    /**
     * Latest data from setData; refreshState and the click handler do nothing useful until it is
     * set.
     */
    private var data: SignInLotteryInfoData? = null
    /**
     * True from startDraw until the dialog reports finishing; it disables the button and hides the
     * hand.
     */
    private var drawing = false

    init {
        inflate(context, R.layout.layout_sign_in_lottery, this@SignInLotteryView)

        remainingDrawsText = findViewById(R.id.tvSignInLotteryCount)
        drawButton = findViewById(R.id.ivSignInLotteryAction)
        lotteryPop = findViewById(R.id.tvSignInLotteryPop)
        handAnimation = findViewById(R.id.ivSignInLotteryHand)
        prizeMarquee = findViewById(R.id.rvContent)
        prizeMarquee.apply {
            autoRun = true
            autoRunDistance = 100
            allowTouch = false
            adapter = this@SignInLotteryView.adapter
        }
        superText = findViewById(R.id.tvSuperText)
        superProgressText = findViewById(R.id.tvSuperProgressText)
        superProgressLayout = findViewById(R.id.llSignInLotterySuperProgress)
        drawImage = findViewById(R.id.ivSignInLotteryDraw)

        drawButton.setDebouncedClickListener {
            // Status "1" means a draw is available, "2" hands off to scrollToTask; any other
            // status ignores the tap.
            when (data?.draw_btn_status) {
                "1" -> { // 抽奖
                    startDraw()
                }

                "2" -> {
                    scrollToTask?.invoke()
                }

                else -> {}
            }
        }
    }

    /**
     * Set by the host to scroll to its task list when the button status is "2".
     */
    var scrollToTask: (() -> Unit)? = null

    fun startDraw() {
        drawing = true
        // Stores false under the key refreshState reads with a default of true, so after the first
        // draw the hand hint never shows again.
        UserSession.saveBoolean("sign_in_lottery_hand", false)
        refreshState()
        if (context is BaseActivity) {
            val dialog = SignInLotteryDrawDialog.newInstance()
            dialog.setCanceledOnTouchOutside(false)
            // Re-runs the button's own click path, so the current status decides again whether
            // another draw starts.
            dialog.onDrawAgainListener = {
                drawButton.performClick()
            }
            // The boolean passed in decides whether other screens are told to refresh through
            // EventBus.
            dialog.onDrawFinishedListener = {
                drawing = false
                refreshState()
                if (it) {
                    EventBus.getDefault().post(ExchangeCenterRefreshEvent())
                }
            }
            dialog.show((context as BaseActivity).supportFragmentManager, "SignInLotteryDrawDialog")
        }
    }

    /**
     * A null or empty list hides the marquee and keeps the previous adapter data.
     */
    private fun setLoopView(mutableListOf: List<SignInLotteryPrize>?) {
        if (mutableListOf.isNullOrEmpty()) {
            prizeMarquee.visibility = View.GONE
            return
        }
        prizeMarquee.visibility = View.VISIBLE
        adapter.setData(mutableListOf)
    }

    private fun setLotteryPop(drawTipText: String?) {
        lotteryPop.isVisible = !drawTipText.isNullOrEmpty()
        lotteryPop.text = drawTipText
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: SignInLotteryInfoData) {
        this.data = data
        // Each text section is hidden when its string is null or empty, so no blank view remains.
        remainingDrawsText.isVisible = !data.remaining_draws_text.isNullOrEmpty()
        remainingDrawsText.text = data.remaining_draws_text

        drawImage.isVisible = data.redirect_data != null
        // The listener is replaced on every setData, so it always redirects with the latest
        // redirect_data.
        drawImage.setDebouncedClickListener {
            RedirectJumper.redirectWithLogin(context, data.redirect_data)
        }

        data.cycle_remain_count.let { count ->
            data.cycle_reward_count.let { total ->
                if (count != null && total != null) {
                    superText.isVisible = true
                    superProgressText.isVisible = true
                    superProgressLayout.isVisible = true
                    superText.text = "满${total}次必得大奖"
                    superProgressText.text = "${count}/$total"
                    // For count 2 and total 5 the text reads 2/5 and the first two of five markers
                    // are checked.
                    updateProgress(count, total)
                } else {
                    superText.isVisible = false
                    superProgressText.isVisible = false
                    superProgressLayout.isVisible = false
                }
            }
        }


        setLoopView(data.prize_list)
        refreshState()

        setLotteryPop(data.draw_tip_text)
    }

    fun refreshState() {
        // Without data from setData there is nothing to show yet, so the button keeps its layout
        // state.
        val data = this.data ?: return
        drawButton.text = if (drawing) "幸运抽奖中" else data.draw_btn_text
        // Only statuses "1" and "2" enable the button, and never while a draw is in progress.
        drawButton.isEnabled = !drawing && (data.draw_btn_status == "1" || data.draw_btn_status == "2")
        if (UserSession.getBoolean("sign_in_lottery_hand", true) && !drawing && data.draw_btn_status == "1") {
            handAnimation.visibility = View.VISIBLE
            val handPagFileValue = handPagFile
            // Checking isPlaying keeps repeated refreshes from restarting an animation that is
            // already running.
            if (handPagFileValue != null && !handAnimation.isPlaying) {
                handAnimation.setScaleMode(3)
                handAnimation.setComposition(handPagFileValue)
                handAnimation.setRepeatCount(0)
                handAnimation.play()
            }
        } else {
            handAnimation.visibility = View.GONE
            if (handAnimation.isPlaying) {
                handAnimation.pause()
            }
        }
    }

    fun updateProgress(progress: Int, total: Int) {
        // Same marker count means the views can be reused and only their checked state changes.
        if (superProgressLayout.childCount == total) {
            // 尝试刷新
            for (index in 0 until total) {
                val view = superProgressLayout.getChildAt(index) as? SignInLotteryProgressView
                view?.setChecked(index < progress)
            }
        } else { // 重新计算
            // A changed total rebuilds the row from scratch; marker i is checked while i <
            // progress.
            superProgressLayout.removeAllViews()
            for (index in 0 until total) {
                val view = SignInLotteryProgressView(context)
                view.setChecked(index < progress)
                superProgressLayout.addView(
                    view,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio > 0) { // 按宽高比计算高度
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // A width of 1080 gives 1080 / 1.3167939 ≈ 820.2, truncated to 820, passed as an exact
            // height.
            val height = (width / aspectRatio).toInt()
            val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, heightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
