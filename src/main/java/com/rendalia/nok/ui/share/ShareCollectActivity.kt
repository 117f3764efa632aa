/*
 * Shows a paged list of shared items filtered by tabs, in one of two modes: the user's collect
 * list, or a works list for the kefu named by the "kefu_id" extra. On create it requests two
 * category configs, and each result reaches the UI through an AsyncSubject. A subject emits the
 * API categories, or a copy cached in MMKV when the response is empty or fails. bindFilterTabs
 * subscribes to the subject for the current mode, builds the tabs and starts the first refresh.
 * loadList handles refresh and load-more paging and drops replies that a newer request has
 * replaced, while row actions go to ShareTabActionHolder.
 */
package com.rendalia.nok.ui.share

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.ShareCollectConfigResult
import com.rendalia.common.data.ShareSubFilter
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.createGson
import com.rendalia.nok.databinding.ActivityShareCollectBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.AsyncSubject
import scheduler.SchedulerProvider
import tab.TabEntity
import app.clipboard2.ToastUtil

/**
 * 分享收藏
 */
@Route(path = "/app/share_collect")
class ShareCollectActivity : BaseActivity(), ViewHolderActionListener {

    /**
     * Assigned in onCreate before initView runs, so every listener set up there can use it.
     */
    lateinit var binding: ActivityShareCollectBinding
    /**
     * Tab configs from the category subject; while null, loadList sends default parameters.
     */
    var filters: List<ShareSubFilter>? = null
    /**
     * Index into filters for the current tab; getOrNull turns an out-of-range index into default
     * parameters instead of a crash.
     */
    var selectedIndex = 0
    private val tabActionHolder = ShareTabActionHolder()

    /**
     * A non-empty value selects works mode: the title shows kefuName, the works categories and
     * endpoint are used, and avatar clicks are ignored.
     */
    var kefuId: String? = null
    var kefuName: String? = null

    /**
     * An AsyncSubject replays its final value or its error to late subscribers, so bindFilterTabs
     * may subscribe before the HTTP callback arrives; nothing is emitted until onComplete.
     */
    var collectSubject: AsyncSubject<List<ShareSubFilter>>? = null
    var worksSubject: AsyncSubject<List<ShareSubFilter>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareCollectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Read before bindFilterTabs, which chooses the observable by kefuId.
        kefuId = intent.getStringExtra("kefu_id")
        kefuName = intent.getStringExtra("kefu_name")
        initView()
        binding.ybContentPage.setTargetView(binding.refreshLayout)
        // The retry button reloads only the list and does not request the categories again, so
        // after a category failure filters stays null and defaults are sent.
        binding.ybContentPage.setOnErrorButtonClickListener {
            binding.ybContentPage.showLoading()
            loadList(true)
        }
        // Only works mode replaces the title; collect mode keeps whatever the layout sets.
        if (!kefuId.isNullOrEmpty()) {
            binding.tvTitle.text = kefuName ?: "列表"
        }
        // Both subjects must exist before bindFilterTabs, because a null subject becomes an error
        // observable; both are requested whichever mode is active.
        loadCollectCategories()
        loadWorksCategories()
        bindFilterTabs()
        // Choosing a tab reloads page 1 with that tab's filter; reselecting does nothing.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                selectedIndex = position
                binding.ybContentPage.showLoading()
                loadList(true)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * Created with the activity as its ViewHolderActionListener, so row events reach
     * onViewHolderAction.
     */
    private val adapter = YbBaseAdapter<BaseHolderBean>(this)

    override fun initView() {
        super.initView()
        binding.refreshLayout.setOnRefreshListener {
            loadList(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadList(false)
        }
        // The cast requires the RecyclerView's default animator; turning off change animations
        // stops updated rows from cross-fading.
        binding.recyclerView.run {
            adapter = this@ShareCollectActivity.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Makes a new subject and then posts; a non-empty result is emitted and completed, then
     * written to the cache.
     */
    private fun loadCollectCategories() {
        collectSubject = AsyncSubject.create<List<ShareSubFilter>>()
        ApiClient.getSharedInstance().post(
            "/api/share/shareCollectCate",
            mapOf(),
            ShareCollectConfigResult::class.java,
            object : ResponseCallback<ShareCollectConfigResult> {
                override fun onSuccess(t: ShareCollectConfigResult) {
                    val categories = t.data?.category
                    // A null data, a null category or an empty list all take the cache path, so an
                    // empty server answer never replaces the cached tabs.
                    if (categories.isNullOrEmpty()) {
                        // 如果接口返回为空，则尝试读取本地缓存
                        try {
                            // When nothing is cached, the parse gives null or throws, and both
                            // paths end in onError.
                            val json = MMKV.defaultMMKV().getString("share_tab_share_config", "")
                            val cached = createGson().fromJson<List<ShareSubFilter>>(
                                json,
                                object : TypeToken<List<ShareSubFilter>>() {}.type
                            )
                            if (cached != null) {
                                collectSubject?.onNext(cached)
                                collectSubject?.onComplete()
                            } else {
                                collectSubject?.onError(RuntimeException())
                            }
                        } catch (e: Exception) {
                            collectSubject?.onError(RuntimeException())
                        }
                        return
                    }
                    // The subject completes before the cache write, so a failed write, which is
                    // swallowed, cannot change what subscribers receive.
                    collectSubject?.onNext(categories)
                    collectSubject?.onComplete()
                    // 成功将接口数据保存到本地缓存
                    try {
                        MMKV.defaultMMKV()
                            .putString("share_tab_share_config", createGson().toJson(categories))
                    } catch (e: Exception) {
                        // 缓存写入失败时忽略
                    }
                }

                // A request failure uses the same cache fallback, but the error keeps the server
                // message.
                override fun onError(msg: String, code: Int) {
                    // 尝试从本地缓存读取
                    try {
                        val json = MMKV.defaultMMKV().getString("share_tab_share_config", "")
                        val cached = createGson().fromJson<List<ShareSubFilter>>(
                            json,
                            object : TypeToken<List<ShareSubFilter>>() {}.type
                        )
                        if (cached != null) {
                            collectSubject?.onNext(cached)
                            collectSubject?.onComplete()
                        } else {
                            collectSubject?.onError(RuntimeException(msg))
                        }
                    } catch (e: Exception) {
                        collectSubject?.onError(RuntimeException(msg))
                    }
                }
            })
    }

    /**
     * Works the same way as loadCollectCategories, with its own endpoint and cache key, so the two
     * tab sets never overwrite each other.
     */
    private fun loadWorksCategories() {
        worksSubject = AsyncSubject.create<List<ShareSubFilter>>()
        ApiClient.getSharedInstance().post(
            "/api/share/worksCate",
            mapOf(),
            ShareCollectConfigResult::class.java,
            object : ResponseCallback<ShareCollectConfigResult> {
                override fun onSuccess(t: ShareCollectConfigResult) {
                    val categories = t.data?.category
                    if (categories.isNullOrEmpty()) {
                        try {
                            val json = MMKV.defaultMMKV().getString("share_tab_share_worklist_config", "")
                            val cached = createGson().fromJson<List<ShareSubFilter>>(
                                json,
                                object : TypeToken<List<ShareSubFilter>>() {}.type
                            )
                            if (cached != null) {
                                worksSubject?.onNext(cached)
                                worksSubject?.onComplete()
                            } else {
                                worksSubject?.onError(RuntimeException())
                            }
                        } catch (e: Exception) {
                            worksSubject?.onError(RuntimeException())
                        }
                        return
                    }
                    worksSubject?.onNext(categories)
                    worksSubject?.onComplete()
                    try {
                        MMKV.defaultMMKV()
                            .putString("share_tab_share_worklist_config", createGson().toJson(categories))
                    } catch (e: Exception) {
                        // 缓存写入失败时忽略
                    }
                }

                override fun onError(msg: String, code: Int) {
                    try {
                        val json = MMKV.defaultMMKV().getString("share_tab_share_worklist_config", "")
                        val cached = createGson().fromJson<List<ShareSubFilter>>(
                            json,
                            object : TypeToken<List<ShareSubFilter>>() {}.type
                        )
                        if (cached != null) {
                            worksSubject?.onNext(cached)
                            worksSubject?.onComplete()
                        } else {
                            worksSubject?.onError(RuntimeException(msg))
                        }
                    } catch (e: Exception) {
                        worksSubject?.onError(RuntimeException(msg))
                    }
                }
            })
    }

    /**
     * The last page loaded successfully; it only advances when load-more returns data.
     */
    private var page = 1
    /**
     * Incremented for each request; callbacks compare their captured id so only the newest request
     * touches the UI. Example: load-more gets id 3 and a tab switch gets id 4, so the late reply
     * for 3 is dropped.
     */
    private var listRequestId = 0
    private fun loadList(isRefresh: Boolean) {
        val requestId = ++listRequestId
        if (isRefresh) {
            // A refresh resets the no-more-data state and the page counter and scrolls to the top.
            binding.refreshLayout.reset()
            page = 1
            binding.recyclerView.scrollToPosition(0)
        }
        val filter = filters?.getOrNull(selectedIndex)
        val params = mutableMapOf<String, Any>().apply {
            // Example: with page 2, load-more asks for "3", and page becomes 3 only after that
            // page arrives with items.
            this["page"] = if (isRefresh) "1" else (page + 1).toString()
            // With no filter, page_size is "4" and cate_id and second_id are sent empty.
            this["page_size"] = (filter?.redirect_data?.page_size ?: "4").toString()
            this["cate_id"] = (filter?.redirect_data?.cate_id ?: "").toString()
            this["second_id"] = (filter?.redirect_data?.second_id ?: "").toString()
            this["kefu_id"] = kefuId ?: ""
        }
        // The mode picks the endpoint, and kefu_id is sent in both modes.
        val url = if (kefuId.isNullOrEmpty()) "/api/share/collectList" else "/api/share/worksList"
        ApiClient.getSharedInstance()
            .post(url, params, ListDataResult::class.java, object :
                ResponseCallback<ListDataResult> {
                override fun onSuccess(t: ListDataResult) {
                    if (requestId != listRequestId) return
                    hideLoading()
                    if (isRefresh) {
                        binding.refreshLayout.finishRefresh()
                        // An empty refresh shows the empty state without clearing the adapter's
                        // earlier data.
                        if (t.data.isNullOrEmpty()) {
                            binding.ybContentPage.showEmpty()
                        } else {
                            adapter.data = t.data!!
                            binding.ybContentPage.showContent()
                        }
                    } else {
                        // An empty load-more page marks the end of the list and leaves page
                        // unchanged.
                        if (t.data.isNullOrEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            page++
                            adapter.addItems(t.data!!)
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                }

                override fun onError(msg: String, code: Int) {
                    if (requestId != listRequestId) return
                    ToastUtil.show(msg)
                    // Only a refresh failure replaces the content with the error page; a failed
                    // load-more keeps the loaded rows.
                    if (isRefresh) {
                        binding.ybContentPage.showError()
                    }
                    // Both indicators are finished because either one may be running.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            })
    }

    /**
     * Passes every action to tabActionHolder, except avatar_click in works mode.
     */
    override fun onViewHolderAction(
        actionName: String,
        position: Int,
        bean: Any,
        view: View,
        vararg extra: String
    ) {
        // 查看指定客服的列表时忽略头像点击
        when (actionName) {
            "avatar_click" -> {
                if (kefuId.isNullOrEmpty()) {
                    tabActionHolder.handleShareAction(this, actionName, bean, extra)
                }
            }
            else -> {
                tabActionHolder.handleShareAction(this, actionName, bean, extra)
            }
        }
    }

    override fun isNeedImmersiveStatusBar(): Boolean = false

    override fun getPageName(): String = "分享收藏"

    /**
     * Results arrive on the main thread because the subscriber updates views; a null subject gives
     * an immediate error.
     */
    private fun getCollectObservable(): Observable<List<ShareSubFilter>> {
        return collectSubject?.subscribeOn(SchedulerProvider.io())?.observeOn(SchedulerProvider.mainThread())
            ?: Observable.error(RuntimeException())
    }

    private fun getWorksObservable(): Observable<List<ShareSubFilter>> {
        return worksSubject?.subscribeOn(SchedulerProvider.io())?.observeOn(SchedulerProvider.mainThread())
            ?: Observable.error(RuntimeException())
    }

    /**
     * On success it stores the filters, builds the tabs and refreshes the list for selectedIndex;
     * on error it shows a toast and the error page.
     */
    private fun bindFilterTabs() {
        val observable = if (kefuId.isNullOrEmpty()) getCollectObservable() else getWorksObservable()
        observable.subscribe(Consumer<List<ShareSubFilter>> { config ->
            filters = config
            val tabs = ArrayList<CustomTabEntity>()
            // Tabs follow the order of filters, so a tab's position is also its index in filters.
            filters?.forEach { tabs.add(TabEntity(it.title, 0, 0)) }
            binding.tabLayout.setTabData(tabs)
            binding.ybContentPage.showLoading()
            loadList(true)
        }, {
            ToastUtil.show("网络请求失败")
            binding.ybContentPage.showError()
        })
    }
}
