/*
 * Shows flash-sale goods grouped by time slot, with a horizontal tab strip of slots above a paged
 * goods list. refreshSeckillState works out from the current hour which of today's slots is
 * running. It then starts a countdown to that slot's end, selects its tab and reloads goods. Tab
 * clicks, error retries and load-more all go through requestGoods, which shares selectedIndex,
 * pageNum, cursorId and the single pending request. initView must run before refreshSeckillState,
 * because it creates the lateinit tabAdapter that refreshSeckillState fills.
 */
package com.rendalia.nok.ui.home.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.GravitySnapHelper
import com.rendalia.nok.databinding.ActivitySeckillBinding
import com.rendalia.nok.ui.home.adapter.OnItemClickListener
import com.rendalia.nok.ui.home.adapter.SeckillTabAdapter
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import seckill.SeckillSlot
import app.clipboard2.ToastUtil
import app.clipboard2.EventTracker
import org.json.JSONObject
import com.rendalia.common.data.LastIdListDataResult

@Route(path = "/app/seckill")
class SeckillActivity : BaseActivity() {
    private lateinit var binding: ActivitySeckillBinding

    private lateinit var tabAdapter: SeckillTabAdapter
    private val adapter = YbBaseAdapter<BaseHolderBean>()
    private val snapHelper = GravitySnapHelper(Gravity.CENTER)
    /**
     * Replaced on each refresh so the hour and date reflect the moment of recalculation.
     */
    private var calendar = Calendar.getInstance()
    /**
     * Parses the date strings built in refreshSeckillState, whose month and day are built without
     * zero padding.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).apply {
        timeZone = TimeZone.getDefault()
    }

    /**
     * Milliseconds until the running slot ends; it stays 0 until a slot is found to be running.
     */
    private var countDownMillis = 0L
    /**
     * Index of the slot running now, as opposed to selectedIndex, the tab being viewed.
     */
    private var activeIndex = 0
    private var selectedIndex = 0

    // 秒杀档期：已开抢的在前，正在抢购中的居中，即将开抢的在后
    private val timeSlots = mutableListOf(
        SeckillSlot("0:00", "已开抢", "1"),
        SeckillSlot("10:00", "已开抢", "2"),
        SeckillSlot("12:00", "已开抢", "3"),
        SeckillSlot("15:00", "已开抢", "4"),
        SeckillSlot("20:00", "已开抢", "5"),
        SeckillSlot("0:00", "已开抢", "6"),
        SeckillSlot("10:00", "已开抢", "7"),
        SeckillSlot("12:00", "正在抢购中", "8", true),
        SeckillSlot("15:00", "即将开抢", "9"),
        SeckillSlot("20:00", "即将开抢", "10"),
        SeckillSlot("0:00", "即将开抢", "11"),
        SeckillSlot("10:00", "即将开抢", "12"),
        SeckillSlot("12:00", "即将开抢", "13"),
        SeckillSlot("15:00", "即将开抢", "14"),
        SeckillSlot("20:00", "即将开抢", "15"),
    )

    /**
     * Only entries 5 to 9 (today's 0:00, 10:00, 12:00, 15:00 and 20:00) are rewritten; the others
     * keep their fixed labels. The checks run in slot order. Earlier slots see countDownMillis
     * still 0 and get the started label, while slots after the running one get the upcoming label.
     * At 13:00, slots 5 and 6 are marked started, slot 7 is running with 7,200,000 ms left until
     * 15:00, and slots 8 and 9 are upcoming.
     */
    private fun refreshSeckillState() {
        countDownMillis = 0
        activeIndex = 0
        calendar = Calendar.getInstance()
        val currentHour = calendar[Calendar.HOUR_OF_DAY]
        val currentDateStr = "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH] + 1}-${calendar[Calendar.DAY_OF_MONTH]}"
        // 根据当前小时更新今天各档期的状态和倒计时
        if (currentHour in 0..9) {
            timeSlots[5] = SeckillSlot("0:00", "正在抢购中", "6", true)
            val date = dateFormat.parse("$currentDateStr 10:00:00")
            countDownMillis = (date?.time ?: 0) - calendar.timeInMillis
            activeIndex = 5
        } else {
            timeSlots[5] = SeckillSlot("0:00", "已开抢", "6")
        }
        if (currentHour in 10..11) {
            timeSlots[6] = SeckillSlot("10:00", "正在抢购中", "7", true)
            val date = dateFormat.parse("$currentDateStr 12:00:00")
            countDownMillis = (date?.time ?: 0) - calendar.timeInMillis
            activeIndex = 6
        } else {
            timeSlots[6] = SeckillSlot("10:00", if (countDownMillis == 0L) "已开抢" else "即将开抢", "7")
        }
        if (currentHour in 12..14) {
            timeSlots[7] = SeckillSlot("12:00", "正在抢购中", "8", true)
            val date = dateFormat.parse("$currentDateStr 15:00:00")
            countDownMillis = (date?.time ?: 0) - calendar.timeInMillis
            activeIndex = 7
        } else {
            timeSlots[7] = SeckillSlot("12:00", if (countDownMillis == 0L) "已开抢" else "即将开抢", "8")
        }
        if (currentHour in 15..19) {
            timeSlots[8] = SeckillSlot("15:00", "正在抢购中", "9", true)
            val date = dateFormat.parse("$currentDateStr 20:00:00")
            countDownMillis = (date?.time ?: 0) - calendar.timeInMillis
            activeIndex = 8
        } else {
            timeSlots[8] = SeckillSlot("15:00", if (countDownMillis == 0L) "已开抢" else "即将开抢", "9")
        }
        // The slot runs to 23:59:59, and the extra 1000 ms stretches the countdown to midnight. At
        // 22:00:00 that gives 7,199 s plus 1 s, so 7,200 s.
        if (currentHour in 20..24) {
            timeSlots[9] = SeckillSlot("20:00", "正在抢购中", "10", true)
            val date = dateFormat.parse("$currentDateStr 23:59:59")
            countDownMillis = (date?.time ?: 0) - calendar.timeInMillis + 1000
            activeIndex = 9
        } else {
            timeSlots[9] = SeckillSlot("20:00", if (countDownMillis == 0L) "已开抢" else "即将开抢", "10")
        }
        tabAdapter.setData(timeSlots)
        // The countdown takes seconds; its callback calls this method again, so the labels and the
        // selected slot are recomputed from the new hour.
        binding.tvCountDown.countDown(countDownMillis / 1000) {
            refreshSeckillState()
        }
        // Resets the view to the running slot: its tab is selected, the countdown group is shown
        // and the first page is reloaded.
        snapHelper.scrollToPosition(activeIndex)
        binding.content.showLoading()
        selectedIndex = activeIndex
        binding.group.visibility = View.VISIBLE
        requestGoods(true)
    }

    override fun getPageName(): String = "限时秒杀"

    /**
     * Wires load-more, error retry and tab clicks; each of these funnels into requestGoods.
     */
    override fun initView() {
        super.initView()
        binding.content.setTargetView(binding.refreshLayout)
        binding.refreshLayout.setOnLoadMoreListener {
            requestGoods()
        }
        binding.content.setOnErrorButtonClickListener {
            binding.content.showLoading()
            requestGoods(true)
        }
        tabAdapter = SeckillTabAdapter().apply {
            onItemClickListener = object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    snapHelper.scrollToPosition(position)
                    binding.content.showLoading()
                    selectedIndex = position
                    requestGoods(true)
                    // The countdown group only makes sense for the running slot, so it is hidden
                    // while another tab is viewed.
                    binding.group.visibility = if (selectedIndex == activeIndex) View.VISIBLE else View.GONE
                }
            }
        }
        binding.tab.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.tab.adapter = tabAdapter
        binding.recyclerView.adapter = adapter
        snapHelper.attachToRecyclerView(binding.tab)
    }

    private var cursorId: String? = null
    private var request: Disposable? = null
    /**
     * A reset requests page 1 with no cursor; otherwise it asks for pageNum + 1 with the last
     * cursor_id. Any earlier request is disposed first, so a late response for a previously
     * selected tab cannot overwrite the list.
     */
    private fun requestGoods(isReset: Boolean = false) {
        if (isReset) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val data = mutableMapOf<String, String>()
        // After a reset and one successful load-more, pageNum is 2, so the next request asks for
        // page 3.
        data["page"] = if (isReset) "1" else (pageNum + 1).toString()
        data["page_size"] = "20"
        // The server slot number is the tab index plus one; tab 7 (12:00) sends "8", the same as
        // that slot's third field.
        data["hour_type"] = (selectedIndex + 1).toString()
        if (!isReset) {
            // Sends an empty string if no response has supplied a cursor yet.
            data["cursor_id"] = cursorId ?: ""
        }
        request?.dispose()
        request = ApiClient
            .Companion
            .getInstance()
            .rxRequest("/api/goods/getSeckillGoods", data, LastIdListDataResult::class.java)
            .subscribe(
                {
                    // The cursor is taken from every successful response, including an empty one.
                    cursorId = it.data?.cursor_id
                    if (isReset) {
                        pageNum = 1
                        if (it.data?.list.isNullOrEmpty()) {
                            binding.content.showEmpty()
                        } else {
                            adapter.setData(it.data!!.list)
                            binding.content.showContent()
                        }
                    } else {
                        // An empty page ends paging and leaves pageNum unchanged.
                        if (it.data?.list.isNullOrEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            pageNum++
                            adapter.addData(it.data!!.list)
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                },
                {
                    // A failed reset shows the error view, whose button retries with a reset; a
                    // failed load-more only stops the loading indicator.
                    ToastUtil.show(it.message)
                    if (isReset) {
                        binding.content.showError()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            )
    }

    /**
     * Counts pages loaded for the current slot; it is set back to 1 on each successful reset.
     */
    private var pageNum = 1
    /**
     * The binding must be inflated before initView and refreshSeckillState touch its views; the
     * page-view event is sent once per creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeckillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { finish() }
        initView()
        refreshSeckillState()
        val json = JSONObject().apply {
            put("biz", "限时秒杀")
        }
        EventTracker.trackSensorsEvent("CommonPageView", json)
    }

    /**
     * Disposing the pending request keeps its callbacks from touching views after the screen is
     * gone.
     */
    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }
}
