/*
 * Shows a routed product detail page: it parses the injected redirect data into a ProductBean and
 * optional coordinates, then asks the activity view model for full product info. Each LiveData
 * result goes through onProductLoaded, which swaps in the server product, fills the list and
 * bottom bar, prefetches share data and reports one page view. Share, copy-link, download,
 * feedback, collect and purchase actions all read and change the shared productBean, and the share
 * paths fetch share data on demand through requestShareInfo. List holders call back through
 * onViewHolderAction to copy the link or ask for nearby shops, using either the linked coordinates
 * or a fresh device fix. The order matters: onCreate inflates the binding, initView wires views
 * and the observer, and only then does initListeners parse input and start the first load.
 */
package com.rendalia.nok.ui.product

import app.appconfig.UserSession
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LocationInfoResult
import com.rendalia.common.data.MeiTuanProductInfoData
import com.rendalia.common.data.MeiTuanProductInfoResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.ShareCreateResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.data.item.ProductCollectionResult
import com.rendalia.common.holder.Holder80003
import com.rendalia.common.holder.OnLocationCallback
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.bindDisposable
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.permission.requestLocationPermission
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityProductNewDetailsBinding
import com.rendalia.nok.ui.home.model.MeiTuanProductModel
import com.rendalia.nok.util.RedirectJumper
import com.rendalia.nok.util.ShareHelper
import app.event.LoginEvent
import app.clipboard2.ClipboardHelper
import app.clipboard2.EventTracker
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.math.BigDecimal
import java.util.HashMap
import java.util.LinkedHashMap
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import com.rendalia.nok.ui.other.utils.LocationUtil
import api.ApiResult
import navigation.RedirectNavigator

/**
 * The router fills redirectData through autowiring, but it can still be absent, so initListeners
 * checks isInitialized before reading it and otherwise never loads anything.
 */
@Suppress("DEPRECATION")
@Route(path = "/app/meituan_detail")
class ProductDetails2Activity : BaseActivity(), ViewHolderActionListener {
    /**
     * The view model is created lazily on first access, which happens in initView after the
     * activity exists.
     */
    private val productModel by lazy {
        getActivityViewModel(MeiTuanProductModel::class.java)
    }

    private lateinit var binding: ActivityProductNewDetailsBinding
    /**
     * Current product: it starts from the link data, is replaced by the server's product_info on
     * each successful load, and is then changed in place by the share and collection calls.
     */
    private var productBean: ProductBean? = null
    /**
     * Latest share data, set by the load-time prefetch, by the share and copy flows, or by the
     * result returned from the share creator screen.
     */
    private var shareCreateData: ShareCreateData? = null
    private var productInfo: MeiTuanProductInfoData? = null

    /**
     * These four values are kept from the link so they can be reapplied after the server product
     * replaces productBean.
     */
    private var bizSceneId: String? = null
    private var biz: String? = null
    private var promotionId: String? = null
    private var promotionName: String? = null
    /**
     * Keeps the page view event to one per screen, although reloads after login or an error retry
     * run onProductLoaded again.
     */
    private var pageViewReported: Boolean = false

    @Autowired(name = "redirect_data")
    lateinit var redirectData: RedirectData

    /**
     * Coordinates passed in the link; when set, nearby-shop requests use them directly and skip
     * the permission and location steps.
     */
    private var location: Location? = null

    override fun initListeners() {
        super.initListeners()
        if (::redirectData.isInitialized) {
            try {
                val gson = createGson()
                // The location entry is serialized with Gson and parsed back as a JsonObject so
                // its latitude and longitude can be read whatever map type held them; a missing
                // key throws into the outer catch, which also skips the product load below.
                if (redirectData.link_val?.containsKey("location") == true) {
                    val locationStr = gson.toJson(redirectData.link_val?.getValue("location"))
                    val jsonObject = JsonParser.parseString(locationStr).asJsonObject
                    if (jsonObject != null) {
                        val location = Location("web")
                        location.latitude = jsonObject.get("latitude").asDouble
                        location.longitude = jsonObject.get("longitude").asDouble
                        this.location = location
                    }
                }
                // The whole link_val map is round-tripped through JSON so its keys map onto
                // ProductBean fields by name.
                val linkVal = gson.toJson(redirectData.link_val)
                val bean = createGson().fromJson(
                    linkVal,
                    ProductBean::class.java
                )
                if (bean != null) {
                    bizSceneId = bean.biz_scene_id
                    promotionId = bean.promotion_id
                    promotionName = bean.promotion_name
                    // A null or empty biz becomes a fixed fallback label (the same one
                    // onPurchaseClick uses), and it is written back to the bean so
                    // requestShareInfo sends it.
                    biz = if (bean.biz.isNullOrEmpty()) "其他_商详" else bean.biz
                    bean.biz = biz ?: ""
                    productBean = bean

                    // The first load runs only when the link parses into a bean; otherwise the
                    // page stays in its initial state.
                    loadProductDetail()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getPageName(): String {
        return "商品详情"
    }
    /**
     * Before the default bind, each Holder80003 is told whether coordinates are already known,
     * which lets the holder decide how it asks for location.
     */
    private val adapter = object : YbBaseAdapter<BaseHolderBean>(this) {
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            if (holder is Holder80003) {
                holder.hasLocation = location != null
            }
            super.onBindViewHolder(holder, position)
        }
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        super.initView()
        // The content view switches between loading, error and content over contentGroup, and its
        // error button retries the same load.
        binding.content.setTargetView(binding.contentGroup)
        binding.content.setOnErrorButtonClickListener { loadProductDetail() }
        binding.ivBack.setDebouncedClickListener { onBackClick(it) }
        binding.ivKefu.setDebouncedClickListener { onFeedbackClick(it) }
        binding.ivDownload.setDebouncedClickListener { onDownloadClick(it) }
        binding.llShare.setDebouncedClickListener { onShareClick(it) }
        binding.llGoumai.setDebouncedClickListener { onPurchaseClick(it) }
        binding.tvCollect.setDebouncedClickListener { onCollectClick(it) }
        binding.tvHome.setDebouncedClickListener { onHomeClick(it) }
        binding.recyclerView.adapter = adapter
        // Every result of requestProductInfo, including reloads and retries, goes through
        // onProductLoaded.
        productModel.productInfo.observe(
            this,
            Observer {
                onProductLoaded(it)
            }
        )
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    @Suppress("unused")
    @Subscribe
    fun onLoginStatusChanged(event: LoginEvent) {
        // Only a login reloads the detail, so its fields are fetched again under the new session;
        // a logout leaves the page as it is.
        if (!event.isLogout) {
            loadProductDetail()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any failure while inflating or wiring the page logs and closes the activity instead of
        // leaving it half built.
        try {
            binding = ActivityProductNewDetailsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initView()
            initListeners()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    /**
     * Does nothing without a product; otherwise it hides feedback and download until a successful
     * load shows them again, so those actions are not offered while data is loading.
     */
    private fun loadProductDetail() {
        productBean?.let {
            binding.content.showLoading()
            binding.ivKefu.visibility = View.GONE
            binding.ivDownload.visibility = View.GONE
            productModel.requestProductInfo(productBean!!)
        }
    }

    private var shareDisposable: Disposable? = null
    private var locationDisposable: Disposable? = null

    /**
     * Code 1 fills the page, code 3002 shows the message and closes, and any other code shows the
     * error state with its retry button.
     */
    private fun onProductLoaded(bean: MeiTuanProductInfoResult) {
        when (bean.code) {
            1 -> {
                // A pending share request is disposed before the prefetch; the prefetch sends
                // check_auth "0", and a failure is only logged, since the share paths fetch again
                // when the link is still empty.
                shareDisposable?.dispose()
                shareDisposable = null

                shareDisposable = requestShareInfo(false)?.subscribe(Consumer { result ->
                    shareCreateData = result.data
                }, Consumer<Throwable> {
                    it.printStackTrace()
                })
                shareDisposable.bindDisposable(this, "shareDisposable")

                binding.content.showContent()
                binding.ivKefu.visibility = View.VISIBLE
                binding.ivDownload.visibility = View.VISIBLE

                val data = bean.data
                if (data != null) {
                    productInfo = data
                    // The server product replaces the link bean; each link value is reapplied only
                    // when non-empty, so a biz from the link wins over the server's, while an
                    // empty link value keeps the server field.
                    productBean = data.product_info
                    if (!bizSceneId.isNullOrEmpty()) {
                        productBean?.biz_scene_id = bizSceneId
                    }
                    if (!promotionId.isNullOrEmpty()) {
                        productBean?.promotion_id = promotionId
                    }
                    if (!promotionName.isNullOrEmpty()) {
                        productBean?.promotion_name = promotionName
                    }
                    if (!biz.isNullOrEmpty()) {
                        productBean?.biz = biz
                    }
                    bindProductInfo()
                    // The flag is set before the event is built, so a reload never reports twice.
                    if (!pageViewReported) {
                        pageViewReported = true
                        val jsonObject = JSONObject()
                        jsonObject.put("biz", "商品详情页")
                        jsonObject.put("commodity_source", productBean?.promotion_name)
                        jsonObject.put(
                            "commodity_platform_source",
                            productBean?.commodity_platform_source
                        )
                        jsonObject.put("goods_id", productBean?.goods_id)
                        jsonObject.put("goods_sign", productBean?.goods_sign)
                        jsonObject.put("commodity_cata", productBean?.commodity_cata)
                        jsonObject.put("commodity_name", productBean?.goods_title)
                        jsonObject.put("commodity_tag", productBean?.commodity_tag)
                        jsonObject.put("original_price", productBean?.price)
                        jsonObject.put("present_price", productBean?.after_coupon_price)
                        jsonObject.put(
                            "commission_price",
                            productBean?.pre_commission
                        )
                        EventTracker.trackSensorsEvent("CommonPageView", jsonObject)
                    }
                }
            }
            // Code 3002 ends the page instead of offering a retry.
            3002 -> {
                ToastUtil.show(bean.message)
                finish()
            }
            else -> {
                binding.content.showError()
                ToastUtil.show(bean.message)
            }
        }
    }

    /**
     * The collect toggle is checked only when is_collection is exactly "1", and each hint label is
     * hidden when its text is null or empty.
     */
    private fun bindProductInfo() {
        adapter.setData(productInfo?.list)
        binding.tvCollect.setChecked("1" == productBean?.is_collection)
        binding.tvShareZhuan.text = productBean?.pre_commission_desc
        binding.tvShareZhuan.visibility = if (productBean?.pre_commission_desc.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvBuySavePrice.text = productBean?.buy_save_price_desc
        binding.tvBuySavePrice.visibility = if (productBean?.buy_save_price_desc.isNullOrEmpty() ) View.GONE else View.VISIBLE
    }

    @Suppress("unused")
    @SensorsDataInstrumented
    fun onHomeClick(view: View) {
        RedirectJumper.openMainTab(this, -1)
    }

    @Suppress("unused")
    @SensorsDataInstrumented
    fun onBackClick(view: View) {
        finish()
    }

    @Suppress("unused")
    @SensorsDataInstrumented
    fun onFeedbackClick(view: View) {
        productBean?.let {
            // Each action here goes on only when requireLogin returns true.
            if (UserSession.requireLogin()) {
                ARouter.getInstance()
                    .build("/app/product_feedback")
                    .withSerializable("product_bean", productBean)
                    .navigation()
            }
        }
    }

    @Suppress("unused")
    @SensorsDataInstrumented
    fun onDownloadClick(view: View) {
        productBean?.let {
            if (UserSession.requireLogin()) {
                // Images are saved only inside the storage permission callback; it is the non-null
                // bean captured by let.
                requestStoragePermission(this) {
                    saveGoodsImages(it)
                }
            }
        }
    }

    private fun saveGoodsImages(bean: ProductBean) {
        try {
            // A null image list becomes an empty list, and save errors are logged so a failed save
            // cannot crash the page.
            MediaSaver.saveImagesFromUrls(
                applicationContext,
                bean.goods_img_urls ?: emptyList(),
                null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SensorsDataInstrumented
    fun onShareClick(view: View) {
        // The progress view shown here must be closed on every path; openShare and the error
        // handler each call hideLoading.
        if (UserSession.requireLogin() && productBean != null) {
            showProgressView()
            // Without a share link, share data is fetched with check_auth "1", and its link and
            // content are stored on the bean before sharing, so the next share skips the request;
            // a failure hides the spinner and shows the error message.
            if (productBean?.goods_share_link.isNullOrEmpty()) {
                shareDisposable?.dispose()
                shareDisposable = null
                shareDisposable = requestShareInfo(true)?.subscribe(
                    { result ->
                        productBean?.goods_share_link = result.data?.goods_share?.goods_share_link ?: ""
                        productBean?.goods_share_content = result.data?.goods_share?.goods_share_content ?: ""
                        shareCreateData = result.data
                        openShare()
                    },
                    {
                        hideLoading()
                        ToastUtil.show(it.message)
                    }
                )
                shareDisposable.bindDisposable(this, "shareDisposable")
            } else {
                openShare()
            }
        }
    }

    /**
     * Reports the share event first. When required_data is present it opens the share creator with
     * request code 1005; otherwise it shares with the server images, or with null when none are
     * given, and a missing goods_share only shows a network error.
     */
    private fun openShare() {
        reportShareCreate()
        if (shareCreateData?.required_data != null) {
            hideLoading()
            ARouter.getInstance()
                .build("/app/create_share")
                .withSerializable("productBean", productBean)
                .withSerializable("shareCreateData", shareCreateData)
                .navigation(this, 1005)
        } else {
            val goodsShare = shareCreateData?.goods_share
            if (goodsShare != null) {
                val shareLink = goodsShare.goods_share_link
                val bean = productBean!!
                // 有分享图时使用接口返回的图片
                val images = if (goodsShare.goods_share_images.isNullOrEmpty()) {
                    null
                } else {
                    goodsShare.goods_share_images?.toMutableList()
                }
                ShareHelper.shareGoods(this, shareLink, bean, images = images)
                    .subscribe(Consumer {
                        hideLoading()
                    })
            } else {
                hideLoading()
                ToastUtil.show("网络错误")
            }
        }
    }

    /**
     * Errors while building the analytics event are swallowed, so reporting can never stop a
     * share.
     */
    private fun reportShareCreate() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("biz", "商品创建分享")
            jsonObject.put("commodity_source", productBean?.promotion_name)
            jsonObject.put(
                "commodity_platform_source",
                productBean?.commodity_platform_source
            )
            jsonObject.put("goods_id", productBean?.goods_id)
            jsonObject.put("goods_sign", productBean?.goods_sign)
            jsonObject.put("commodity_cata", productBean?.commodity_cata)
            jsonObject.put("commodity_name", productBean?.goods_title)
            jsonObject.put("commodity_tag", productBean?.commodity_tag)
            jsonObject.put("original_price", productBean?.price)
            jsonObject.put("present_price", productBean?.after_coupon_price)
            jsonObject.put(
                "commission_price",
                productBean?.pre_commission
            )
            jsonObject.put("commodity_shop", productBean?.shop_name)
            EventTracker.trackSensorsEvent("CommonCardShare", jsonObject)
        } catch (_: Exception) {
        }
    }

    /**
     * Created on the first location request and reused afterwards; onDestroy stops its updates.
     */
    private var locationHelper: LocationUtil? = null

    /**
     * Follows the same pattern as onShareClick: the link is fetched with check_auth "1" only when
     * missing, then copied; copyLink closes the progress view.
     */
    private fun copyShareLink() {
        showProgressView()
        if (productBean?.goods_share_link.isNullOrEmpty()) {
            shareDisposable?.dispose()
            shareDisposable = null
            shareDisposable = requestShareInfo(true)?.subscribe(
                { result ->
                    productBean?.goods_share_link = result.data?.goods_share?.goods_share_link ?: ""
                    productBean?.goods_share_content = result.data?.goods_share?.goods_share_content ?: ""
                    shareCreateData = result.data
                    copyLink()
                },
                {
                    hideLoading()
                    ToastUtil.show(it.message)
                }
            )
            shareDisposable.bindDisposable(this, "shareDisposable")
        } else {
            copyLink()
        }
    }

    /**
     * Holders send two action names. For "getLocation" the bean must implement OnLocationCallback,
     * because both branches cast it; other names are ignored.
     */
    override fun onViewHolderAction(
        actionName: String,
        position: Int,
        bean: Any,
        view: View,
        vararg extra: String,
    ) {
        if (actionName == "copyLink") {
            if (UserSession.requireLogin()) {
                productBean?.let {
                    copyShareLink()
                }
            }
        } else if (actionName == "getLocation") {
            if (location != null) {
                // An earlier nearby-shop request is disposed so only the latest one reaches a
                // callback.
                locationDisposable?.dispose()
                locationDisposable = subscribeNearbyShops(location!!, bean as OnLocationCallback)
                locationDisposable.bindDisposable(this, "locationDisposable")
            } else {
                // 请求获取当前的位置信息
                requestLocationPermission(this) {
                    requestLocation(bean)
                }
            }
        }
    }

    /**
     * The helper is built once, and its lambda captures the data from the first call, so later
     * fixes answer that first callback; every call asks it to check permission and locate again.
     */
    private fun requestLocation(data: Any) {
        if (locationHelper == null) {
            locationHelper = LocationUtil(this, {
                // A null fix is ignored, and the holder gets neither success nor error.
                if (it != null) {
                    locationDisposable?.dispose()
                    locationDisposable =
                        subscribeNearbyShops(Location("").apply { latitude = it.latitude; longitude = it.longitude }, data as OnLocationCallback)
                    locationDisposable.bindDisposable(this, "locationDisposable")
                }
            })
        }
        locationHelper?.checkPermissionAndLocate()
    }

    /**
     * Coordinates are multiplied by 1,000,000 and sent as BigDecimal strings; for example,
     * longitude 121.5 becomes "121500000". Because BigDecimal of a double keeps its exact binary
     * value, values that are not exact in binary can print with a long fraction.
     */
    private fun subscribeNearbyShops(
        location: Location,
        callback: OnLocationCallback,
    ): Disposable {
        val requestMap = HashMap<String, String>()
        requestMap["goods_id"] = productBean?.goods_id ?: ""
        // 经纬度乘以 1000000 后传给接口
        requestMap["longitude"] =
            BigDecimal(location.longitude * 1000000).toString()
        requestMap["latitude"] =
            BigDecimal(location.latitude * 1000000).toString()
        return ApiClient.getInstance().rxRequest(
            "/api/goods/meituanNearbyShop",
            requestMap,
            LocationInfoResult::class.java
        ).subscribe(
            {
                // Code 1 with null data calls neither callback; network errors are only logged, so
                // the holder gets no error callback then.
                if (it.code == 1) {
                    it.data?.let { data ->
                        callback.onLocationSuccess(data)
                    }
                } else {
                    callback.onLocationError(it.message)
                }
            },
            {
                it.printStackTrace()
            }
        )
    }

    /**
     * Purchase follows the server redirect_data rather than the link. When link_val has no biz,
     * plus builds a new map with the page biz or the fallback label, and that map replaces the old
     * one before navigating.
     */
    @SensorsDataInstrumented
    fun onPurchaseClick(view: View) {
        if (UserSession.requireLogin()) {
            val redirectData = productInfo?.redirect_data
            if (redirectData?.link_val?.get("biz") == null) {
                redirectData?.link_val = redirectData?.link_val?.plus("biz" to (biz ?: "其他_商详"))
            }
            RedirectNavigator.navigate(
                this, redirectData
            )
        }
    }

    @SensorsDataInstrumented
    fun onCollectClick(view: View) {
        if (UserSession.requireLogin()) {
            toggleCollection()
        }
    }

    /**
     * The current checkbox decides the call: checked removes by collection_id, unchecked adds with
     * is_compare "0". The checkbox and the bean flags change only on success, so a failed request
     * leaves the state as it was.
     */
    private fun toggleCollection() {
        showProgressView()
        val isChecked = binding.tvCollect.isChecked()
        if (isChecked) {
            val requestMap = LinkedHashMap<String, Any?>()
            requestMap["collection_ids"] = productBean?.collection_id ?: ""
            ApiClient.getInstance().rxRequest(
                "/api/goods/delCollection",
                requestMap,
                ApiResult::class.java
            ).subscribe(
                {
                    hideLoading()
                    binding.tvCollect.setChecked(false)
                    productBean?.is_collection = "0"
                    productBean?.is_compare_notice = "0"
                    ToastUtil.show("取消收藏成功")
                },
                {
                    hideLoading()
                    ToastUtil.show(it.message)
                },
            ).bindDisposable(this, "changeCollection")
        } else {
            val map = mutableMapOf<String, Any?>("qudao" to productBean?.qudao)
            map["goods_id"] = productBean?.goods_id
            map["goods_sign"] = productBean?.goods_sign
            map["qudao_params"] = productBean?.qudao_params
            map["is_compare"] = "0"
            ApiClient.getInstance().rxRequest(
                "/api/goods/addCollection",
                map,
                ProductCollectionResult::class.java
            ).subscribe(
                {
                    hideLoading()
                    // A returned collection_id is stored so that a later removal in this session
                    // sends the right id.
                    if (!it.data?.collection_id.isNullOrEmpty()) {
                        productBean?.collection_id = it.data?.collection_id ?: ""
                    }
                    binding.tvCollect.setChecked(true)
                    productBean?.is_collection = "1"
                    productBean?.is_compare_notice = "0"
                    ToastUtil.show("收藏成功")
                },
                {
                    hideLoading()
                    ToastUtil.show(it.message)
                },
            ).bindDisposable(this, "changeCollection")
        }
    }

    /**
     * Returns null when there is no product, so callers' ?.subscribe leaves shareDisposable null.
     * Nullable optional fields are sent as empty strings, and check_auth is "1" or "0".
     */
    private fun requestShareInfo(
        checkAuth: Boolean,
    ): Single<ShareCreateResult>? {
        val bean = productBean
        if (bean == null) {
            return null
        }
        val requestMap = LinkedHashMap<String, Any?>()
        requestMap["check_auth"] = if (checkAuth) "1" else "0"
        requestMap["biz"] = bean.biz ?: ""
        requestMap["qudao"] = bean.qudao
        requestMap["goods_id"] = bean.goods_id
        requestMap["goods_sign"] = bean.goods_sign
        requestMap["goods_title"] = bean.goods_title
        requestMap["goods_url"] = bean.goods_url
        requestMap["price"] = bean.price
        requestMap["after_coupon_price"] = bean.after_coupon_price
        requestMap["buy_save_price"] = bean.buy_save_price ?: ""
        requestMap["coupon_url"] = bean.coupon_url ?: ""
        requestMap["biz_scene_id"] = bean.biz_scene_id ?: ""
        requestMap["promotion_id"] = bean.promotion_id ?: ""
        requestMap["info_param"] = bean.info_param ?: ""
        requestMap["commission_rate"] = bean.commission_rate
        return ApiClient.getInstance().rxRequest(
            "/api/goods/extInfo",
            requestMap,
            ShareCreateResult::class.java
        )
    }

    /**
     * The progress view is closed first, so both copy paths end with it hidden; an empty link
     * returns quietly without a toast.
     */
    private fun copyLink() {
        hideLoading()
        if (productBean?.goods_share_link.isNullOrEmpty()) {
            return
        }
        ClipboardHelper.copyToClipboard(this, productBean?.goods_share_link)
        ToastUtil.show("复制成功")
    }

    /**
     * Share data returned by the share creator replaces shareCreateData only when the extras carry
     * it, so a later openShare uses the updated data.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1005) {
            val result = data?.extras?.getSerializable("shareCreateData") as ShareCreateData?
            if (result != null) {
                shareCreateData = result
            }
        }
    }

    override fun getLifecycles(): LifecycleOwner? {
        return super.getLifecycles()
    }

    override fun isLogin(): Boolean {
        return super.isLogin()
    }

    /**
     * Location updates are stopped here so the helper does not keep delivering fixes after the
     * page is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationHelper?.stopLocationUpdates()
    }
}
