/*
 * Shows a five-step full-screen image guide that advances on the right button and closes on the
 * left one, while the back key does nothing. currentPage indexes parallel lists of guide images
 * and dp margins, and updateGuideView redraws the views for that index after each step. The last
 * step hides the tip and the left button and swaps the right icon. It also shows a button that
 * opens the learn home route and closes the guide.
 */
package com.rendalia.nok.webview

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreenAndAppClick
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutFreeGuideBinding

@SensorsDataIgnoreTrackAppViewScreenAndAppClick
class FreeGuideActivity : BaseActivity() {

    /**
     * Index into guideImages, imageMargins and textMargins, running from 0 to 4.
     */
    private var currentPage = 0

    lateinit var binding: LayoutFreeGuideBinding

    val guideImages = listOf(
        R.drawable.icon_free_guide1,
        R.drawable.icon_free_guide2,
        R.drawable.icon_free_guide3,
        R.drawable.icon_free_guide4,
        R.drawable.icon_free_guide5
    )

    /**
     * Tip images for steps 0 to 3 only; the last step hides the tip and never reads this list.
     */
    private val guideImagesSecond = listOf(
        R.drawable.icon_free_guide11,
        R.drawable.icon_free_guide22,
        R.drawable.icon_free_guide33,
        R.drawable.icon_free_guide44,
    )

    /**
     * Horizontal margin in dp applied to both sides of the guide image, one entry per step.
     */
    private val imageMargins= listOf(10,13,44,38,46)

    /**
     * Left margin in dp for the tip image; the last entry is not read, because the tip is hidden
     * on that step.
     */
    private val textMargins= listOf(48,81,54,60,0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutFreeGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivLeft.setOnClickListener {
            finish()
        }
        updateGuideView()
        binding.ivRight.setOnClickListener {
            // On the last step the right button closes the guide instead of advancing it.
            if (currentPage == guideImages.size - 1) {
                finish()
                return@setOnClickListener
            }
            currentPage++
            updateGuideView()
        }
    }

    @Override
    override fun getPageName(): String {
        return "零元购引导浮层"
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations removes the transition when the guide leaves the screen.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        //禁用返回键退出
    }


    private fun updateGuideView() {
        try {
            if (currentPage == guideImages.size - 1) {
                binding.ivRight.setImageResource(R.drawable.icon_home_guide_final)
            }
            val layoutParams = binding.iv.layoutParams as ConstraintLayout.LayoutParams
            // For example, on step 2 the image gets 44dp on each side and the tip a left margin of
            // 54dp, both converted to pixels.
            val marginDp = imageMargins[currentPage]
            val marginPx = marginDp.dpToPxInt()
            layoutParams.rightMargin = marginPx
            layoutParams.leftMargin = marginPx
            binding.iv.setImageResource(guideImages[currentPage])
            if (currentPage == guideImages.size - 1) {
                binding.ivTip.isVisible = false
                binding.ivMore.isVisible = true
                binding.ivLeft.isVisible = false
                // Set each time the last step is drawn, which replaces any earlier listener.
                binding.ivMore.setDebouncedClickListener {
                    val path="/app/learn_home"
                    ARouter.getInstance().build(path).navigation(this@FreeGuideActivity)
                    finish()
                }
            } else {
                binding.ivTip.isVisible = true
                binding.ivMore.isVisible = false
                val layoutParamsText = binding.ivTip.layoutParams as ConstraintLayout.LayoutParams
                val marginTextDp = textMargins[currentPage]
                val marginText = marginTextDp.dpToPxInt()
                layoutParamsText.leftMargin = marginText
                binding.ivTip.setImageResource(guideImagesSecond[currentPage])
            }
        } catch (e: Exception) {

        }
    }
}
