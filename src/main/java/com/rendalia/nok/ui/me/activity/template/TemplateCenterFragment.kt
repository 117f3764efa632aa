/*
 * Shows a paged, pull-to-refresh, two-column staggered grid of template items fetched from
 * "/api/middlePage/templateList". onCreateView inflates the binding, wires the views in initView
 * and then starts the first load through initData. Refresh and load-more both go through getData,
 * which keeps page and cursorId in step with the last successful reply. The shared disposable
 * allows only one request in flight at a time. Failures go to LoadErrorConsumer, which works on
 * the fragment's binding.
 */
package com.rendalia.nok.ui.me.activity.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.clipboard2.ToastUtil
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.GridItemDecoration
import com.rendalia.nok.databinding.FragmentTemplateCenterBinding
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class TemplateCenterFragment : BaseFragment() {

    /**
     * Cursor from the latest successful reply, sent only with load-more requests; a null value is
     * sent as an empty string.
     */
    private var cursorId: String? = null
    /**
     * Last page shown. A refresh resets it to 1, and it grows only when a load-more returns items,
     * so a failed or empty load-more leaves it unchanged.
     */
    private var page = 1
    private val baseAdapter = YbBaseAdapter<BaseHolderBean>()
    private var disposable: Disposable? = null

    private lateinit var binding: FragmentTemplateCenterBinding

    companion object {
        @JvmStatic
        fun newInstance() = TemplateCenterFragment()
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) binding.refreshLayout.reset()
        // A refresh always asks for page 1; a load-more asks for the next page, e.g. "3" when page
        // is 2.
        val map = linkedMapOf(
            "page" to if (isRefresh) "1" else (page + 1).toString(),
            "page_size" to "10",
        )
        if (!isRefresh) map["cursor_id"] = cursorId.orEmpty()
        // Cancelling the earlier request keeps a stale refresh or load-more reply from landing
        // after a newer one.
        disposable?.dispose()
        disposable = ApiClient.instance.rxRequest(
            "/api/middlePage/templateList",
            map,
            LastIdListDataResult::class.java,
        ).subscribe({
            hideProgress()
            // The cursor is replaced on every successful reply, including an empty one.
            cursorId = it.data?.cursor_id
            if (isRefresh) {
                page = 1
                binding.refreshLayout.finishRefresh()
                // An empty first page shows the empty state instead of the list.
                if (it.data?.list.isNullOrEmpty()) binding.contentPage.showEmpty()
                else {
                    baseAdapter.setData(it.data!!.list)
                    binding.contentPage.showContent()
                }
            } else {
                // An empty load-more marks the end of the list and leaves page and the adapter
                // unchanged.
                if (it.data?.list.isNullOrEmpty()) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                else {
                    page++
                    baseAdapter.addItems(it.data!!.list)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }, LoadErrorConsumer(isRefresh, this@TemplateCenterFragment))
    }

    private fun initData() {
        binding.contentPage.showLoading()
        getData(true)
    }

    private fun initView() {
        binding.btnHelp.setDebouncedClickListener {
            RedirectJumper.redirectWithLogin(
                requireContext(), RedirectData(
                    link = "https://h5.shop.example/nativeH5/#/universal/view",
                    link_type = "web",
                    link_title = "万能中间页-使用帮助",
                    need_login = "1",
                )
            )
        }
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getData(true)
        }
        binding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(GridItemDecoration(16.dpToPxInt(), 14.dpToPxInt(), 2))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.refreshLayout.apply {
            setOnRefreshListener { getData(true) }
            setOnLoadMoreListener { getData(false) }
        }
        binding.recyclerView.adapter = baseAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTemplateCenterBinding.inflate(layoutInflater, container, false)
        initView()
        initData()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending request from touching the binding once the fragment is destroyed.
        disposable?.dispose()
    }

    /**
     * A new instance is built for each request, so isRefresh matches the call that failed.
     */
    class LoadErrorConsumer(
        private val isRefresh: Boolean,
        private val fragment: TemplateCenterFragment,
    ) : Consumer<Throwable> {
        private fun onError(t: Throwable) {
            ToastUtil.show(t.message)
            // The error page appears only for a failed refresh, so items already loaded stay
            // visible after a failed load-more.
            if (isRefresh) fragment.binding.contentPage.showError()
            // Both indicators are finished because either gesture may have started the request.
            fragment.binding.refreshLayout.finishRefresh()
            fragment.binding.refreshLayout.finishLoadMore()
        }

        override fun accept(t: Throwable) = onError(t)
    }
}
