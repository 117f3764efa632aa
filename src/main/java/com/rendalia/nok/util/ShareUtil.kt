/*
 * Builds share posters and starts share flows for products, material circles, reports, bill lists,
 * grade and income cards, and hands media to the share SDK or to WeChat and QQ through intents.
 * Each poster builder inflates a layout, fills it, blocks on Glide loads and QR code bitmaps,
 * renders the view with captureView (some also shrink the result with scaleBitmap), and hands the
 * bitmap to DownloadPictureUtil.j, whose non-empty result is emitted as the poster path. All
 * poster Singles run that work on the io scheduler and deliver on the main thread. The fetch
 * methods wrap backend requests in Singles. shareProduct chains several of these requests before
 * it opens the share creation screen.
 */
package com.rendalia.nok.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isVisible

import cc.shinichi.library.tool.image.DownloadPictureUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.tencent.mmkv.MMKV
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.bean.SHARE_MEDIA.QQ
import com.umeng.socialize.bean.SHARE_MEDIA.SINA
import com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN
import com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE
import com.umeng.socialize.media.BaseMediaObject
import com.umeng.socialize.media.UMEmoji
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMQQMini
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.media.UMusic
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BaoliaoInfo
import com.rendalia.common.data.BaoliaoShareDataResult
import com.rendalia.common.data.ListDataResult
import com.rendalia.common.data.MaterialQuanItem
import com.rendalia.common.data.OptionChild
import com.rendalia.common.data.ProductsShareMaterialResult
import com.rendalia.common.data.ShareBillItem
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.ShareCreateResult
import com.rendalia.common.data.ShareLinksResult
import com.rendalia.common.data.SignInIncomeData
import com.rendalia.common.data.item.HolderBean50005
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.http.ResponseCallback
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
import com.rendalia.nok.ui.share.shareaction.adapter.ChangePosterAdapter

import com.rendalia.common.utils.createGson
import app.clipboard2.toast

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.Pair
import kotlin.math.min
import kotlin.math.roundToInt

import scheduler.SchedulerProvider

import app.clipboard2.ScreenUtils
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.permission.requestStoragePermission
import sharemedia.UMYbVideo
import app.clipboard2.MediaSaver

/**
 * Stateless singleton. Every method works only from its arguments, and the poster builders are
 * safe to call again because each call inflates a fresh layout and uses a new timestamped file
 * name.
 */
object ShareUtil {

    /**
     * 统一海报渲染方法（根据postType选择不同的排版方式）
     */
    private fun renderPosterAndSave(
        postType: Int,
        activity: Context,
        productBean: ProductBean,
        link: String,
        list: List<String>?,
        s: String?,
        emitter: SingleEmitter<String>,
    ) {
        // Any exception during inflating, binding or capture ends up as an empty-string success
        // rather than an error, so subscribers of shareProductPoster must treat "" as failure.
        try {
            val mmkv = MMKV.defaultMMKV()
            // The flag is read on each render and defaults to true when it has never been stored.
            // It is passed unchanged to whichever bind method the poster type selects.
            val isBiaoshiChecked = mmkv.getBoolean("is_biaoshi_checked", true)

            // Only 0 and 1 have their own layouts. Type 2, and any other value, falls through to
            // the default layout bound without the list.
            val rootView = when (postType) {
                0 -> {
                    // 默认排版
                    val binding = LayoutProductPosterTemplateDefaultContainerBinding.inflate(LayoutInflater.from(activity))
                    ChangePosterAdapter.bindDefaultPoster(activity, productBean, isBiaoshiChecked, binding.contentContainer, link, 1080f, list)
                    // The root is later measured with an unspecified spec, so this fixed child
                    // width is what makes the captured bitmap 1080 pixels wide. It must agree with
                    // the 1080f handed to the bind call.
                    binding.contentContainer.root.layoutParams.width = 1080
                    binding.root
                }
                1 -> {
                    // 推荐排版
                    val binding =
                        LayoutProductPosterTemplateRecommendContainerBinding.inflate(LayoutInflater.from(activity))
                    // Only the recommend layout receives the copy text s. With the default
                    // arguments s is "" and list is null.
                    ChangePosterAdapter.bindRecommendPoster(activity, productBean, isBiaoshiChecked, binding.contentContainer, link, 1080f, s, list)
                    binding.contentContainer.root.layoutParams.width = 1080
                    binding.root
                }
                else -> {
                    // 原版排版
                    val binding = LayoutProductPosterTemplateDefaultContainerBinding.inflate(LayoutInflater.from(activity))
                    // This branch leaves out list, so extra list content supplied with postType 2
                    // or an unknown type is ignored.
                    ChangePosterAdapter.bindDefaultPoster(activity, productBean, isBiaoshiChecked, binding.contentContainer, link, 1080f)
                    binding.contentContainer.root.layoutParams.width = 1080
                    binding.root
                }
            }

            rootView.isDrawingCacheEnabled = true
            // The timestamp in milliseconds keeps the names distinct when posters are made one
            // after another. The returned value is treated as the saved path.
            val path = DownloadPictureUtil.j(
                activity,
                captureView(rootView),
                "yb_share/${System.currentTimeMillis()}.png",
                Bitmap.CompressFormat.PNG
            )

            // A null or empty result is reported as "" through onSuccess, the same as an
            // exception, so the Single never errors from this point.
            if (!path.isNullOrEmpty()) {
                emitter.onSuccess(path)
            } else {
                emitter.onSuccess("")
            }
        } catch (e: Exception) {
            emitter.onSuccess("")
        }
    }

    /**
     * 创建商品海报（统一入口，支持多种排版）
     * @param activity 上下文
     * @param productBean 商品信息
     * @param link 链接地址
     * @param postType 海报类型 (0:默认, 1:推荐, 2:原版)
     * @param s 推荐文案（推荐排版需要）
     * @param list 排版所需列表（默认排版和推荐排版使用）
     * @return Single<String> 返回海报路径
     */
    fun shareProductPoster(
        activity: Context,
        link: String,
        productBean: ProductBean,
        postType: Int = 0,
        s: String? = "",
        list: List<String>? = null,
    ): Single<String> {
        // Single.create defers the work until subscription. subscribeOn moves the blocking Glide
        // and capture work to io, and observeOn returns the path on the main thread.
        return Single.create<String> {
            renderPosterAndSave(
                postType = postType,
                activity = activity,
                productBean = productBean,
                link = link,
                list = list,
                s = s,
                emitter = it
            )
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * 创建素材圈海报
     */
    fun createQuanPoster(activity: Context, data: MaterialQuanItem): Single<String> {
        return Single.create<String> {
            try {
                // Same success-with-empty-string contract as the product poster: every failure
                // below ends in onSuccess("").
                val binding = LayoutQuanPosterBinding.inflate(LayoutInflater.from(activity))

                val posterView = binding.root

                posterView.isDrawingCacheEnabled = true

                binding.tvName.text = data.name
                binding.tvId.text = "素材圈ID：${data.identifier}"

                try {
                    // Glide submit().get() blocks the io thread until the avatar is ready. The
                    // 29dp corner radius is half of the 58dp override, so the avatar comes out
                    // round. A failed load is ignored and the poster is made without it.
                    Glide.with(activity)
                        .asDrawable()
                        .override(58.dpToPxInt())
                        .transform(RoundedCorners(29.dpToPxInt()))
                        .load(data.avatar_url)
                        .submit().get()
                        .let {
                            binding.ivAvatar.setImageDrawable(it)
                        }
                } catch (ignore: Exception) {
                }
                try {
                    // Builds a 520 by 520 QR code of share_url with no margin. A failure leaves
                    // the QR view empty but still produces a poster.
                    ScanUtil.buildBitmap(
                        data.share_url,
                        HmsScanBase.QRCODE_SCAN_TYPE,
                        520,
                        520,
                        HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()
                    ).let {
                        binding.ivQrCode.setImageBitmap(it)
                    }
                } catch (_: Exception) {
                }

                // The captured view is rescaled to 1080 wide with its aspect ratio kept. For
                // example, a 720 by 1280 capture becomes 1080 by 1920.
                val path = DownloadPictureUtil.j(
                    activity,
                    scaleBitmap(captureView(binding.root)!!, 1080),
                    "yb_share/${System.currentTimeMillis()}.png",
                    Bitmap.CompressFormat.PNG
                )
                if (!path.isNullOrEmpty()) {
                    it.onSuccess(path)
                } else {
                    it.onSuccess("")
                }
            } catch (e: Exception) {
                it.onSuccess("")
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * 创建分享图片海报
     */
    fun createSharePoster(activity: Context, link: String, path: String): Single<String> {
        // Unlike the other builders, an exception here is reported through onError, while an empty
        // save result is still a success with "".
        return Single.create<String> {
            try {
                val binding = LayoutSharePosterBinding.inflate(LayoutInflater.from(activity))

                val posterView = binding.root

                posterView.isDrawingCacheEnabled = true

                // The cover load is not wrapped in its own try, so an unreachable image stops the
                // whole poster and reaches the outer catch.
                Glide.with(activity)
                    .asDrawable()
                    .load(path)
                    .apply(RequestOptions().placeholder(R.drawable.shape_f1f1f1_8).error(R.drawable.shape_f1f1f1_8))
                    .submit().get().let {
                        val coverWidth = ScreenUtils.getScreenWidth()
                        // The cover takes the full screen width and keeps the image ratio.
                        // Example: a 1080-pixel screen and an 800 by 1200 drawable give 1080 *
                        // 1200 / 800 = 1620 pixels high. The product is computed in Int before the
                        // float division.
                        val coverHeight = (coverWidth * it.intrinsicHeight).toFloat() / it.intrinsicWidth
                        binding.layoutCover.layoutParams.width = coverWidth
                        binding.layoutCover.layoutParams.height = coverHeight.roundToInt()
                        binding.ivCover.setImageDrawable(it)
                    }
                try {
                    // The QR code of the link is 400 pixels square here, smaller than the 520 used
                    // by the material circle posters.
                    ScanUtil.buildBitmap(
                        link,
                        HmsScanBase.QRCODE_SCAN_TYPE,
                        400,
                        400,
                        HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()
                    ).let {
                        binding.ivQrCode.setImageBitmap(it)
                    }
                } catch (_: Exception) {
                }

                val capturePath = DownloadPictureUtil.j(
                    activity,
                    captureView(binding.root),
                    "yb_share/${System.currentTimeMillis()}.png",
                    Bitmap.CompressFormat.PNG
                )
                if (!capturePath.isNullOrEmpty()) {
                    it.onSuccess(capturePath)
                } else {
                    it.onSuccess("")
                }
            } catch (e: Exception) {
                // Every failure, including a failed cover load or capture, reaches the subscriber
                // as this single generic message.
                it.onError(RuntimeException("网络请求失败"))
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())

    }

    /**
     * 分享商品
     */
    fun shareProduct(
        activity: BaseActivity,
        info: ProductBean,
        shareCreateData: ShareCreateData? = null,
        productShareLink: String? = null,
        function: ((ShareCreateData?, String?) -> Unit)? = null
    ) {
        // When the caller already holds both the share data and the link, it skips the network
        // requests and opens the share screen directly. Result code 2 lets the activity recognise
        // the return.
        if (shareCreateData != null && productShareLink != null) {
            ARouter.getInstance()
                .build("/app/create_share")
                .withSerializable("productBean", info)
                .withSerializable("shareCreateData", shareCreateData)
                .withSerializable("productShareLink", productShareLink)
                .navigation(activity, 2)
            return
        }
        // The loading dialog is hidden in both subscribe consumers, so it closes on success and on
        // failure.
        activity.showLoading()

        // Runs the share info chain and the faddish list request together. Only the first result
        // is passed on, after being marked with whether the second one returned any items.
        Single.zip(
            RetrofitManager.getInstance().requestSingle(
                "/api/goods/extInfo",
                mutableMapOf<String, String>().also {
                    // The same goods fields are sent by fetchShareCreateData. Optional fields go
                    // as "" when null, because the map only takes non-null strings.
                    it["qudao"] = info.qudao
                    it["goods_id"] = info.goods_id
                    it["goods_sign"] = info.goods_sign
                    it["goods_title"] = info.goods_title
                    it["goods_url"] = info.goods_url
                    it["price"] = info.price
                    it["after_coupon_price"] = info.after_coupon_price
                    it["buy_save_price"] = info.buy_save_price ?: ""
                    it["coupon_url"] = info.coupon_url ?: ""
                    it["biz_scene_id"] = info.biz_scene_id ?: ""
                    it["promotion_id"] = info.promotion_id ?: ""
                    // "1" here differs from the "0" that fetchShareCreateData sends for the same
                    // endpoint.
                    it["check_auth"] = "1"
                    it["biz"] = "商品创建分享"
                },
                ShareCreateResult::class.java
            ).flatMap(
                object : Function<ShareCreateResult, SingleSource<out Pair<ShareCreateData?, String>>> {
                    override fun apply(t: ShareCreateResult): SingleSource<out Pair<ShareCreateData?, String>> {
                        // A response with null data turns into an error Single, so the error
                        // consumer runs and no navigation happens.
                        return (t.data?.let {
                            // The callback is invoked twice over a successful run: first here with
                            // the share data and a null link, then after the zip with a null data
                            // and the link.
                            function?.invoke(it, null)
                            fetchShareLinks(
                                null,
                                listOf(info),
                                from = "0",
                                url = if ("1" == info.qudao) {
                                    it.goods_kl
                                } else {
                                    it.buy_link
                                },
                            )

                        } ?: Single.error(RuntimeException())).map {
                            val first = t.data
                            // Only the first generated link is kept. An empty or missing link list
                            // yields "" rather than an error.
                            val second = it.data?.link?.firstOrNull() ?: ""
                            Pair(first, second)
                        }
                    }
                }
            ),
            RetrofitManager.getInstance().requestSingle(
                "/api/goods/faddishById",
                mutableMapOf<String, String>().also {
                    // The first page of up to 10 type 2 entries is fetched only to check whether
                    // any exist.
                    it["page"] = "1"
                    it["page_size"] = "10"
                    it["qudao"] = info.qudao
                    it["goods_id"] = info.goods_id
                    it["goods_sign"] = info.goods_sign
                    it["type"] = "2"
                },
                ListDataResult::class.java
            ),
            {
                a, b ->
                a?.first?.has_share_data = !b.data.isNullOrEmpty()
                a
            }
        ).subscribe(Consumer {
            activity.hideLoading()
            function?.invoke(null, it.second)

            // The link goes here as a String extra under the same key that the shortcut path above
            // fills with a Serializable.
            ARouter.getInstance()
                .build("/app/create_share")
                .withSerializable("productBean", info)
                .withSerializable("shareCreateData", it.first)
                .withString("productShareLink", it.second)
                .navigation(activity, 2)

        }, Consumer {
            activity.hideLoading()
            // Shows the failure message of whichever request or mapping step failed.
            it.message.toast()
        })

    }

    /**
     * 分享视频
     */
    fun shareVideo(bean: UMVideo?, activity: Activity, plat: SHARE_MEDIA, function: (() -> Unit)? = null) {
        // A null video shows a toast instead of sharing.
        bean?.let {
            ShareAction(activity)
                .withMedia(it)
                .setPlatform(plat)
                .setCallback(object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {}
                    // Only a completed share invokes the callback. Start, error and cancel events
                    // are ignored, so the caller hears nothing on failure.
                    override fun onResult(p0: SHARE_MEDIA?) {
                        function?.invoke()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {}
                    override fun onCancel(p0: SHARE_MEDIA?) {}
                })
                .share()
        } ?: "视频地址为空".toast()
    }

    fun shareImage(bean: String?, activity: Activity, plat: SHARE_MEDIA, function: (() -> Unit)? = null) {
        when {
            // Null and "" are both rejected with a toast before any share is attempted.
            bean.isNullOrEmpty() -> "图片地址为空".toast()
            else -> {
                val image = when {
                    // A value containing "/files/" is treated as a local file path and wrapped as
                    // a File. Any other value is handed to UMImage as a string.
                    bean.contains("/files/") -> {
                        UMImage(activity, File(bean))
                    }
                    else -> {
                        UMImage(activity, bean)
                    }
                }
                ShareAction(activity)
                    .withMedia(image)
                    .setPlatform(plat)
                    .setCallback(object : UMShareListener {
                        override fun onStart(p0: SHARE_MEDIA?) {}
                        override fun onResult(p0: SHARE_MEDIA?) {
                            function?.invoke()
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {}
                        override fun onCancel(p0: SHARE_MEDIA?) {}
                    })
                    .share()
            }
        }
    }

    /**
     * Fills one goods card of the bill poster. It blocks on Glide, so it must run off the main
     * thread, as createBillPosterSingle does on io.
     */
    fun bindGoodsItem(bean: HolderBean50005?, binding: LayoutGoodsInBillPosterBinding, activity: Context) {
        // A null bean leaves the card exactly as inflated, including its layout visibility.
        if (bean != null) {
            binding.root.visibility = View.VISIBLE

            try {
                // The goods image load is optional: a failure leaves the image view empty and the
                // card is still bound.
                Glide.with(activity).asDrawable()
                    .transform(RoundedCorners(6.dpToPxInt()))
                    .load(bean.goods_img_url)
                    .submit().get().let {
                        binding.ivGoods.setImageDrawable(it)
                    }
            } catch (_: Exception) {
            }

            binding.tvSales.apply {
                // An empty or null sales count removes the label with GONE, so it takes no space.
                if (bean.sales_num.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = "已售${bean.sales_num}"
                }
            }

            binding.tvPrice.apply {
                text = bean.price
                // The original price is struck through, and anti-aliasing is set again because
                // setting flags replaces the existing paint flags.
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
            binding.tvAfterCouponPrice.apply {
                text = bean.after_coupon_price
            }

            // When is_coupon_hide is "1", the coupon state passed on is forced to "0" whatever
            // has_coupon holds.
            binding.fanQuanView.setValue(if (bean.is_coupon_hide == "1") "0" else bean.has_coupon, bean.coupon_type, "", bean.coupon_discount)

            // This icon load has no try around it. A failure throws out of bindGoodsItem, and the
            // caller's catch then turns the whole bill poster into "".
            Glide.with(activity).asDrawable()
                .load(bean.goods_type_icon_url)
                .apply(RequestOptions().placeholder(R.drawable.shape_f1f1f1_8).error(R.drawable.shape_f1f1f1_8))
                .submit().get().let {
                    binding.tvTitle.setTitleWithImg(it, bean.goods_title, 12.dpToPxInt(), 10)
                }
            if (bean.shop_name.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the shop row's space, so cards line up whether
                // or not a shop name exists.
                binding.tvShopName.visibility = View.INVISIBLE
                binding.ivShop.visibility = View.INVISIBLE
            } else {
                binding.tvShopName.visibility = View.VISIBLE
                binding.ivShop.visibility = View.VISIBLE
                binding.tvShopName.text = bean.shop_name
            }
        }
    }

    fun shareMedia(context: Activity, media: BaseMediaObject, platform: SHARE_MEDIA, function: (() -> Unit)? = null) {
        // Stops with a toast naming the missing app. All three WeChat targets are reported as
        // WeChat, QQ by name, and everything else with a generic client label.
        if (!UMShareAPI.get(context).isInstall(context, platform)) {
            "请先安装${
                when (platform) {
                    SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_FAVORITE -> "微信"
                    SHARE_MEDIA.QQ -> "QQ"
                    else -> "客户端"
                }
            }".toast()
            return
        }

        ShareAction(context).apply {
            // Each branch smart-casts media, so the matching withMedia overload is chosen at
            // compile time. A subtype not listed here is shared with no media attached.
            when (media) {
                is UMImage -> {
                    withMedia(media)
                }
                is UMVideo -> {
                    withMedia(media)
                }
                is UMWeb -> {
                    withMedia(media)
                }
                is UMQQMini -> {
                    withMedia(media)
                }
                is UMusic -> {
                    withMedia(media)
                }
                is UMMin -> {
                    withMedia(media)
                }
                is UMEmoji -> {
                    withMedia(media)
                }
            }
            // The callback fires only on a successful result, as in shareVideo and shareImage.
            setPlatform(platform).setCallback(object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {}
                override fun onResult(p0: SHARE_MEDIA?) {
                    function?.invoke()
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {}
                override fun onCancel(p0: SHARE_MEDIA?) {}
            }).share()
        }
    }


    fun shareToWeChat(context: Activity, pathList: List<String>, default: Boolean = false, function: (() -> Unit)? = null) {
        // An empty list returns with no toast, before the install check.
        if (pathList.isEmpty()) return
        if (!UMShareAPI.get(context).isInstall(context, WEIXIN)) {
            "请先安装微信".toast()
            return
        }
        // More than nine paths are refused as a whole, and nothing is shared.
        if (pathList.size > 9) {
            "最多支持九张图片".toast()
            return
        }
        // Only a single path with default set goes through the share SDK. One path with default
        // false still takes the multi-image intent below.
        if (pathList.size == 1 && default) {
            pathList.first().let {
                shareImage(it, context, WEIXIN, function)
            }
        } else {
            // The images are obtained only after storage permission is granted. The uris handed to
            // the callback become the EXTRA_STREAM list.
            context.requestStoragePermission {
                DownloadPictureUtil.h(context, pathList) { uris ->
                    Intent().apply {
                        // The explicit component targets WeChat's image share screen, and the
                        // intent is then wrapped in a chooser.
                        ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI").let {
                            component = it
                            action = "android.intent.action.SEND_MULTIPLE"
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                            type = "image/*"
                        }
                    }.also {
                        context.startActivity(Intent.createChooser(it, "分享"))
                        // The callback runs as soon as the chooser opens, not when the user
                        // finishes sharing.
                        function?.invoke()
                    }
                }
            }
        }
    }

    fun shareToWeChatCircle(context: Activity, path: String, function: (() -> Unit)? = null) {
        // Checks for the WeChat app (WEIXIN) even though the target is WEIXIN_CIRCLE, because both
        // go through the same client.
        if (!UMShareAPI.get(context).isInstall(context, WEIXIN)) {
            "请先安装微信".toast()
            return
        }
        shareImage(path, context, WEIXIN_CIRCLE, function)
    }

    /**
     * Mirrors shareToWeChat with QQ's install check and share activity. The same rules apply:
     * empty list ignored, more than nine refused, and a single path with default goes through the
     * SDK.
     */
    fun shareToQq(context: Activity, pathList: List<String>, default: Boolean = false, function: (() -> Unit)? = null) {
        if (pathList.isEmpty()) return
        if (!UMShareAPI.get(context).isInstall(context, QQ)) {
            "请先安装QQ".toast()
            return
        }
        if (pathList.size > 9) {
            "最多支持九张图片".toast()
            return
        }
        if (pathList.size == 1 && default) {
            shareImage(pathList.first(), context, QQ, function)
        } else {
            context.requestStoragePermission {
                DownloadPictureUtil.h(context, pathList) { uris ->
                    Intent().apply {
                        ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity").let {
                            component = it
                            action = "android.intent.action.SEND_MULTIPLE"
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                            type = "image/*"
                        }
                    }.also {
                        context.startActivity(Intent.createChooser(it, "分享"))
                        function?.invoke()
                    }
                }
            }
        }
    }

    /**
     * There is no empty-list check here. Any size other than one, including zero, takes the
     * multi-image branch.
     */
    fun shareToWeibo(context: Activity, pathList: List<String>, function: (() -> Unit)? = null) {
        if (!UMShareAPI.get(context).isInstall(context, SINA)) {
            "请先安装微博".toast()
            return
        }
        if (pathList.size > 9) {
            "最多支持九张图片".toast()
            return
        }
        when (pathList.size) {
            1 -> {
                shareImage(pathList.first(), context, SINA, function)
            }
            else -> {
                // The multi-image path needs BaseActivity for the loading dialog. With any other
                // activity, nothing happens and no toast is shown.
                if (context is BaseActivity) {
                    context.showLoading()
                    DownloadPictureUtil.l(context, pathList, "weibo")
                        .subscribe(Consumer {
                            context.hideLoading()
                            // The array is sized from the requested paths and filled from the
                            // returned list in order, one UMImage per returned file.
                            val images = arrayOfNulls<UMImage>(pathList.size)
                            for (i in it.indices) {
                                images[i] = UMImage(context, File(it[i]))
                            }
                            ShareAction(context)
                                .withMedias(*images)
                                .setPlatform(SINA)
                                .withText("多图分享")
                                .setCallback(object : UMShareListener {
                                    override fun onStart(p0: SHARE_MEDIA?) {}
                                    override fun onResult(p0: SHARE_MEDIA?) {
                                        function?.invoke()
                                    }

                                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {}
                                    override fun onCancel(p0: SHARE_MEDIA?) {}
                                }).share()
                        }, Consumer {
                            context.hideLoading()
                        })
                }
            }
        }
    }

    fun shareWeChatVideo(
        context: Activity,
        bean: UMYbVideo?,
        useWeChatToShare: Boolean = true,
        function: (() -> Unit)? = null
    ) {
        // A null bean or an empty videoUrl returns silently, before the install check.
        if (bean != null && !bean.videoUrl.isNullOrEmpty()) {
            if (!UMShareAPI.get(context).isInstall(context, WEIXIN)) {
                "请先安装微信".toast()
                return
            }
            when (useWeChatToShare) {
                true -> {
                    // UMYbVideo is passed as a UMVideo here, so it goes through the share
                    // SDK.
                    shareVideo(bean, context, WEIXIN, function)
                }
                else -> {
                    context.requestStoragePermission {
                        // With useWeChatToShare false, the video is first downloaded through
                        // MediaSaver. The resulting uri is sent to WeChat's share screen as a
                        // single video stream.
                        MediaSaver.downloadVideo(bean.videoUrl!!, context) { uri ->
                            Intent().apply {
                                ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI").let {
                                    component = it
                                    action = Intent.ACTION_SEND
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    putExtra(Intent.EXTRA_STREAM, uri)
                                    type = "video/*"
                                }
                            }.also {
                                context.startActivity(Intent.createChooser(it, "分享"))
                                function?.invoke()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Bitmap等比缩放
     *
     * @param src 原图
     * @param newWidth 新图的宽
     * @param newHeight 新图的高
     * @return new Bitmap
     */
    fun scaleBitmap(src: Bitmap, newWidth: Int? = null, newHeight: Int? = null): Bitmap? {
        val height = src.height
        val width = src.width
        // The scale comes from whichever target sizes are given. With both, the smaller ratio
        // wins, so the result fits inside both. Example: 540 by 960 with 1080 and 1080 gives
        // min(2.0, 1.125) = 1.125, so 607 by 1080. With neither, the scale is 0.
        val scale = when (newWidth != null && newHeight != null) {
            true -> min(
                (1.0f * newWidth / width),
                (1.0f * newHeight / height),
            )
            else -> when (newWidth != null) {
                true -> 1.0f * newWidth / width
                else -> when (newHeight != null) {
                    true -> 1.0f * newHeight / height
                    else -> 0.0f
                }
            }
        }
        // The sizes are truncated by toInt below, so 607.5 becomes 607 rather than being rounded.
        val newScaleWidth = width * scale
        val newScaleHeight = height * scale
        val matrix = Matrix()
        // Scaling around the origin maps the source onto the top-left of the new bitmap. Equal x
        // and y scales keep the aspect ratio.
        matrix.postScale(scale, scale, 0f, 0f)
        val newBitmap = Bitmap.createBitmap(newScaleWidth.toInt(), newScaleHeight.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(src, matrix, Paint())
        return newBitmap
    }

    /**
     * 截取view
     *
     * @param view 图片view
     * @return bitmap
     */
    fun captureView(view: View): Bitmap? {
        // Unspecified specs let the view take its desired size. Fixed widths set on inner layout
        // params are therefore what bound the result.
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(w, h)
        // The view was never attached to a window, so it must be laid out by hand before
        // view.width and view.height are non-zero.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // A view that measures to zero width or height makes createBitmap throw. The callers'
        // catch blocks turn that into their failure result.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }


    /**
     * 生成爆料分享海报
     */
    fun createBaoliaoPosterSingle(activity: Context, data: BaoliaoInfo): Single<String> {
        // Failures here, including an empty save result, go to onError with an empty message
        // instead of succeeding with "".
        return Single.create<String> {
            try {
                val binding = LayoutBaoliaoPosterBinding.inflate(LayoutInflater.from(activity))
                val posterView = binding.root
                posterView.isDrawingCacheEnabled = true

                try {
                    Glide.with(activity).asDrawable()
                        .transform(CenterCrop())
                        .load(data.image_url)
                        .submit().get().let {
                            binding.ivImage.setImageDrawable(it)
                        }
                } catch (_: Exception) {
                }

                // The notice group is hidden only when both date and count are empty. If either
                // one exists, both texts are set, and the empty one shows blank.
                if(data.notice_date.isNullOrEmpty() && data.notice_count.isNullOrEmpty()){
                    binding.groupNotice.isVisible = false
                }else{
                    binding.groupNotice.isVisible = true
                    binding.tvNoticeCount.text = data.notice_count
                    binding.tvNoticeDate.text = data.notice_date
                }

                binding.tvTitle.text = data.title
                // The price and its label are hidden for "", "0" and "0元".
                if(data.price.isEmpty() || data.price == "0" || data.price == "0元") {
                    binding.tv1.isVisible = false
                    binding.tvPrice.isVisible = false
                }else{
                    binding.tvPrice.text = data.price
                }
                // An empty price_text leaves whatever text the layout already holds.
                if (data.price_text.isNotEmpty()) {
                    binding.tvPriceText.text = data.price_text
                }
                binding.tvShareRemarks.text = data.share_remarks//分享备注

                //绘制二维码
                try {
                    ScanUtil.buildBitmap(data.qrcode_url, HmsScanBase.QRCODE_SCAN_TYPE, 400, 400, HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()).let {
                        binding.ivQrCode.setImageBitmap(it)
                    }
                } catch (_: Exception) {
                }

                // The capture is rescaled to 1080 pixels wide, as in createQuanPoster.
                val b = captureView(binding.root)!!.let { bitmap ->
                    scaleBitmap(bitmap, 1080)
                }
                val path = DownloadPictureUtil.j(
                    activity,
                    b,
                    "yb_share/${System.currentTimeMillis()}.png",
                    Bitmap.CompressFormat.PNG
                )
                if (!path.isNullOrEmpty()) {
                    it.onSuccess(path)
                } else {
                    it.onError(Throwable(""))
                }
            } catch (e: Exception) {
                it.onError(Throwable(""))
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * 生成好物单分享海报
     */
    fun createBillPosterSingle(activity: Context, data: ShareBillItem): Single<String> {
        // Failures succeed with "", like the product poster and unlike the baoliao poster.
        return Single.create<String> {
            try {
                val binding = LayoutBillPosterBinding.inflate(LayoutInflater.from(activity))

                val posterView = binding.root
                posterView.isDrawingCacheEnabled = true
                // At most the first three goods are bound. Cards without goods keep their inflated
                // state. An empty list binds none, and the count below still reports 0 goods.
                when {
                    data.goods_data.size >= 3 -> {
                        bindGoodsItem(data.goods_data.getOrNull(0), binding.goods1, activity)
                        bindGoodsItem(data.goods_data.getOrNull(1), binding.goods2, activity)
                        bindGoodsItem(data.goods_data.getOrNull(2), binding.goods3, activity)
                    }

                    data.goods_data.size == 2 -> {
                        bindGoodsItem(data.goods_data.getOrNull(0), binding.goods1, activity)
                        bindGoodsItem(data.goods_data.getOrNull(1), binding.goods2, activity)
                    }

                    data.goods_data.size == 1 -> {
                        bindGoodsItem(data.goods_data.getOrNull(0), binding.goods1, activity)
                    }
                }
                binding.tvTitle.text = data.title
                if (data.description.isNullOrEmpty()) {
                    binding.tvDescription.visibility = View.GONE
                } else {
                    binding.tvDescription.visibility = View.VISIBLE
                    binding.tvDescription.text = data.description
                }
                // time is multiplied by 1000 because Date takes milliseconds. For example, 90
                // becomes 90000 ms. The count uses the full list size, even when more than three
                // goods exist.
                binding.tvTime.text = "创建于${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).apply {
                    timeZone = TimeZone.getDefault()
                }.format(Date(data.time * 1000))}  共${data.goods_data.size}件商品"

                //绘制二维码
                try {
                    ScanUtil.buildBitmap(data.share_url, HmsScanBase.QRCODE_SCAN_TYPE, 400, 400, HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()).let {
                        binding.ivQrCode.setImageBitmap(it)
                    }
                } catch (_: Exception) {
                }

                val b = captureView(binding.root)!!.let { bitmap ->
                    scaleBitmap(bitmap, 1080)
                }
                val path = DownloadPictureUtil.j(
                    activity,
                    b,
                    "yb_share/${System.currentTimeMillis()}.png",
                    Bitmap.CompressFormat.PNG
                )
                if (!path.isNullOrEmpty()) {
                    it.onSuccess(path)
                } else {
                    it.onSuccess("")
                }
            } catch (e: Exception) {
                it.onSuccess("")
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * 生成等级升级海报
     */
    fun createGradePosterSingle(activity: Context, group: String, time: String, group_img: String): Single<String> {
        return Single.create<String> {
            try {
                val binding = LayoutGradePosterBinding.inflate(LayoutInflater.from(activity))
                // The poster box is fixed at 1080 by 1927, so the capture takes that size no
                // matter what the screen is.
                binding.layoutPoster.layoutParams.width = 1080
                binding.layoutPoster.layoutParams.height = 1927
                val posterView = binding.root
                posterView.isDrawingCacheEnabled = true

                binding.tvGroup.text = "当前等级为“$group”"//当前用户等级
                binding.tvTime.text = "升级耗时${time}天"//升级时间

                // The grade image load is not wrapped in its own try, so a failed load ends in the
                // outer catch and the result is "".
                Glide.with(activity)
                    .asDrawable()
                    .load(group_img)
                    .apply(RequestOptions().placeholder(R.drawable.shape_f1f1f1_8).error(R.drawable.shape_f1f1f1_8))
                    .submit().get().let {
                        binding.ivGroup.setImageDrawable(it)
                    }

                // This capture is saved at its laid-out size without scaleBitmap.
                captureView(binding.root).let { bitmap ->
                    DownloadPictureUtil.j(
                        activity,
                        bitmap,
                        "yb_share/${System.currentTimeMillis()}.png",
                        Bitmap.CompressFormat.PNG
                    )
                }.also { path ->
                    if (!path.isNullOrEmpty()) {
                        it.onSuccess(path)
                    } else {
                        it.onSuccess("")
                    }
                }
            } catch (e: Exception) {
                it.onSuccess("")
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * 生成收入报告
     */
    fun createIncomePosterSingle(activity: Context, incomeData: SignInIncomeData): Single<String> {
        return Single.create<String> {
            try {
                val binding = LayoutIncomePosterBinding.inflate(LayoutInflater.from(activity))
                // Fixed 1080 by 1927 like the grade poster. The fields below are plain text with
                // no image loads.
                binding.layoutPoster.layoutParams.width = 1080
                binding.layoutPoster.layoutParams.height = 1927
                val posterView = binding.root
                posterView.isDrawingCacheEnabled = true

                binding.tvDate.text = incomeData.date//日期
                binding.tvNickname.text = incomeData.nickname//昵称
                binding.tvOrderCount.text = incomeData.order_count//好单总数
                binding.tvPreCommission.text = incomeData.pre_commission//预估收益
                binding.tvCommission.text = incomeData.commission//已到账
                binding.tvFansCount.text = incomeData.fans_count//总粉丝数


                captureView(binding.root).let { bitmap ->
                    DownloadPictureUtil.j(
                        activity,
                        bitmap,
                        "yb_share/${System.currentTimeMillis()}.png",
                        Bitmap.CompressFormat.PNG
                    )
                }.also { path ->
                    if (!path.isNullOrEmpty()) {
                        it.onSuccess(path)
                    } else {
                        it.onSuccess("")
                    }
                }
            } catch (e: Exception) {
                it.onSuccess("")
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * 创建素材圈详情海报
     */
    fun createQuanInfoPosterSingle(activity: Context, data: MaterialQuanItem, code: String?): Single<Pair<String, String>> {
        return Single.create<Pair<String, String>> {
            try {
                val binding = LayoutQuanInfoPosterBinding.inflate(LayoutInflater.from(activity))
                binding.layoutPoster.layoutParams.width = 1080
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the width is fixed at 1080 and the
                // height follows the content.
                binding.layoutPoster.layoutParams.height = -2
                val posterView = binding.root
                posterView.isDrawingCacheEnabled = true

                binding.tvName.text = data.name
                try {
                    Glide.with(activity).asDrawable().circleCrop()
                        .load(data.avatar_url)
                        .submit().get().let {
                            binding.ivAvatar.setImageDrawable(it)
                        }
                } catch (_: Exception) {
                }
                try {
                    // Only the first media entry is shown. A missing one gives a null model, which
                    // fails the load and leaves the media view empty.
                    Glide.with(activity).asDrawable()
                        .load(data.material_info?.media_urls?.getOrNull(0)?.url)
                        .submit().get().let {
                            binding.ivMedia.setImageDrawable(it)
                        }
                } catch (_: Exception) {
                }
                try {
                    // A null code encodes "" instead. If that fails, the QR view stays empty and
                    // the poster is still saved.
                    ScanUtil.buildBitmap(code ?: "", HmsScanBase.QRCODE_SCAN_TYPE, 520, 520, HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()).let {
                        binding.ivQrCode.setImageBitmap(it)
                    }
                } catch (_: Exception) {
                }
                binding.tvContent.text = data.material_info?.content
                captureView(binding.root).let { bitmap ->
                    DownloadPictureUtil.j(
                        activity,
                        bitmap,
                        "yb_share/${System.currentTimeMillis()}.png",
                        Bitmap.CompressFormat.PNG
                    )
                }.also { path ->
                    if (!path.isNullOrEmpty()) {
                        // The emitted pair holds the poster path and the code used for the QR
                        // image, with "" for a null code.
                        it.onSuccess(Pair<String, String>(path, code ?: ""))
                    } else {
                        // An empty save result and any exception both reach the subscriber as the
                        // same error.
                        it.onError(RuntimeException("分享失败"))
                    }
                }
            } catch (e: Exception) {
                it.onError(RuntimeException("分享失败"))
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }


    /**
     * Wraps the material info request. The id is sent unchanged as material_id.
     */
    fun fetchMaterialInfo(id: String): Single<ProductsShareMaterialResult> {
        return RetrofitManager.getInstance().requestSingle(
            "/api/material/info",
            mutableMapOf<String, String>().also {
                it["material_id"] = id
            },
            ProductsShareMaterialResult::class.java
        )
    }

    /**
     * 获取爆料分享信息
     */
    fun fetchBaoliaoShareData(ids: String): Single<BaoliaoShareDataResult> {
        // Sends the ids string unchanged. Any joining of several ids is left to the caller.
        return RetrofitManager.getInstance().requestSingle(
            "/api/InsiderReport/shareInsiderReport",
            mutableMapOf<String, String>().also {
                it["ids"] = ids
            },
            BaoliaoShareDataResult::class.java
        )
    }

    /**
     * 生成万能生成链接
     */
    fun fetchShareLinks(
        goodsList: List<Map<String, Any>>? = null,
        beans: List<ProductBean>? = null,
        from: String? = "0",
        url: String? = "",
        biz: String? = ""
    ): Single<ShareLinksResult> {
        // goodsList takes precedence over beans. Whichever is non-empty is serialised to JSON, and
        // when both are null or empty, link_val is sent as "".
        val linkVal = when {
            goodsList.isNullOrEmpty().not() -> {
                createGson().toJson(goodsList)
            }
            beans.isNullOrEmpty().not() -> {
                createGson().toJson(beans)
            }
            else -> {
                ""
            }
        }
        return RetrofitManager.getInstance().requestSingle(
            "/api/goods/getUnionLinks",
            mutableMapOf<String, String>().also {
                // A null from falls back to "0" and a null url to "".
                it["type"] = from ?: "0"
                it["link_val"] = linkVal ?: ""
                it["url"] = url ?: ""
                // biz is only sent when it is non-empty, so the key is absent by default.
                if (!biz.isNullOrEmpty()) {
                    it["biz"] = biz
                }
            },
            ShareLinksResult::class.java
        )
    }

    /**
     * 获取分享创建数据
     */
    fun createShareData(
        info: ProductBean,
        fieldList: List<OptionChild>?,
        goods_kl: String?
    ): Single<ShareCreateData> {
        // Bridges the callback-based request into a Single. No schedulers are set here, so
        // threading is left to the caller and to queryRequest.
        return Single.create<ShareCreateData> {
            fetchShareCreateData(info, goods_kl, fieldList, it)
        }
    }

    private fun fetchShareCreateData(
        bean: ProductBean,
        goods_kl: String?,
        fieldList: List<OptionChild>?,
        tSingleEmitter: SingleEmitter<ShareCreateData>
    ) {
        RetrofitManager.getInstance().queryRequest(
            "/api/goods/extInfo",
            mutableMapOf<String, String>().also {
                it["qudao"] = bean.qudao
                it["goods_id"] = bean.goods_id
                it["goods_sign"] =bean.goods_sign
                it["goods_title"] = bean.goods_title
                it["goods_url"] = bean.goods_url
                it["price"] = bean.price
                it["after_coupon_price"] = bean.after_coupon_price
                it["buy_save_price"] = bean.buy_save_price ?: ""
                it["coupon_url"] = bean.coupon_url ?: ""
                it["biz_scene_id"] = bean.biz_scene_id ?: ""
                it["promotion_id"] = bean.promotion_id ?: ""

                it["biz"] = "商品创建分享"
                // Sends "0" where shareProduct sends "1" to the same endpoint, and it also sends
                // goods_kl.
                it["check_auth"] = "0"
                it["goods_kl"] = goods_kl ?: ""
                // Each option adds its field name with its checked value. These entries are
                // written after the fixed keys, so an option whose name matches a fixed key
                // replaces that value.
                fieldList?.forEach { item ->
                    it[item.optionField] = item.is_checked
                }
            },
            ShareCreateResult::class.java,
            object : ResponseCallback<ShareCreateResult> {
                override fun onError(msg: String, code: Int) {
                    tSingleEmitter.onError(RuntimeException(msg))
                }

                override fun onSuccess(model: ShareCreateResult) {
                    // A response without data becomes an error with no message, so subscribers
                    // never receive a null ShareCreateData.
                    model.data?.let(tSingleEmitter::onSuccess) ?: tSingleEmitter.onError(RuntimeException())
                }
            }
        )
    }
}
