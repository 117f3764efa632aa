/*
 * Sends app content to WeChat and other platforms, and renders share posters. Direct shares first
 * check that the client is installed. They then either hand a media object to the Umeng
 * ShareAction, or download files and send their URIs to WeChat's share screen by intent. Request
 * helpers build parameter maps from a ProductBean for ApiClient, and either return RxJava Singles
 * or open the poster creation route through ARouter. Poster builders inflate a binding, fill it
 * with text, Glide images fetched by blocking futures and HMS QR codes, draw it with captureView
 * and save it with MediaSaver on the io scheduler, delivering results on the main thread.
 */
package com.rendalia.nok.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.tencent.mmkv.MMKV
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.BaseMediaObject
import com.umeng.socialize.media.UMEmoji
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMQQMini
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.media.UMusic
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BaoliaoInfo
import com.rendalia.common.data.BaoliaoShareDataResult
import com.rendalia.common.data.JsShareParams
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.MaterialQuanItem
import com.rendalia.common.data.OptionChild
import com.rendalia.common.data.Options
import com.rendalia.common.data.ProductsShareMaterialResult
import com.rendalia.common.data.ShareBillItem
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.ShareCreateResult
import com.rendalia.common.data.ShareLinksResult
import com.rendalia.common.data.SignInIncomeData
import com.rendalia.common.data.XianbaoShareResult
import com.rendalia.common.data.item.HolderBean50005
import com.rendalia.common.data.item.HolderBean60004
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.data.template.TemplateData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutBaoliaoPosterBinding
import com.rendalia.nok.databinding.LayoutBillPosterBinding
import com.rendalia.nok.databinding.LayoutGoodsInBillPosterBinding
import com.rendalia.nok.databinding.LayoutGradePosterBinding
import com.rendalia.nok.databinding.LayoutIncomePosterBinding
import com.rendalia.nok.databinding.LayoutProductPosterTemplateDefaultContainerBinding
import com.rendalia.nok.databinding.LayoutProductPosterTemplateRecommendContainerBinding
import com.rendalia.nok.databinding.LayoutQuanInfoPosterBinding
import com.rendalia.nok.databinding.LayoutQuanPosterBinding
import com.rendalia.nok.databinding.LayoutSharePosterBinding
import com.rendalia.nok.databinding.LayoutTemplatePosterBinding
import com.rendalia.nok.databinding.LayoutXianbaoSharePosterBinding
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbShareDialog
import com.rendalia.nok.ui.share.shareaction.YbSharePicDialog
import com.rendalia.nok.ui.share.shareaction.YbShareView
import com.rendalia.nok.ui.share.shareaction.adapter.ChangePosterAdapter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.min
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import scheduler.SchedulerProvider
import app.clipboard2.ClipboardHelper
import app.clipboard2.MediaSaver
import app.clipboard2.ScreenUtils
import app.clipboard2.ToastUtil
import sharemedia.UMYbVideo

/**
 * As a Kotlin object it is reached through one instance and keeps no mutable fields; the instance
 * property returns the object itself for callers that use a getter.
 */
object ShareHelper {

    /** 部分调用方经 instance 访问 */
    val instance: ShareHelper
        get() = this

    /**
     * Checks for the client under SHARE_MEDIA.WEIXIN, then posts the image to Moments through
     * shareImage. Without the client only a toast appears and shareCallback is not called.
     */
    fun shareToWeChatCircle(context: Activity, path: String, shareCallback: (() -> Unit)? = null) {
        val isWxInstall = UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)
        if (isWxInstall) {
            shareImage(path, context, SHARE_MEDIA.WEIXIN_CIRCLE, shareCallback)
        } else {
            ToastUtil.show("请先安装微信")
        }
    }

    private fun shareImage(link: String?, activity: Activity, platform: SHARE_MEDIA, shareCallback: (() -> Unit)? = null) {
        if (link.isNullOrEmpty()) {
            ToastUtil.show("图片地址为空")
            return
        }
        // The URL test comes first, so a remote address that also contains "base64" or "/files/"
        // is still shared by URL.
        if (link.startsWith("https://") || link.startsWith("http://") || link.contains("/files/")) {
            val uMImage = if (link.startsWith("https://") || link.startsWith("http://")) {
                UMImage(activity, link)
            } else {
                UMImage(activity, File(link))
            }
            ShareAction(activity)
                .withMedia(uMImage)//设置要分享的媒体资源
                .setPlatform(platform)
                .setCallback(object : UMShareListener {
                    override fun onStart(media: SHARE_MEDIA?) {}

                    // shareCallback runs only from onResult; start, error and cancel end without
                    // any callback or message.
                    override fun onResult(media: SHARE_MEDIA?) {
                        shareCallback?.invoke()
                    }

                    override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {}

                    override fun onCancel(media: SHARE_MEDIA?) {}
                })
                .share()
        } else if (link.contains("base64")) {
            // In this branch the share starts asynchronously, only after Glide delivers the
            // decoded bitmap, so the method has already returned by then.
            Glide.with(activity)
                .asBitmap()
                .load(link)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ShareAction(activity)
                            .withMedia(UMImage(activity, resource))
                            .setPlatform(platform)
                            .setCallback(object : UMShareListener {
                                override fun onStart(media: SHARE_MEDIA?) {}

                                override fun onResult(media: SHARE_MEDIA?) {
                                    shareCallback?.invoke()
                                }

                                override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {}

                                override fun onCancel(media: SHARE_MEDIA?) {}
                            })
                            .share()
                    }

                    // No view holds the bitmap, so there is nothing to release when the target is
                    // cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            ToastUtil.show("图片地址不合法")
        }
    }

    /**
     * Used by the direct video path. A null video gives a toast; otherwise shareCallback fires
     * only on success, as in shareImage.
     */
    private fun shareVideo(uMVideo: UMVideo?, activity: Activity, platform: SHARE_MEDIA, shareCallback: (() -> Unit)? = null) {
        if (uMVideo == null) {
            ToastUtil.show("视频地址为空")
            return
        }
        ShareAction(activity)
            .withMedia(uMVideo)//设置要分享的媒体资源
            .setPlatform(platform)
            .setCallback(object : UMShareListener {
                override fun onStart(media: SHARE_MEDIA?) {}

                override fun onResult(media: SHARE_MEDIA?) {
                    shareCallback?.invoke()
                }

                override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {}

                override fun onCancel(media: SHARE_MEDIA?) {}
            })
            .share()
    }

    // 分享视频到微信：直接分享，或下载后通过系统分享发送
    fun shareVideoToWechat(context: Activity, video: UMYbVideo?, directShare: Boolean = true, shareCallback: (() -> Unit)? = null) {
        // A null video returns without any toast, unlike the missing-client case below.
        if (video == null) return
        val media = SHARE_MEDIA.WEIXIN
        if (!UMShareAPI.get(context).isInstall(context, media)) {
            ToastUtil.show("请先安装微信")
            return
        }
        // directShare sends the video object through the share SDK. Otherwise the file is
        // downloaded once storage permission is granted and then sent by intent. With directShare
        // false and an empty videoUrl, nothing happens.
        if (directShare) {
            shareVideo(video, context, media, shareCallback)
        } else if (!video.videoUrl.isNullOrEmpty()) {
            requestStoragePermission(context) {
                downloadAndShare(video, context, shareCallback)
            }
        }
    }

    /**
     * Loads through the application context, so the request is not tied to an activity's
     * lifecycle, and caches both source and transformed data on disk. Each delivered bitmap goes
     * to onNext; the emitter receives neither onComplete nor onError here.
     */
    fun loadImageObservable(url: String?): Observable<Bitmap> {
        return Observable.create<Bitmap> { emitter ->
            Glide.with(YbBaseApplication.getInstance())
                .asBitmap()
                .load(url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        emitter.onNext(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Builds the form for the union-links endpoint. link_val is sent only for a non-empty
     * productList, as a JSON array string: two products give
     * "[{qudao,goods_id,goods_sign},{...}]", and each object gains qudao_params only when it is
     * non-null. A null unionType or url falls back to "0" or "". biz is added only when non-empty.
     * JSONException can come from JSONObject.put.
     */
    @Throws(JSONException::class)
    fun getUnionLinks(productList: List<ProductBean>? = null, unionType: String? = "0", url: String? = "", biz: String? = ""): Single<ShareLinksResult> {
        val param = mutableMapOf<String, Any>()
        if (!productList.isNullOrEmpty()) {
            val array = JSONArray()
            productList.forEach {
                val goods = JSONObject()
                goods.put("qudao", it.qudao)
                goods.put("goods_id", it.goods_id)
                goods.put("goods_sign", it.goods_sign)
                it.qudao_params?.let { qudaoParams -> goods.put("qudao_params", qudaoParams) }
                array.put(goods)
            }
            param["link_val"] = array.toString()
        }
        param["type"] = unionType ?: "0"
        param["url"] = url ?: ""
        if (!biz.isNullOrEmpty()) {
            param["biz"] = biz
        }
        return ApiClient.getInstance().rxRequest("/api/goods/getUnionLinks", param, ShareLinksResult::class.java)
    }

    // 商品创建分享数据，附带选中的分享选项
    fun getShareCreateData(info: ProductBean, optionList: List<OptionChild>?, optionGroups: List<Options>?, goodsKl: String?): Single<ShareCreateData> {
        return Single.create<ShareCreateData> { emitter ->
            val param = mutableMapOf<String, Any?>()
            param["qudao"] = info.qudao
            param["goods_id"] = info.goods_id
            param["goods_sign"] = info.goods_sign
            param["goods_title"] = info.goods_title
            param["goods_url"] = info.goods_url
            param["price"] = info.price
            param["after_coupon_price"] = info.after_coupon_price
            param["buy_save_price"] = info.buy_save_price ?: ""
            param["coupon_url"] = info.coupon_url ?: ""
            param["biz_scene_id"] = info.biz_scene_id ?: ""
            param["promotion_id"] = info.promotion_id ?: ""
            param["info_param"] = info.info_param ?: ""
            param["commission_rate"] = info.commission_rate
            param["biz"] = "商品创建分享"
            param["check_auth"] = "0"
            param["goods_kl"] = goodsKl ?: ""
            // Flat options are written first and grouped options after. When both carry the same
            // optionField, the grouped child's is_checked wins.
            optionList?.forEach { child ->
                param[child.optionField] = child.is_checked
            }
            optionGroups?.forEach { group ->
                group.child_rows?.forEach { child ->
                    param[child.optionField] = child.is_checked
                }
            }
            // Wraps the callback-style post in the Single, so the request is sent each time the
            // Single is subscribed.
            ApiClient.getInstance().post(
                "/api/goods/extInfo",
                param,
                ShareCreateResult::class.java,
                object : ResponseCallback<ShareCreateResult> {
                    override fun onSuccess(t: ShareCreateResult) {
                        val data = t.data
                        if (data != null) {
                            emitter.onSuccess(data)
                        } else {
                            // A response without data becomes an error carrying the generic
                            // network-failure message.
                            emitter.onError(RuntimeException("网络请求失败"))
                        }
                    }

                    // Request errors pass the server message on; the code is dropped.
                    override fun onError(message: String, code: Int) {
                        emitter.onError(RuntimeException(message))
                    }
                },
            )
        }
    }

    // 保存多张图片并直接分享到微信
    fun shareImages(context: Activity, pathList: List<String>, createTwoImage: Boolean = false, shareCallback: (() -> Unit)? = null) {
        // An empty list returns silently. A missing WeChat client or more than nine paths shows a
        // toast; for example, ten URLs stop at the nine-image limit.
        if (pathList.isEmpty()) return
        val isWxInstall = UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)
        if (!isWxInstall) {
            ToastUtil.show("请先安装微信")
            return
        }
        if (pathList.size > 9) {
            ToastUtil.show("最多支持九张图片")
            return
        }
        // Only a single image with createTwoImage set goes through the share SDK. Every other
        // case, including one image with the default flag, asks for storage permission, downloads
        // all images and sends them by intent.
        if (pathList.size == 1 && createTwoImage) {
            shareImage(pathList[0], context, SHARE_MEDIA.WEIXIN, shareCallback)
        } else {
            // 检查存储权限
            requestStoragePermission(context) {
                // 已得到权限，进行图片下载后分享操作
                downloadImageListAndShare(context, pathList, shareCallback)
            }
        }
    }

    /**
     * Shares goods straight to WeChat from their goods_share: the share text (content, then link)
     * is copied for pasting, and the images, the given ones or else the goods' own, go out as
     * pictures. Emits once the share has been handed on.
     */
    fun shareGoods(activity: Activity, link: String?, bean: ProductBean, images: List<String>? = null): Single<Boolean> =
        Single.fromCallable {
            // Blank parts are dropped before joining. Content "A" with a null link copies just
            // "A"; when both are present they are copied on two lines.
            ClipboardHelper.copyToClipboard(activity, listOf(bean.goods_share_content, link.orEmpty()).filter { it.isNotEmpty() }.joinToString("\n"))
            // createTwoImage stays false here, so even one image takes the download and intent
            // path. An empty image list makes shareImages return at once, yet true is still
            // emitted.
            shareImages(activity, images ?: bean.goods_img_urls.orEmpty())
            true
        }

    // 分享单个商品
    @SuppressLint("CheckResult")
    fun shareProduct(
        activity: BaseActivity,
        product: ProductBean? = null,
        mapProduct: Map<String, Any?>? = null,
        shareCreateData: ShareCreateData? = null,
        productShareLink: String? = null,
        biz: String? = null,
        shareCallback: ((ShareCreateData, String) -> Unit)? = null,
    ) {
        // Resolves a ProductBean, either directly or from the map, and picks the biz value. It
        // then either opens the create-share route with data the caller already has, or fetches
        // that data first. When shareCallback is set, the fetched data goes to the callback
        // instead of the route.
        var productBean = product
        // 转为ProductBean实体类，后续也可能跳去应用内海报创建页
        if (productBean == null && mapProduct != null) {
            // The map is serialized to JSON and read back as ProductBean. Any parse error yields
            // null, and the method returns without a message.
            val gson = createGson()
            productBean = try {
                gson.fromJson(gson.toJson(mapProduct), ProductBean::class.java)
            } catch (e: Exception) {
                null
            }
        }
        productBean ?: return
        // A non-empty biz argument wins and is also written into productBean.biz, which changes
        // the caller's bean when product was passed in. Otherwise the bean's own biz is used, or
        // "" when it has none.
        val bizParam = if (biz.isNullOrEmpty()) {
            productBean.biz ?: ""
        } else {
            productBean.biz = biz
            biz
        }
        // Both cached values must be present to skip the network. Request code 2 lets the calling
        // activity recognise the result.
        if (shareCreateData != null && productShareLink != null) {
            ARouter.getInstance().build("/app/create_share")
                .withSerializable("productBean", productBean)
                .withSerializable("shareCreateData", shareCreateData)
                .withSerializable("productShareLink", productShareLink)
                .navigation(activity, 2)
        } else {
            // The progress view shown here is hidden again in both subscribe branches below.
            activity.showProgressView()
            // Sends check_auth "1" here, unlike getShareCreateData, which sends "0".
            val getCreateShare = ApiClient.getInstance().rxRequest(
                "/api/goods/extInfo",
                mutableMapOf<String, Any?>().apply {
                    put("check_auth", "1")
                    put("biz", bizParam)
                    put("qudao", productBean.qudao)
                    put("goods_id", productBean.goods_id)
                    put("goods_sign", productBean.goods_sign)
                    put("goods_title", productBean.goods_title)
                    put("goods_url", productBean.goods_url)
                    put("price", productBean.price)
                    put("after_coupon_price", productBean.after_coupon_price)
                    put("buy_save_price", productBean.buy_save_price ?: "")
                    put("coupon_url", productBean.coupon_url ?: "")
                    put("biz_scene_id", productBean.biz_scene_id ?: "")
                    put("promotion_id", productBean.promotion_id ?: "")
                    put("info_param", productBean.info_param ?: "")
                    put("commission_rate", productBean.commission_rate)
                },
                ShareCreateResult::class.java
            )

            // Second request, made alongside the first, for page 1 of up to 10 items of type 2
            // matching the same product.
            val getMallCreateShare = ApiClient.getInstance().rxRequest(
                "/api/goods/faddishById",
                mutableMapOf<String, Any?>().apply {
                    put("page", "1")
                    put("page_size", "10")
                    put("qudao", productBean?.qudao ?: "")
                    put("goods_id", productBean?.goods_id ?: "")
                    put("goods_sign", productBean?.goods_sign ?: "")
                    put("type", "2")
                },
                LastIdListDataResult::class.java
            )

            // zip waits for both responses and fails if either fails, which leads to the generic
            // network toast. ShareDataCombiner merges the two results, and the merged value is
            // paired with the raw mall result.
            Single.zip(getCreateShare, getMallCreateShare) { createResult, mallResult -> Pair(ShareDataCombiner.apply(createResult, mallResult), mallResult) }
                .map { result ->
                    result.first.data?.let { shareCallback?.invoke(it, bizParam) }
                    result
                }.subscribe({ result ->
                    activity.hideProgressView()
                    // Null merged data ends quietly after hiding progress, with neither navigation
                    // nor toast.
                    val data = result.first.data ?: return@subscribe
                    if (shareCallback == null) {
                        ARouter.getInstance().build("/app/create_share")
                            .withSerializable("productBean", productBean)
                            .withSerializable("shareCreateData", data)
                            .navigation(activity, 2)
                    }
                }, {
                    activity.hideProgressView()
                    ToastUtil.show("网络请求失败")
                })
        }
    }

    /**
     * 分享商品
     * @param activity 当前活动
     * @param bean 商品类型的Map（用于解析），如果没有则为null
     */
    @SuppressLint("CheckResult")
    fun shareProductFromMap(activity: BaseActivity, bean: Map<String, Any?>? = null) {
        // 转为ProductBean实体类
        val productBean = bean?.let {
            // Two Gson instances are created for the round trip. A parse failure or a null map
            // returns before any progress view is shown.
            try {
                createGson().fromJson(createGson().toJson(bean), ProductBean::class.java)
            } catch (e: Exception) {
                null
            }
        } ?: return
        activity.showProgressView()
        val getCreateShare = ApiClient.getInstance().rxRequest(
            "/api/goods/extInfo",
            mutableMapOf<String, Any?>().apply {
                put("check_auth", "1")
                put("biz", "商品创建分享")
                put("qudao", productBean.qudao)
                put("goods_id", productBean.goods_id)
                put("goods_sign", productBean.goods_sign)
                put("goods_title", productBean.goods_title)
                put("goods_url", productBean.goods_url)
                put("price", productBean.price)
                put("after_coupon_price", productBean.after_coupon_price)
                put("buy_save_price", productBean.buy_save_price ?: "")
                put("coupon_url", productBean.coupon_url ?: "")
                put("biz_scene_id", productBean.biz_scene_id ?: "")
                put("promotion_id", productBean.promotion_id ?: "")
                put("info_param", productBean.info_param ?: "")
                put("commission_rate", productBean.commission_rate)
                // putAll comes last, so every key of the source map is sent and overrides any
                // fixed field of the same name. For example, a map holding "biz" replaces the
                // default value.
                putAll(bean)
            },
            ShareCreateResult::class.java
        )

        // Success hides progress and opens the create-share route with request code 2, unless the
        // response has no data.
        getCreateShare.subscribe({
            activity.hideProgressView()
            val data = it.data ?: return@subscribe
            ARouter.getInstance().build("/app/create_share")
                .withSerializable("productBean", productBean)
                .withSerializable("shareCreateData", data)
                .navigation(activity, 2)
        }, {
            ToastUtil.show("网络请求失败")
            activity.hideProgressView()
        })
    }

    // 线报分享
    @SuppressLint("CheckResult")
    fun shareXianbao(activity: BaseActivity, xianbaoData: HolderBean60004? = null, channel: String = "wechat", shareCallback: String? = "", trackShareId: String? = null, lifecycleOwner: LifecycleOwner? = null) {
        // Requests the channel share data for the item; its id is sent as null when xianbaoData is
        // null. Nullable arguments are defaulted before the consumer is built: a missing
        // trackShareId becomes "", lifecycleOwner becomes the activity and shareCallback becomes
        // "". Only the error branch here hides the progress view.
        activity.showProgressView()
        ApiClient.getInstance().rxRequest(
            "/api/share/channelShare", mapOf("id" to xianbaoData?.id, "biz" to "线报分享", "mini_channel" to channel),
            XianbaoShareResult::class.java,
        ).subscribe(
            // The reply holds the locked and unlocked share parameters; the consumer picks one.
            XianbaoShareConsumer(activity, xianbaoData, trackShareId ?: "", lifecycleOwner ?: activity, shareCallback ?: "", channel), {
            ToastUtil.show("网络请求失败")
            activity.hideProgressView()
        })
    }

    /**
     * 素材圈分享
     */
    fun getMaterialInfo(id: String): Single<ProductsShareMaterialResult> {
        // Sends the id as material_id and returns the request Single unchanged; threading and
        // error handling are left to the subscriber.
        return ApiClient.getInstance().rxRequest(
            "/api/material/info",
            mutableMapOf<String, Any>().apply {
                put("material_id", id)
            },
            ProductsShareMaterialResult::class.java
        )
    }

    /**
     * 爆料晒单分享
     */
    fun getInsiderReportShare(ids: String): Single<BaoliaoShareDataResult> {
        // Sends ids unchanged as the ids field; any joining of several ids is up to the caller.
        return ApiClient.getInstance().rxRequest(
            "/api/InsiderReport/shareInsiderReport",
            mutableMapOf<String, Any>().apply {
                put("ids", ids)
            },
            BaoliaoShareDataResult::class.java
        )
    }

    /**
     * Shares any supported media object to one platform. When the client is missing, the toast
     * names it: QQ gives "QQ"; WEIXIN, WEIXIN_FAVORITE and WEIXIN_CIRCLE give the WeChat name; any
     * other platform gives a generic client word.
     */
    fun shareMedia(context: Activity, media: BaseMediaObject, platform: SHARE_MEDIA, callback: (() -> Unit)? = null) {
        val shareAPI = UMShareAPI.get(context)
        if (!shareAPI.isInstall(context, platform)) {
            val name: String = when (platform) {
                SHARE_MEDIA.QQ -> {
                    "QQ"
                }
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.WEIXIN_CIRCLE -> {
                    "微信"
                }
                else -> {
                    "客户端"
                }
            }
            ToastUtil.show("请先安装$name")
            return
        }
        val shareAction = ShareAction(context)
        // withMedia is overloaded per media class, so each branch smart-casts media to pick the
        // matching overload. A BaseMediaObject of another subclass matches no branch and is not
        // attached.
        when (media) {
            is UMImage -> {
                shareAction.withMedia(media)
            }
            is UMVideo -> {
                shareAction.withMedia(media)
            }
            is UMWeb -> {
                shareAction.withMedia(media)
            }
            is UMQQMini -> {
                shareAction.withMedia(media)
            }
            is UMusic -> {
                shareAction.withMedia(media)
            }
            is UMMin -> {
                shareAction.withMedia(media)
            }
            is UMEmoji -> {
                shareAction.withMedia(media)
            }
        }
        // callback runs only on onResult; start, error and cancel are ignored.
        shareAction.setPlatform(platform).setCallback(object : UMShareListener {
            override fun onStart(shareMedia: SHARE_MEDIA?) {}

            override fun onResult(shareMedia: SHARE_MEDIA?) {
                callback?.invoke()
            }

            override fun onError(shareMedia: SHARE_MEDIA?, throwable: Throwable?) {}

            override fun onCancel(shareMedia: SHARE_MEDIA?) {}
        }).share()
    }

    /**
     * Converts web-page share parameters into a ShareParams: the main share from share_type, an
     * optional secondary share from sub_share_type, and the mini program. With no share_channel, a
     * dialog lets the user choose; otherwise one channel is shared directly. context must be a
     * BaseActivity, since the completion callbacks and the dialog code cast it.
     */
    fun shareFromJs(context: Context, shareParams: JsShareParams?, lifecycleOwner: LifecycleOwner? = null) {
        shareParams ?: return
        val shareParamsDone = ShareParams()
        // An unrecognised share_type assembles nothing, yet the code below still sets the mini
        // program and opens a dialog or a channel.
        when (shareParams.share_type) {
            "image", "poster" -> {
                shareParamsDone.shareTaskId = shareParams.task_sn
                shareParamsDone.shareTranLink = shareParams.share_tran_link
                shareParamsDone.shareTranLinkNeedTran = shareParams.share_tran_link_need_tran
                // A null or empty image_list leaves the list empty, and html_poster is passed as
                // the bean. needSave is true only when share_with_mark is "1", so a missing mark
                // does not save images.
                shareParamsDone.assembleImageShare(
                    imageList = ArrayList<String>().apply {
                        if (!shareParams.image_list.isNullOrEmpty()) {
                            this.addAll(shareParams.image_list!!)
                        }
                    },
                    bean = shareParams.html_poster,
                    needSave = shareParams.share_with_mark == "1",
                )
                assembleSubShare(context, shareParamsDone, shareParams)
            }
            "link" -> {
                shareParamsDone.shareTaskId = shareParams.task_sn
                shareParamsDone.shareTranLink = shareParams.share_tran_link
                shareParamsDone.shareTranLinkNeedTran = shareParams.share_tran_link_need_tran
                shareParamsDone.assembleLinkShare(
                    context = context,
                    isMainShare = true,
                    link = shareParams.share_link ?: "",
                    title = shareParams.share_title,
                    description = shareParams.share_description,
                    thumbUrl = shareParams.share_thumb,
                )
                assembleSubShare(context, shareParamsDone, shareParams)
            }
            "video" -> {
                shareParamsDone.shareTaskId = shareParams.task_sn
                shareParamsDone.shareTranLink = shareParams.share_tran_link
                shareParamsDone.shareTranLinkNeedTran = shareParams.share_tran_link_need_tran
                // Unlike the image case, needSave is true unless share_with_mark is "0", so a
                // missing mark does save the video. An absent download URL or share link becomes
                // "".
                shareParamsDone.assembleVideoShare(
                    context = context,
                    isMainShare = true,
                    video = shareParams.video_download_url ?: "",
                    title = shareParams.share_title,
                    description = shareParams.share_description,
                    thumbUrl = shareParams.share_thumb,
                    needSave = shareParams.share_with_mark != "0",
                    shareUrl = shareParams.share_link ?: "",
                )
                assembleSubShare(context, shareParamsDone, shareParams)
            }
        }
        // Set after assembly for every share type, including an unrecognised one.
        shareParamsDone.customMiniProgram = shareParams.custom_mini_program
        if (shareParams.share_channel.isNullOrEmpty()) {
            // The picture dialog is chosen when either the main or the secondary share is a
            // poster. The fragment tag is "js_share_" plus share_type, for example
            // "js_share_poster".
            if (shareParams.share_type == "poster" || shareParams.sub_share_type == "poster") {
                // Dialog callbacks pass on the value the dialog reports, while the direct channels
                // below report shareParams.task_sn.
                val fragment = YbSharePicDialog.create(shareParamsDone) {
                    (context as BaseActivity).notifyShareTaskFinished(it, lifecycleOwner)
                }

                val activity = context as BaseActivity
                fragment.show(activity.supportFragmentManager, "js_share_${shareParams.share_type}")
            } else {
                val fragment = YbShareDialog.create(shareParamsDone) {
                    (context as BaseActivity).notifyShareTaskFinished(it, lifecycleOwner)
                }
                val activity = context as BaseActivity
                fragment.show(activity.supportFragmentManager, "js_share_${shareParams.share_type}")
            }
        } else {
            // Each direct channel marks the task finished through the activity. wechat_mini needs
            // custom_mini_program; when it is null, nothing is shared and no toast appears. Any
            // other channel name only shows the unsupported toast.
            when (shareParams.share_channel) {
                "wechat_circle" -> {
                    YbShareView.shareToWeixinCircle(shareParamsDone, context, onShareStart = {
                        (context as BaseActivity).notifyShareTaskFinished(shareParams.task_sn, lifecycleOwner)
                    })
                }
                "wechat_mini" -> {
                    shareParams.custom_mini_program?.let {
                        YbShareView.shareMiniProgram(it, context) {
                            (context as BaseActivity).notifyShareTaskFinished(shareParams.task_sn, lifecycleOwner)
                        }
                    }
                }
                "wechat" -> {
                    YbShareView.shareToWeixin(shareParamsDone, context, onShareStart = {
                        (context as BaseActivity).notifyShareTaskFinished(shareParams.task_sn, lifecycleOwner)
                    })
                }
                else -> {
                    ToastUtil.show("暂不支持该分享方式")
                }
            }
        }
    }

    /**
     * Adds the secondary share with isMainShare false. A null sub_share_type is turned into "",
     * which matches no branch, so no secondary share is added.
     */
    private fun assembleSubShare(context: Context, shareParams: ShareParams, jsShareParams: JsShareParams) {
        when (jsShareParams.sub_share_type ?: "") {
            "image", "poster" -> {
                shareParams.assembleImageShare(
                    isMainShare = false,
                    imageList = ArrayList<String>().apply {
                        if (!jsShareParams.sub_image_list.isNullOrEmpty()) {
                            this.addAll(jsShareParams.sub_image_list!!)
                        }
                    },
                    bean = jsShareParams.html_poster,
                )
            }
            "link" -> {
                shareParams.assembleLinkShare(
                    context = context,
                    isMainShare = false,
                    link = jsShareParams.sub_share_link ?: "",
                    title = jsShareParams.sub_share_title,
                    description = jsShareParams.sub_share_description,
                    thumbUrl = jsShareParams.sub_share_thumb,
                )
            }
            "video" -> {
                // For a video sub share, sub_share_link is used as the video address, and no
                // needSave or shareUrl is passed.
                shareParams.assembleVideoShare(
                    context = context,
                    isMainShare = false,
                    video = jsShareParams.sub_share_link ?: "",
                    title = jsShareParams.sub_share_title,
                    description = jsShareParams.sub_share_description,
                    thumbUrl = jsShareParams.sub_share_thumb,
                )
            }
        }
    }

    /**
     * 将xml生成的view转换为bitmap
     */
    fun captureView(view: View): Bitmap? {
        // UNSPECIFIED specs let the view measure to its natural size, so widths fixed beforehand,
        // such as 1080 px, decide the bitmap size. layout must run before width and height are
        // read. A zero size makes Bitmap.createBitmap throw, which the poster builders catch.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawing onto a Canvas backed by the new bitmap renders the whole tree off screen,
        // without attaching it to a window.
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 创建商品分享海报
     * @return Single<String> 返回海报生成结果路径, 失败的话为空字符串
     */
    fun createProductPoster(activity: Context, link: String, productBean: ProductBean, posterSlotsCodeEnum: Int = 0, shareLink: String? = "", bigImageList: MutableList<String>? = null, shopId: String? = null, sub_identifier: String? = null): Single<String> {
        // Builds a product poster from the template chosen by posterSlotsCodeEnum: 1 uses the
        // recommend template, which also receives shareLink, while 0 and any other value use the
        // default template. Any failure, including a failed save, emits "" instead of an error, so
        // subscribers must test for an empty path.
        return Single.create<String> { emitter ->
            try {
                // Without bigImageList only the product's first image is used, or a single "" when
                // the product has none.
                val bitmapList = if (bigImageList.isNullOrEmpty()) {
                    mutableListOf(productBean.goods_img_urls?.getOrNull(0) ?: "")
                } else {
                    bigImageList
                }
                // Persisted flag read on each call; it defaults to true when it was never stored.
                val isBiaoshi = MMKV.defaultMMKV().getBoolean("is_biaoshi_checked", true)
                val posterView = when (posterSlotsCodeEnum) {
                    0 -> {
                        val binding = LayoutProductPosterTemplateDefaultContainerBinding.inflate(LayoutInflater.from(activity))
                        ChangePosterAdapter.bindDefaultPoster(activity, productBean, isBiaoshi, binding.contentContainer, link, 1080f, bitmapList, shopId, sub_identifier)
                        // The content width is fixed to 1080 px after binding and before
                        // captureView measures, so the poster comes out 1080 px wide.
                        binding.contentContainer.root.layoutParams.width = 1080
                        binding.root
                    }
                    1 -> {
                        val binding = LayoutProductPosterTemplateRecommendContainerBinding.inflate(LayoutInflater.from(activity))
                        ChangePosterAdapter.bindRecommendPoster(activity, productBean, isBiaoshi, binding.contentContainer, link, 1080f, shareLink, bitmapList, shopId, sub_identifier)
                        binding.contentContainer.root.layoutParams.width = 1080
                        binding.root
                    }
                    else -> {
                        val binding = LayoutProductPosterTemplateDefaultContainerBinding.inflate(LayoutInflater.from(activity))
                        ChangePosterAdapter.bindDefaultPoster(activity, productBean, isBiaoshi, binding.contentContainer, link, 1080f, bitmapList, shopId, sub_identifier)
                        binding.contentContainer.root.layoutParams.width = 1080
                        binding.root
                    }
                }
                posterView.isDrawingCacheEnabled = true
                val drawingCache = captureView(posterView)
                // PNG keeps the rendered pixels lossless; the returned path is emitted as it is.
                val savedPath = MediaSaver.saveBitmapForShare(activity, drawingCache, null, Bitmap.CompressFormat.PNG)
                if (!savedPath.isNullOrEmpty()) {
                    emitter.onSuccess(savedPath)
                } else {
                    emitter.onSuccess("")
                }
            } catch (e: Exception) {
                emitter.onSuccess("")
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * 生成带二维码的图片分享海报
     * @param link 二维码内容
     * @param path 海报图片地址
     * @return Single<String> 返回海报生成结果路径, 保存失败的话为空字符串
     */
    fun createSharePoster(activity: Context, link: String, path: String): Single<String> {
        // Renders the image at path at full screen width, together with a QR code for link. A
        // missing QR code does not stop the poster, and a failed save emits "". Any other
        // exception, such as a failed image load, fails the Single, unlike the builders here that
        // emit "".
        return Single.create<String> { emitter ->
            try {
                val binding = LayoutSharePosterBinding.inflate(LayoutInflater.from(activity))
                binding.root.isDrawingCacheEnabled = true
                // submit().get() blocks until Glide finishes, which is why the whole Single runs
                // on the io scheduler.
                val futureTarget = Glide.with(activity)
                    .asDrawable()
                    .load(path)
                    .apply(RequestOptions().placeholder(R.drawable.icon_default_square).error(R.drawable.icon_default_square))
                    .submit()
                val width = ScreenUtils.getRealWidth()
                val drawable = futureTarget.get()
                binding.imageFrame.layoutParams.width = width
                // Height keeps the image's aspect ratio: a 1080 px screen and an 800×1200 image
                // give 1080 × 1200 / 800 = 1620 px.
                binding.imageFrame.layoutParams.height = (width * drawable.intrinsicHeight).div(drawable.intrinsicWidth.toFloat()).roundToInt()
                binding.headerImageView.setImageDrawable(drawable)
                // The QR code is 400×400 with no margin. Any error leaves the QR view as laid out,
                // and the poster is still produced.
                try {
                    // 生成二维码
                    val qrCodeBitmap = ScanUtil.buildBitmap(
                        link,
                        HmsScanBase.QRCODE_SCAN_TYPE,
                        400,
                        400,
                        HmsBuildBitmapOption.Creator().setBitmapMargin(0).create(),
                    )
                    binding.qrCodeImageView.setImageBitmap(qrCodeBitmap)
                } catch (e: Exception) {
                    // 跳过二维码生成
                }
                val drawingCache = captureView(binding.root)
                val savedPath = MediaSaver.saveBitmapForShare(activity, drawingCache, null, Bitmap.CompressFormat.PNG)
                if (!savedPath.isNullOrEmpty()) {
                    emitter.onSuccess(savedPath)
                } else {
                    emitter.onSuccess("")
                }
            } catch (e: Exception) {
                emitter.onError(RuntimeException("网络请求失败"))
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * 缩放bitmap，例如按照conversionWidth进行缩放
     */
    fun scaleBitmap(src: Bitmap, conversionWidth: Int? = null, conversionHeight: Int? = null): Bitmap? {
        // Scales by one factor, so the aspect ratio is kept. With both targets the smaller factor
        // wins and the result fits inside the box: 540×960 into 1080×1080 gives min(2.0, 1.125) =
        // 1.125, or 607×1080 after truncation. At least one target is needed; with none the factor
        // is 0, and createBitmap rejects the zero size.
        val width = src.width
        val height = src.height
        var scaleFactor = when {
            conversionWidth != null && conversionHeight != null -> {
                min(
                    conversionWidth.times(1f).div(width),
                    conversionHeight.times(1f).div(height),
                )
            }
            // With only a width, 540×960 scaled to 1080 gives factor 2.0 and a 1080×1920 bitmap.
            conversionWidth != null -> {
                conversionWidth.times(1f).div(width)
            }
            conversionHeight != null -> {
                conversionHeight.times(1f).div(height)
            }
            else -> {
                0f
            }
        }
        val scaledWidth = width * scaleFactor
        val scaledHeight = height * scaleFactor
        val resizeImageMatrix = Matrix()
        // Scaling about the origin maps the source onto the new bitmap from its top-left corner.
        // Sizes are truncated by toInt, so a fractional edge pixel can be cut.
        resizeImageMatrix.postScale(scaleFactor, scaleFactor, 0f, 0f)
        val scaledBitmap = Bitmap.createBitmap(scaledWidth.toInt(), scaledHeight.toInt(), Bitmap.Config.ARGB_8888)

        val scaledCanvas = Canvas(scaledBitmap)
        scaledCanvas.drawBitmap(src, resizeImageMatrix, Paint())
        return scaledBitmap
    }

    /**
     * 从LayoutGradePosterBinding生成等级分享海报
     * @param activity 生成用的context
     * @param group 卡片显示的级别字符串
     * @param time 卡片显示的升级耗时字符串
     * @param group_img 等级图片地址
     * @return Single<String> 返回海报生成结果路径, 失败的话为空字符串
     */
    fun createGradePoster(activity: Context, group: String, time: String, group_img: String): Single<String> {
        // Fixes the header at 1080×1927 px, writes the level and days texts, loads group_img with
        // a blocking Glide future, then renders and saves. Every failure, including the image
        // load, emits "".
        return Single.create<String> { emitter ->
            try {
                val binding = LayoutGradePosterBinding.inflate(LayoutInflater.from(activity))
                binding.ctlHeader.layoutParams.width = 1080
                binding.ctlHeader.layoutParams.height = 1927
                binding.root.isDrawingCacheEnabled = true
                binding.tv1.text = "当前等级为“$group”"
                binding.tv2.text = "升级耗时${time}天"
                val futureTarget = Glide.with(activity)
                    .asDrawable()
                    .load(group_img)
                    .apply(RequestOptions().placeholder(R.drawable.icon_default_square).error(R.drawable.icon_default_square))
                    .submit()
                val drawable = futureTarget.get()
                binding.iv.setImageDrawable(drawable)
                val drawingCache = captureView(binding.root)
                val savedPath = MediaSaver.saveBitmapForShare(activity, drawingCache, null, Bitmap.CompressFormat.PNG)
                if (!savedPath.isNullOrEmpty()) {
                    emitter.onSuccess(savedPath)
                } else {
                    emitter.onSuccess("")
                }
            } catch (e: Exception) {
                emitter.onSuccess("")
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * 从LayoutIncomePosterBinding生成收益分享海报
     * @param activity 生成用的context
     * @param incomeData 卡片显示的收益数据
     */
    fun createIncomePoster(activity: Context, incomeData: SignInIncomeData): Single<String> {
        // Fills the 1080×1927 header with the income fields as given. No images are loaded, so
        // only rendering or saving can fail, and both emit "".
        return Single.create<String> { emitter ->
            try {
                val binding = LayoutIncomePosterBinding.inflate(LayoutInflater.from(activity))
                binding.ctlHeader.layoutParams.width = 1080
                binding.ctlHeader.layoutParams.height = 1927
                binding.root.isDrawingCacheEnabled = true
                binding.textView1.text = incomeData.date
                binding.textView2.text = incomeData.nickname
                binding.orderText.text = incomeData.order_count
                binding.preText.text = incomeData.pre_commission
                binding.finalText.text = incomeData.commission
                binding.fansText.text = incomeData.fans_count
                val drawingCache = captureView(binding.root)
                val savedPath = MediaSaver.saveBitmapForShare(activity, drawingCache, null, Bitmap.CompressFormat.PNG)
                if (!savedPath.isNullOrEmpty()) {
                    emitter.onSuccess(savedPath)
                } else {
                    emitter.onSuccess("")
                }
            } catch (e: Exception) {
                emitter.onSuccess("")
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * 从LayoutQuanPosterBinding生成素材圈分享海报
     * @param activity 生成用的context
     * @param data 卡片显示的素材圈信息
     * @return Single<String> 返回海报生成结果路径, 失败的话为空字符串
     */
    fun createQuanPoster(activity: Context, data: MaterialQuanItem): Single<String> {
        // Renders the material-circle card with name, ID label, avatar and a 520 px QR code for
        // share_url. Avatar and QR failures are skipped. The capture is scaled to 1080 px wide
        // before saving, and any other failure emits "".
        return Single.create<String> { emitter ->
            try {
                val binding = LayoutQuanPosterBinding.inflate(LayoutInflater.from(activity))
                binding.root.isDrawingCacheEnabled = true
                binding.tvName.text = data.name
                binding.tvIdentify.text = "素材圈ID：${data.identifier}"
                // The avatar is overridden to 58 dp with a 29 dp corner radius, half its size, so
                // it comes out round.
                try {
                    // 加载头像
                    val futureTarget = Glide.with(activity).asDrawable().override(dpToPxInt(58)).transform(RoundedCorners(dpToPxInt(29))).load(data.avatar_url).submit()
                    binding.ivAvatar.setImageDrawable(futureTarget.get())
                } catch (e: Exception) {
                    // 跳过头像加载
                }
                try {
                    // 生成二维码
                    val qrCodeBitmap =
                        ScanUtil.buildBitmap(
                            data.share_url,
                            HmsScanBase.QRCODE_SCAN_TYPE,
                            520,
                            520,
                            HmsBuildBitmapOption.Creator().setBitmapMargin(0).create(),
                        )
                    binding.ivQrCode.setImageBitmap(qrCodeBitmap)
                } catch (e: Exception) {
                    // 跳过二维码生成
                }
                val drawingCache = captureView(binding.root)
                // Scaling by width only: a 720 px capture gets factor 1.5 and a 1080 px result,
                // with the height scaled alike.
                val scaleBitmap = scaleBitmap(drawingCache!!, 1080)
                val savedPath = MediaSaver.saveBitmapForShare(activity, scaleBitmap, null, Bitmap.CompressFormat.PNG)
                if (!savedPath.isNullOrEmpty()) {
                    emitter.onSuccess(savedPath)
                } else {
                    emitter.onSuccess("")
                }
            } catch (e: Exception) {
                emitter.onSuccess("")
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * 创建素材圈贴文分享海报
     */
    fun createQuanInfoPoster(activity: Context, data: MaterialQuanItem, path: String?): Single<Pair<String, String>> {
        // Produces a post poster with avatar, first media image, a QR code for path and the post
        // text. It emits the saved file path paired with the QR content, which is path or "".
        // Unlike most builders here, a failed save or any other error fails the Single instead of
        // emitting "".
        return Single.create<Pair<String, String>> { emitter ->
            try {
                val binding = LayoutQuanInfoPosterBinding.inflate(LayoutInflater.from(activity))
                binding.ctlHeader.layoutParams.width = 1080
                // The width is fixed at 1080 px while the height wraps, so the poster grows with
                // the content text set below.
                binding.ctlHeader.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.root.isDrawingCacheEnabled = true
                binding.tvName.text = data.name
                try {
                    // 加载头像
                    val futureTarget = Glide.with(activity).asDrawable().circleCrop().load(data.avatar_url).submit()
                    binding.ivAvatar.setImageDrawable(futureTarget.get())
                } catch (e: Exception) {
                    // 跳过头像加载
                }
                // A null first media URL makes the Glide load fail; the error is swallowed, and
                // ivTop keeps its layout default.
                try {
                    val futureTarget = Glide.with(activity)
                        .asDrawable()
                        .load(data.material_info?.media_urls?.getOrNull(0)?.url)
                        .submit()
                    binding.ivTop.setImageDrawable(futureTarget.get())
                } catch (e: Exception) {
                }
                try {
                    // 生成二维码
                    val qrCodeBitmap =
                        ScanUtil.buildBitmap(
                            path ?: "",
                            HmsScanBase.QRCODE_SCAN_TYPE,
                            520,
                            520,
                            HmsBuildBitmapOption.Creator().setBitmapMargin(0).create(),
                        )
                    binding.ivQrCode.setImageBitmap(qrCodeBitmap)
                } catch (e: Exception) {
                    // 跳过二维码生成
                }
                // The text is set before capture, so the wrapped height measured in captureView
                // includes all its lines.
                binding.tvContent.text = data.material_info?.content
                val drawingCache = captureView(binding.root)
                val savedPath = MediaSaver.saveBitmapForShare(activity, drawingCache, null, Bitmap.CompressFormat.PNG)
                if (!savedPath.isNullOrEmpty()) {
                    emitter.onSuccess(Pair(savedPath.toString(), path ?: ""))
                } else {
                    emitter.onError(RuntimeException("分享失败"))
                }
            } catch (e: Exception) {
                emitter.onError(RuntimeException("分享失败"))
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    // 生成模板的分享海报
    fun createTemplatePoster(activity: Context, data: TemplateData): Single<String> {
        // Renders the template name with a 520 px QR code for link_url, scales the result to 1080
        // px wide and saves it. Failures emit "".
        return Single.create<String> { emitter ->
            try {
                val binding = LayoutTemplatePosterBinding.inflate(LayoutInflater.from(activity))
                binding.root.isDrawingCacheEnabled = true
                binding.tvTitle.text = data.name
                try {
                    val qrCodeBitmap =
                        ScanUtil.buildBitmap(
                            data.link_url,
                            HmsScanBase.QRCODE_SCAN_TYPE,
                            520,
                            520,
                            HmsBuildBitmapOption.Creator().setBitmapMargin(0).create(),
                        )
                    binding.ivQrCode.setImageBitmap(qrCodeBitmap)
                } catch (e: Exception) {
                    // 跳过二维码生成
                }
                val drawingCache = captureView(binding.root)
                val scaleBitmap = scaleBitmap(drawingCache!!, 1080)
                val savedPath = MediaSaver.saveBitmapForShare(activity, scaleBitmap, null, Bitmap.CompressFormat.PNG)
                if (!savedPath.isNullOrEmpty()) {
                    emitter.onSuccess(savedPath)
                } else {
                    emitter.onSuccess("")
                }
            } catch (e: Exception) {
                emitter.onSuccess("")
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    // 生成线报分享的底图
    fun createXianbaoPoster(activity: Context, content: String): Single<Bitmap> {
        // Returns the rendered bitmap itself instead of saving it. Any exception fails the Single
        // with an error.
        return Single.create<Bitmap> { emitter ->
            try {
                val binding = LayoutXianbaoSharePosterBinding.inflate(LayoutInflater.from(activity))
                binding.root.isDrawingCacheEnabled = true
                binding.contentText.text = content
                val posterBitmap = captureView(binding.root)
                if (posterBitmap != null) {
                    emitter.onSuccess(posterBitmap)
                } else {
                    emitter.onError(RuntimeException("封面生成失败"))
                }
            } catch (e: Exception) {
                emitter.onError(RuntimeException("网络请求失败"))
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    // 生成爆料晒单分享的底图
    fun createBaoliaoPoster(activity: Context, data: BaoliaoInfo): Single<String> {
        // Builds the report poster: a center-cropped content image, an optional notice row, title,
        // price, description and a 400 px QR code for qrcode_url. It then scales the capture to
        // 1080 px and saves it. Image and QR failures are skipped; a failed save or any other
        // error fails the Single with an empty-message Throwable.
        return Single.create<String> { emitter ->
            try {
                val binding = LayoutBaoliaoPosterBinding.inflate(LayoutInflater.from(activity))
                binding.root.isDrawingCacheEnabled = true
                try {
                    // 加载内容图片
                    val contentImageFuture = Glide.with(activity)
                        .asDrawable()
                        .transform(CenterCrop())
                        .load(data.image_url)
                        .submit()
                    binding.contentImage.setImageDrawable(contentImageFuture.get())
                } catch (e: Exception) {
                    // 图片加载失败时跳过
                }

                // 更新通知列表（如果没有数量和时间则全体隐藏）
                val noticeDate = data.notice_date
                val noticeCount = data.notice_count
                // The group is hidden only when both values are null or empty. If one of them is
                // present, both lines are written.
                if (noticeDate.isNullOrEmpty() && noticeCount.isNullOrEmpty()) {
                    binding.groupNotice.visibility = View.GONE
                } else {
                    binding.groupNotice.visibility = View.VISIBLE
                    binding.noticeCountText.text = "${data.notice_count}人已设置提醒"
                    binding.noticeDataText.text = "开抢时间：${data.notice_date}"
                }

                // 更新标题
                binding.titleText.text = data.title

                // 更新价格（如果为空或0则隐藏价格相关布局）
                if (data.price.isNotEmpty() && data.price != "0" && data.price != "0元") {
                    // The price shows only when it is not "", "0" or "0元", so a value such as
                    // "0.00" is still shown. Otherwise tv1 and tvPrice are hidden.
                    binding.tvPrice.text = data.price
                } else {
                    binding.tv1.visibility = View.GONE
                    binding.tvPrice.visibility = View.GONE
                }
                // An empty price_text leaves the layout's own text in place.
                if (data.price_text.isNotEmpty()) {
                    binding.priceDescriptionText.text = data.price_text
                }

                // 更新推荐内容
                binding.descriptionText.text = data.share_remarks

                try {
                    // 生成二维码
                    val qrCodeBitmap = ScanUtil.buildBitmap(
                        data.qrcode_url,
                        HmsScanBase.QRCODE_SCAN_TYPE,
                        400,
                        400,
                        HmsBuildBitmapOption.Creator().setBitmapMargin(0).create(),
                    )
                    binding.qrCodeImage.setImageBitmap(qrCodeBitmap)
                } catch (e: Exception) {
                    // 二维码生成失败不影响整体海报生成
                }

                val drawingCache = captureView(binding.root)
                val scaleBitmap = scaleBitmap(drawingCache!!, 1080)
                val savedPath = MediaSaver.saveBitmapForShare(activity, scaleBitmap, null, Bitmap.CompressFormat.PNG)
                if (!savedPath.isNullOrEmpty()) {
                    emitter.onSuccess(savedPath)
                } else {
                    emitter.onError(Throwable(""))
                }
            } catch (e: Exception) {
                emitter.onError(Throwable(""))
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * 晒单海报分享
     */
    fun createBillPoster(activity: Context, data: ShareBillItem): Single<String> {
        // Builds the bill poster: up to three goods rows, title, optional description, creation
        // time with item count, and a 400 px QR code for share_url. It then scales the capture to
        // 1080 px and saves it. Failures emit "".
        return Single.create<String> { emitter ->
            try {
                val binding = LayoutBillPosterBinding.inflate(LayoutInflater.from(activity))
                val layout = binding.root
                layout.isDrawingCacheEnabled = true
                // Only the first three goods are drawn, so four goods bind three rows while the
                // count text below still says four. An empty list binds no rows.
                if (data.goods_data.size >= 3) {
                    bindGoodsItem(data.goods_data.getOrNull(0), binding.goods1, activity)
                    bindGoodsItem(data.goods_data.getOrNull(1), binding.goods2, activity)
                    bindGoodsItem(data.goods_data.getOrNull(2), binding.goods3, activity)
                } else if (data.goods_data.size == 2) {
                    bindGoodsItem(data.goods_data.getOrNull(0), binding.goods1, activity)
                    bindGoodsItem(data.goods_data.getOrNull(1), binding.goods2, activity)
                } else if (data.goods_data.size == 1) {
                    bindGoodsItem(data.goods_data.getOrNull(0), binding.goods1, activity)
                }

                // 更新标题
                binding.tvTitle.text = data.title
                if (data.description.isNullOrEmpty()) {
                    binding.tvDescription.visibility = View.GONE
                } else {
                    binding.tvDescription.visibility = View.VISIBLE
                    binding.tvDescription.text = data.description
                }
                // data.time is in seconds and is multiplied by 1000 for Date. It is formatted as
                // yyyy-MM-dd HH:mm:ss in the device's time zone.
                binding.tvInfo.text = run {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    sdf.timeZone = TimeZone.getDefault()
                    "创建于${sdf.format(Date(data.time * 1000))}" + "  " + "共${data.goods_data.size}件商品"
                }
                try {
                    // 生成二维码
                    val qrCodeBitmap = ScanUtil.buildBitmap(
                        data.share_url,
                        HmsScanBase.QRCODE_SCAN_TYPE,
                        400,
                        400,
                        HmsBuildBitmapOption.Creator().setBitmapMargin(0).create(),
                    )
                    binding.ivQrCode.setImageBitmap(qrCodeBitmap)
                } catch (e: Exception) {
                    // 二维码生成失败不影响整体海报生成
                }

                val drawingCache = captureView(binding.root)
                val scaleBitmap = scaleBitmap(drawingCache!!, 1080)
                val savedPath = MediaSaver.saveBitmapForShare(activity, scaleBitmap, null, Bitmap.CompressFormat.PNG)
                if (!savedPath.isNullOrEmpty()) {
                    emitter.onSuccess(savedPath)
                } else {
                    emitter.onSuccess("")
                }
            } catch (e: Exception) {
                emitter.onSuccess("")
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * 晒单海报的商品绑定
     */
    private fun bindGoodsItem(item: HolderBean50005?, binding: LayoutGoodsInBillPosterBinding, context: Context) {
        // Fills one goods row. A null item returns and leaves the row as laid out; otherwise the
        // row is made visible. Image loads block on Glide futures, which Glide allows only off the
        // main thread, as in the bill poster's io work.
        item ?: return
        binding.root.visibility = View.VISIBLE
        try {
            // 加载内容图片
            val contentImageFuture = Glide.with(context)
                .asDrawable()
                .transform(RoundedCorners(dpToPxInt(6)))
                .load(item.goods_img_url)
                .submit()
            binding.iv.setImageDrawable(contentImageFuture.get())
        } catch (e: Exception) {
            // 图片加载失败时跳过
        }
        if (item.sales_num.isNullOrEmpty()) {
            binding.countText.visibility = View.GONE
        } else {
            binding.countText.visibility = View.VISIBLE
            binding.countText.text = String.format("已售%s", item.sales_num)
        }
        binding.tvPriceOrigin.text = item.price
        // Assigning flags replaces the paint's existing flags with strike-through plus
        // anti-aliasing.
        binding.tvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.tvPrice.text = item.after_coupon_price
        // A hidden coupon is passed as has_coupon "0": is_coupon_hide "1" with has_coupon "1"
        // yields "0".
        val coupon = if (item.is_coupon_hide == "1") "0" else item.has_coupon
        binding.fanQuanView.setValue(coupon, item.coupon_type, "", item.coupon_discount)
        var imageDraw: Drawable? = null
        try {
            val contentImageFuture = Glide.with(context)
                .asDrawable()
                .load(item.goods_type_icon_url)
                .apply(RequestOptions().placeholder(R.drawable.icon_default_square).error(R.drawable.icon_default_square))
                .submit()
            // A failed icon load leaves imageDraw null, and that null is what reaches
            // setTitleWithImg.
            imageDraw = contentImageFuture.get()
        } catch (e: Exception) {
        }
        binding.tagTextView.setTitleWithImg(imageDraw, item.goods_title, dpToPxInt(12), 10)
        if (item.shop_name.isNullOrEmpty()) {
            // INVISIBLE, rather than GONE, keeps the space of the shop views when there is no shop
            // name.
            binding.dianText.visibility = View.INVISIBLE
            binding.ivDian.visibility = View.INVISIBLE
        } else {
            binding.dianText.visibility = View.VISIBLE
            binding.ivDian.visibility = View.VISIBLE
            binding.dianText.text = item.shop_name
        }
    }

    private fun downloadAndShare(
        video: UMYbVideo,
        context: Activity,
        callback: (() -> Unit)?,
    ) {
        // The !! relies on shareVideoToWechat having checked that videoUrl is non-empty before
        // calling.
        val url = video.videoUrl!!
        MediaSaver.downloadVideo(
            downPathUrl = url,
            context = context,
        ) {
            shareVideoUri(context, callback, it)
        }
    }

    private fun shareVideoUri(
        context: Activity,
        callback: (() -> Unit)?,
        uri: Uri?,
    ) {
        // A null URI, such as one from a failed download, ends without any message or callback.
        uri ?: return
        val cName =
            ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareImgUI",
            )
        // The explicit component targets WeChat's share screen, and FLAG_GRANT_READ_URI_PERMISSION
        // lets it read the content URI. The intent is wrapped in a chooser before starting.
        val intent = Intent(Intent.ACTION_SEND)
        intent.component = cName
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "video/*"
        context.startActivity(Intent.createChooser(intent, "分享"))
        // callback runs right after the activity starts, not after the user completes the share.
        callback?.invoke()
    }

    private fun downloadImageListAndShare(
        context: Activity,
        pathList: List<String>,
        callback: (() -> Unit)?,
    ) {
        // MediaSaver saves each URL and then passes the resulting URIs on for sharing.
        MediaSaver.saveImagesFromUrls(context, pathList) {
            shareImageUris(context, callback, it)
        }
    }

    private fun shareImageUris(
        context: Activity,
        callback: (() -> Unit)?,
        uris: List<Uri>?,
    ) {
        // Null or empty URIs mean the download failed, so only a toast is shown and callback is
        // not called.
        if (uris.isNullOrEmpty()) {
            ToastUtil.show("图片下载失败")
            return
        }
        val cName =
            ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareImgUI",
            )
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.component = cName
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // EXTRA_STREAM for ACTION_SEND_MULTIPLE must be an ArrayList, so the URIs are copied into
        // one.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>().apply { addAll(uris) })
        intent.type = "image/*"
        context.startActivity(Intent.createChooser(intent, "分享"))
        // As with video, callback fires once the chooser is started.
        callback?.invoke()
    }
}
