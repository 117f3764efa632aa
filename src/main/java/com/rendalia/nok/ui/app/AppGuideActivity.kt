/*
 * Shows a three-page swipeable intro, then opens MainActivity and closes itself by one of three
 * routes: the skip button, the button on the last page, or a drag past the last page. The adapter
 * built in onCreate sets each page's image, indicator and button, and reads items to tell the last
 * page apart. A page-change callback keeps a dragging flag that the end-of-pages check needs.
 * After the content is set, a posted call asks for the notification permission, and either answer
 * stores a show time in NotificationDialog.
 */
package com.rendalia.nok.ui.app

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.permission.requestNotificationPermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityGuideBinding
import com.rendalia.nok.databinding.ItemAppGuideBinding
import com.rendalia.nok.ui.app.dialog.NotificationDialog
import com.rendalia.nok.ui.home.activity.MainActivity
import app.appinfo.AppInfoCache

class AppGuideActivity : BaseActivity() {

    override fun getPageName(): String = "引导页"

    override fun applyStatusBarDelayed(){}

    override fun initData() {}

    /**
     * Back is swallowed, so the guide is left only through skip, the last-page button or a drag
     * past the last page.
     */
    override fun onBackPressed() {
        // 阻止返回操作
    }

    private lateinit var binding: ActivityGuideBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guide is marked as shown as soon as the screen is created, before the user has seen
        // or finished any page.
        AppInfoCache.markAppGuideShown()

        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Item values are drawable ids; with three of them, index 2 is the last page.
        binding.viewPager.adapter = object : YbSingleTypeAdapter<Int>(listOf(
            R.drawable.img_guide1,
            R.drawable.img_guide2,
            R.drawable.img_guide3,
        ), R.layout.item_app_guide) {
            override fun onBindViewHolder(
                holder: YbSingleTypeHolder,
                position: Int
            ) {
                val item = ItemAppGuideBinding.bind(holder.itemView)
                items.getOrNull(position)?.let {
                    item.iv.setImageResource(it)
                }

                // Only positions 0 to 2 have an indicator image; any later position would get none
                // set here.
                when (position) {
                    0 -> {
                        item.indicator.setImageResource(R.drawable.img_guide_indicator1)
                    }

                    1 -> {
                        item.indicator.setImageResource(R.drawable.img_guide_indicator2)
                    }

                    2 -> {
                        item.indicator.setImageResource(R.drawable.img_guide_indicator3)
                    }
                }
                // With size 3, position 2 gets the enter label and a visible arrow, while
                // positions 0 and 1 get the next-step label and no arrow.
                item.tvNextName.text = if (position == items.size - 1) {
                    "进入示例商城"
                } else {
                    "下一步"
                }
                val isLast = position == items.size - 1
                item.ivNextArrow.isVisible = isLast

                // position is captured at bind time, but on a non-last page the click moves one
                // page on from the pager's current item, not from position.
                item.llNext.setDebouncedClickListener {
                    if (position == items.size - 1) {
                        startActivity(Intent(this@AppGuideActivity, MainActivity::class.java))
                        finish()
                    } else {
                        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                    }
                }
            }
        }

        binding.llSkip.setDebouncedClickListener {
            startActivity(Intent(this@AppGuideActivity, MainActivity::class.java))
            finish()
        }

        // Set on every scroll state change; it is true only while the state is 1,
        // ViewPager2.SCROLL_STATE_DRAGGING.
        var allowJump = false
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                allowJump = state == 1
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // Opens MainActivity when the user is dragging on page index 2 and the pager
                // reports zero pixel offset, as when a swipe pushes past the last page where the
                // pager cannot move on.
                if (position == 2 && allowJump && positionOffsetPixels == 0) {
                    startActivity(Intent(this@AppGuideActivity, MainActivity::class.java))
                    finish()
                }
            }
        })

        // Posted to the view's queue so the request runs after onCreate has returned and the
        // content view is set.
        binding.viewPager.post {
            requestNotificationPermission(this)
        }
    }

    /**
     * Granting and denying are handled the same way: both store the current time through
     * NotificationDialog.
     */
    private fun onPermissionGranted() {
        NotificationDialog.setCurrentShowTime()
    }

    private fun onPermissionDenied() {
        NotificationDialog.setCurrentShowTime()
    }

    /**
     * 检查通知权限
     */
    private fun requestNotificationPermission(activity: AppGuideActivity) {
        // 只在Android 13+上请求通知权限
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Returns early when NotificationDialog says this is not the first request; below
            // Android 13 nothing is asked and neither callback runs, and the call below resolves
            // to the imported three-argument function, not this method.
            if (!NotificationDialog.isFirstRequestNotification()) {
                return
            }

            // 请求通知权限
            requestNotificationPermission(
                activity,
                { onPermissionGranted() },
                { onPermissionDenied() }
            )
        }
    }
}
