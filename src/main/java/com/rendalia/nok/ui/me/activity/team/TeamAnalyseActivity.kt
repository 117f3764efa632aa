package com.rendalia.nok.ui.me.activity.team

import android.os.Bundle
import ui.button.ButtonInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.Direct
import com.rendalia.common.data.TeamAnalyseData
import com.rendalia.common.data.TeamAnalyseDataResult
import com.rendalia.common.data.TeamAnalyseInfoResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityTeamAnalyseBinding
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import app.clipboard2.ToastUtil

@Route(path = "/app/team_analyse")
class TeamAnalyseActivity : BaseActivity() {

    private lateinit var binding: ActivityTeamAnalyseBinding

    private var reportType = 0
    private var reportData: TeamAnalyseData? = null
    private var infoDisposable: Disposable? = null
    private var reportDisposable: Disposable? = null

    /**
     * Loads the report for the selected period. With [isRefresh] the whole page is shown
     * and both tab groups are reset; otherwise only the progress view is hidden.
     */
    private fun requestReport(isRefresh: Boolean = false) {
        // Cancels any request still in flight, so a slower response for a previously selected
        // period cannot overwrite the figures of the period just chosen.
        reportDisposable?.dispose()

        val params = mutableMapOf<String, String>()
        // The server period is one more than the tab index, so rb3 gives reportType 2 and sends
        // "type" = "3".
        params["type"] = (reportType + 1).toString()

        reportDisposable = ApiClient.getInstance()
            .rxRequest(
                "/api/ucenter/teamFansReport",
                params,
                TeamAnalyseDataResult::class.java
            )
            .subscribe({ result ->
                result.data?.let {
                    // Kept so that switching between rb4 and rb5 can rebind figures without
                    // another request.
                    reportData = result.data

                    if (isRefresh) {
                        binding.infoContent.showContent()
                        // RadioGroup.check fires the rg1 listener only when the selection actually
                        // changes. If another period was selected, this triggers a further
                        // non-refresh request for rb1.
                        binding.rg1.check(R.id.rb1)
                        binding.rg2.check(R.id.rb4)
                    } else {
                        hideProgressView()
                    }

                    // The figures of the group rg2 has checked are bound, as its change listener does.
                    bindDirect(if (binding.rg2.checkedRadioButtonId == R.id.rb5) result.data?.indirect else result.data?.direct)
                } ?: let {
                    // A refresh that returns no data fails the whole page, while a tab switch only
                    // drops its progress view and keeps the old figures.
                    if (isRefresh) {
                        binding.infoContent.showError()
                    } else {
                        hideProgressView()
                    }

                    ToastUtil.show("获取的数据为空")
                }
            }, ErrorConsumer<Throwable>(isRefresh, this@TeamAnalyseActivity))
    }

    /**
     * Mirrors the empty-data branch of requestReport for a failed request. It holds the activity
     * so it can reach its binding and progress view.
     */
    class ErrorConsumer<T>(private val isRefresh: Boolean, val activity: TeamAnalyseActivity) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            run {
                if (isRefresh) {
                    activity.binding.infoContent.showError()
                } else {
                    activity.hideProgressView()
                }

                ToastUtil.show(t.message)
            }
        }
    }

    override fun initView() {
        super.initView()
        // The content wrapper switches the info view between its loading, content and error
        // states.
        binding.infoContent.setTargetView(binding.info)

        binding.infoContent.setOnErrorButtonClickListener {
            // Retrying restarts from the header info, which then reloads the report with a full
            // refresh.
            loadReportInfo()
        }

        // Each of the three period tabs stores its index in reportType and reloads only the
        // report, not the header.
        binding.rg1.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.rb1 -> {
                    reportType = 0
                    showProgressView()
                    requestReport()
                }
                R.id.rb2 -> {
                    reportType = 1
                    showProgressView()
                    requestReport()
                }
                R.id.rb3 -> {
                    reportType = 2
                    showProgressView()
                    requestReport()
                }
            }
        }

        // Only switches which half of the cached report is shown. Before any report has loaded,
        // reportData is null and the fields are cleared.
        binding.rg2.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb4 -> {
                    bindDirect(reportData?.direct)
                }
                R.id.rb5 -> {
                    bindDirect(reportData?.indirect)
                }
            }
        }
    }

    private fun loadReportInfo() {
        binding.infoContent.showLoading()
        // Disposing the previous subscription prevents two header loads, for example after a quick
        // retry, from both filling the views.
        infoDisposable?.dispose()

        val params = mutableMapOf<String, String>()
        infoDisposable = ApiClient.getInstance()
            .rxRequest(
                "/api/ucenter/teamFansReportInfo",
                params,
                TeamAnalyseInfoResult::class.java
            )
            .subscribe({ result ->
                result.data?.let { data ->

                    binding.tvDirect.text = data.direct

                    binding.tvDirectReal.text = "有效${data.direct_real}人"
                    // The click listener is reassigned on every load, so the dialog shows the
                    // explanation from the latest response.
                    binding.tvDirectReal.setDebouncedClickListener {
                        YbConfirmDialog.newInstance().apply {
                            setTitle("提示")
                            setContent(result.data?.direct_real_more)
                            setRightButtonInfo(ButtonInfo("确定"))
                        }.show(supportFragmentManager, "tip")
                    }

                    binding.tvInDirect.text = data.indirect

                    binding.tvInDirectReal.text = "有效${data.indirect_real}人"
                    binding.tvInDirectReal.setDebouncedClickListener {
                        YbConfirmDialog.newInstance().apply {
                            setTitle("提示")
                            setContent(result.data?.indirect_real_more)
                            setRightButtonInfo(ButtonInfo("确定"))
                        }.show(supportFragmentManager, "tip")
                    }

                    binding.tvPossible.text = data.user_fans

                    binding.tvPossibleReal.text = "有效${data.user_fans_real}人"
                    // The report is requested only after the header succeeded. Its refresh branch
                    // then reveals the page and resets both tab groups.
                    requestReport(true)
                } ?: let {
                    // With no error toast here, an empty header response leaves only the error
                    // view with its retry button.
                    binding.infoContent.showError()
                }

            }, {
                // Unlike the success path, no report is requested, so the page stays in its error
                // state until retry.
                ToastUtil.show(it.message)
                binding.infoContent.showError()
            })
    }

    /**
     * Fills the detail rows from one half of the report, or blanks them when given null.
     */
    private fun bindDirect(direct: Direct?) {
        binding.tv1.text = direct?.newpeople
        binding.tv11.text = direct?.actpeople
        binding.tv111.text = direct?.oauth_time
        binding.tv1111.text = direct?.find_order
        binding.tv11111.text = direct?.orderNum
        binding.tv2.text = direct?.noactpeople

        // The listener is rebound on each call so the dialog explains the half currently shown.
        binding.tv3333.setDebouncedClickListener {
            YbConfirmDialog.newInstance().apply {
                setTitle("提示")
                setContent(direct?.noactpeople_more)
                setRightButtonInfo(ButtonInfo("确定"))
            }.show(supportFragmentManager, "data_tip")
        }
    }


    override fun getPageName(): String {
        return "粉丝报表"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before initView, because the lateinit field throws if it is
        // read earlier.
        binding = ActivityTeamAnalyseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Listeners are attached before the first load, so the rg1 and rg2 checks made on the
        // first refresh are handled by them.
        initView()
        loadReportInfo()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that no late response touches the views of a
        // destroyed activity.
        infoDisposable?.dispose()
        reportDisposable?.dispose()
        super.onDestroy()
    }
}
