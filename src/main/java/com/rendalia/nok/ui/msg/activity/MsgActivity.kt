/*
 * Runs a message centre screen: tabs built from the view model's category data, plus a paged list
 * of messages for the selected tab. onCreate asks for categories, and onCategoriesLoaded updates
 * the title and badge. On the first non-empty result it builds the tabs, and once they are posted
 * it picks a tab from the redirect data; selectTab then calls loadMessages. The state that tab
 * switching, paging and retry all share is currentTab, page, cursorId and firstLoad, and
 * disposable keeps only the latest list request alive. Marking a card read or clearing all
 * messages asks for categories again so the unread counts are refreshed.
 */
package com.rendalia.nok.ui.msg.activity

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.shape.RelativeCornerSize
import com.sensorsdata.analytics.android.autotrack.core.business.SAPageTools
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean10010
import com.rendalia.common.data.msg.MsgCategoryData
import com.rendalia.common.data.msg.MsgCategoryItemData
import com.rendalia.common.data.msg.MsgCategoryResult
import com.rendalia.common.data.msg.MsgListResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.NetResult
import com.rendalia.common.http.request
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.bindDisposable
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.databinding.ActivityMsgBinding
import com.rendalia.nok.databinding.ItemMsgTypeBinding
import com.rendalia.nok.ui.msg.model.MsgModel
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import helper.NotificationHelper
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.json.JSONObject

@Route(path = "/app/message_center")
class MsgActivity : BaseActivity(), ViewHolderActionListener {
    @JvmField
    @Autowired(name = "redirect_data")
    var redirectData: RedirectData? = null

    /**
     * Stays null until the first non-empty category list arrives; the tab adapter and loadMessages
     * both read it by index.
     */
    private var categories: List<MsgCategoryItemData>? = null
    /**
     * Index into categories of the tab whose messages are shown; loadMessages reads it to choose
     * the request type.
     */
    private var currentTab = 0
    private val viewModel: MsgModel by lazy { getActivityViewModel(MsgModel::class.java) }
    /**
     * Stays true until the tabs are built; it decides what a retry reloads and whether an empty
     * category list shows the empty page.
     */
    private var firstLoad = true
    /**
     * Set just before opening the system notification settings, so onResume checks the permission
     * again only after that trip.
     */
    private var returnedFromSettings = false

    override fun getPageName() = "消息中心"

    private lateinit var binding: ActivityMsgBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMsgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)

        binding.ivSetup.setDebouncedClickListener {
            ARouter.getInstance().build("/app/message_set").navigation()
        }

        binding.llOpen.setDebouncedClickListener {
            returnedFromSettings = true
            JPushInterface.goToAppNotificationSettings(this)
        }

        binding.ivClear.setDebouncedClickListener {
            clearAll()
        }
        // The banner that asks the user to turn on notifications shows only while they are off.
        binding.clOpen.isGone = NotificationHelper.isEnabled()

        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            // Before the tabs exist nothing can be listed, so a retry asks for categories again;
            // after that it retries the current tab's first page.
            if (firstLoad) {
                viewModel.loadMessageCategory()
            } else {
                loadMessages()
            }
        }
        binding.contentList.adapter = adapter
        // Pull-to-refresh refreshes both the counts and the first page of the current tab.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadMessageCategory()
            loadMessages()
        }
        // Loading more passes reload = false, so the next page is appended rather than replacing
        // the list.
        binding.refreshLayout.setOnLoadMoreListener { loadMessages(false) }

        // Categories arrive asynchronously; each load, from any caller, ends in
        // onCategoriesLoaded.
        viewModel.messageCategory.observe(this) { onCategoriesLoaded(it) }

        binding.contentPage.showLoading()
        viewModel.loadMessageCategory()
    }

    /**
     * A null result counts as an error. For example, badge_total 5 gives the title with "（5）" and
     * 150 gives "99+"; with 0 or null the plain title is shown and the clear button is disabled.
     */
    private fun onCategoriesLoaded(data: MsgCategoryData?) {
        if (data != null) {
            try {
                // badge_set_num, defaulting to 0, is set as the launcher icon badge through JPush.
                JPushInterface.setBadgeNumber(this@MsgActivity, data.badge_set_num ?: 0)
                if ((data.badge_total?: 0) > 0) {
                    binding.titleText.text = "消息中心（${if ((data.badge_total?: 0) < 100) { data.badge_total.toString() } else { "99+" }}）"
                } else {
                    binding.titleText.text = "消息中心"
                }

                binding.ivClear.isEnabled = (data.badge_total ?: 0) > 0
            } catch (e: Exception) {
            }

            // An empty list on a later refresh keeps the existing tabs and categories; only on the
            // first load does it hide the tabs and show the empty page.
            if (data.list.isNullOrEmpty()) {
                if (firstLoad) {
                    binding.tabs.isGone = true
                    binding.contentPage.showEmpty()
                }
            } else {
                // categories is replaced before the navigator is notified, because the adapter
                // reads it while rebuilding the title views with the new unread dots.
                categories = data.list
                if (firstLoad) {
                    firstLoad = false
                    initTabs()
                } else {
                    binding.tabs.navigator.notifyDataSetChanged()
                }
            }
        } else {
            binding.contentPage.showError()
        }
    }

    /**
     * Runs once, on the first non-empty category list, and creates a title view per category, with
     * no indicator line.
     */
    private fun initTabs() {
        val navigator = CommonNavigator(this)
        // With adjust mode off, tabs keep their own widths and can scroll, instead of splitting
        // the bar width equally.
        navigator.isAdjustMode = false
        navigator.leftPadding = dpToPxInt(11)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = categories?.size ?: 0

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val navigatorItemBinding = ItemMsgTypeBinding.inflate(LayoutInflater.from(context))
                titleView.setContentView(navigatorItemBinding.root)
                // An index past the list yields a blank title view, not a crash.
                val itemData = categories?.getOrNull(index) ?: return titleView
                navigatorItemBinding.root.tag = itemData.message_type
                navigatorItemBinding.title.text = itemData.name
                navigatorItemBinding.contentIcon.apply {
                    clipToOutline = false
                    // A relative corner size of 0.5 makes each corner half the shorter side, so
                    // the icon is drawn as a circle or pill.
                    shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                        .setAllCornerSizes(RelativeCornerSize(0.5f))
                        .build()
                    // A single empty state set applies the colour to every state; a null, empty or
                    // unparsable stroke_color falls back to red.
                    val colorStateList = ColorStateList(
                        arrayOf(intArrayOf()),
                        intArrayOf(
                            itemData.stroke_color?.run { ifEmpty { "#ff0000" }.parseColorOrDefault(Color.RED) } ?: Color.RED
                        )
                    )
                    strokeColor = colorStateList
                }
                ImageLoader.loadImage(
                    this@MsgActivity, itemData.icon_url, navigatorItemBinding.contentIcon
                )

                (itemData.unread_dot ?: 0L).run {
                    // Zero or less hides the counter. For example, 7 shows "7" and 120 shows
                    // "99+".
                    if (this <= 0) {
                        navigatorItemBinding.tvCount.isGone = true
                    } else {
                        navigatorItemBinding.tvCount.isVisible = true
                        navigatorItemBinding.tvCount.text = if (this < 100) {
                            this.toString()
                        } else {
                            "99+"
                        }
                    }
                }
                titleView.setOnPagerTitleChangeListener(
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            navigatorItemBinding.root.isSelected = true
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            navigatorItemBinding.root.isSelected = false
                        }

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        }

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        }
                    }
                )

                // Tapping the tab that is already selected does nothing; any other tab switches
                // and reloads.
                titleView.setDebouncedClickListener {
                    if (currentTab != index) {
                        selectTab(index)
                    }
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        binding.tabs.navigator = navigator
        binding.tabs.isVisible = true

        // Posting defers the first selection until after the navigator just assigned has been
        // handled by the view's message queue.
        binding.tabs.post {
            selectTabByType()
        }
    }

    /**
     * Looks up "message_type" in the redirect link_val. For example, if it equals the type of the
     * third category, selectTab(2) runs; if it is empty or matches no category, the first tab is
     * used.
     */
    private fun selectTabByType() {
        val messageType = (redirectData?.link_val).getStringValue("message_type")
        if (messageType.isNotEmpty()) {
            // Unknown message types fall back to the first tab so the page does not stay loading
            categories?.withIndex()?.firstOrNull { item ->
                item.value.message_type == messageType
            }?.let { selectTab(it.index) } ?: selectTab(0)
        } else {
            selectTab(0)
        }
    }

    /**
     * No pager is attached, so the indicator is moved by hand: a selection call followed by a
     * scroll to offset 0 at that index.
     */
    private fun selectTab(index: Int) {
        currentTab = index
        binding.tabs.onPageSelected(index)
        binding.tabs.onPageScrolled(index, 0f, 0)
        binding.contentPage.showLoading()
        loadMessages()
    }

    /**
     * Passes this activity as the action listener, so card taps reach onViewHolderAction.
     */
    val adapter = YbBaseAdapter<BaseHolderBean>(this)
    /**
     * Number of the last page appended; a load-more request asks for page + 1.
     */
    private var page = 1
    /**
     * Taken from the last successful response and sent only with next-page requests.
     */
    private var cursorId : String? = null
    private var disposable: Disposable? = null

    /**
     * For example, after the first page (page 1), load more sends page "2" with the stored cursor;
     * if items come back, page becomes 2, and an empty page marks no more data without changing
     * page.
     */
    private fun loadMessages(reload: Boolean = true) {
        if (reload) {
            binding.refreshLayout.reset()
            page = 1
            // A reload always starts over from page 1 at the top of the list.
            binding.contentList.scrollToPosition(0)
        }
        val reqMap = LinkedHashMap<String, String>()
        reqMap["type"] =
            categories?.getOrNull(currentTab)?.message_type ?: "notice"
        reqMap["page"] = if (reload) "1" else (page + 1).toString()
        reqMap["page_size"] = "10"
        if (!reload) {
            reqMap["cursor_id"] = cursorId ?: ""
        }
        // Disposing the previous request stops a slower reply for an earlier tab or page from
        // overwriting the newer result.
        disposable?.dispose()
        disposable = ApiClient.getSharedInstance()
            .rxRequest("api/system/messageV2", reqMap, MsgListResult::class.java)
            .subscribe({
                // The cursor is replaced on every success, even when the page is empty.
                cursorId = it.data?.cursor_id

                if (reload) {
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    if (it.data?.list.isNullOrEmpty()) {
                        binding.contentPage.showEmpty()
                    } else {
                        adapter.setData(it.data!!.list)
                        binding.contentPage.showContent()
                    }
                } else {
                    if (it.data?.list.isNullOrEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page++
                        adapter.addItems(it.data!!.list)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                // A failed reload shows the error page, whose retry button runs loadMessages
                // again; a failed load-more only stops the footer spinner.
                if (reload) {
                    binding.refreshLayout.finishRefresh()
                    binding.contentPage.showError()
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
            })
        disposable?.bindDisposable(this, "message_center")
    }

    /**
     * Handles only "10010CardClick" for view type 10010; extra[0] carries the card's adapter
     * position as text, and toInt throws if it is not numeric.
     */
    override fun onViewHolderAction(
        actionName: String,
        type: Int,
        bean: Any,
        view: View,
        vararg extra: String,
    ) {
        when (actionName) {
            "10010CardClick" -> {
                if (type == 10010) {
                    val position = extra[0].toInt()
                    if (bean is HolderBean10010) {
                        // "1" marks a card as read, so only unread cards change state; the
                        // tracking event below is sent for every tap.
                        if (bean.is_read != "1") {
                            readMessage(bean, position)
                        }
                        //神策通用点击事件
                        val json = JSONObject()
                        // Event properties combine fixed labels, the card's push and message
                        // types, and the current screen title.
                        json.put("biz", "站内横幅")
                        json.put("push_type", bean.push_type)
                        json.put("card_type", "消息卡片")
                        json.put("msg_type", bean.message_type)
                        json.put("page_position", SAPageTools.getCurrentScreenTitle())
                        EventTracker.trackSensorsEvent("CommonCardClick", json)
                    }
                }
            }
        }
    }

    // Marks the card as read and refreshes the unread counts
    private fun readMessage(bean: HolderBean10010, position: Int) {
        // The bean is changed in place and only its row is rebound; loading categories then
        // refreshes the title count and tab dots through the observer.
        lifecycleScope.launch {
            bean.is_read = "1"
            adapter.notifyItemChanged(position)
            viewModel.loadMessageCategory()
        }
    }

    /**
     * On success with non-null data, this reloads the counts and the current tab's first page; a
     * success with null data changes nothing on screen.
     */
    private fun clearAll() {
        lifecycleScope.launch {
            when (val resp = request("/api/system/messageClear", MsgCategoryResult::class.java, mapOf())) {
                is NetResult.Success -> {
                    if (resp.result.data != null) {
                        ToastUtil.showToast("操作成功")
                        viewModel.loadMessageCategory()
                        binding.contentPage.showLoading()
                        loadMessages()
                    }
                }
                is NetResult.Error -> {
                    ToastUtil.showToast("操作失败")
                }
            }
        }
    }

    /**
     * Only a return from the notification settings page checks the permission again and clears the
     * flag, so other resumes leave the banner as it is.
     */
    override fun onResume() {
        super.onResume()
        if (returnedFromSettings) {
            binding.clOpen.isGone = NotificationHelper.isEnabled()
            returnedFromSettings = false
        }
    }
}
