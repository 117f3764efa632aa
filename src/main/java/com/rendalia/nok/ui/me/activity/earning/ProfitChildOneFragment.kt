/*
 * Shows an earnings summary (count, money and settled totals) and a list of channel rows in a
 * vertical RecyclerView, using an IncomeOnceData and a channel number from the arguments that
 * newInstance writes. onCreateView builds the view, but the values are bound only on the first
 * onResume, and refreshData can later replace them and bind again. Tapping a 50003 row opens the
 * channel profit page by route, passing that row's channel, name and qudao.
 */
package com.rendalia.nok.ui.me.activity.earning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.IncomeOnceData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50003
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.databinding.FragmentProfitChildOneBinding

class ProfitChildOneFragment : BaseFragment(), ViewHolderActionListener {

    private lateinit var binding: FragmentProfitChildOneBinding
    private val baseAdapter: YbBaseAdapter<BaseHolderBean> by lazy {
        YbBaseAdapter(this)
    }
    private var data: IncomeOnceData? = null
    /**
     * 0 selects the first label set; any other value selects the second.
     */
    private var channel = 0
    /**
     * Stops later onResume calls from binding again; after the first bind, new values arrive only
     * through refreshData.
     */
    private var isFirst = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfitChildOneBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            initData()
            isFirst = false
        }
    }

    private fun initView() {
        arguments?.let {
            // These keys match the ones newInstance writes; without arguments, data stays null and
            // channel stays 0.
            data = it.getSerializable("data") as IncomeOnceData?
            channel = it.getInt("channel")
        }

        binding.rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvContent.adapter = baseAdapter
    }

    private fun initData() {

        // With null data, the totals and list keep their old contents, but the labels below are
        // still set.
        data?.run {
            binding.tvCount.text = this.totalCount
            binding.totalMoney.text = this.totalMoney
            binding.totalSettle.text = this.totalSettle
            baseAdapter.setData(this.qudao)
        }

        if (channel == 0) {
            binding.totalMoneyName.text = "预估佣金"
            binding.tv1.text = "预估佣金"
            binding.totalSettleName.text = "结算佣金"
            binding.tv2.text = "结算佣金"
        } else {
            binding.totalMoneyName.text = "预估惊喜值"
            binding.tv1.text = "预估惊喜值"
            binding.totalSettleName.text = "结算惊喜值"
            binding.tv2.text = "结算惊喜值"
        }
    }


    override fun onViewHolderAction(actionName: String, viewType: Int, data: Any, view: View, vararg extra: String) {
        // Only viewType 50003 is handled; its data is cast to HolderBean50003, and the row's
        // fields become the string extras that ChannelProfitActivity reads.
        if (50003 == viewType) {
            (data as HolderBean50003).let {
                val builder = ARouter.getInstance().build("/app/profit_channel")
                builder.withString("channel", it.channel)
                builder.withString("name", it.name)
                builder.withString("qudao", it.qudao)
                builder.navigation()
            }
        }
    }

    /**
     * Writes to binding, so it may be called only after onCreateView has run.
     */
    fun refreshData(data: IncomeOnceData, channel: Int) {
        this.data = data
        this.channel = channel
        initData()
    }

    companion object {

        @JvmStatic
        fun newInstance(data: IncomeOnceData, channel: Int): ProfitChildOneFragment {
            val fragment = ProfitChildOneFragment()
            val bundle = Bundle()
            bundle.putInt("channel", channel)
            bundle.putSerializable("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

}
