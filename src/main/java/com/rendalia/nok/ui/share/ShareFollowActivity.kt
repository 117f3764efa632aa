/*
 * Shows a paged list of share follows and lets the user unfollow an entry or open its detail
 * screen. onCreate sets up the toolbar and content page, wires refresh and load-more in initView,
 * then calls loadList(true) for the first page. loadList posts to the follow list endpoint and,
 * using the shared page counter, either replaces or appends adapter data while switching the
 * content page between loading, error, empty and content states. Row actions arrive through
 * onViewHolderAction, where unfollowing first passes a login check, then calls the follow action
 * endpoint and drops the row.
 */
package com.rendalia.nok.ui.share

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import app.appconfig.LoginRedirectAction
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean40004
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.databinding.ActivityShareFollowBinding
import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor
import api.ApiResult

@Route(path = "/app/share_follow")
class ShareFollowActivity : BaseActivity(), ViewHolderActionListener {
    private lateinit var binding: ActivityShareFollowBinding
    /**
     * Last page that loaded successfully; a load-more asks for page + 1 and only advances this
     * counter once that page returns data.
     */
    private var page = 1
    private val adapter = YbBaseAdapter<BaseHolderBean>(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareFollowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Runs after the binding is inflated because initView reads it, and before the first load
        // so the adapter is attached when data arrives.
        initView()
        initListeners()
        // The content page wraps the refresh layout; its retry button shows the loading state
        // again and repeats the first-page request.
        binding.ybContentPage.setTargetView(binding.refreshLayout)
        binding.ybContentPage.setOnErrorButtonClickListener {
            binding.ybContentPage.showLoading()
            loadList(true)
        }
        binding.ybContentPage.showLoading()
        loadList(true)
    }

    /**
     * A refresh always requests page 1 and resets the counter. A load-more requests page + 1, so
     * after a refresh it asks for 2, then 3 once page 2 has returned items.
     */
    private fun loadList(isRefresh: Boolean) {
        if (isRefresh) {
            binding.refreshLayout.reset()
            page = 1
            binding.recyclerView.scrollToPosition(0)
        }
        val params = mutableMapOf<String, String>()
        params["page"] = if (isRefresh) "1" else "${page + 1}"
        params["page_size"] = "10"
        ApiClient.getInstance()
            .post("/api/share/followList", params, ListDataResult::class.java,
                object : ResponseCallback<ListDataResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        // 网络请求失败 显示错误页面
                        if (isRefresh) {
                            binding.ybContentPage.showError()
                        }
                        // Both finish calls run so that whichever indicator is active stops
                        // spinning.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }

                    override fun onSuccess(response: ListDataResult) {
                        // Hides the progress view in case it is still showing from an unfollow
                        // request.
                        hideProgressView()
                        if (isRefresh) {
                            binding.refreshLayout.finishRefresh()
                            // 数据为空 列表为空页面
                            if (response.data.isNullOrEmpty()) {
                                binding.ybContentPage.showEmpty()
                            } else {
                                adapter.setData(response.data)
                                binding.ybContentPage.showContent()
                            }
                        } else {
                            // 数据为空
                            if (response.data.isNullOrEmpty()) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                // The counter only moves forward on a non-empty page, so an empty
                                // one ends paging without skipping a page number.
                                page++
                                adapter.addItems(response.data)
                                binding.refreshLayout.finishLoadMore()
                            }
                        }
                    }
                })
    }

    override fun initView() {
        super.initView()
        binding.refreshLayout.setOnRefreshListener {
            loadList(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadList(false)
        }
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun getPageName(): String {
        return "分享关注"
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }

    override fun onViewHolderAction(
        actionName: String,
        holderId: Int,
        bean: Any,
        view: View,
        vararg extra: String,
    ) {
        // Unfollowing runs only after the login validator lets it through; the request and the
        // adapter change happen inside success.
        if (actionName == "cancel_follow") {
            VerifyInterceptor
                .create()
                .addValidator(LoginRedirectAction())
                .setTargetAction(object : VerifyInterceptor.TargetAction {
                    override fun success() {
                        showProgressView()
                        val map = mutableMapOf<String, String>()
                        val item = bean as HolderBean40004
                        // A missing follow sends "0" for both type and id.
                        map["type"] = item.follow?.type ?: "0"
                        map["id"] = item.follow?.id ?: "0"
                        ApiClient.getInstance()
                            .rxRequest("/api/share/shareFollowAct", map, ApiResult::class.java)
                            .subscribe({
                                hideProgressView()
                                // Without a follow object the toggle is skipped and the row stays
                                // in the list.
                                val follow = item.follow ?: return@subscribe
                                follow.is_follow = if ("1" == follow.is_follow) "0" else "1"
                                ToastUtil.show(if ("1" == follow.is_follow) "关注成功" else "取消关注成功")
                                // extra[0] must be the row position as a decimal string supplied
                                // by the view holder, because toInt and the index access fail
                                // otherwise.
                                adapter.removeItem(extra[0].toInt())
                            }, {
                                hideProgressView()
                                ToastUtil.show(it.message ?: "操作失败")
                            })
                    }

                    override fun onFailure(error: String) {
                    }
                }).runNext()
        } else if (actionName == "item_click") {
            // A row tap opens ShareCollectActivity and passes the item's kefu_id as the extra.
            val item = bean as HolderBean40004
            Intent(this, ShareCollectActivity::class.java).let {
                it.putExtra("kefu_id", item.kefu_id)
                startActivity(it)
            }
        }
    }
}
