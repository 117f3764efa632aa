/*
 * Runs a seven-page tutorial that steps through images, with pageIndex as the only state shared
 * between the click listeners and showPage. The listeners change pageIndex and then call showPage.
 * showPage reads the four per-page lists at that index and switches between two parallel sets of
 * views. The right button advances the page and closes the screen after the last page, and the
 * left button closes it at any point. The back key is ignored.
 */
package com.rendalia.nok.ui.home.activity

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreenAndAppClick
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutHomeSearchGuideBinding

@SensorsDataIgnoreTrackAppViewScreenAndAppClick
class HomeSearchGuideActivity: BaseActivity() {

   private lateinit var binding: LayoutHomeSearchGuideBinding

    /**
     * icons, highlightIcons, margins and offsets are all read at pageIndex, so each needs one
     * entry per page; a shorter list would throw in showPage.
     */
    private val icons: List<Int> = listOf(
        R.drawable.icon_home_search_guide1,
        R.drawable.icon_home_search_guide2,
        R.drawable.icon_home_search_guide3,
        R.drawable.icon_home_search_guide4,
        R.drawable.icon_home_search_guide5,
        R.drawable.icon_home_search_guide6,
        R.drawable.icon_home_search_guide7
    )

    private val highlightIcons: List<Int> = listOf(
        R.drawable.icon_home_search_guide11,
        R.drawable.icon_home_search_guide22,
        R.drawable.icon_home_search_guide33,
        R.drawable.icon_home_search_guide44,
        R.drawable.icon_home_search_guide55,
        R.drawable.icon_home_search_guide66,
        R.drawable.icon_home_search_guide77
    )

    /**
     * Page image margin in dp, used for both the left and right sides, so page 0 gets 33dp on each
     * side.
     */
    private val margins = listOf(33, 48, 25, 5, 5, 46, 15)

    /**
     * Left margin in dp for the highlight image on each page.
     */
    private val offsets = listOf(30, 30, 30, 30, 30, 30, 30)
    /**
     * Zero-based page shown, from 0 to icons.size - 1 (6); only the right-button listeners
     * increase it, and they stop at the last index.
     */
    private var pageIndex = 0

    /**
     * Each branch sets all eight views' visibility, so whichever set the previous page used is
     * reset on every call.
     */
    private fun showPage() {
         // pages 4 and 6 use the second set of views
         when {
             pageIndex != 4 && pageIndex != 6 ->{
                 binding.iv.visibility = View.VISIBLE
                 binding.ivTip.visibility = View.VISIBLE
                 binding.ivRight.visibility = View.VISIBLE
                 binding.ivLeft.visibility = View.VISIBLE
                 binding.iv2.visibility = View.GONE
                 binding.ivTip2.visibility = View.GONE
                 binding.ivRight2.visibility = View.GONE
                 binding.ivLeft2.visibility = View.GONE
                 if (pageIndex == (icons.size - 1)) {
                     binding.ivRight.setImageResource(R.drawable.icon_home_guide_final)
                 }

                 (binding.iv.layoutParams as ConstraintLayout.LayoutParams).apply {
                     val p = margins[pageIndex].dpToPxInt()
                     leftMargin = p
                     rightMargin = p
                 }
                 (binding.ivTip.layoutParams as ConstraintLayout.LayoutParams).apply {
                     val p = offsets[pageIndex].dpToPxInt()
                     leftMargin = p
                 }
                 binding.iv.setImageResource(icons[pageIndex])
                 binding.ivTip.setImageResource(highlightIcons[pageIndex])
             } else -> {
                 binding.iv.visibility = View.GONE
                 binding.ivTip.visibility = View.GONE
                 binding.ivRight.visibility = View.GONE
                 binding.ivLeft.visibility = View.GONE
                 binding.iv2.visibility = View.VISIBLE
                 binding.ivTip2.visibility = View.VISIBLE
                 binding.ivRight2.visibility = View.VISIBLE
                 // On page 6, the last page, the left button is hidden, so the only way out is the
                 // right button, which finishes.
                 binding.ivLeft2.visibility = if (pageIndex == 4) View.VISIBLE else View.GONE
                 // On the last page the right arrow changes to the final icon, marking that the
                 // next tap closes the guide.
                 if (pageIndex == (icons.size - 1)) {
                     binding.ivRight2.setImageResource(R.drawable.icon_home_guide_final)
                 }

                 (binding.iv2.layoutParams as ConstraintLayout.LayoutParams).apply {
                     val p = margins[pageIndex].dpToPxInt()
                     leftMargin = p
                     rightMargin = p
                 }
                 (binding.ivTip2.layoutParams as ConstraintLayout.LayoutParams).apply {
                     val p = offsets[pageIndex].dpToPxInt()
                     leftMargin = p
                 }
                 binding.iv2.setImageResource(icons[pageIndex])
                 binding.ivTip2.setImageResource(highlightIcons[pageIndex])
             }
         }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutHomeSearchGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivLeft.setOnClickListener {
            finish()
        }
        binding.ivLeft2.setOnClickListener {
            finish()
        }
       // Draws page 0 once the binding is set; it must run after inflate because showPage reads
       // binding.
       showPage()
        binding.ivRight.setOnClickListener {
            // From page 5 a tap moves to page 6, and a tap on page 6 finishes instead of
            // incrementing, so the index never passes the lists' end.
            if (pageIndex == (icons.size - 1)) {
                finish()
            } else {
                pageIndex++
               showPage()
            }
        }
        binding.ivRight2.setOnClickListener {
            if (pageIndex == (icons.size - 1)) {
                finish()
            } else {
                pageIndex++
                showPage()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Zero animations suppress the transition as the guide is left or closed.
        overridePendingTransition(0, 0)
    }

    /**
     * No call to super, so the back key neither finishes the guide nor skips a page.
     */
    override fun onBackPressed() {
        // do nothing
    }

    override fun getPageName(): String {
        return "首页搜索引导"
    }
}
