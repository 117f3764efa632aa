/*
 * Holds a product-detail screen's data in LiveData fields, each filled by a loader that builds a
 * parameter map from a ProductBean and calls an ApiClient endpoint. Loaders either subscribe to an
 * RxJava Single from rxRequest or pass a ResponseCallback to post. On failure, product info posts
 * an empty result carrying the error code and message, and the other posting loaders post null.
 * createShareLink zips two requests, merges them with ShareDataMerger, then chains a union-link
 * request, publishing to shareCreateLiveData first and shareLinkLiveData last. The two shop
 * requests return their Single unsubscribed, so callers own the subscription.
 */
package com.rendalia.nok.ui.home.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.HistoryPriceData
import com.rendalia.common.data.HistoryPriceResult
import com.rendalia.common.data.HomeAdBean
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.ProDuctInfoDescData
import com.rendalia.common.data.ProductInfoBottomAdResult
import com.rendalia.common.data.ProductInfoDescResult
import com.rendalia.common.data.ProductInfoResult
import com.rendalia.common.data.ProductListResult
import com.rendalia.common.data.ProductRankData
import com.rendalia.common.data.ProductRankResult
import com.rendalia.common.data.ProductShopResult
import com.rendalia.common.data.ProductSucaiResult
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.ShareCreateResult
import com.rendalia.common.data.ShareLinksResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.nok.util.ShareHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Loaders return nothing, so the LiveData fields are the only way results come back; observers
 * detect failure by a null value, or for product info by the code and message on an empty result.
 */
class ProductModel : BaseViewModel() {
    var productInfoLiveData = MutableLiveData<ProductInfoResult>()
    var productDescLiveData = MutableLiveData<ProDuctInfoDescData>()
    var guessGoodsLiveData = MutableLiveData<List<BaseHolderBean>>()
    var rankLiveData = MutableLiveData<ProductRankData>()
    /**
     * Posted only from createShareLink and only when extInfo returned data; its has_share_data
     * flag was set by ShareDataMerger before posting.
     */
    var shareCreateLiveData = MutableLiveData<ShareCreateData?>()
    /**
     * Receives the first union link, or "" when the response has none; it is not touched when any
     * step of the share chain fails.
     */
    var shareLinkLiveData = MutableLiveData<String>()
    var sucaiLiveData = MutableLiveData<ProductSucaiResult>()
    /**
     * Null when the request fails or the response has no data.
     */
    var historyPriceLiveData = MutableLiveData<HistoryPriceData?>() // 历史价格
    /**
     * Null when the request fails or the response carries no bottom_ad.
     */
    var bottomAdLiveData = MutableLiveData<HomeAdBean?>() // 底部广告

    // 值非空时才放入参数
    fun putIfNotEmpty(params: MutableMap<String, String>, key: String, value: String?) {
        // isNullOrEmpty smart-casts value to a non-null String, so null and "" are both left out;
        // for example, a price of "" adds no price key at all.
        if (!value.isNullOrEmpty()) {
            params[key] = value
        }
    }

    // 获取底部广告
    @SuppressLint("CheckResult")
    fun loadBottomAd(productInfo: ProductBean) {
        // Unlike loadProductInfo, this map allows nulls, so a missing qudao or goods_id is kept as
        // a null entry instead of being skipped.
        val params = mutableMapOf<String, String?>()
        params["qudao"] = productInfo.qudao
        params["goods_id"] = productInfo.goods_id
        params["goods_sign"] = productInfo.goods_sign
        // The Disposable returned by subscribe is discarded, which is what the CheckResult
        // suppression covers.
        ApiClient.instance
            .rxRequest("/api/goods/infoAds", params, ProductInfoBottomAdResult::class.java)
            .subscribe(Consumer<ProductInfoBottomAdResult> {
                // A success with null data also posts null, so observers see it the same as an
                // error.
                bottomAdLiveData.postValue(it.data?.bottom_ad)
            }, Consumer<Throwable> {
                bottomAdLiveData.postValue(null)
            })
    }

    // 商品页历史价格查询接口
    @SuppressLint("CheckResult")
    fun loadHistoryPrice(productInfo: ProductBean) {
        val params = mutableMapOf<String, String?>()
        params["qudao"] = productInfo.qudao
        params["goods_id"] = productInfo.goods_id
        params["goods_sign"] = productInfo.goods_sign
        // request_from is always "1" for this call.
        params["request_from"] = "1"
        ApiClient.instance
            .rxRequest("/api/compare/trace_v2", params, HistoryPriceResult::class.java)
            .subscribe(Consumer<HistoryPriceResult> {
                historyPriceLiveData.postValue(it.data)
            }, Consumer<Throwable> {
                historyPriceLiveData.postValue(null)
            })
    }

    // 1. 商品解析
    // 2. 商品分享数据
    // 3. 商品分享口令
    @SuppressLint("CheckResult")
    fun createShareLink(info: ProductBean, checkAuth: String = "0") {
        // For the extInfo parameters, fields written with ?: "" become empty strings when null,
        // while the ids, title, url, prices and commission_rate go in as they are, nulls included.
        val params = mutableMapOf<String, String?>()
        params["qudao"] = info.qudao
        params["goods_id"] = info.goods_id
        params["goods_sign"] = info.goods_sign
        params["goods_title"] = info.goods_title
        params["goods_url"] = info.goods_url
        params["price"] = info.price
        params["after_coupon_price"] = info.after_coupon_price
        params["buy_save_price"] = info.buy_save_price ?: ""
        params["coupon_url"] = info.coupon_url ?: ""
        params["check_auth"] = checkAuth
        params["biz_scene_id"] = info.biz_scene_id ?: ""
        params["info_param"] = info.info_param ?: ""
        params["commission_rate"] = info.commission_rate
        params["promotion_id"] = info.promotion_id ?: ""
        params["biz"] = info.biz ?: ""

        val infoRequest = ApiClient.instance.rxRequest(
            "/api/goods/extInfo",
            params,
            ShareCreateResult::class.java
        )

        // Only the first page of 10 type-2 items is asked for; ShareDataMerger keeps just whether
        // that list is non-empty.
        val params1 = mutableMapOf<String, String?>()
        params1["page"] = "1"
        params1["page_size"] = "10"
        params1["qudao"] = info.qudao
        params1["goods_id"] = info.goods_id
        params1["goods_sign"] = info.goods_sign
        params1["type"] = "2"
        val shareDataRequest = ApiClient.instance.rxRequest(
            "/api/goods/faddishById",
            params1,
            LastIdListDataResult::class.java
        )

        // zip waits for both requests to succeed before calling ShareDataMerger; if either fails,
        // the merger and flatMap are skipped and the error goes straight to ErrorIgnoreConsumer.
        Single
            .zip<ShareCreateResult, LastIdListDataResult, ShareCreateResult>(
                infoRequest,
                shareDataRequest,
                ShareDataMerger
            ).flatMap(
                Function<ShareCreateResult, SingleSource<out ShareLinksResult>> {
                    // shareCreateLiveData is posted before the link request, so observers still
                    // get the share data when the link step later fails.
                    val data = it.data
                    if (data != null) {
                        shareCreateLiveData.postValue(data)
                        val list = listOf<ProductBean>(info)
                        val qudao = info.qudao
                        // qudao "1" shares goods_kl, and any other value shares buy_link; for
                        // example, qudao "2" passes data.buy_link as url.
                        val url = if ("1" == qudao) {
                            data.goods_kl
                        } else {
                            data.buy_link
                        }
                        val biz = info.biz ?: ""
                        // getUnionLinks gets a one-item list holding the caller's original bean,
                        // not the merged extInfo data.
                        val shareData = ShareHelper
                            .getUnionLinks(list, url = url, biz = biz)
                        // A null from getUnionLinks becomes an error, so the chain ends silently
                        // in ErrorIgnoreConsumer.
                        shareData ?: Single.error<ShareLinksResult>(RuntimeException())
                    } else { Single.error<ShareLinksResult>(RuntimeException()) }
                }
            ).doOnSuccess(Consumer<ShareLinksResult> {
                // The success consumer passed to subscribe does nothing, so this side effect is
                // the only use of the result; a missing or empty link list sets "" rather than
                // leaving the old value.
                shareLinkLiveData.value = it.data?.link?.firstOrNull() ?: ""
            }).subscribe(ShareLinksIgnoreConsumer, ErrorIgnoreConsumer)
    }

    // 商品解析
    fun loadProductInfo(productBean: ProductBean) {
        // This map is non-null, and each field goes through putIfNotEmpty, so only fields with
        // text are sent; for example, a bean without a coupon sends no coupon_url, coupon_discount
        // or coupon times.
        val params = mutableMapOf<String, String>()
        putIfNotEmpty(params, "qudao", productBean.qudao)
        putIfNotEmpty(params, "goods_id", productBean.goods_id)
        putIfNotEmpty(params, "goods_sign", productBean.goods_sign)
        putIfNotEmpty(params, "coupon_url", productBean.coupon_url)
        putIfNotEmpty(params, "price", productBean.price)
        putIfNotEmpty(params, "after_coupon_price", productBean.after_coupon_price)
        putIfNotEmpty(params, "coupon_discount", productBean.coupon_discount)
        putIfNotEmpty(params, "coupon_end_time", productBean.coupon_end_time)
        putIfNotEmpty(params, "coupon_start_time", productBean.coupon_start_time)
        putIfNotEmpty(params, "biz_scene_id", productBean.biz_scene_id)
        putIfNotEmpty(params, "info_param", productBean.info_param)
        putIfNotEmpty(params, "commission_rate", productBean.commission_rate)
        putIfNotEmpty(params, "promotion_id", productBean.promotion_id)

        ApiClient.instance.post(
            "/api/goods/infov2",
            params,
            ProductInfoResult::class.java,
            object : ResponseCallback<ProductInfoResult> {
                override fun onError(errorMessage: String, code: Int) {
                    // The error path posts a ProductInfoResult with null data carrying the code
                    // and message, so observers can show the server message; the success path
                    // posts the whole result.
                    productInfoLiveData.postValue(ProductInfoResult(null).also {
                        it.code = code
                        it.message = errorMessage
                    })
                }

                override fun onSuccess(t: ProductInfoResult) {
                    productInfoLiveData.postValue(t)
                }
            })
    }

    // 商品详情
    fun loadProductDesc(productBean: ProductBean) {
        val params = mutableMapOf(
            "qudao" to productBean.qudao,
            "goods_id" to productBean.goods_id,
            "goods_sign" to productBean.goods_sign
        )
        ApiClient.instance.post(
            "/api/goods/infoDesc",
            params,
            ProductInfoDescResult::class.java,
            object : ResponseCallback<ProductInfoDescResult> {
                override fun onError(errorMessage: String, code: Int) {
                    // A success whose data is null also posts null, so observers cannot tell it
                    // from an error.
                    productDescLiveData.postValue(null)
                }

                override fun onSuccess(t: ProductInfoDescResult) {
                    productDescLiveData.postValue(t.data)
                }
            })
    }

    // 商品榜单
    fun loadProductRank(productBean: ProductBean) {
        val params = mutableMapOf(
            "qudao" to productBean.qudao,
            "goods_id" to productBean.goods_id,
            "goods_sign" to productBean.goods_sign
        )
        ApiClient.instance.post(
            "/api/goods/infoRank",
            params,
            ProductRankResult::class.java,
            object : ResponseCallback<ProductRankResult> {
                override fun onError(errorMessage: String, code: Int) {
                    // Same null-on-error rule as loadProductDesc.
                    rankLiveData.postValue(null)
                }

                override fun onSuccess(t: ProductRankResult) {
                    rankLiveData.postValue(t.data)
                }
            })
    }

    // 猜你喜欢
    fun loadGuessGoods(productInfo: ProductBean) {
        val params = mutableMapOf<String, String?>()
        params["qudao"] = productInfo.qudao
        // Only the first page of six guesses is fetched; nothing here asks for later pages.
        params["page"] = "1"
        params["page_size"] = "6"
        params["goods_id"] = productInfo.goods_id
        params["goods_sign"] = productInfo.goods_sign
        ApiClient.instance.post(
            "/api/goods/guessGoods",
            params,
            LastIdListDataResult::class.java,
            object : ResponseCallback<LastIdListDataResult> {
                override fun onError(errorMessage: String, code: Int) {
                    guessGoodsLiveData.postValue(null)
                }

                override fun onSuccess(t: LastIdListDataResult) {
                    // Posts null when data is missing, matching the error path.
                    guessGoodsLiveData.postValue(t.data?.list)
                }
            })
    }

    // 商铺
    fun requestShopLink(productBean: ProductBean): Single<ProductShopResult> {
        // Returns the Single without subscribing, so the caller handles both the result and the
        // error; a null shop_name is sent as "", but shop_id is kept even when null.
        val map = mutableMapOf<String, String?>()
        map["qudao"] = productBean.qudao
        map["shop_id"] = productBean.shop_id
        map["shop_name"] = productBean.shop_name ?: ""

        return ApiClient.instance.rxRequest(
            "/api/goods/shopLink",
            map,
            ProductShopResult::class.java
        )
    }

    // 店铺商品
    fun requestShopGoods(productBean: ProductBean): Single<ProductListResult> {
        // Same shop parameters as requestShopLink, plus a fixed first page of 10 items.
        val map = mutableMapOf<String, String?>()
        map["qudao"] = productBean.qudao
        map["shop_id"] = productBean.shop_id
        map["page"] = "1"
        map["page_size"] = "10"
        map["shop_name"] = productBean.shop_name ?: ""

        return ApiClient.instance.rxRequest(
            "/api/goods/shopGoods",
            map,
            ProductListResult::class.java
        )
    }

    // 素材标签
    fun loadMaterialLabels(productBean: ProductBean) {
        // Unlike loadProductDesc, this posts the whole result rather than its data field; errors
        // post null.
        val params = hashMapOf(
            "qudao" to productBean.qudao,
            "goods_id" to productBean.goods_id,
            "goods_sign" to productBean.goods_sign
        )
        ApiClient.instance.post(
            "/api/goods/goodsMaterialLabel",
            params,
            ProductSucaiResult::class.java,
            object : ResponseCallback<ProductSucaiResult> {
                override fun onError(errorMessage: String, code: Int) {
                    sucaiLiveData.postValue(null)
                }

                override fun onSuccess(t: ProductSucaiResult) {
                    sucaiLiveData.postValue(t)
                }
            })
    }

    // 用于合并数据
    object ShareDataMerger : BiFunction<ShareCreateResult, LastIdListDataResult, ShareCreateResult> {
        /**
         * Mutates and returns the extInfo result: has_share_data is true only when faddishById
         * returned a non-empty list, so 3 items give true and a null or empty list gives false. If
         * t1.data is null, nothing is set and the flatMap that follows errors.
         */
        override fun apply(t1: ShareCreateResult, t2: LastIdListDataResult): ShareCreateResult {
            t1.data?.has_share_data = !t2.data?.list.isNullOrEmpty()
            return t1
        }
    }

    // 消费分享链接
    object ShareLinksIgnoreConsumer : Consumer<ShareLinksResult> {
        /**
         * Does nothing; the link has already been published in doOnSuccess.
         */
        override fun accept(t: ShareLinksResult) {
        }
    }

    // 忽略错误
    object ErrorIgnoreConsumer : Consumer<Throwable> {
        /**
         * Swallows every error from the share chain, so a failure leaves shareLinkLiveData
         * unchanged and reports nothing.
         */
        override fun accept(t: Throwable) {}
    }
}
