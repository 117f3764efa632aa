/*
 * Shows one income channel's accumulated amount and a list of period rows, fetched with the
 * channel, name and qudao values taken from the launching intent. onCreate sets up the toolbar,
 * then initView attaches the adapter and the refresh and retry listeners, then initListeners reads
 * the extras, sets the labels and starts the first load. Each load cancels the previous request
 * and passes the result to two nested consumers, which update the total, the list and the page
 * state. A row's detail action opens another page for that row's date range.
 */
package com.rendalia.nok.ui.me.activity.earning

import android.os.Bundle
import android.view.View
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ChannelIncomeDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50011
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.databinding.ActivityChannelProfitBinding
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

@Route(path = "/app/profit_channel")
class ChannelProfitActivity : BaseActivity(), ViewHolderActionListener {

    private lateinit var binding: ActivityChannelProfitBinding
    private var disposable: Disposable? = null
    private val adapter by lazy { YbBaseAdapter<BaseHolderBean>(this) }
    private lateinit var channel: String
    private lateinit var name: String
    private lateinit var qudao: String
    /**
     * Sent as a request parameter only when it is non-empty; the default empty string leaves it
     * out.
     */
    private var tab = ""

    /**
     * refresh is true for pull-to-refresh: the list is reset and scrolled to the top first, and
     * the consumers then finish the refresh instead of showing the error page.
     */
    private fun loadData(refresh: Boolean = false) {
        if (refresh) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val map = mutableMapOf<String, String>()
        map["channel"] = channel
        map["name"] = name
        map["qudao"] = qudao
        if (tab.isNotEmpty()) {
            map["tab"] = tab
        }
        // Cancels an earlier request so a slower old response cannot overwrite the newer result.
        disposable?.dispose()
        disposable = ApiClient.sharedInstance
            .rxRequest("/api/ucenter/userQudaoEarningsJx", map, ChannelIncomeDataResult::class.java)
            .subscribe(ChannelIncomeConsumer(refresh, this), ChannelErrorConsumer(refresh, this))
    }

    override fun initView() {
        super.initView()
        binding.content.setTargetView(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        // Retry calls loadData without refresh, so a second failure shows the error page again.
        binding.content.setOnErrorButtonClickListener {
            binding.content.showLoading()
            loadData()
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onViewHolderAction(actionName: String, position: Int, bean: Any, view: View, vararg args: String) {
        // Only this action on a HolderBean50011 row navigates; any other action or row type is
        // ignored.
        if (actionName == "订单明细" && bean is HolderBean50011) {
            val argsMap = mutableMapOf<String, Any>()
            argsMap["qudao"] = qudao
            argsMap["start_date"] = bean.start_date
            argsMap["end_date"] = bean.end_date
            argsMap["title"] = name
            // This local tab hides the field; channel "1" picks "order", and any other value,
            // including "null", picks "jingxizhi".
            val tab = if (channel == "1") {
                "order"
            } else {
                "jingxizhi"
            }
            RedirectJumper.redirectWithLogin(
                this, RedirectData(
                    link_type = "native",
                    sub_type = tab,
                    link_val = argsMap,
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelProfitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Must run before initListeners, which starts loadData and needs the adapter and listeners
        // attached.
        initView()
        initListeners()
    }

    override fun initListeners() {
        super.initListeners()
        // A missing extra becomes the string "null" here, because toString() on a null String?
        // returns "null".
        channel = intent?.getStringExtra("channel").toString()
        name = intent?.getStringExtra("name").toString()
        qudao = intent?.getStringExtra("qudao").toString()
        binding.tvTitle.text = name
        binding.tvAmountName.text = if (channel == "1") "累计佣金" else "累计奖励"
        binding.tvAmountEnd.text = if (channel == "1") "元" else "惊喜值"
        binding.refreshHeader.setLoadingStyle(true)
        binding.content.showLoading()
        loadData()
    }

    override fun getPageName(): String {
        return "我的收益详情"
    }

    override fun onDestroy() {
        // The consumers hold this activity, so disposing keeps them from touching views after
        // destroy.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    /** [ChannelProfitActivity.loadData]第一个参数是否为刷新 */
    private class ChannelIncomeConsumer(
        val refresh: Boolean,
        val activity: ChannelProfitActivity
    ) : Consumer<ChannelIncomeDataResult> {

        override fun accept(t: ChannelIncomeDataResult) {
            if (refresh) {
                activity.binding.refreshLayout.finishRefresh()
            }
            activity.binding.tvAmount.text = t.data?.total_qudao_commission
            // Example: an empty or null list shows the empty state and leaves the adapter's
            // earlier rows in place.
            if (t.data?.list.isNullOrEmpty()) {
                activity.binding.content.showEmpty()
            } else {
                activity.adapter.setData(t.data?.list)
                activity.binding.content.showContent()
            }
        }
    }

    private class ChannelErrorConsumer(
        val refresh: Boolean,
        val activity: ChannelProfitActivity
    ) : Consumer<Throwable> {

        /**
         * On a failed refresh the current content stays and only the refresh indicator stops; on a
         * first load or retry the error page replaces it.
         */
        override fun accept(t: Throwable) {
            ToastUtil.show(t.message)
            if (refresh) {
                activity.binding.refreshLayout.finishRefresh()
            } else {
                activity.binding.content.showError()
            }
        }
    }
}
