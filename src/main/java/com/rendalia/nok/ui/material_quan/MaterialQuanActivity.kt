/*
 * Builds a screen from an index response and a pageable list of joined entries, linking a refresh
 * layout, a content/loading/error page and a footer button to the view model. loadData resets the
 * refresh layout and asks for the index, and the index observer rebuilds the list as a header
 * followed by infoAdapter. Load-more and selectPage ask for entries at pageIndex, and the join
 * observer replaces or appends them depending on isRefresh. pageIndex is shared state:
 * pull-to-refresh sets it to 0, an index result may set it to 1, and selectPage or setPageIndex
 * change it from outside.
 */
package com.rendalia.nok.ui.material_quan

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.JoinMaterialQuan
import com.rendalia.common.data.MaterialQuanIndex
import com.rendalia.common.utils.attachGlideScrollListener
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityMaterialQuanBinding
import com.rendalia.nok.util.RedirectJumper
import org.greenrobot.eventbus.Subscribe
import app.clipboard2.ToastUtil

@Route(path = "/app/material_quan")
class MaterialQuanActivity : BaseActivity() {
    /**
     * Created on first access, which happens in onCreate after super.onCreate.
     */
    private val viewModel: MaterialQuanViewModel by lazy {
        getActivityViewModel(MaterialQuanViewModel::class.java)
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    lateinit var binding: ActivityMaterialQuanBinding
    /**
     * The page that load-more and selectPage request.
     */
    private var pageIndex: Int = 0

    fun loadData(){
        binding.refreshLayout.reset()
        viewModel.loadIndexData()
    }

    /**
     * This one instance is reused in every ConcatAdapter the index observer builds; its callback
     * reloads the index.
     */
    val infoAdapter = MaterialQuanInfoAdapter(this, {
        loadData()
    })

    override fun getPageName(): String {
        return "素材圈-首页"
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }

    override fun applyStatusBarDelayed() {

    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialQuanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        //需要内容页
        binding.ybContentPage.setTargetView(binding.refreshLayout, binding.tvBottom)
        //错误按钮点击
        binding.ybContentPage.setOnErrorButtonClickListener {
            binding.ybContentPage.showLoading()
            loadData()
        }

        binding.refreshLayout.setOnRefreshListener {
            // Refresh returns to page 0 before reloading; the index result may then move it to 1.
            pageIndex = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // false marks the result as an append, so the join observer adds items instead of
            // replacing them.
            viewModel.loadJoinQuans(false, pageIndex)
        }
        viewModel.indexLiveData.observe(
            this,
            FunctionObserver<MaterialQuanIndex> {

                // A true should_switch sets pageIndex to 1, so later load-more requests ask for
                // page 1.
                if (it?.data?.should_switch == true) {
                    pageIndex = 1
                }
                // A new header adapter and ConcatAdapter are built for every index result, with
                // the header above the info list.
                val headerAdapter = MaterialQuanHeaderAdapter(this)
                binding.quanList.adapter = ConcatAdapter(headerAdapter, infoAdapter)
                if (it.isSuccess && it.data != null) {
                    binding.tvBottom.text = it.data!!.foot_button?.text
                    binding.tvBottom.setDebouncedClickListener { _ ->
                        val redirectData = it.data?.foot_button?.redirect_data
                        RedirectJumper.redirectWithLogin(this, redirectData)
                    }
                    binding.refreshLayout.finishRefresh()
                    binding.ybContentPage.showContent()

                    headerAdapter.setData(listOf(it.data!!))
                    // Empty bottom_data sets the info adapter to page state 1 and disables
                    // load-more; otherwise the items replace the list and load-more stays on.
                    if (it.data!!.bottom_data.isNullOrEmpty()) {
                        infoAdapter.setPageStateAndRefresh(1)
                    } else {
                        infoAdapter.setData(it.data!!.bottom_data)
                    }
                    binding.refreshLayout.setEnableLoadMore(
                        !it.data!!.bottom_data.isNullOrEmpty()
                    )
                } else {
                    binding.ybContentPage.showError()
                    ToastUtil.show(it.message)
                }

            }
        )
        viewModel.joinLiveData.observe(
            this, FunctionObserver<JoinMaterialQuan> {
                // Hides the progress view that selectPage shows.
                hideProgressView()
                if (it.isSuccess) {
                    val data = it.data?.list
                    // Refresh results come from selectPage and replace the list; other results are
                    // load-more pages, where an empty page ends paging.
                    if (it.isRefresh) {
                        binding.refreshLayout.finishRefresh()
                        if (data.isNullOrEmpty()) {
                            infoAdapter.setPageStateAndRefresh(1)
                        } else {
                            infoAdapter.setData(data)
                        }
                        binding.refreshLayout.setEnableLoadMore(
                            !data.isNullOrEmpty()
                        )
                    } else {
                        if (data.isNullOrEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            infoAdapter.appendItems(data)
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                } else if (!it.isRefresh) {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        )

        binding.flHelp.setDebouncedClickListener {
            MenuUtil.instance.showTopMenu(binding.tvWen, this, listOf("加入素材圈", "素材圈列表"))
        }
        binding.quanList.attachGlideScrollListener(this)
        binding.ybContentPage.showLoading()
        loadData()
    }

    @Subscribe
    fun onIndexRefresh(event: MaterialQuanHolder) {
        loadData()
    }

    fun selectPage(targetPage: Int) {
        // Choosing the current page does nothing; for example, with pageIndex 0, selectPage(1)
        // shows progress, resets the layout and loads page 1 as a refresh.
        if (targetPage != pageIndex) {
            pageIndex = targetPage
            showProgressView()
            binding.refreshLayout.reset()
            viewModel.loadJoinQuans(true, pageIndex)
        }
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }
}
