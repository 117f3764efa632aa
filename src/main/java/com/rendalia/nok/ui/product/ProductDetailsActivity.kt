/*
 * Shows one product's detail page, reached by a route whose redirect_data carries the product as a
 * loose map in link_val. initListeners converts that map into a ProductBean and binds it once with
 * needValid off, so the basic fields appear at once. It then asks ProductModel for product info,
 * price history, rank, description, material, share data, recommendations and a bottom ad. The
 * LiveData observers registered in initView render each result as it arrives. A successful product
 * info response replaces the cached bean, reapplies the scene, promotion and biz values from the
 * route, and rebinds with needValid on. Click handlers read productBean when clicked, and
 * collection and reminder calls update that bean and the views in place.
 */
package com.rendalia.nok.ui.product

import app.appconfig.UserSession
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.appinfo.AppInfoCache
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tencent.mmkv.MMKV
import com.youth.banner.indicator.CircleIndicator
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.adapter.CommonBannerAdapter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.PreSaleInfo
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.data.item.ProductCollectionResult
import com.rendalia.common.data.item.ProductTag
import com.rendalia.common.holder.ProductButieDetailDialog
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayFacade
import com.rendalia.common.view.tag.product_tag.YbProductTagCommonSubsidy
import com.rendalia.common.view.tag.product_tag.YbProductTagCommonText
import com.rendalia.common.view.tag.product_tag.YbProductTagFan
import com.rendalia.common.view.tag.product_tag.YbProductTagIv
import com.rendalia.common.view.tag.product_tag.YbProductTagQuan
import com.rendalia.common.view.tag.product_tag.YbProductTagShenQuan
import com.rendalia.common.view.tag.product_tag.YbProductTagSpecSubsidy
import com.rendalia.common.view.tag.product_tag.YbProductTagTv
import com.rendalia.common.view.tag.product_tag.YbProductTagZhe
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityProductDetailsBinding
import com.rendalia.nok.databinding.ItemProductCommissionDescBinding
import com.rendalia.nok.databinding.LayoutProductImageItemBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.ui.home.fragment.HomeGridItemDecoration
import com.rendalia.nok.ui.home.model.ProductModel
import com.rendalia.nok.util.ProductJumpHelper
import com.rendalia.nok.util.RedirectJumper
import com.rendalia.nok.util.ShareHelper
import app.event.LoginEvent
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import api.ApiResult
import app.clipboard2.ClipboardHelper
import app.clipboard2.DateUtils2
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil
import ui.button.ButtonInfo

@Route(path = "/app/goods_detail")
class ProductDetailsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView runs, so every view access below depends on onCreate
     * having inflated the layout first.
     */
    private lateinit var binding: ActivityProductDetailsBinding
    /**
     * The product on screen. It stays null until the route data parses, then is replaced by each
     * successful server response. Click handlers read it when clicked rather than capturing it, so
     * they act on the latest bean.
     */
    private var productBean: ProductBean? = null
    /**
     * The route-supplied values in these four fields are kept apart from productBean so they can
     * be written back onto each server bean in the product info observer. A reload therefore keeps
     * the caller's scene, promotion and biz values.
     */
    private var bizSceneId : String? = null
    private var biz : String? = null
    private var promotionId : String? = null
    private var promotionName : String? = null
    /**
     * Makes the CommonPageView event fire once per activity instance, even when product info emits
     * again, for example after the login-triggered reload.
     */
    private var hasReportedView = false

    /**
     * Filled by ARouter injection. initListeners checks isInitialized because the page may be
     * opened without this extra, and then nothing is bound or loaded.
     */
    @Autowired(name = "redirect_data")
    lateinit var redirectData: RedirectData

    /**
     * Created lazily on the first countdown banner. The first callback replaces the banner title
     * text. The second callback shows the given subtitle and hides the title view, so only the
     * subtitle remains visible.
     */
    private val timerCounter by lazy { ProductDetailTimerCounter(this, { title ->
        binding.layoutZsBanner.tvZsBannerTitle.text = title
    }, { subtitle ->
        binding.layoutZsBanner.tvZsBannerSubTitle.visibility = View.VISIBLE
        binding.layoutZsBanner.tvZsBannerSubTitle.text = subtitle
        binding.layoutZsBanner.tvZsBannerTitle.visibility = View.GONE
    }) }
    /**
     * Set by the rank observer and read by the price history observer, which skips the price trend
     * guide while the rank row is shown. If history arrives before rank, the flag is still false
     * at that moment.
     */
    private var rankVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If inflation or wiring throws, the activity closes instead of staying half built.
        // initView runs before initListeners so every observer is registered before
        // loadProductData starts the requests.
        try {
            binding = ActivityProductDetailsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initView()
            initListeners()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Without redirect_data the page shows only the empty layout, because no bean is bound and
        // no load is started.
        if (this::redirectData.isInitialized) {
            try {
                val gson = createGson()
                // Serialises link_val back to JSON and parses that JSON as a ProductBean, which
                // turns the untyped map into a typed bean. For example, a map holding goods_id and
                // qudao "1" becomes a bean with those two fields set. Malformed data throws and is
                // only printed by the catch below.
                val bean = createGson().fromJson(gson.toJson(redirectData.link_val), ProductBean::class.java)
                if (bean != null) {
                    bizSceneId = bean.biz_scene_id
                    promotionId = bean.promotion_id
                    promotionName = bean.promotion_name
                    // An empty biz gets the fixed default label. The value is stored on the bean
                    // so requests carry it, and in the biz field so later server beans get it too.
                    val bizValue = if (bean.biz.isNullOrEmpty()) "其他_商详" else bean.biz
                    biz = bizValue
                    bean.biz = bizValue
                    productBean = bean
                    // needValid is false here, so tags, commission tips, popups, the banner and
                    // the lj section wait for validated server data. Price, title, images and shop
                    // info show at once from the route data.
                    bindProduct(false)
                    loadProductData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getPageName(): String {
        return "商品详情"
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        super.initView()
        // The list heading depends only on the application's debug flag.
        binding.tvListTitle.text = if (YbBaseApplication.getInstance().isDebugMode) "猜你喜欢" else "热门好货"

        // The material view pulls the bean through this lambda when it needs it, so it always gets
        // the current productBean rather than the one present at setup.
        binding.materialView.getProductInfoCallback = { productBean }

        binding.ivBack.setDebouncedClickListener {
            finish()
        }

        binding.ivKefu.setDebouncedClickListener {
            // Opens feedback only when a bean exists and requireLogin returns true. The bean is
            // passed as a Serializable extra.
            if (productBean != null && UserSession.requireLogin()) {
                ARouter.getInstance().build("/app/product_feedback")
                    .withSerializable("product_bean", productBean)
                    .navigation()
            }
        }

        binding.ivDownload.setDebouncedClickListener {
            val product = productBean
            if (product != null && UserSession.requireLogin()) {
                // Saving runs inside the storage permission callback. A null image list is saved
                // as an empty list, and any exception from the saver is printed and dropped.
                requestStoragePermission(this) {
                    try {
                        MediaSaver.saveImagesFromUrls(applicationContext, product.goods_img_urls ?: emptyList(), null)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }

        // The banner starts with a null data set. bindProduct fills it through setDatas, and the
        // lifecycle observer ties the banner to this activity.
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(CommonBannerAdapter(this, null))
            .setIndicator(CircleIndicator(this))

        binding.ivCopyLink.setDebouncedClickListener{
            if (!UserSession.requireLogin()) return@setDebouncedClickListener

            // Copies goods_kl when present and falls back to buy_link. If share data has not
            // loaded yet, or both values are empty, nothing is copied and no toast appears.
            getProductModel().shareCreateLiveData.value?.run {
                if (goods_kl.isNullOrEmpty().not()){
                    ClipboardHelper.copyToClipboard(this@ProductDetailsActivity, this.goods_kl)
                    ToastUtil.showToast("复制成功")
                }else{
                    if (buy_link.isNullOrEmpty().not()){
                        ClipboardHelper.copyToClipboard(this@ProductDetailsActivity, this.buy_link)
                        ToastUtil.showToast("复制成功")
                    }
                }
            }
        }
        binding.ivCutRemind.setDebouncedClickListener {
            if (!UserSession.requireLogin()) return@setDebouncedClickListener
            showRemindDialog()
        }
        // The search keyword is the title, or an empty string without a bean. qudao falls back to
        // "1".
        binding.ivFindSame.setDebouncedClickListener {
            ARouter.getInstance().build("/app/search_list")
                .withSerializable("redirect_data", RedirectData().apply {
                    this.link_val = mutableMapOf("keyword" to (productBean?.goods_title ?: ""), "qudao" to (productBean?.qudao ?: "1"))
                }).navigation(this)

        }

        // Code 1 means success. Code 3002 shows the message and closes the page. Any other code
        // only shows the message, so the route-bound data stays on screen.
        getProductModel().productInfoLiveData.observe(this){
            when(it.code){
                1->{
                    it.data?.info?.let { info ->
                        productBean = info
                        // The server bean replaces productBean wholesale. These four lines restore
                        // the route values only when they are non-empty, so empty route values
                        // never overwrite server values.
                        if (bizSceneId.isNullOrEmpty().not()) productBean?.biz_scene_id = bizSceneId
                        if (promotionId.isNullOrEmpty().not()) productBean?.promotion_id = promotionId
                        if (promotionName.isNullOrEmpty().not()) productBean?.promotion_name = promotionName
                        if (biz.isNullOrEmpty().not()) productBean?.biz = biz
                        // With needValid true, the sections gated on validated data are bound,
                        // including the popups and the delayed guide controller. This happens on
                        // every successful emission.
                        bindProduct(true)
                        // The flag is set before the event is built, so a later emission cannot
                        // report the view a second time.
                        if (!hasReportedView){
                            hasReportedView = true
                            EventTracker.trackSensorsEvent("CommonPageView",JSONObject().apply {
                                put("biz","商品详情页")
                                put("commodity_source",productBean?.promotion_name)
                                put("commodity_platform_source",productBean?.commodity_platform_source)
                                put("goods_id",productBean?.goods_id)
                                put("goods_sign",productBean?.goods_sign)
                                put("commodity_cata",productBean?.commodity_cata)
                                put("commodity_name",productBean?.goods_title)
                                put("commodity_tag",productBean?.commodity_tag)
                                put("original_price",productBean?.price)
                                put("present_price",productBean?.after_coupon_price)
                                put("commission_price",productBean?.pre_commission)
                            })
                        }
                    }
                }

                3002->{
                    ToastUtil.showToast(it.message)
                    finish()
                }

                else-> ToastUtil.showToast(it.message)
            }
        }

        // A null history hides the whole price section. Otherwise the chart is drawn and the
        // PriceResultView event is tracked for each non-null emission.
        getProductModel().historyPriceLiveData.observe(this){

            if (it == null) binding.clOldPrice.visibility = View.GONE

            else {
                binding.clOldPrice.visibility = View.VISIBLE
                binding.chart.initWithData(it)
                EventTracker.trackSensorsEvent("PriceResultView",JSONObject().apply {
                    put("biz","商品详情页-价格走势")
                    put("goods_id",productBean?.goods_id)
                    put("commodity_cata_1",productBean?.commodity_cata_1)
                    put("commodity_cata_2",productBean?.commodity_cata_2)
                    put("commodity_cata_3",productBean?.commodity_cata_3)
                    put("commodity_cata_4",productBean?.commodity_cata_4)
                    put("commodity_name",productBean?.goods_title)
                    put("commodity_shop",productBean?.shop_name)
                    put("commodity_platform_source",productBean?.commodity_platform_source)
                    put("price_points",it.price_points)
                })

                // The trend guide shows only when all three checks pass: the rank row is not
                // visible, the key_price_compare_used flag is unset, and the app config has a
                // price_trend entry. If the rank row is visible, the guide's visibility is left as
                // it was.
                if (!rankVisible){
                    val compareUsed = MMKV.defaultMMKV().getBoolean("key_price_compare_used", false)

                    if (compareUsed.not()){
                        // Reads the config's current value once. If the config has not arrived
                        // yet, trends is null and the guide stays hidden for this emission.
                        val priceCompareConfig = getApplicationViewModel(ApplicationViewModel::class.java).priceCompareConfig.value

                        val trends = priceCompareConfig?.price_trend
                        if (trends != null){
                            binding.tvPriceTrend.visibility = View.VISIBLE
                            binding.tvPriceTrend.text = trends.name
                            binding.tvPriceTrend.setDebouncedClickListener {
                                EventTracker.trackSensorsEvent("CommonButtonClick",JSONObject().apply {
                                    put("biz","我的-比价")
                                    put("button_name","商品详情页引导")
                                })
                                RedirectJumper.redirectWithLogin(this@ProductDetailsActivity,trends.redirect_data)
                            }
                        }else{
                            binding.tvPriceTrend.visibility = View.GONE
                        }
                    }else{
                        binding.tvPriceTrend.visibility = View.GONE
                    }
                }
            }

        }

        // The rank row shows only when has_rank is exactly "1" and the title is non-empty. Every
        // other case, including a null rank, hides it and clears rankVisible.
        getProductModel().rankLiveData.observe(this){ rank ->
            if (rank == null || "1"!=rank.has_rank || rank.rank_title.isNullOrEmpty()){
                binding.clMoneyList.visibility = View.GONE
                rankVisible = false
            }else{
                binding.clMoneyList.visibility = View.VISIBLE
                binding.clMoneyList.setDebouncedClickListener {
                    RedirectJumper.redirectWithLogin(this,rank.redirect_data)
                }
                binding.tvMoney.text = rank.rank_title
                rankVisible = true
            }
        }

        // The reason block shows only when has_desc is "1". Its copy button copies the desc
        // captured from this emission.
        getProductModel().productDescLiveData.observe(this){ descData ->
            if (descData == null || "1" != descData.has_desc){
                binding.clLiyou.visibility = View.GONE
            }else{
                binding.clLiyou.visibility = View.VISIBLE

                binding.tvLiyou.text = descData.desc

                binding.tvLiyouCopy.setDebouncedClickListener{
                    ClipboardHelper.copyToClipboard(this,descData.desc)
                    ToastUtil.showToast("复制成功")
                }
            }
        }

        // Material is hidden when the response is null or its list is null or empty.
        getProductModel().sucaiLiveData.observe(this){
            if (it == null || it.data?.list.isNullOrEmpty()){
                binding.materialView.visibility = View.GONE
            }else{
                binding.materialView.visibility = View.VISIBLE
                binding.materialView.setMaterialTabData(it)
            }
        }

        // With no recommendations, the detail images are expanded instead and the arrow turns to
        // 90 degrees. With recommendations, the images start collapsed and the grid gets the list.
        getProductModel().guessGoodsLiveData.observe(this){
            if (it.isNullOrEmpty()){
                binding.recommendListGroup.visibility = View.GONE
                binding.rvDetail.visibility = View.VISIBLE
                binding.ivDetailArrow.animate().rotation(90f)
            }else{
                binding.recommendListGroup.visibility = View.VISIBLE
                binding.rvDetail.visibility = View.GONE
                gridAdapter.setData(it)
            }
        }

        // The icon reflects what the copy click will copy, using the same priority: goods_kl
        // first, then buy_link. The button is hidden when neither exists.
        getProductModel().shareCreateLiveData.observe(this){
            if (it?.goods_kl.isNullOrEmpty().not()){
                binding.ivCopyLink.visibility = View.VISIBLE
                binding.ivCopyLink.setImageResource(R.drawable.icon_product_copy_kl)
            }else{
                if (it?.buy_link.isNullOrEmpty().not()){
                    binding.ivCopyLink.visibility = View.VISIBLE
                    binding.ivCopyLink.setImageResource(R.drawable.ic_product_copy_link)
                }else{
                    binding.ivCopyLink.visibility = View.GONE
                }
            }
        }

        // Passed to ShareHelper by reference. A non-null createData is posted asynchronously and a
        // non-null coupon is set synchronously. Null arguments leave the current values untouched.
        fun shareCallback(createData: ShareCreateData?, coupon: String?) {
            createData?.let { getProductModel().shareCreateLiveData.postValue(it) }
            coupon?.let { getProductModel().shareLinkLiveData.value = it }
        }

        binding.llShare.setDebouncedClickListener {
            if (!UserSession.requireLogin()) return@setDebouncedClickListener
            productBean?.let {
                // The cached share data and link go along with the bean so ShareHelper can reuse
                // them, and updated values come back through shareCallback.
                ShareHelper.shareProduct( this, it, null,getProductModel().shareCreateLiveData.value,getProductModel().shareLinkLiveData.value, shareCallback = ::shareCallback)
            }
        }

        // Toggles the detail image list. The arrow angle tracks the state: 0 degrees collapsed, 90
        // degrees expanded.
        binding.clBaseInfo.setDebouncedClickListener {
            if (binding.rvDetail.visibility == View.VISIBLE){
                binding.rvDetail.visibility = View.GONE
                binding.ivDetailArrow.animate().rotation(0f)
            }else{
                binding.rvDetail.visibility = View.VISIBLE
                binding.ivDetailArrow.animate().rotation(90f)
            }
        }

        // Delegates to the buy button, so the coupon row goes through the same login check and
        // purchase path.
        binding.clYhq.setDebouncedClickListener {
            binding.llGoumai.performClick()
        }

        binding.tvShopCopy.setDebouncedClickListener {
            if (productBean != null) {
                // The bean is read again when the confirm button is pressed. On success the
                // server's shop_kl is copied. The progress view is hidden on both success and
                // error.
                YbConfirmDialog.newInstance().apply {
                    setTitle("请谨慎使用")
                    setContent("店铺口令可以锁佣，但是是按照店铺整体佣金计算，可能低于部分商品的独立佣金。")
                    setRightButtonInfo(ButtonInfo("确定", onViewClickListener = {
                        showProgressView()

                        getProductModel().requestShopLink(productBean!!).subscribe({ link ->
                            hideProgressView()
                            ClipboardHelper.copyToClipboard(this@ProductDetailsActivity, link.data.shop_kl)
                            ToastUtil.showToast("复制成功")
                        }, { error ->
                            hideProgressView()
                            ToastUtil.showToast(error.message)
                        })
                    }))
                }.show(supportFragmentManager, "baoliao_copy_link_info")
            }
        }

        // Navigates to the same-shop search only when the shop goods list is non-empty. A null
        // sub_shop_id is sent as an empty string.
        binding.tvShopLook.setDebouncedClickListener {
            if (productBean != null){
                showProgressView()
                getProductModel().requestShopGoods(productBean!!).subscribe({ result ->
                    hideProgressView()
                    val list = result.data?.list
                    if (list.isNullOrEmpty().not()){
                        ARouter.getInstance().build("/app/search_list")
                            .withBoolean("is_from_shop_same",true)
                            .withSerializable("redirect_data", RedirectData().apply {
                                this.link_val = mapOf("keyword" to (productBean?.shop_name ?: ""), "qudao" to (productBean?.qudao ?: "1"), "sub_shop_id" to productBean?.sub_shop_id.orEmpty())
                            })
                            .navigation()
                    }else{
                        ToastUtil.showToast("暂无同店商品")
                    }
                }, { error ->
                    hideProgressView()
                    ToastUtil.showToast(error.message)
                })
            }
        }

        // The buy link request is handed to ProductJumpHelper with the current bean, which may be
        // null.
        binding.llGoumai.setDebouncedClickListener {
            if (!UserSession.requireLogin()) return@setDebouncedClickListener
            ProductJumpHelper.requestBuyLink(this, productBean)
        }

        binding.tvHome.setDebouncedClickListener {
            RedirectJumper.openMainTab(this, -1)
        }

        // Two-column vertical staggered grid for the recommendations.
        binding.rvGuess.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        binding.rvGuess.adapter = gridAdapter
        binding.rvGuess.addItemDecoration(HomeGridItemDecoration())

        binding.rvDetail.adapter = photoDetailAdapter


        // A null ad hides the slot. Otherwise the ad shows only once server time reaches the
        // hide-until time stored under product_bottom_ad, a key shared by every instance of this
        // page.
        getProductModel().bottomAdLiveData.observe(this) { homeAdBean ->
            if (homeAdBean == null){
                binding.adLayout.visibility = View.GONE
            }else{
                // The default of 0 means an ad that was never dismissed shows immediately.
                val hideTime = MMKV.defaultMMKV().getLong("product_bottom_ad",0)
                val serverTime = DateUtils2.getServerTime()
                if (serverTime >= hideTime){
                    binding.adLayout.visibility = View.VISIBLE

                    // Dismissing stores server time plus show_time minutes in milliseconds. With
                    // show_time null, that is 30 * 60 * 1000 = 1,800,000 ms, so the ad stays
                    // hidden for half an hour.
                    binding.bottomClose.setDebouncedClickListener {
                        binding.adLayout.visibility = View.GONE
                        MMKV.defaultMMKV().putLong("product_bottom_ad",DateUtils2.getServerTime()+(homeAdBean.show_time?:30)*60*1000)
                    }
                    // A click without redirect_data does nothing. A click with it redirects and
                    // hides the ad for the same period as closing it.
                    binding.adLayoutChild.root.setDebouncedClickListener {
                        if (homeAdBean.redirect_data != null) {
                            RedirectJumper.redirectWithLogin( this, homeAdBean.redirect_data)
                            binding.adLayout.visibility = View.GONE
                            MMKV.defaultMMKV().putLong("product_bottom_ad",DateUtils2.getServerTime()+(homeAdBean.show_time?:30)*60*1000)
                        }
                    }

                    // Without an icon, the text layout is used, and its close view shows only when
                    // the ad has a redirect. With an icon, only the image is loaded.
                    if (homeAdBean.icon_url.isNullOrEmpty()){
                        binding.adLayoutChild.placeholderView.visibility = View.VISIBLE
                        binding.adLayoutChild.iconImage.visibility = View.GONE

                        binding.adLayoutChild.nameText.text = homeAdBean.name
                        binding.adLayoutChild.closeView.visibility = if (homeAdBean.redirect_data == null) View.GONE else View.VISIBLE
                        // Selecting the name text is what a TextView needs before it runs a
                        // marquee.
                        binding.adLayoutChild.nameText.isSelected = true
                    }else{
                        binding.adLayoutChild.placeholderView.visibility = View.GONE
                        binding.adLayoutChild.iconImage.visibility = View.VISIBLE

                        Glide.with(this).load(homeAdBean.icon_url).into(binding.adLayoutChild.iconImage)
                    }
                }
            }
        }

        // A long press copies the title only when it is non-empty. The listener returns true
        // either way, so the press is consumed.
        binding.tvTitla.setOnLongClickListener {
            productBean?.let {
                if (!it.goods_title.isNullOrEmpty()){
                    ClipboardHelper.copyToClipboard(this, it.goods_title)
                    ToastUtil.showToast("复制成功")
                }
            }
            true
        }
    }

    /**
     * Property initialisers run when the activity is constructed, before onCreate, so this adapter
     * exists when initView attaches it even though it is declared later.
     */
    private val gridAdapter = YbBaseAdapter<BaseHolderBean>()

    /**
     * Only result code 1005 is handled. Share data found in the extras replaces the current value,
     * which the copy-button observer then picks up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1005){
            data?.extras?.getSerializable("shareCreateData")?.let{
                getProductModel().shareCreateLiveData.value = it as ShareCreateData
            }
        }
    }

    /**
     * Does nothing without a bean. The dialog builds the request params, and this method posts
     * them to addCollection with the progress view shown until a callback arrives.
     */
    private fun showRemindDialog() {
        val currentProduct = productBean ?: return
        ProductRemindDialog.newInstance(currentProduct) { params ->
            showProgressView()
            ApiClient.getInstance().post("/api/goods/addCollection", params, ProductCollectionResult::class.java,
                object : ResponseCallback<ProductCollectionResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        hideProgressView()
                        ToastUtil.showToast(errorMessage)
                    }

                    override fun onSuccess(t: ProductCollectionResult) {
                        hideProgressView()
                        // The collection id is overwritten only when the server returns a
                        // non-empty one, so an earlier id survives an empty reply.
                        if (t.data?.collection_id.isNullOrEmpty().not()) {
                            productBean?.collection_id = t.data!!.collection_id!!
                        }
                        binding.tvCollect.isChecked = true
                        productBean?.is_collection = "1"
                        // The reminder, its price and its icon follow what the server stored.
                        productBean?.is_compare_notice = t.data?.is_compare_notice ?: "0"
                        productBean?.subscribe_price = t.data?.subscribe_price ?: ""
                        productBean?.subscribe_with_xianbao = t.data?.subscribe_with_xianbao ?: ""
                        if ("1" == productBean?.is_compare_notice) {
                            Glide.with(this@ProductDetailsActivity).asGif().load(R.drawable.icon_product_remind_open).into(binding.ivCutRemind)
                        } else {
                            binding.ivCutRemind.setImageResource(R.drawable.icon_product_remind_close)
                        }
                        ToastUtil.showToast("收藏成功")
                    }
                })
        }.show(supportFragmentManager, "product_remind")
    }

    /**
     * The collect checkbox's current state picks the request: checked removes the collection,
     * unchecked adds it. The checkbox changes only after the server succeeds.
     */
    private fun toggleCollection() {
        showProgressView()
        if (binding.tvCollect.isChecked){
            val map = mutableMapOf<String, Any?>()
            // Removal sends the id stored by an earlier add or by the server bean, read with a
            // non-null assertion on productBean.
            map["collection_ids"] = productBean!!.collection_id
            ApiClient.getInstance().post("/api/goods/delCollection", map, ApiResult::class.java,
                object : ResponseCallback<ApiResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        hideProgressView()
                        ToastUtil.showToast(errorMessage)
                    }

                    override fun onSuccess(t: ApiResult) {
                        hideProgressView()
                        binding.tvCollect.isChecked = false
                        productBean?.is_collection = "0"
                        binding.ivCutRemind.setImageResource(R.drawable.icon_product_remind_close)
                        productBean?.is_compare_notice = "0"
                        ToastUtil.showToast("取消收藏成功")
                    }
                })

        }else{
            // qudao is converted with toString on a nullable value, so a null qudao is sent as the
            // text "null".
            val map = mutableMapOf<String, Any?>("qudao" to productBean?.qudao.toString())
            map["goods_id"] = productBean!!.goods_id
            map["goods_sign"] = productBean!!.goods_sign
            // The add is sent with is_compare "0". On success the local notice flag becomes "0"
            // and the reminder icon shows the closed state.
            map["is_compare"] = "0"
            ApiClient.getInstance().post("/api/goods/addCollection", map, ProductCollectionResult::class.java,
                object : ResponseCallback<ProductCollectionResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.showToast(errorMessage)
                        hideProgressView()
                    }

                    override fun onSuccess(t: ProductCollectionResult) {
                        hideProgressView()

                        if (t.data?.collection_id.isNullOrEmpty().not()) {
                            productBean!!.collection_id = t.data!!.collection_id!!
                        }
                        binding.tvCollect.isChecked = true
                        binding.ivCutRemind.setImageResource(R.drawable.icon_product_remind_close)
                        productBean?.is_collection = "1"
                        productBean?.is_compare_notice = "0"
                        ToastUtil.showToast("收藏成功")
                    }
                })
        }
    }

    /**
     * Builds the tag row in a fixed order: the platform subsidy tag (id 100), the zs_subsidy
     * commission tag (id 8), hot_subsidy, then the server tag_list. Each tag is rendered by
     * tag_id, and ids with no branch below add no view.
     */
    private fun bindProductTags(productInfo: ProductBean) {
        val list = arrayListOf<ProductTag>()
        if (productInfo.subsidy_commission.isNullOrEmpty().not()){
            // 有跳转或多条补贴明细时显示箭头
            val showArrow = productInfo.subsidy_detail?.getOrNull(0)?.redirect_data != null ||
                (productInfo.subsidy_detail?.size ?: 0) > 1
            // The platform subsidy tag uses a fixed id of 100, chosen locally so the render loop
            // can give it the click handler.
            list.add(ProductTag(
                tag_id = 100,
                tag_value = "¥ ${productInfo.subsidy_commission}",
                tag_bg = "#ffdede",
                tag_font = "#FF0000",
                tag_icon2_res = if (showArrow) R.drawable.img_platform_subsidy_arrow else null,
                tag_icon_res = R.drawable.img_product_tag_platform_subsidy,
                tag_width = 306f,
                tag_height = 96f
            ))
        }
        // The arrow icon is added only when zs_subsidy carries redirect_data, matching whether the
        // tag leads anywhere.
        if (productInfo.zs_subsidy?.commission.isNullOrEmpty().not()){
            list.add(ProductTag(
                tag_id = 8,
                tag_value = "¥ ${productInfo.zs_subsidy?.commission}",
                tag_bg = "#eae5fb",
                text = productInfo.zs_subsidy?.text,
                tag_font = "#7449FF",
                redirect_data = productInfo.zs_subsidy?.redirect_data,
                tag_icon2_res = if (productInfo.zs_subsidy?.redirect_data == null) null else R.drawable.yj_arrow_right_violet,
                tag_icon_res = R.drawable.ic_product_zs_subsidy,
                tag_width = 250f,
                tag_height = 64f
            ))
        }

        // hot_subsidy is added as the server sent it, so its own tag_id picks the view class.
        if (productInfo.hot_subsidy != null){
            list.add(productInfo.hot_subsidy!!)
        }

        productInfo.tag_list?.let { list.addAll(it) }

        // An empty list hides the container without clearing its children. A non-empty list clears
        // them first, so a rebind does not duplicate tags.
        if (list.isEmpty()){
            binding.productTagContainer.visibility = View.GONE
        }else{

            binding.productTagContainer.visibility = View.VISIBLE
            binding.productTagContainer.removeAllViews()

            for (item in list) {
                when(item.tag_id){
                    // Ids 8 and 100 share one view class. Only id 100 gets a click: more than one
                    // subsidy entry opens the detail dialog, and a single entry with a redirect
                    // jumps there. A single entry without a redirect does nothing.
                    8, 100 -> {
                        YbProductTagCommonSubsidy(this).apply {
                            setValue(item, this@ProductDetailsActivity)
                            if (item.tag_id == 100) {
                                setDebouncedClickListener {
                                    if ((productInfo.subsidy_detail?.size ?: 0) > 1) {
                                        ProductButieDetailDialog.create(productInfo).show(supportFragmentManager, "butie_tip")
                                    } else if (productInfo.subsidy_detail?.getOrNull(0)?.redirect_data != null) {
                                        RedirectJumper.redirectWithLogin(this@ProductDetailsActivity, productInfo.subsidy_detail?.getOrNull(0)?.redirect_data)
                                    }
                                }
                            }
                            binding.productTagContainer.addView(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }

                    1 -> {
                        YbProductTagSpecSubsidy(this@ProductDetailsActivity).apply {
                            setValue(item)
                            binding.productTagContainer.addView(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }

                    2 -> {
                        YbProductTagFan(this@ProductDetailsActivity).apply {
                            setValue(item)
                            binding.productTagContainer.addView(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }
                    3 -> {
                        YbProductTagQuan(this@ProductDetailsActivity).apply {
                            setValue(item)
                            binding.productTagContainer.addView(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }
                    4 -> {
                        YbProductTagZhe(this@ProductDetailsActivity).apply {
                            setValue(item)
                            binding.productTagContainer.addView(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }
                    5 -> {
                        YbProductTagShenQuan(this@ProductDetailsActivity).apply {
                            setValue(item)
                            binding.productTagContainer.addView(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }

                    6 -> {
                        // Types 6 and 7 sit inside a FrameLayout that takes the full row height,
                        // with bottom gravity on the tag. This aligns them to the bottom edge,
                        // unlike the other tags, which fill the height directly.
                        val fl = FrameLayout(this@ProductDetailsActivity)
                        YbProductTagTv(this).apply {
                            setValue(item)
                            val fllp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            fllp.gravity = Gravity.BOTTOM
                            fl.addView(this, fllp)
                            binding.productTagContainer.addView(fl, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }

                    7->{
                        val fl = FrameLayout(this@ProductDetailsActivity)
                        YbProductTagIv(this).apply {
                            setValue(item,this@ProductDetailsActivity)
                            val fllp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            fllp.gravity = Gravity.BOTTOM
                            fl.addView(this, fllp)
                            binding.productTagContainer.addView(fl, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }

                    // Type 9 renders as plain text with the activity passed in. Any tag_id not
                    // matched above is skipped silently.
                    9->{
                        YbProductTagCommonText(this).apply {
                            setValue(item,this@ProductDetailsActivity)
                            binding.productTagContainer.addView(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }
                }
            }

        }
    }

    /**
     * The delegated property would generate a JVM getter named getProductModel, which would clash
     * with the explicit function below. Renaming the getter avoids that signature conflict.
     */
    @get:JvmName("lazyProductModel")
    private val productModel by lazy {
        // Scoped to this activity, so all observers and loads share one model instance.
        getActivityViewModel(ProductModel::class.java)
    }

    private fun getProductModel(): ProductModel {
        return productModel
    }

    /**
     * Starts every load for the current bean and does nothing without one. Results arrive only
     * through the observers in initView. Login calls this again, so every section is requested
     * anew.
     */
    private fun loadProductData() {
        val productInfo = productBean ?: return
        getProductModel().loadProductInfo(productInfo)
        getProductModel().loadHistoryPrice(productInfo)
        getProductModel().loadProductRank(productInfo)
        getProductModel().loadProductDesc(productInfo)
        getProductModel().loadMaterialLabels(productInfo)
        getProductModel().createShareLink(productInfo)
        getProductModel().loadGuessGoods(productInfo)
        getProductModel().loadBottomAd(productInfo)
    }

    /**
     * needValid is false for route data and true for server data. Sections gated on it stay as
     * they were when it is false. Most other sections set visibility on both branches, so a rebind
     * overwrites the earlier state.
     */
    @SuppressLint("SetTextI18n")
    private fun bindProduct(needValid: Boolean) {
        val productInfo = productBean ?: return
        // 顶部补贴 Banner
        bindZsBanner(needValid, productInfo)

        // 佣金模块
        bindCommissionDisplay(productInfo)

        // 基础信息模块
        binding.banner.setDatas(productInfo.goods_img_urls)

        // Opens the full-screen preview at the tapped index. The search option is offered only
        // when qudao is "1".
        binding.banner.setOnBannerListener { _, position ->
            YbBigImageActivity.gotoImgPreview(this@ProductDetailsActivity, null, position, 0,
                productInfo.goods_img_urls, showSearch = "1" == productInfo.qudao)
        }

        // VIP升级文案
        if (productInfo.upgrade_data != null) {
            binding.clVip.visibility = View.VISIBLE
            // The title is plain and the subtitle is coloured. For a 7-character title and a
            // 3-character subtitle, the span covers positions 7 to 10.
            val ssb = SpannableStringBuilder()
            val info = productInfo.upgrade_data!!
            val title = info.title ?: ""
            ssb.append(title)
            val subTitle = info.sub_title ?: ""
            if (subTitle.isNotEmpty()) {
                val sl = ssb.length
                ssb.append(subTitle)
                val fcs = ForegroundColorSpan("#FDC958".parseColorOrDefault())
                ssb.setSpan(fcs, sl, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvVipTitle.text = ssb
            if (info.upgrade_button != null) {
                binding.tvUpgrade.visibility = View.VISIBLE
                binding.tvUpgrade.text = info.upgrade_button?.button_name
                binding.tvUpgrade.setDebouncedClickListener {
                    RedirectJumper.redirectWithLogin(this@ProductDetailsActivity, info.upgrade_button?.redirect_data)
                }
            } else {
                binding.tvUpgrade.visibility = View.GONE
            }
        } else {
            binding.clVip.visibility = View.GONE
        }

        // 红包文案
        if (productInfo.redpacket_desc.isNullOrEmpty().not()) {
            binding.llPacket.visibility = View.VISIBLE
            binding.tvPacket.text = productInfo.redpacket_desc
        } else {
            binding.llPacket.visibility = View.GONE
        }

        if (productInfo.button_redpacket_desc.isNullOrEmpty().not()) {
            binding.popPacket.visibility = View.VISIBLE
            binding.tvPopPacket.text = productInfo.button_redpacket_desc
        } else {
            binding.popPacket.visibility = View.GONE
        }

        // 价格信息
        binding.tvYhj.text = "¥${productInfo.after_coupon_price}"
        // Sets the strike-through and anti-alias flags by assignment, replacing any paint flags
        // already present.
        binding.tvPlain.text = "¥${productInfo.price}"
        binding.tvPlain.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // 补贴标签
        if (needValid) bindProductTags(productInfo)

        // 已售
        if (productInfo.sales_num.isNullOrEmpty()) {
            binding.tvSales.visibility = View.GONE
        } else {
            binding.tvSales.visibility = View.VISIBLE
            binding.tvSales.text = "已售%s".format(productInfo.sales_num)
        }

        // 店铺口令
        if ("1" == productInfo.qudao && UserSession.isLoggedIn()) {
            // Shown only for qudao "1" with a logged-in user. Login itself does not rebind, so
            // this changes on the next bindProduct call.
            binding.tvShopCopy.visibility = View.VISIBLE
        } else {
            binding.tvShopCopy.visibility = View.GONE
        }

        // 进店查看
        binding.tvShopLook.visibility = if ("1" == productInfo.has_shop_goods) View.VISIBLE else View.GONE

        // 标题
        binding.tagTextViewLayout.setTitleWithImg(productInfo.goods_type_icon_url, productInfo.goods_title, dpToPxInt(14), 10)

        // 控制是否开启降价提醒, 打开关闭降价提醒
        if ("1" == productInfo.is_compare_notice) {
            // An enabled reminder shows the animated GIF icon, and any other value shows the
            // static closed icon.
            Glide.with(this).asGif()
                .load(R.drawable.icon_product_remind_open)
                .into(binding.ivCutRemind)
        } else {
            binding.ivCutRemind.setImageResource(R.drawable.icon_product_remind_close)
        }

        // 优惠券信息，有优惠券且显示优惠券才会显示
        if ("1" == productInfo.has_coupon && "1" == productInfo.coupon_type && productInfo.coupon_discount.isNullOrEmpty().not()) {
            // The coupon row needs has_coupon "1", coupon_type "1" and a non-empty discount. The
            // expiry line is hidden when its text is empty.
            binding.clYhq.visibility = View.VISIBLE
            binding.textViewYhq.text = productInfo.coupon_discount
            binding.tvYhqTime.visibility = if (productInfo.coupon_end_time_desc.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvYhqTime.text = productInfo.coupon_end_time_desc
        } else {
            binding.clYhq.visibility = View.GONE
        }

        // 店铺信息
        binding.clShop.visibility = if (productInfo.shop_name.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (productInfo.shop_img_url.isNullOrEmpty()) {
            binding.ivShopIcon.visibility = View.GONE
        } else {
            binding.ivShopIcon.visibility = View.VISIBLE
            ImageLoader.loadImage(this, productInfo.shop_img_url, binding.ivShopIcon)
        }
        binding.tvShopName.text = productInfo.shop_name

        // A missing shop_score leaves each label with an empty value after the colon.
        val shopScore = productInfo.shop_score
        binding.tvBabyMs.text = "宝贝描述:" + (shopScore?.goods ?: "")
        binding.tvBabySev.text = "卖家服务:" + (shopScore?.service ?: "")
        binding.tvBabyWl.text = "物流描述:" + (shopScore?.logistics ?: "")

        // 收藏按钮
        binding.tvCollect.isChecked = "1" == productInfo.is_collection
        // The listener is reset on every bind. The checked state set just above decides whether
        // toggleCollection adds or removes.
        binding.tvCollect.setDebouncedClickListener {
            if (!UserSession.requireLogin()) return@setDebouncedClickListener
            toggleCollection()
        }

        // 预估赚
        if (needValid) {
            // Any exception in this block is swallowed, leaving the commission tips in whatever
            // state they had reached.
            try {
                val tips = productInfo.tips_commission_desc
                if (tips.isNullOrEmpty().not()) {
                    binding.commissionLayout.root.visibility = View.VISIBLE
                    binding.commissionLayout.tvYjBt.text = productInfo.tips_commission_desc
                    // The question icon and the dialog are attached only when subsidy details
                    // exist. Otherwise both are cleared, so a rebind with different data drops the
                    // old handler.
                    if (!productInfo.subsidy_detail.isNullOrEmpty()) {
                        binding.commissionLayout.tvYjBt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this, R.drawable.icon_product_detail_subsidy_wen), null)
                        binding.commissionLayout.tvYjBt.setDebouncedClickListener {
                            ProductButieDetailDialog.create(productInfo).show(supportFragmentManager, "butie_tip")
                        }
                    } else {
                        binding.commissionLayout.tvYjBt.setOnClickListener(null)
                        binding.commissionLayout.tvYjBt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    }
                } else {
                    binding.commissionLayout.root.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }

        // 佣金描述
        binding.tvShareZhuan.text = productInfo.pre_commission_desc
        binding.tvShareZhuan.visibility = if (productInfo.pre_commission_desc.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 底部购买按钮文案
        binding.tvBuyTip.text = if ("1" == productInfo.has_coupon) "领券购买" else "直接购买"

        // 底部节省价
        binding.tvBuySavePrice.text = productInfo.buy_save_price_desc
        binding.tvBuySavePrice.visibility = if (productInfo.buy_save_price_desc.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 商品详情图片
        photoDetailAdapter.setData(productInfo.goods_details)

        // 预售信息
        if ("1" == productInfo.is_pre_sale) {
            binding.ctlPreSale.visibility = View.VISIBLE
            val pres: PreSaleInfo? = productInfo.pre_sale_info
            binding.tvPreSale1.text = pres?.pre_sale_price
            // An empty deposit blanks the text. Otherwise the deposit gets the currency prefix.
            if (pres?.pre_sale_deposit.isNullOrEmpty()) binding.tvPreSale2.text = "" else binding.tvPreSale2.text = "定金￥" + pres?.pre_sale_deposit
            binding.tvPreSale3.text = "原价￥" + (pres?.price)
            binding.tvPreSale4.text = "${pres?.pre_sale_tail_start_time}可付尾款"
            binding.tvPreSale5.text = pres?.pre_sale_title.toString()
            binding.tvPreSale3.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            // The pre-sale title acts as a second buy button by delegating to llGoumai.
            binding.tvPreSale5.setOnClickListener {
                binding.llGoumai.performClick()
            }

        } else {
            binding.ctlPreSale.visibility = View.GONE
        }

        // 拼多多补贴弹框
        if (needValid && productInfo.subsidy_type_data != null && productInfo.subsidy_type_data!!.redirect_data != null){
            // The dialog opens only for validated data whose subsidy_type_data has a redirect. It
            // is shown through the display controller under the pdd_butie key.
            PddButieDialog.newInstance(productInfo.subsidy_type_data!!).showWithController(this, "pdd_butie")
        }

        // The subsidy popup needs is_pop "1" and at least one subsidy detail entry.
        if (needValid && "1" == productInfo.subsidy_pop_message?.is_pop &&  productInfo.subsidy_detail.isNullOrEmpty().not()){
            val productButieDialog = ProductButieDialog.newInstance(productInfo)
            productButieDialog.showWithController(this,"subsidy_pop_message")
        }

        if (needValid){
            // Posting to a view queues the call on the main thread. The 500 ms delay lets the
            // rebind settle before the transform-in controller is shown, and each validated bind
            // queues another call.
            binding.ivCutRemind.postDelayed({
                DialogDisplayFacade.showAsTransformInActivity(ProductDetailsTransformInController(this), this)
            },500)
        }


        // 淘礼金
        if (needValid) {
            // A null lj_info hides the section. The button row shows only when lj_button_name is
            // non-empty, and the time line only when lj_time is non-empty.
            if (productInfo.lj_info != null){
                binding.layoutTlj.root.visibility = View.VISIBLE
                binding.layoutTlj.tvTlj.text = productInfo.lj_info?.lj_value
                binding.layoutTlj.textViewTlj.text = productInfo.lj_info?.lj_title
                binding.layoutTlj.tvTljTime.text = productInfo.lj_info?.lj_time
                binding.layoutTlj.tvTljTime.visibility = if (productInfo.lj_info?.lj_time?.isNotEmpty() == true) View.VISIBLE else View.GONE
                if (productInfo.lj_info?.lj_button_name?.isNotEmpty() == true){
                    binding.layoutTlj.ctlTakeTlj.visibility = View.VISIBLE
                    binding.layoutTlj.tvTakeTlj.text = productInfo.lj_info?.lj_button_name
                    binding.layoutTlj.tvTakeTlj.setDebouncedClickListener {
                        RedirectJumper.redirectWithLogin(this,productInfo.lj_info?.lj_redirect)
                    }
                }else{
                    binding.layoutTlj.ctlTakeTlj.visibility = View.GONE
                }
            }else{
                binding.layoutTlj.root.visibility = View.GONE
            }
        }
    }

    /**
     * Binds each detail image URL by position, with the same drawable used as placeholder and
     * error image.
     */
    private val photoDetailAdapter = object : YbSingleTypeAdapter<String>(layoutRes = R.layout.layout_product_image_item){
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val layoutProductImageItemBinding = LayoutProductImageItemBinding.bind(holder.itemView)
            // The URL is read from productBean's goods_details at bind time, not from the
            // adapter's own list, so both need to hold the same list.
            Glide.with(this@ProductDetailsActivity).asDrawable().load(productBean!!.goods_details?.get(position))
                .apply(RequestOptions().placeholder(R.drawable.yb_image_load_bg).error(R.drawable.yb_image_load_bg))
                .run {
                    // With more than 20 images, each decode is capped at 700 by 700 to keep memory
                    // down on long detail pages.
                    if (itemCount > 20) override(700,700).into(layoutProductImageItemBinding.root)
                    else into(layoutProductImageItemBinding.root)
                }
        }

        // The preview opens from rvDetail at the tapped index, with search offered only when qudao
        // is "1".
        override fun onItemClick(position: Int, bean: String) {
            super.onItemClick(position, bean)
            YbBigImageActivity.gotoImgPreview(this@ProductDetailsActivity, binding.rvDetail, position, 0,
                productBean?.goods_details, showSearch = "1" == productBean!!.qudao)
        }
    }

    // 绑定补贴 Banner
    private fun bindZsBanner(needValid: Boolean, productInfo: ProductBean) {
        // The banner shows only for validated data that has zs_subsidy_banner. There are three
        // text layouts: a countdown title with an optional subtitle, a single text when one of
        // title or sub_title is missing, and both texts when both exist.
        if (needValid && productInfo.zs_subsidy_banner != null) {
            binding.layoutZsBanner.root.visibility = View.VISIBLE
            binding.layoutZsBanner.btn.text = productInfo.zs_subsidy_banner?.btn_text
            binding.layoutZsBanner.root.setDebouncedClickListener {
                RedirectJumper.redirectWithLogin(this@ProductDetailsActivity, productInfo.zs_subsidy_banner?.redirect_data)
            }
            binding.layoutZsBanner.vType.setImageResource(if ("1" == productInfo.zs_subsidy_banner?.limited_quantity) R.drawable.img_product_detail_zs_banner2 else R.drawable.img_product_detail_zs_banner1)

            if (productInfo.zs_subsidy_banner?.countdown_timer != null) {
                binding.layoutZsBanner.tvZsBannerTitle.visibility = View.VISIBLE
                val timer = productInfo.zs_subsidy_banner?.countdown_timer
                // startCountdown returns the first title text to show and is given the banner
                // title. Later updates come through the timerCounter callbacks.
                binding.layoutZsBanner.tvZsBannerTitle.text = timerCounter.startCountdown(timer!!, productInfo.zs_subsidy_banner?.title)

                binding.layoutZsBanner.tvZsBannerSubTitle.visibility = if (productInfo.zs_subsidy_banner?.sub_title.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.layoutZsBanner.tvZsBannerSubTitle.text = productInfo.zs_subsidy_banner?.sub_title
            } else if (productInfo.zs_subsidy_banner?.title.isNullOrEmpty() ||
                productInfo.zs_subsidy_banner?.sub_title.isNullOrEmpty()) {
                // With one of the two texts missing, only the subtitle view is used. For an empty
                // title and a sub_title of "X", the title view is hidden and the subtitle view
                // shows "X". With both empty, both views are hidden.
                binding.layoutZsBanner.tvZsBannerTitle.visibility = View.GONE
                val text = if (productInfo.zs_subsidy_banner?.title.isNullOrEmpty()) productInfo.zs_subsidy_banner?.sub_title else productInfo.zs_subsidy_banner?.title
                binding.layoutZsBanner.tvZsBannerSubTitle.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.layoutZsBanner.tvZsBannerSubTitle.text = text
            }else {
                binding.layoutZsBanner.tvZsBannerTitle.visibility = View.VISIBLE
                binding.layoutZsBanner.tvZsBannerSubTitle.visibility = View.VISIBLE

                binding.layoutZsBanner.tvZsBannerTitle.text = productInfo.zs_subsidy_banner?.title
                binding.layoutZsBanner.tvZsBannerSubTitle.text = productInfo.zs_subsidy_banner?.sub_title
            }
        } else {
            binding.layoutZsBanner.root.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the commission block from pre_commission_display. A null display hides the block
     * and its background. Description rows are cleared and recreated on each call.
     */
    private fun bindCommissionDisplay(productInfo: ProductBean) {
        val commissionBinding = binding.clCommission
        val display = productInfo.pre_commission_display
        // A null desc_list becomes empty, so no rows are added and the row container is hidden.
        val descList = display?.desc_list.orEmpty()
        // 过滤掉标题和描述都为空的项
        val content = descList.filter {
            !it.title.isNullOrBlank() || !it.desc.isNullOrBlank()
        }
        // Cleared before the rows are added again, so repeated binds do not stack duplicate rows.
        commissionBinding.llDescContainer.removeAllViews()

        // 标签
        commissionBinding.tagContainer.setData(display?.tag_list)

        // 顶部金额信息
        commissionBinding.root.visibility = if (display == null) View.GONE else View.VISIBLE
        commissionBinding.tvTitle.text = display?.title
        // The background view follows the block's visibility, which was just set from whether
        // display is null.
        binding.bgCommission.visibility = if (commissionBinding.root.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        commissionBinding.tvTitle.visibility = if (display?.title.isNullOrBlank()) View.GONE else View.VISIBLE
        commissionBinding.tvCommission.text = display?.commission
        commissionBinding.tvCommission.visibility = if (display?.commission.isNullOrBlank()) View.GONE else View.VISIBLE
        commissionBinding.tvSubtitle.text = display?.tips_commission_desc
        val subtitleVisible = !display?.tips_commission_desc.isNullOrBlank()
        commissionBinding.tvSubtitleStart.visibility = if (subtitleVisible) View.VISIBLE else View.GONE
        commissionBinding.tvSubtitle.visibility = if (subtitleVisible) View.VISIBLE else View.GONE
        commissionBinding.tvSubtitleEnd.visibility = if (subtitleVisible) View.VISIBLE else View.GONE
        // The question icon needs both a visible subtitle and non-empty subsidy details.
        commissionBinding.ivSubsidyQuestion.visibility = if (subtitleVisible && !display?.subsidy_detail.isNullOrEmpty()) View.VISIBLE else View.GONE
        val subsidyDetail = display?.subsidy_detail
        // The subtitle and the icon share one click target. When the dialog cannot open, both lose
        // their listener and clickability, so an earlier handler cannot fire.
        listOf(commissionBinding.tvSubtitle, commissionBinding.ivSubsidyQuestion).forEach {
            if (subtitleVisible && !subsidyDetail.isNullOrEmpty()) {
                it.setDebouncedClickListener {
                    ProductButieDetailDialog.createWithSubsidies(subsidyDetail)
                        .show(supportFragmentManager, "butie_tip")
                }
            } else {
                it.setOnClickListener(null)
                it.isClickable = false
            }
        }
        // The icon shows if any of the title, the commission or the subtitle is visible.
        commissionBinding.iv.visibility = if (commissionBinding.tvTitle.isVisible || commissionBinding.tvCommission.isVisible || commissionBinding.tvSubtitle.isVisible) View.VISIBLE else View.GONE
        commissionBinding.llDescContainer.visibility = if(content.isNotEmpty()) View.VISIBLE else View.GONE

        // 展开的描述内容
        content.forEach {
            // Rows are inflated with the container as parent but not attached, and added
            // explicitly below.
            val itemBinding = ItemProductCommissionDescBinding.inflate(layoutInflater, commissionBinding.llDescContainer, false)
            val title = it.title ?: ""
            val desc = it.desc ?: ""
            // A row with title "A" and desc "B" shows "A 丨 B". A blank title or a blank desc
            // leaves only the other text. Rows with both blank were already filtered out.
            itemBinding.root.text = if (title.isBlank()) desc else {
                if (desc.isBlank()) title else "$title 丨 $desc"
            }
            commissionBinding.llDescContainer.addView(itemBinding.root)
        }
    }

    /**
     * Delivered through EventBus, which isNeedEventBus enables. Only a login reloads the page; a
     * logout changes nothing here.
     */
    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        if (!loginEvent.isLogout) {
            loadProductData()
        }
    }

    override fun isNeedEventBus() = true
    private var guideUtil: ProductDetailGuideUtil? = null
    private var guideView: View? = null

    /**
     * A ViewStub can be inflated only once, so the inflated view is cached and returned on later
     * calls.
     */
    fun inflateGuideView(): View? {
        if (guideView == null) {
            guideView = findViewById<ViewStub>(R.id.vsGuide).inflate()
        }
        return guideView
    }

    /**
     * Runs only while AppInfoCache reports the guide as unseen. The flag is marked before showing,
     * so a failure in show does not bring the guide back. Any exception is swallowed.
     */
    fun showGuide() {
        try {
            if (!AppInfoCache.isProductDetailGuideShown()) {
                AppInfoCache.markProductDetailGuideShown()
                // The page is scrolled to the top first, so the guide lines up with views at their
                // unscrolled positions.
                if (binding.scroll.scrollY != 0) {
                    binding.scroll.scrollTo(0, 0)
                }
                if (guideUtil == null) {
                    guideUtil = ProductDetailGuideUtil()
                }
                guideUtil?.show(this, 5000L)
            }
        } catch (e: Exception) {
        }
    }
}
