/*
 * Fetches six remote configuration groups and publishes each through its own LiveData. Each group
 * also keeps a JSON or string copy in the default MMKV store, so a later failed or unusable
 * response can fall back to the last good value. Every loader posts one request, and both
 * callbacks follow one pattern: usable data is posted and cached; otherwise the cache key is read,
 * parsed with the shared Gson and posted, and a parse exception posts null (an empty string for
 * the template). Share categories pass through prepareShareCategories before posting, which marks
 * tree levels and prepends a group built from search history. The system loader also pushes
 * settings into the application object, the share platform, the event tracker and the toast and
 * web helpers, so observers must expect null values and posts arriving in any order.
 */
package com.rendalia.nok.ui.app

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.umeng.socialize.PlatformConfig
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.GoodsSearchConfigResult
import com.rendalia.common.data.PriceCompareConfig
import com.rendalia.common.data.PriceCompareConfigResult
import com.rendalia.common.data.SearchConfig
import com.rendalia.common.data.SearchTitleData
import com.rendalia.common.data.SensorsConfig
import com.rendalia.common.data.ShareCategory
import com.rendalia.common.data.ShareConfigResult
import com.rendalia.common.data.ShareFilter
import com.rendalia.common.data.SystemConfigData
import com.rendalia.common.data.SystemConfigResult
import com.rendalia.common.data.config.OrderAllConfigResult
import com.rendalia.common.data.config.OrderSearchPageConfig
import com.rendalia.common.data.template.TemplateConfigDataResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.removeFirstMatch
import com.rendalia.nok.util.SearchHistoryManager
import com.rendalia.nok.webview.YbWebHelper
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil

/**
 * Holds app-wide configuration state; every field is written only through postValue from request
 * callbacks, so it can be set from any thread, and when several posts land before the main thread
 * runs, observers see only the last.
 */
class ApplicationViewModel : BaseViewModel() {

    /**
     * Latest system config, from the server or the cached "system_config" JSON; null when neither
     * yields one.
     */
    val systemConfig = MutableLiveData<SystemConfigData?>()

    /**
     * Search page settings taken from the order config response's search_page_config and cached
     * under "order_all_config".
     */
    val orderSearchPageConfig = MutableLiveData<OrderSearchPageConfig?>()
    // Kotlin callers read it through a getter call; the JVM name keeps clear of the property's own.
    @JvmName("orderSearchPageConfigData") fun getOrderSearchPageConfig() = orderSearchPageConfig

    /**
     * Share category tree as already processed by prepareShareCategories, never the raw server
     * list.
     */
    val shareCategories = MutableLiveData<MutableList<ShareCategory>?>()

    /**
     * Preview template text; unlike the other fields, a failed cache read posts an empty string
     * rather than null.
     */
    val previewTemplate = MutableLiveData<String?>()

    /**
     * Search title list from the goods config, cached under "search_item_config".
     */
    val searchTitles = MutableLiveData<List<SearchTitleData>?>()

    /**
     * Price compare settings, cached under "price_compare_config".
     */
    val priceCompareConfig = MutableLiveData<PriceCompareConfig?>()

    /**
     * Starts all six loaders one after another without waiting; nothing here orders their
     * callbacks, so each LiveData fills independently of the others.
     */
    fun loadAllConfigs() {
        loadSystemConfig()
        loadOrderConfig()
        loadShareConfig()
        loadTemplateConfig()
        loadGoodsSearchConfig()
        loadPriceCompareConfig()
    }

    fun loadOrderConfig() {
        ApiClient.getInstance()
            .post(
                "/api/order/config", emptyMap<String?, String?>(),
                OrderAllConfigResult::class.java,
                object : ResponseCallback<OrderAllConfigResult> {
                    // On request failure, falls back to the last cached search page config; a
                    // parse exception posts null so observers still receive a value.
                    override fun onError(message: String, code: Int) {
                        try {
                            val json = MMKV.defaultMMKV().getString("order_all_config", "")
                            val config: OrderSearchPageConfig? =
                                createGson().fromJson(json,OrderSearchPageConfig::class.java)
                            orderSearchPageConfig.postValue(config)
                        } catch (ignored: Exception) {
                            orderSearchPageConfig.postValue(null)
                        }
                    }

                    override fun onSuccess(data: OrderAllConfigResult) {
                        // Only search_page_config is used from the response; when it is absent,
                        // the cached copy is used just as if the request had failed.
                        if (data.data?.search_page_config != null) {
                            orderSearchPageConfig.postValue(data.data?.search_page_config)
                            try {
                                // Posting happens before this cache write, so a failed
                                // serialization or write still leaves observers with fresh data
                                // and only loses the fallback copy.
                                val json = createGson().toJson(data.data!!.search_page_config)
                                MMKV.defaultMMKV().putString("order_all_config", json)
                            } catch (ignored: Exception) {
                            }
                        } else {
                            try {
                                val json =
                                    MMKV.defaultMMKV().getString("order_all_config", "")
                                val config: OrderSearchPageConfig? =
                                    createGson().fromJson(json, OrderSearchPageConfig::class.java)
                                orderSearchPageConfig.postValue(config)
                            } catch (ignored: Exception) {
                                orderSearchPageConfig.postValue(null)
                            }
                        }
                    }
                })
    }

    /**
     * Loads price compare settings, caching the whole data object as JSON for use when a later
     * request fails or returns no data.
     */
    fun loadPriceCompareConfig() {
        ApiClient.getInstance()
            .post(
                "/api/compare/config", emptyMap<String?, String?>(),
                PriceCompareConfigResult::class.java,
                object : ResponseCallback<PriceCompareConfigResult> {
                    override fun onError(message: String, code: Int) {
                        try {
                            val json =
                                MMKV.defaultMMKV().getString("price_compare_config", "")
                            val config: PriceCompareConfig? =
                                createGson().fromJson(json, PriceCompareConfig::class.java)
                            priceCompareConfig.postValue(config)
                        } catch (ignored: Exception) {
                            priceCompareConfig.postValue(null)
                        }
                    }

                    override fun onSuccess(data: PriceCompareConfigResult) {
                        // Any non-null data counts as usable here, whereas the goods and share
                        // loaders also require a non-empty list.
                        if (null != data.data) {
                            MMKV.defaultMMKV().putString("price_compare_config", createGson().toJson(data.data))
                            priceCompareConfig.postValue(data.data)
                        } else {
                            try {
                                val json =
                                    MMKV.defaultMMKV().getString("price_compare_config", "")
                                val config: PriceCompareConfig? =
                                    createGson().fromJson(json, PriceCompareConfig::class.java)
                                priceCompareConfig.postValue(config)
                            } catch (ignored: Exception) {
                                priceCompareConfig.postValue(null)
                            }
                        }
                    }
                })
    }

    /**
     * Loads the goods search title list with the same post, cache and fallback pattern.
     */
    fun loadGoodsSearchConfig() {
        ApiClient.getInstance()
            .post("/api/goods/config", emptyMap<String?, String?>(),
                GoodsSearchConfigResult::class.java,
                object : ResponseCallback<GoodsSearchConfigResult> {
                    override fun onError(message: String, code: Int) {
                        try {
                            val json = MMKV.defaultMMKV().getString("search_item_config", "")
                            // The anonymous TypeToken captures the full
                            // MutableList<SearchTitleData> type, which a plain class literal
                            // cannot express because generic arguments are erased.
                            val titles = createGson()
                                .fromJson<MutableList<SearchTitleData>?>(
                                    json,
                                    object : TypeToken<MutableList<SearchTitleData>?>() {}.type
                                )
                            searchTitles.postValue(titles)
                        } catch (ignored: Exception) {
                            searchTitles.postValue(null)
                        }
                    }

                    override fun onSuccess(data: GoodsSearchConfigResult) {
                        // An empty or missing list is treated like a failure: a response with zero
                        // titles posts the cached "search_item_config" list instead of the empty
                        // one.
                        if (data.data?.search_page_config?.data?.isNotEmpty() == true) {
                            searchTitles.postValue(data.data?.search_page_config?.data)
                            try {
                                MMKV.defaultMMKV().putString(
                                    "search_item_config",
                                    createGson().toJson(data.data?.search_page_config?.data)
                                )
                            } catch (ignored: Exception) {
                            }
                        } else {
                            try {
                                val json =
                                    MMKV.defaultMMKV().getString("search_item_config", "")
                                val titles = createGson()
                                    .fromJson<MutableList<SearchTitleData>?>(
                                        json,
                                        object : TypeToken<MutableList<SearchTitleData>?>() {}.type
                                    )
                                searchTitles.postValue(titles)
                            } catch (ignored: Exception) {
                                searchTitles.postValue(null)
                            }
                        }
                    }
                })
    }

    /**
     * Loads share categories; all three outcomes run prepareShareCategories before posting.
     */
    fun loadShareConfig() {
        ApiClient.getInstance()
            .post(
                "/api/share/faddishConfig",
                emptyMap<String?, String?>(), ShareConfigResult::class.java,
                object : ResponseCallback<ShareConfigResult> {
                    override fun onError(message: String, code: Int) {
                        try {
                            val json = MMKV.defaultMMKV()
                                .getString("new_share_without_xianbao_tab_config", "")
                            // The cache holds the raw server list, so cached categories are
                            // preprocessed on every read; a null parse result makes the non-null
                            // assertion throw, and the catch turns that into a posted null.
                            val categories = createGson().fromJson<MutableList<ShareCategory>?>(json,
                                object : TypeToken<MutableList<ShareCategory>?>() {}
                                    .type
                            )
                            // 预处理分享分类配置
                            prepareShareCategories(categories!!)
                            shareCategories.postValue(categories)
                        } catch (ignored: Exception) {
                            shareCategories.postValue(null)
                        }
                    }

                    override fun onSuccess(data: ShareConfigResult) {
                        // Serialization happens before preprocessing, so the cache keeps the
                        // server's unprocessed tree and never stores the synthetic history group.
                        if (data.data?.category?.isNotEmpty() == true) {
                            try {
                                val json = createGson().toJson(data.data!!.category)
                                MMKV.defaultMMKV()
                                    .putString("new_share_without_xianbao_tab_config", json)
                            } catch (ignored: Exception) {
                            }
                            // 预处理分享分类配置
                            prepareShareCategories(data.data?.category!!)
                            shareCategories.postValue(data.data!!.category)
                        } else {
                            try {
                                val json = MMKV.defaultMMKV()
                                    .getString("new_share_without_xianbao_tab_config", "")
                                val categories = createGson().fromJson<MutableList<ShareCategory>?>(json,
                                    object : TypeToken<MutableList<ShareCategory>?>() {}
                                        .type
                                )
                                // 预处理分享分类配置
                                prepareShareCategories(categories!!)
                                shareCategories.postValue(categories)
                            } catch (ignored: Exception) {
                                shareCategories.postValue(null)
                            }
                        }
                    }
                })
    }

    // 预处理分享分类配置：标记层级，并把历史搜索插入到搜索配置对应的筛选项前面
    private fun prepareShareCategories(categories: MutableList<ShareCategory>) {
        // Mutates the given list in place; callers post that same list afterwards.
        for (category in categories) {
            // Level marks: direct children get iType 1, and grandchildren with a non-empty id get
            // iType 2; grandchildren without an id keep whatever iType they already had.
            category?.filters?.forEach { filter ->
                // 处理子级数据
                filter.child_rows?.forEach { child ->
                    child.iType = 1
                    child.child_rows?.forEach { subChild ->
                        if (!subChild.id.isNullOrEmpty()) {
                            subChild.iType = 2
                        }
                    }
                }
                
                // 创建历史数据
                val searchConfig: SearchConfig = filter.search_config ?: return@forEach
                val historyKey = searchConfig.history_key
                if (historyKey.isNullOrEmpty()) {
                    return@forEach
                }

                // Collects one synthetic group's contents: an optional history header with its
                // entries, then each child of the search type re-emitted as a header followed by
                // its own rows.
                val childRows: MutableList<ShareFilter> = ArrayList()
                // The group itself is a level-1 row that takes the search config's type and no id.
                val historyFilter = ShareFilter(null, searchConfig.type)
                historyFilter.iType = 1

                // Only an empty string triggers the default, while null passes through unchanged:
                // "" becomes "3", "4" stays "4", null stays null.
                if (searchConfig.column_count?.isEmpty() == true) {
                    historyFilter.column_count = "3"
                } else {
                    historyFilter.column_count = searchConfig.column_count
                }

                // Same rule as column_count: "" becomes "0", and any other value, including null,
                // is copied.
                if (searchConfig.is_multi?.isEmpty() == true) {
                    historyFilter.is_multi = "0"
                } else {
                    historyFilter.is_multi = searchConfig.is_multi
                }
                // Each stored history entry is a ShareFilter in JSON form; entries become level-2
                // rows flagged isHistory, and a null parse result makes the assertion throw.
                val history = SearchHistoryManager.getHistory(historyKey)
                if (!history.isNullOrEmpty()) {
                    val historyChildren = history.map {
                        val childFilter: ShareFilter? = createGson().fromJson(it, ShareFilter::class.java)
                        childFilter!!.iType = 2
                        childFilter.isHistory = true
                        childFilter
                    }.toMutableList()
                    
                    // Header row titled "历史搜索", flagged as history; unlike the per-child headers
                    // built below, it also carries the search config.
                    val floorBen = ShareFilter(null, searchConfig.type, "历史搜索")
                    floorBen.iType = 1
                    floorBen.isHistory = true
                    floorBen.search_config = searchConfig
                    
                    childRows.add(floorBen)
                    childRows.addAll(historyChildren)
                }

                // Worked case: children [A (type brand, rows a1, a2), B (type price)], search type
                // brand and history entries h1, h2 give childRows [history header, h1, h2, header
                // A, a1, a2], and B is left alone.
                filter.child_rows?.forEach { child ->
                    if (child.type == searchConfig.type) {
                        val floorBen = ShareFilter(null, child.type, child.title)
                        floorBen.iType = 1
                        childRows.add(floorBen)
                        child.child_rows?.let { childRows.addAll(it) }
                    }
                }

                historyFilter.child_rows = childRows

                // removeFirstMatch gets the same type predicate used above; the group then goes to
                // index 0 only when it has rows, so a filter with no history and no same-type
                // child gets no empty group.
                filter.child_rows.removeFirstMatch { it.type == searchConfig.type }
                if (!historyFilter.child_rows.isNullOrEmpty()) {
                    filter.child_rows?.add(0, historyFilter)
                }
            }
        }
    }

    /**
     * Loads system config and, on success, spreads its fields into MMKV keys and runtime helpers
     * in addition to the LiveData.
     */
    fun loadSystemConfig() {
        ApiClient.getInstance()
            .post(
                "/api/system/config", emptyMap<String?, String?>(),
                SystemConfigResult::class.java,
                object : ResponseCallback<SystemConfigResult> {
                    override fun onError(message: String, code: Int) {
                        try {
                            // Same fallback as the other loaders; the clock offset and all side
                            // effects below run only in onSuccess.
                            val json = MMKV.defaultMMKV().getString("system_config", "")
                            val config: SystemConfigData? =
                                createGson().fromJson(json, SystemConfigData::class.java)
                            systemConfig.postValue(config)
                        } catch (ignored: Exception) {
                            systemConfig.postValue(null)
                        }
                    }

                    override fun onSuccess(data: SystemConfigResult) {
                        // Records the offset between device uptime and server time, with timestamp
                        // scaled by 1000 to milliseconds: uptime 5000 ms and timestamp 100 give
                        // startTime 5000 − 100000 = −95000, so elapsedRealtime() − startTime later
                        // yields server time in ms.
                        try {
                            YbBaseApplication.getInstance().startTime =
                                SystemClock.elapsedRealtime() - data.timestamp * 1000L
                        } catch (ignored: Exception) {
                        }
                        if (data.data != null) {
                            systemConfig.postValue(data.data)
                            // The share platform's WeChat setup is refreshed only when the
                            // response carries a non-empty wx_secret; otherwise the earlier setup
                            // stays.
                            if (!data.data?.rendalia_config?.wx_secret.isNullOrEmpty()) {
                                try {
                                    PlatformConfig.setWeixin(
                                        "YOUR_WECHAT_APP_ID",
                                        data.data?.rendalia_config?.wx_secret
                                    )
                                } catch (ignored: Exception) {
                                }
                            }
                            // All cache writes share one try block, so an exception partway
                            // through skips every write and helper call after it.
                            try {
                                MMKV.defaultMMKV()
                                    .putString("system_config", createGson().toJson(data.data))
                                MMKV.defaultMMKV().putString(
                                    "baoliao_tab_icon_config",
                                    data.data?.insider_tab_icon
                                )
                                // Absent URLs are stored as empty strings, which overwrites any
                                // value saved by an earlier response.
                                MMKV.defaultMMKV()
                                    .putString("home_web_url_for_local", data.data?.home_web_url ?: "")
                                MMKV.defaultMMKV()
                                    .putString("jingxizhi_explain_url", data.data?.jxz_explain ?: "")
                                MMKV.defaultMMKV().putString(
                                    "xianbao_subscribe_config",
                                    createGson().toJson(data.data?.xianbao_subscribe_config)
                                )
                                MMKV.defaultMMKV().putString(
                                    "subscribe_with_xianbao_default",
                                    data.data?.subscribe_with_xianbao_default
                                )
                                saveSensorsConfig(data.data?.sensors_config)
                                MMKV.defaultMMKV()
                                    .putString("is_reviewing", data.data?.is_reviewing ?: "0")
                                MMKV.defaultMMKV().putString(
                                    "devices_manager_url",
                                    data.data?.devices_manager_url ?: ""
                                )
                                MMKV.defaultMMKV()
                                    .putString("privacy_mode_url", data.data?.privacy_mode_url ?: "")
                                MMKV.defaultMMKV()
                                    .putString("common_auth_url", data.data?.common_auth_url ?: "")
                                MMKV.defaultMMKV()
                                    .putString("company_bank_select", data.data?.company_bank_select ?: "")
                                // sign_key is written only when present, so a response without it
                                // keeps the previously stored safety_key.
                                if (null != data.data?.sign_key) {
                                    MMKV.defaultMMKV()
                                        .putString("safety_key", data.data!!.sign_key)
                                }
                                // Only the exact string "1" enables clipboard control; null or any
                                // other value stores false.
                                MMKV.defaultMMKV().putBoolean(
                                    "can_use_clipboard_control",
                                    (data.data?.permission_clipboard ?: null) == "1"
                                )
                                // custom_toast defaults to "1", so an absent field keeps the
                                // custom toast on, and the stored value and the ToastUtil flag are
                                // derived from the same expression.
                                MMKV.defaultMMKV()
                                    .putString("custom_toast", data.data?.custom_toast ?: "1")
                                ToastUtil.setCustomToastEnabled((data.data?.custom_toast ?: "1") == "1")
                                // web_proxy defaults to "0" and is both persisted and applied to
                                // the web helper at once.
                                MMKV.defaultMMKV()
                                    .putString("yb_web_proxy", data.data?.web_proxy ?: "0")
                                YbWebHelper.setWebProxy(data.data?.web_proxy ?: "0")
                            } catch (ignored: Exception) {
                            }
                        } else {
                            // A successful response with null data is treated like a failure and
                            // uses the cached system config.
                            try {
                                val json = MMKV.defaultMMKV().getString("system_config", "")
                                val config: SystemConfigData? =
                                    createGson().fromJson(json, SystemConfigData::class.java)
                                systemConfig.postValue(config)
                            } catch (ignored: Exception) {
                                systemConfig.postValue(null)
                            }
                        }
                    }
                })
    }

    // 保存神策配置
    private fun saveSensorsConfig(sensorsConfig: SensorsConfig?) {
        // A null config writes nothing, so earlier sensor values remain in MMKV and in the
        // tracker.
        if (sensorsConfig != null) {
            MMKV
                .defaultMMKV()
                .putString(
                    "sensor_url",
                    sensorsConfig.endpoint ?: ""
                )
            // The tracker receives the event list directly, and a JSON copy is stored under
            // "sensor_track_events".
            EventTracker.setTrackedKeys(sensorsConfig.track_events)
            MMKV
                .defaultMMKV()
                .putString(
                    "sensor_track_events",
                    createGson().toJson(sensorsConfig.track_events)
                )
            // A missing auto_track_event_type is stored as 4.
            MMKV
                .defaultMMKV()
                .putInt(
                    "sensor_auto_track_event_type",
                    sensorsConfig.auto_track_event_type ?: 4
                )
        }
    }

    /**
     * Loads the preview template string, caching it as plain text rather than JSON.
     */
    fun loadTemplateConfig() {
        ApiClient.getInstance()
            .post(
                "/api/middlePage/config", emptyMap<String?, String?>(),
                TemplateConfigDataResult::class.java,
                object : ResponseCallback<TemplateConfigDataResult> {
                    // The cached string is posted as-is without parsing, so it is empty when
                    // nothing was cached.
                    override fun onError(message: String, code: Int) {
                        try {
                            val json = MMKV.defaultMMKV()
                                .getString("template_preview_template", "")
                            previewTemplate.postValue(json)
                        } catch (ignored: Exception) {
                            previewTemplate.postValue("")
                        }
                    }

                    override fun onSuccess(data: TemplateConfigDataResult) {
                        // Requires both non-null data and a non-empty preview_template; otherwise
                        // the cached string is posted instead.
                        if (data.data != null && !data.data?.preview_template.isNullOrEmpty()) {
                            previewTemplate.postValue(data.data!!.preview_template)
                            try {
                                MMKV.defaultMMKV().putString(
                                    "template_preview_template",
                                    data.data!!.preview_template
                                )
                            } catch (ignored: Exception) {
                            }
                        } else {
                            try {
                                val json = MMKV.defaultMMKV()
                                    .getString("template_preview_template", "")
                                previewTemplate.postValue(json)
                            } catch (ignored: Exception) {
                                previewTemplate.postValue("")
                            }
                        }
                    }
                })
    }
}
