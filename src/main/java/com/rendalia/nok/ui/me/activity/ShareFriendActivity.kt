/*
 * Hosts the share-with-friends screen, with two share types, category tabs, links to rules and a
 * learning page, and an optional team-WeChat entry. A top radio group picks the share type, and
 * the activity then installs a new ShareFriendViewPagerAdapter for that type. Each pager page is a
 * fragment for one category. A MagicIndicator tab strip mirrors the pager through forwarded page
 * callbacks, and tapping a tab moves the pager. On destroy, the activity removes a share folder in
 * external app storage.
 */
package com.rendalia.nok.ui.me.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.utils.FileUtil
import com.rendalia.common.utils.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityShareFriendBinding
import com.rendalia.nok.ui.settings.TeamWechatActivity
import com.rendalia.nok.util.RedirectJumper
import app.appconfig.UserSession
import app.clipboard2.EventTracker
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.json.JSONObject
import java.io.File

@Route(path = "/app/share_friends")
class ShareFriendActivity : BaseActivity() {
    private lateinit var binding: ActivityShareFriendBinding
    /**
     * Tab titles map to category ids, and mapOf keeps insertion order. A single position therefore
     * gives both the title and the id through elementAt: position 2 yields "活动" and "25".
     */
    private val categoryMap = mapOf(
        "全部" to "0",
        "通用" to "24",
        "活动" to "25",
        "宝妈" to "26",
        "兼职" to "95"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and initView, since every view access below
        // goes through it.
        binding = ActivityShareFriendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        initView()
        initListeners()
        EventTracker.trackSensorsEvent(
            "CommonPageView",
            JSONObject().apply {
                put("biz", "分享好友")
            }
        )
    }

    /**
     * Removes the yb_friend_share folder under the app's external files directory, and ignores any
     * exception so that teardown never fails on it.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            val folder = File(getExternalFilesDir(null), "yb_friend_share")
            FileUtil.delete(folder)
        } catch (e: Exception) {
        }
    }

    override fun getPageName(): String {
        return "分享好友"
    }

    private fun onBackClick(it: View) {
        finish()
    }

    override fun initView() {
        super.initView()
        // The rules page opens through the redirect helper in its login-required form.
        binding.tvShareRules.setDebouncedClickListener {
            val data = RedirectData("https://h5.shop.example/activityH5/#/withdrawal_rule", "web")
            RedirectJumper.redirectWithLogin(this, data)
        }
        // Switching share type enlarges the checked label and shrinks the other. It then replaces
        // the pager adapter, which rebuilds every category page with the new type ("1" for rb1,
        // "2" for rb2).
        binding.tagGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb1 -> {
                    binding.radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    binding.radioButton2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    val adapter = ShareFriendViewPagerAdapter(categoryMap, "1", this)
                    binding.viewPager.adapter = adapter
                }

                R.id.rb2 -> {
                    binding.radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    binding.radioButton2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    val adapter = ShareFriendViewPagerAdapter(categoryMap, "2", this)
                    binding.viewPager.adapter = adapter
                }
            }
        }
        // The team-WeChat entry appears only when wechat, wechat_code and team_phone are all null
        // or empty. With no current user, every safe call yields null, so the entry shows.
        if (
            UserSession.currentUser?.wechat.isNullOrEmpty() &&
            UserSession.currentUser?.wechat_code.isNullOrEmpty() &&
            UserSession.currentUser?.team_phone.isNullOrEmpty()
        ) {
            binding.ctlTeamWechat.visibility = View.VISIBLE
            binding.ctlTeamWechat.setDebouncedClickListener {
                startActivity(Intent(this, TeamWechatActivity::class.java))

            }
        } else {
            binding.ctlTeamWechat.visibility = View.GONE
        }
        binding.tvWen.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/app/learn_home")
                .navigation(this)
        }
        initViewPager()
    }

    private fun initViewPager() {
        // Builds one equal-weight title per category with no indicator drawable. Adjust mode
        // spreads the titles across the full width.
        val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = categoryMap.size
            override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                val clipPagerTitleView =
                    object : SimplePagerTitleView(context) {
                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                        }
                    }
                // The selected and normal colours are both white, so only the 17 vs 14 dip text
                // size marks the selected tab.
                clipPagerTitleView.text = categoryMap.keys.elementAt(position)
                clipPagerTitleView.setSelectedColor(Color.WHITE)
                clipPagerTitleView.setNormalColor(Color.WHITE)
                // Tapping a title moves the pager to its position. The page callback registered
                // below then updates the indicator.
                clipPagerTitleView.setDebouncedClickListener {
                    binding.viewPager.currentItem = position
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1f
            }
        }
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = commonNavigatorAdapter
        binding.magicIndicator.navigator = commonNavigator
        // Forwards each pager event to the indicator so the tab strip follows page changes made in
        // code.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.magicIndicator.onPageScrolled(
                    position, positionOffset,
                    positionOffsetPixels
                )
            }
        })
        // The screen starts with type "1" pages until the radio group changes it.
        val adapter = ShareFriendViewPagerAdapter(categoryMap, "1", this)
        binding.viewPager.adapter = adapter
        // The limit equals the category count (5), so every category page stays alive when off
        // screen.
        binding.viewPager.offscreenPageLimit = categoryMap.size
        //滚动禁用
        binding.viewPager.isUserInputEnabled = false
    }
}
