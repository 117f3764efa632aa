/*
 * Shows a full-screen dialog with a PAG animation, a product carousel that loops without end, a
 * countdown and a login button. Every entry point leads to the guide's redirect data. Arguments
 * from newInstance are read back when the view is built, and the carousel adapter captures the
 * product list at that moment. The countdown is rebuilt on every resume and stopped on every
 * pause, and when it runs out it calls close, the same path the close button uses. A process-wide
 * flag and AppInfoCache record that the dialog was displayed. When isFirst is set, closing shrinks
 * the dialog toward the message icon or bottom navigation before dismissing.
 */
package com.rendalia.nok.ui.home.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appconfig.UserSession
import app.appinfo.AppInfoCache
import com.rendalia.common.data.FreeGuideData
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayFacade
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayManager
import com.rendalia.common.view.timer.CountDownTimer
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogHomeFreeGuideBinding
import com.rendalia.nok.databinding.ItemFreeGuideGoodsBinding
import com.rendalia.nok.util.RedirectJumper
import org.json.JSONObject
import org.libpag.PAGFile
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import java.util.Calendar

class HomeFreeGuideDialog : YbBaseDialogFragment() {

    companion object {
        /**
         * Shared by every instance for the life of the process. onDisplay sets it to true, and
         * only setShowed changes it otherwise.
         */
        private var isShowed = false

        /**
         * The values travel in the arguments bundle, and getDialogView copies them into the data
         * and isFirst fields.
         */
        @JvmStatic
        fun newInstance(
            data: FreeGuideData?,
            isFirst: Boolean = false,
        ): HomeFreeGuideDialog {
            return HomeFreeGuideDialog().apply {
                val bundle = Bundle().apply {
                    putBoolean("is_first", isFirst)
                    putSerializable("free_guide_data", data)
                }
                arguments = bundle
            }
        }

        fun isShowed(): Boolean = isShowed
        fun setShowed(isShowed: Boolean) {
            Companion.isShowed = isShowed
        }
    }

    /**
     * Inflated on first access with the activity's inflater, so the first use must happen while
     * the fragment is attached. onPause, onResume and close all go through this same instance.
     */
    private val binding: DialogHomeFreeGuideBinding by lazy {
        DialogHomeFreeGuideBinding.inflate(requireActivity().layoutInflater)
    }

    var data: FreeGuideData? = null

    var isFirst: Boolean = false

    override fun getDialogName(): String = "free_guide"

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        binding.ivClose.setDebouncedClickListener {
            close()
        }
        // Must run before the adapter is created below, because the adapter receives
        // data?.child_rows when it is constructed.
        arguments?.let {
            isFirst = it.getBoolean("is_first", false)
            data = it.getSerializable("free_guide_data") as FreeGuideData?
        }
        // When the asset cannot be loaded, the let block is skipped and the PAG view is left
        // unconfigured.
        PAGFile.Load(resources.assets, "pag_free_guide_dialog.pag")?.let {
            binding.pag.apply {
                setScaleMode(3)
                setComposition(it)
                setRepeatCount(0)
                play()
            }
        }
        binding.rvContent.autoRun = true
        binding.rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item, including the first, gets a 4dp gap on its left.
                outRect.left = dpToPxInt(4)

            }
        })
        binding.rvContent.adapter =
            object :
                YbSingleTypeAdapter<ProductBean>(data?.child_rows, R.layout.item_free_guide_goods) {
                override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                    // Maps the very large virtual position back onto the real list. For example,
                    // with 5 products, position 12 shows index 2. items is never empty here,
                    // because getItemCount returns 0 for an empty list.
                    val index = position % items.size
                    val binding = ItemFreeGuideGoodsBinding.bind(holder.itemView)
                    val item = items.getOrNull(index)
                    item?.let { product ->
                        ImageLoader.loadImage(
                            context,
                            product.goods_img_url,
                            binding.image
                        )
                        // Every product tile opens the guide's shared redirect_data, not a
                        // product-specific link, and this path does not dismiss the dialog.
                        binding.root.setDebouncedClickListener {
                            RedirectJumper.redirectWithLogin(
                                requireContext(),
                                data?.redirect_data
                            )
                        }
                    }
                }

                override fun getItemCount(): Int {
                    // Int.MAX_VALUE positions combined with the modulo in onBindViewHolder let the
                    // list scroll practically without end.
                    return if (super.getItemCount() == 0) 0 else Int.MAX_VALUE
                }
            }
        val rowSize = data?.child_rows?.size ?: 0
        // Auto-scrolling starts only with more than 3 products; for example, 3 products stay
        // still.
        if (rowSize > 3) {
            binding.rvContent.start()
        }
        binding.tvLogin.setDebouncedClickListener {
            go2Login()
        }
        binding.ctlContent.setDebouncedClickListener {
            go2Login()
        }
        return binding.root
    }

    /**
     * Tracks the click event first. If login is required and the user is logged out, the
     * controller is cleared for the activity; otherwise the dialog is dismissed. The redirect is
     * called in both cases.
     */
    private fun go2Login() {
        EventTracker.trackSensorsEvent("CommonButtonClick", JSONObject().apply {
            put("biz", "未登录-0元购弹窗")
        })
        data?.redirect_data?.let {
            if (it.need_login == "1" && !UserSession.isLoggedIn()) {
                DialogDisplayFacade.clearActivity(requireActivity())
            }else{
                dismissAllowingStateLoss()
            }
            RedirectJumper.redirectWithLogin(requireContext(), it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so that the full-screen style is in place before the dialog window
        // is created.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogStyle)

    }

    override fun getPriority(): DialogDisplayManager.Priority {
        return DialogDisplayManager.Priority.HIGH
    }

    override fun onDisplay(activity: FragmentActivity?) {
        super.onDisplay(activity)
        // The static flag and AppInfoCache are updated only when the controller actually displays
        // the dialog, not when the instance is created.
        isShowed = true
        AppInfoCache.markHomeFreeDialogShown()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which builds a new countdown each time, so the timer does not run
        // while the dialog is paused.
        binding.timer.stop()
    }

    override fun onResume() {
        super.onResume()
        initTimer()
    }
    /**
     * Stops the carousel before closing. Without isFirst, the dialog is dismissed at once. With
     * isFirst, the target is iv_msg, falling back to ll_bottom_nav, and the dialog is dismissed
     * immediately if neither view exists.
     */
    fun close() {
        binding.rvContent.stop()
        if (isFirst) {
            var targetView: View? = requireActivity().findViewById(R.id.iv_msg)

            if (targetView == null) {
                targetView = requireActivity().findViewById(R.id.ll_bottom_nav)
            }
            if (targetView == null) {
                dismissAllowingStateLoss()
                return
            }
            val targetLocation = IntArray(2)
            targetView.getLocationOnScreen(targetLocation)
            // The target's screen center. For example, a view at (900,100) that is 80×80 gives
            // (940,140).
            val targetX = targetLocation[0] + targetView.width / 2
            val targetY = targetLocation[1] + targetView.height / 2

            val dialogView = binding.rootDialogFreeGuide
            // 2. 创建组合动画 (AnimatorSet)
            // 使用 AnimatorSet 来 *同时* 播放 缩放 和 移动 动画

            // 2a. 缩放动画 (View Properties)
            val scaleXAnimator = ObjectAnimator.ofFloat(dialogView, "scaleX", 1f, 0f)
            val scaleYAnimator = ObjectAnimator.ofFloat(dialogView, "scaleY", 1f, 0f)

            // 2b. 移动动画 (View Properties)
            // 目标：将 dialogView 的中心移动到 targetX 和 targetY

            val contentView = binding.ctlContent
            val contentLocation = IntArray(2)
            contentView.getLocationOnScreen(contentLocation)

            // The offsets are the difference between the content's center and the target's center.
            // For example, a content center of (540,1000) and a target of (940,140) give
            // translationX 400 and translationY -860. Because the scale runs to 0 at the same
            // time, the dialog shrinks as it travels.
            val contentCenterX = contentLocation[0] + (contentView.width / 2)
            val contentCenterY = contentLocation[1] + (contentView.height / 2)


            // X轴移动距离：从 0 移动到目标中心与初始中心的差值（Delta）
            val translationXAnimator = ObjectAnimator.ofFloat(
                dialogView,
                "translationX",
                0f, // 初始偏移量
                (targetX - contentCenterX).toFloat()
            )

            // Y轴移动距离：从 0 移动到目标中心与初始中心的差值（Delta）
            val translationYAnimator = ObjectAnimator.ofFloat(
                dialogView,
                "translationY",
                0f, // 初始偏移量
                (targetY - contentCenterY).toFloat()
            )

            // 3. 将所有动画放入一个集合中，并设置参数
            val animatorSet = AnimatorSet().apply {
                // 组合缩放，使它们同时发生
                play(scaleXAnimator).with(scaleYAnimator)

                // 组合移动，使 X 和 Y 移动同时发生
                play(translationXAnimator).with(translationYAnimator)

                // 设置总动画时长
                duration = 500

                // Ending and cancelling both dismiss, so an interrupted animation never leaves the
                // dialog on screen.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        dismissAllowingStateLoss()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        dismissAllowingStateLoss()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }

            // 4. 启动动画
            animatorSet.start()
        } else {
            dismissAllowingStateLoss()
        }
    }

    private fun initTimer() {
        // Calendar is lenient by default, so setting HOUR_OF_DAY to 24 rolls over to 00:00 of the
        // next day. At 15:00 on day D the deadline is therefore 00:00 on D+1, nine hours away. At
        // 22:30 on D, the extra day is added first, giving 00:00 on D+2, 25.5 hours away.
        val calendar = Calendar.getInstance()
        // 如果当前时间在 00:00 到 22:00 之前，则设置为今天的 24:00
        if (calendar.get(Calendar.HOUR_OF_DAY) < 22) {
            calendar.set(Calendar.HOUR_OF_DAY, 24)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        } else {
            // 否则设置为明天的 24:00
            calendar.add(Calendar.DATE, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 24)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        }
        // When the countdown reaches the deadline, it calls close, which plays the shrink
        // animation if isFirst is set.
        binding.timer.init(calendar.timeInMillis) {
            close()
        }
        binding.timer.countDown()
    }
}
