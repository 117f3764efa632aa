/*
 * Shows a team ranking screen with three podium views for the top entries and a list below them,
 * for a chosen measure and date range. Both radio groups write rankType or dateFlag, then show
 * progress and call loadRankData. That method disposes any pending Rx request before starting a
 * new one, so only the newest selection's response is drawn. firstLoad decides whether a result
 * drives the full-page content and error states or just ends pull-to-refresh. Medal taps from list
 * rows come through onViewHolderAction and go to medalClick, a coroutine that queries the user's
 * medals and opens a dialog.
 */
package com.rendalia.nok.ui.me.activity.team

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CheckMedalResult
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50010
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.NetResult
import com.rendalia.common.http.request
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityTeamRankBinding
import com.rendalia.nok.ui.view.MedalsCheckDialog
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

@Route(path = "/app/team_rank")
class TeamRankActivity : BaseActivity(), ViewHolderActionListener {

    private lateinit var binding: ActivityTeamRankBinding

    private var rankType = 0 // 0:元  1：单  2：人

    private var dateFlag = 0 // 0：今天  1：昨天 2：7天 3：当月 4：上月
    private var medalJob: Job? = null

    private var loadDisposable: Disposable? = null

    fun loadRankData() {

        // Later loads reset the refresh layout and jump to the top, so new rankings are not shown
        // mid-scroll; on the first load the loading page covers the list anyway.
        if (!firstLoad) {
            binding.refreshLayout.reset()
            binding.recyclerContent.scrollToPosition(0)
        }

        // The server values are one-based: rankType 0 with dateFlag 2 sends type "1" and flag "3".
        val params = mutableMapOf(
            "type" to (rankType + 1).toString(),
            "flag" to (dateFlag + 1).toString()
        )

        // Disposing first drops the stale subscription, so if the user taps two date buttons
        // quickly, only the second response reaches showRankData.
        loadDisposable?.dispose()
        loadDisposable =
            ApiClient.getSharedInstance().rxRequest(
                "/api/ucenter/teamRank", params, ListDataResult::class.java
            ).subscribe(
                {
                    hideProgressView()
                    // The first success swaps the loading page for content and clears firstLoad;
                    // after that, results only end the refresh animation.
                    if (firstLoad) {
                        binding.contentPage.showContent()
                        firstLoad = false
                    } else {
                        binding.refreshLayout.finishRefresh()
                    }
                    // The unit suffix follows rankType as it is when the response arrives,
                    // matching the type that was sent, since older requests were disposed.
                    val drawableEnd = when (rankType) {
                        0 -> "元"
                        1 -> "单"
                        2 -> "人"
                        else -> ""
                    }
                    showRankData(it, drawableEnd)
                },
                {
                    ToastUtil.show(it.message)
                    hideProgressView()
                    // firstLoad stays true after a failed first load, so a retry from the error
                    // page still goes through the first-load branch.
                    if (firstLoad) {
                        binding.contentPage.showError()
                    } else {
                        binding.refreshLayout.finishRefresh()
                    }
                }
            )

    }

    override fun getPageName(): String {
        return "粉丝榜单"
    }

    override fun initView() {
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener {
            loadRankData()
        }
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            // The retry resets the range to today, and the rbToday radio is checked to match. If
            // that changes the checked button, the rgDate listener also loads, and the disposal in
            // loadRankData keeps only the last request.
            dateFlag = 0
            binding.rgDate.check(R.id.rbToday)
            loadRankData()
        }

        binding.recyclerContent.adapter = adapter

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb1 -> rankType = 0
                R.id.rb2 -> rankType = 1
                R.id.rb3 -> rankType = 2
            }
            showProgressView()
            loadRankData()
        }

        binding.rgDate.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {

                R.id.rbToday -> dateFlag = 0
                R.id.rbYesterday -> dateFlag = 1
                R.id.rbSevenDay -> dateFlag = 2

                R.id.rbMonth -> dateFlag = 3
                R.id.rbLastMonth -> dateFlag = 4

            }
            showProgressView()
            loadRankData()
        }

    }

    /**
     * Property initializers run when the activity is constructed, before onCreate, so this is true
     * before initView and the first load run.
     */
    private var firstLoad = true

    /**
     * The adapter gets this activity as its ViewHolderActionListener, which routes row actions to
     * onViewHolderAction.
     */
    private val adapter = YbBaseAdapter<BaseHolderBean>(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamRankBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initView()

        binding.contentPage.showLoading()

        loadRankData()
    }

    override fun onDestroy() {
        // Disposing here stops a late response from touching binding after the activity is
        // destroyed.
        loadDisposable?.dispose()
        super.onDestroy()
    }

    // 先取消并等待上一次查询结束，再请求用户勋章信息
    fun medalClick(activity: BaseActivity, userId: String) {
        // The old job is captured before medalJob is replaced, so the new coroutine can cancel it
        // and wait for it to finish before showing its own progress.
        val previousJob = medalJob
        medalJob = activity.lifecycleScope.launch {
            previousJob?.cancelAndJoin()
            activity.showProgressView()
            // The finally block hides the progress view even if the request throws or the
            // coroutine is cancelled mid-request.
            val result = try {
                request("/api/medal/userHonor", CheckMedalResult::class.java, mapOf("user_id" to userId))
            } finally {
                activity.hideProgressView()
            }
            when (result) {
                is NetResult.Success -> {
                    MedalsCheckDialog.newInstance(result.result.data)
                        .show(activity.supportFragmentManager, "MedalsCheckDialog")
                }
                is NetResult.Error -> ToastUtil.show(result.errorMessage)
            }
        }
    }

    override fun onViewHolderAction(
        actionName: String,
        position: Int,
        bean: Any,
        view: View,
        vararg extra: String
    ) {
        // Only "medalClick" is handled, and its bean must be a String user id; any other bean type
        // is ignored.
        when (actionName) {

            "medalClick" -> {

                (bean as? String)?.let { medalClick(this, it) }

            }
        }
    }

    /**
     * removeAt(0) pulls the top entries out of result.data, so the adapter receives only the rest.
     * With 5 entries, rtv1 to rtv3 get entries 1 to 3 and the list gets the other 2. Each removed
     * entry is cast to HolderBean50010.
     */
    private fun showRankData(result: ListDataResult, drawableEnd: String) {
        var shouLiteList = result.data.isNullOrEmpty()
        // With no data, all three podium views get null entries but keep the unit suffix.
        if (shouLiteList) {

            binding.rtv1.setData(1, null, drawableEnd)
            binding.rtv2.setData(2, null, drawableEnd)
            binding.rtv3.setData(3, null, drawableEnd)
        } else {

            // With one or two entries, the unfilled podium slots are passed null.
            if (result.data!!.size == 1) {
                binding.rtv1.setData(1, result.data!!.removeAt(0) as HolderBean50010,drawableEnd)
                binding.rtv2.setData(2, null,drawableEnd)
                binding.rtv3.setData(3, null,drawableEnd)
            } else if (result.data!!.size == 2) {
                binding.rtv1.setData(1, result.data!!.removeAt(0) as HolderBean50010,drawableEnd )
                binding.rtv2.setData(2, result.data!!.removeAt(0) as HolderBean50010 ,drawableEnd)
                binding.rtv3.setData(3, null,drawableEnd)
            } else if (result.data!!.size >= 3) {
                binding.rtv1.setData(1, result.data!!.removeAt(0) as HolderBean50010,drawableEnd)
                binding.rtv2.setData(2, result.data!!.removeAt(0) as HolderBean50010,drawableEnd)
                binding.rtv3.setData(3, result.data!!.removeAt(0) as HolderBean50010,drawableEnd)
            }
        }

        // The podium views are made visible in every case, including when there are no entries.
        binding.rtv1.isVisible = true
        binding.rtv2.isVisible = true
        binding.rtv3.isVisible = true

        // This passes the list after its top entries were removed, or null or empty when there was
        // no data.
        adapter.setData(result.data)
    }
}
