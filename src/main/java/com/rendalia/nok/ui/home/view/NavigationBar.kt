/*
 * Builds a horizontal bar of five tabs from a fixed array. init inflates one binding per tab in
 * array order: normal tabs swap icon and text colour on selection, and the special tab is raised
 * and loads its icon with Glide from a URL stored in MMKV or from a bundled drawable. A tap on the
 * current tab only records analytics. A tap on a tab listed in lockedTabs goes on only when
 * UserSession.requireLogin() returns true. Otherwise setCurrentTab restyles the old and new tabs
 * and the callback runs. tabBindings is indexed in parallel with tabs, so init must run before
 * setCurrentTab or replaceBaoliaoIcon.
 */
package com.rendalia.nok.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.appconfig.UserSession
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mmkv.MMKV
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutNavigationBarTabNormalBinding
import com.rendalia.nok.databinding.LayoutNavigationBarTabSpecialBinding

class NavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    /**
     * Array order fixes the indices used by callbacks, lockedTabs and tabBindings; index 2 is the
     * only special tab, and it uses one drawable for both states.
     */
    private val tabs = arrayOf(
        // 首页
        NavigationTabBean(
            "首页",
            R.drawable.icon_home_purple,
            R.drawable.icon_home_grey
        ),
        // 悦课堂
        NavigationTabBean(
            "悦课堂",
            R.drawable.icon_home_web_purple,
            R.drawable.icon_home_web_grey
        ),
        NavigationTabBean(
            "线报",
            R.drawable.icon_xianbao_selected,
            R.drawable.icon_xianbao_selected,
            isSpecialFlag = true
        ),
        // 分享
        NavigationTabBean(
            "分享",
            R.drawable.icon_share_purple,
            R.drawable.icon_share_grey
        ),
        // 我的
        NavigationTabBean(
            "我的",
            R.drawable.icon_me_purple,
            R.drawable.icon_me_grey
        )
    )

    /**
     * Starts at 0, so init styles the first tab as selected.
     */
    private var currentTab = 0
    /**
     * Holds one binding per tab, in tab order; code elsewhere casts entries by index, expecting
     * the special binding at 2.
     */
    private val tabBindings = mutableListOf<ViewBinding>()
    /**
     * These indices need login before switching; it starts with the last tab, and changeTab adds
     * index 1.
     */
    private var lockedTabs = mutableListOf(4)
    /**
     * Holds the last icon URL handed to Glide, so replaceBaoliaoIcon can skip reloading the same
     * URL.
     */
    private var baoliaoIconUrl: String? = null

    init {
        orientation = HORIZONTAL
        // The special tab is shifted up past the bar's top edge, so children must not be clipped.
        clipChildren = false
        gravity = Gravity.CENTER
    }

    fun init(onTabSelected: ((Int) -> Unit)) {
        // The parent is read at call time, so the raised tab escapes clipping only if the bar is
        // already in a ViewGroup when init runs.
        val parent = parent
        if (parent is ViewGroup) {
            parent.clipChildren = false
        }

        // A zero width with weight 1 splits the bar's width into equal columns, one per tab.
        val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
        params.weight = 1f

        val specialParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        specialParams.weight = 1f
        specialParams.gravity = Gravity.CENTER_VERTICAL
        // The negative margin lifts the special tab 16dp above the others.
        specialParams.topMargin = (-16).dpToPxInt()
        tabs.forEachIndexed { index, tabBean ->
            if (!tabBean.isSpecialFlag) {
                val binding =
                    LayoutNavigationBarTabNormalBinding.inflate(LayoutInflater.from(context))
                binding.tvTab.text = tabBean.titleText
                binding.tvTab.setTextColor(
                    resources.getColor(
                        if (currentTab == index) R.color.purple else R.color.clr_999999
                    )
                )
                binding.ivTab.setImageResource(
                    if (currentTab == index) tabBean.selectedIconRes else tabBean.unSelectedIconRes
                )

                //处理切换
                binding.root.setOnClickListener {
                    // The selected tab is not reselected, and onTabSelected does not fire again.
                    if (currentTab == index) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    // 检查是否需要登录
                    if (index in lockedTabs) {
                        // If login is not satisfied, the tab stays unselected and no callback
                        // runs.
                        if (!UserSession.requireLogin()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            return@setOnClickListener
                        }
                    }

                    // The bar is restyled before the callback, so onTabSelected sees the new
                    // selection already shown.
                    setCurrentTab(index)
                    onTabSelected(index)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                this@NavigationBar.addView(binding.root, params)
                tabBindings.add(binding)
            } else {
                val binding =
                    LayoutNavigationBarTabSpecialBinding.inflate(LayoutInflater.from(context))
                binding.root.clipChildren = false
                binding.tvTab.text = tabBean.titleText
                // An empty or missing stored URL falls back to the bundled drawable.
                baoliaoIconUrl = MMKV.defaultMMKV().getString("baoliao_tab_icon_config", "")
                if (tabBean.titleText == "线报") {
                    if (baoliaoIconUrl.isNullOrEmpty()) {
                        Glide.with(context).load(tabBean.selectedIconRes).into(binding.ivTab)
                    } else {
                        // Placeholder and error use the bundled icon, so a slow or failed download
                        // still shows it.
                        Glide.with(context).load(baoliaoIconUrl)
                            .apply(
                                RequestOptions()
                                    .placeholder(R.drawable.icon_xianbao_selected)
                                    .error(R.drawable.icon_xianbao_selected)
                            )
                            .into(binding.ivTab)
                    }
                } else {
                    Glide.with(context).load(tabBean.selectedIconRes).into(binding.ivTab)
                }

                binding.tvTab.setTextColor(
                    resources.getColor(
                        if (currentTab == index) R.color.purple else R.color.clr_999999
                    )
                )

                // 处理切换
                binding.root.setOnClickListener {
                    // This handler follows the same rules as the normal tabs: reselect is ignored
                    // and locked tabs need login.
                    if (currentTab == index) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    // 检查是否需要登录
                    if (index in lockedTabs) {
                        if (!UserSession.requireLogin()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            return@setOnClickListener
                        }
                    }

                    setCurrentTab(index)
                    onTabSelected(index)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                this@NavigationBar.addView(binding.root, specialParams)
                tabBindings.add(binding)
            }
        }
    }

    /**
     * Only the array and lockedTabs change; the title appears only if this runs before init, while
     * the login lock applies at once because clicks read lockedTabs each time.
     */
    fun changeTab() {
        lockedTabs.add(1)
        tabs[1] = NavigationTabBean(
            "本地生活",
            R.drawable.icon_home_web_purple,
            R.drawable.icon_home_web_grey
        )
    }

    /**
     * Reloads the special tab's icon only when the URL differs. Exceptions are swallowed,
     * including an index failure when init has not run, and in that case the stored URL stays
     * unchanged.
     */
    fun replaceBaoliaoIcon(icon: String) {
        try {
            if (baoliaoIconUrl != icon) {
                Glide.with(context).load(icon)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.icon_xianbao_selected)
                            .error(R.drawable.icon_xianbao_selected)
                    )
                    .into((tabBindings[2] as LayoutNavigationBarTabSpecialBinding).ivTab)
                baoliaoIconUrl = icon
            }
        } catch (e: Exception) {
            // 加载失败时忽略
        }
    }

    // 设置当前选中的tab
    fun setCurrentTab(index: Int) {
        // The previous tab is reset first, e.g. switching from 0 to 3 gives tab 0 its grey icon
        // and text, then tab 3 its purple style.
        val tab = tabs.getOrNull(currentTab)
        val binding = tabBindings.getOrNull(currentTab)
        // For the special tab only the text colour changes; its icon comes from Glide and stays
        // the same in both states.
        if (tab != null && tab.isSpecialFlag) {
            (binding as? LayoutNavigationBarTabSpecialBinding)?.tvTab?.setTextColor(
                resources.getColor(
                    R.color.clr_999999
                )
            )
        } else {
            (binding as? LayoutNavigationBarTabNormalBinding)?.ivTab?.setImageResource(tab!!.unSelectedIconRes)
            (binding as? LayoutNavigationBarTabNormalBinding)?.tvTab?.setTextColor(
                resources.getColor(
                    R.color.clr_999999
                )
            )
        }

        val newTab = tabs.getOrNull(index)
        val newTabBinding = tabBindings.getOrNull(index)
        if (newTab != null && newTab.isSpecialFlag) {
            (newTabBinding as? LayoutNavigationBarTabSpecialBinding)?.tvTab?.setTextColor(
                resources.getColor(
                    R.color.purple
                )
            )
        } else {
            (newTabBinding as? LayoutNavigationBarTabNormalBinding)?.ivTab?.setImageResource(newTab!!.selectedIconRes)
            (newTabBinding as? LayoutNavigationBarTabNormalBinding)?.tvTab?.setTextColor(
                resources.getColor(
                    R.color.purple
                )
            )
        }
        // Updated last because the first half has to look up the previously selected tab.
        currentTab = index
    }
}
