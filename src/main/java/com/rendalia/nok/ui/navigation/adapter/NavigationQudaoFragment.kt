/*
 * Shows a two-pane navigation page: a left list of categories and a right list of the selected
 * category's child rows. The id and qudao arguments are read in onAttach, before onCreateView
 * first touches the lazy adapterEnd, so that adapter is built with the qudao value. On the first
 * onResume, getData posts the id as "type" and switches contentPage between loading, content and
 * error. A successful response fills the left pane with every category and the right pane with the
 * first category's rows. Tapping a left item then refills the right pane from that item's rows,
 * and both paths pass the rows through handlerData.
 */
package com.rendalia.nok.ui.navigation.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.ChildRowXX
import com.rendalia.common.data.HomeTitleData
import com.rendalia.common.data.NavigationListResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.nok.databinding.LayoutNavigationTabBinding

class NavigationQudaoFragment : BaseFragment() {

    private var id: String? = null
    private var qudao: String? = null
    private var isFirstLoad = true
    lateinit var binding: LayoutNavigationTabBinding

    /**
     * Clicking a category marks it as selected and resets the right list to its top before
     * swapping in that category's rows; an index with no item gives the right adapter null.
     */
    private val adapterStart by lazy {
        object : NavigationLeftAdapter() {
            override fun onItemClick(position: Int, data: HomeTitleData) {
                super.onItemClick(position, data)
                updateSelection(position)
                binding.endRecycler.scrollToPosition(0)
                adapterEnd.setData(handlerData(items?.getOrNull(position)?.child_rows))
            }
        }
    }

    private val adapterEnd: NavigationQudaoAdapter by lazy { NavigationQudaoAdapter(qudao) }

    private fun getData() {
        binding.contentPage.showLoading()
        ApiClient.getInstance().post(
            "/api/portal/NavigationList",
            mapOf("type" to (id ?: "")),
            NavigationListResult::class.java,
            object : ResponseCallback<NavigationListResult> {
                override fun onSuccess(result: NavigationListResult) {
                    binding.contentPage.showContent()

                    adapterStart.setData(result.data)
                    // An empty or null data list leaves the right pane with null until a category
                    // is tapped.
                    adapterEnd.setData(handlerData(result.data?.getOrNull(0)?.child_rows))
                }

                override fun onError(errorMessage: String, code: Int) {
                    binding.contentPage.showError()
                }
            }
        )
    }

    // 防止出现 child_rows 无数据
    internal fun handlerData(list: List<ChildRowXX>?): List<ChildRowXX>? {
        // The entries are changed in place and the same list is returned, so the objects held by
        // the left adapter change too; a null list is returned as null.
        list?.forEach {
            if (it.child_rows.isNullOrEmpty()) {
                // A leaf entry becomes its own single child: an entry A with no rows ends up with
                // child_rows = [copy of A], so the right pane can still show and open it.
                it.child_rows = mutableListOf(it.copy())
            }
        }
        return list
    }

    private fun initView() {
        binding.contentPage.targetView = binding.llContent
        // 设置错误页面重试点击监听
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getData()
        }
        binding.recStart.adapter = adapterStart
        binding.endRecycler.adapter = adapterEnd
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            id = it.getString("id")
            qudao = it.getString("qudao")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutNavigationTabBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun getInstance(id: String, qudao: String) = NavigationQudaoFragment().apply {
            arguments = Bundle().apply {
                putSerializable("id", id)
                putSerializable("qudao", qudao)
            }
        }
    }

    /**
     * isFirstLoad makes only the first resume fetch data, so returning to this page later keeps
     * what was already loaded.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
            getData()
        }
    }
}
