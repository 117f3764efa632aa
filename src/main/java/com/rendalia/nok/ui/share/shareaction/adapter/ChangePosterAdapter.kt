/*
 * Renders two share-poster pages in a RecyclerView: position 0 inflates the default template and
 * position 1 the recommend template, each showing title, price, coupon, goods images and either a
 * generated QR code or a loaded image. State set through updateData or partial payloads lives in
 * adapter fields and is read again on every bind, so updateData must run before the posters show
 * product data. Full binds call the companion bindDefaultPoster or bindRecommendPoster for price,
 * coupon and text sizes, then load the title icon, QR slot and goods images asynchronously. Off
 * the main thread those companion functions do the blocking image loads themselves, filling a
 * template synchronously, with text sizes scaled as scale over a baseline of 109.
 */
package com.rendalia.nok.ui.share.shareaction.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.appconfig.UserSession
import app.clipboard2.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutProductPosterTemplateDefaultBinding
import com.rendalia.nok.databinding.LayoutProductPosterTemplateDefaultContainerBinding
import com.rendalia.nok.databinding.LayoutProductPosterTemplateRecommendBinding
import com.rendalia.nok.databinding.LayoutProductPosterTemplateRecommendContainerBinding
import java.text.SimpleDateFormat
import kotlin.math.roundToInt

/**
 * scale drives every text size and the title width; with the default baseline, a scale of 109
 * leaves sizes as given, so 4f stays 4 px.
 */
class ChangePosterAdapter(private val scale: Float) : RecyclerView.Adapter<PosterViewHolder>() {

    /**
     * Poster state read on every full bind; product and recommendReason are replaced on each
     * updateData call, even by null.
     */
    var product: ProductBean? = null
    var recommendReason: String? = null
    var qrContent: String? = null
    var imageUrl: String? = null
    /**
     * displayType "1" puts imageUrl in the QR slot; any other value, null included, puts a QR code
     * generated from qrContent there.
     */
    private var displayType: String? = null
    /**
     * Starts hidden; true hides logoHeader in both templates.
     */
    private var logoHidden = true
    /**
     * Extra goods image URLs, edited in place by updateData and by List payloads; index 0
     * overrides the product's main image and indexes 1 to 3 fill the optional slots.
     */
    var goodsImages: MutableList<String> = mutableListOf()

    /**
     * Stores new poster data and rebinds both pages. product and reason are always overwritten;
     * qrContent, imageUrl, displayType and logoHidden keep their old values when passed null, and
     * goodsImages keeps its old list when passed null or empty, so the list cannot be cleared
     * through this call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(product: ProductBean?, reason: String?, qrContent: String? = null, logoHidden: Boolean? = null, goodsImages: List<String>? = null, imageUrl: String? = null, displayType: String? = null) {
        this.product = product
        this.recommendReason = reason
        if (qrContent != null) {
            this.qrContent = qrContent
        }
        if (imageUrl != null) {
            this.imageUrl = imageUrl
        }
        if (displayType != null) {
            this.displayType = displayType
        }
        if(logoHidden != null){
            this.logoHidden = logoHidden
        }
        if (!goodsImages.isNullOrEmpty()) {
            this.goodsImages.clear()
            this.goodsImages.addAll(goodsImages)
        }
        notifyDataSetChanged()
    }

    /**
     * Each position gets its own view type, so the two pages never share a recycled holder: 0
     * builds the default template, 1 the recommend one.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    /**
     * Partial rebind for notifyItemChanged with a payload: only the first payload is read and its
     * type picks what changes. Each branch also stores the value in the adapter field, so later
     * full binds of either page use it.
     */
    override fun onBindViewHolder(holder: PosterViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = payloads.getOrNull(0)
        when {
            // A List payload replaces all goods images, each element turned into a string, and
            // reloads only the four image views.
            payload is List<*> -> {
                goodsImages.clear()
                goodsImages.addAll(payload.map { it.toString() })
                bindGoodsImages(holder)
            }
            payload is Boolean -> {
                logoHidden = payload
                holder.itemView.findViewById<View>(R.id.logoHeader).visibility = if (logoHidden) View.GONE else View.VISIBLE
            }
            // A String payload switches the QR slot without rebinding the rest; the picture still
            // comes from the stored imageUrl or qrContent.
            payload is String -> {
                displayType = payload
                val iv = holder.itemView.findViewById<ImageView>(R.id.ivQrCode)
                if (displayType == "1") {
                    Glide.with(holder.itemView.context).asDrawable().load(imageUrl).override(400).apply(RequestOptions().error(com.rendalia.nok.R.mipmap.yb_default_img_banner).fallback(com.rendalia.nok.R.mipmap.yb_default_img_banner)).into(iv)
                } else {
                    // A null qrContent is encoded as an empty string; the bitmap is 400 by 400
                    // with no margin.
                    val qrBitmap = ScanUtil.buildBitmap(qrContent ?: "", HmsScanBase.QRCODE_SCAN_TYPE, 400, 400, HmsBuildBitmapOption.Creator().setBitmapMargin(0).create())
                    iv.setImageBitmap(qrBitmap)
                }
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Inflates without a parent and then sets MATCH_PARENT params by hand; viewType 1 gives the
     * recommend container, every other value the default one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        if (viewType == 1) {
            val postBinding = LayoutProductPosterTemplateRecommendContainerBinding.inflate(android.view.LayoutInflater.from(parent.context))
            // 不限制尺寸，使用 MATCH_PARENT
            postBinding.root.layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            return PosterViewHolder(postBinding.root)
        }
        val postBinding = LayoutProductPosterTemplateDefaultContainerBinding.inflate(android.view.LayoutInflater.from(parent.context))
        // 不限制尺寸，使用 MATCH_PARENT
        postBinding.root.layoutParams = android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )
        return PosterViewHolder(postBinding.root)
    }

    /**
     * Fixed at two pages, matching the two branches of the full bind below.
     */
    override fun getItemCount() = 2

    /**
     * Full bind, also reached through super when there is no payload or one of another type.
     * RecyclerView binds on the main thread, where the companion binders skip their blocking
     * block, so this method fills the title, QR slot and goods images itself with async loads.
     * maxWidth is scaleValue(3.5, scale) rounded: for scale 218 it is 3.5 × 218 / 109 = 7.
     */
    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        val scaledValue = scaleValue(3.5f, scale)
        val maxWidth = scaledValue.roundToInt()
        if (position == 0) {
            val binding = LayoutProductPosterTemplateDefaultContainerBinding.bind(holder.itemView)
            bindDefaultPoster(holder.itemView.context, product, logoHidden, binding.contentContainer, qrContent, scale, imageUrl = imageUrl, displayType = displayType)
            val iv = binding.contentContainer.tagTextView
            var icon = product?.goods_type_icon_url ?: ""
            // Passes the icon URL, whereas the companion binders pass an already loaded drawable.
            iv.setTitleWithImg(icon, product?.goods_title, maxWidth, 10)
            if (displayType == "1") {
                Glide.with(holder.itemView.context).asDrawable().load(imageUrl).override(400).apply(RequestOptions().error(com.rendalia.nok.R.mipmap.yb_default_img_banner).fallback(com.rendalia.nok.R.mipmap.yb_default_img_banner)).into(binding.contentContainer.ivQrCode)
            } else {
                val qrBitmap = ScanUtil.buildBitmap(qrContent ?: "", HmsScanBase.QRCODE_SCAN_TYPE, 400, 400, HmsBuildBitmapOption.Creator().setBitmapMargin(0).create())
                binding.contentContainer.ivQrCode.setImageBitmap(qrBitmap)
            }
            bindGoodsImages(holder)
        } else if (position == 1) {
            val binding = LayoutProductPosterTemplateRecommendContainerBinding.bind(holder.itemView)
            bindRecommendPoster(holder.itemView.context, product, logoHidden, binding.contentContainer, qrContent, scale, recommendReason, imageUrl = imageUrl, displayType = displayType)
            val iv = binding.contentContainer.tagTextView
            var icon = product?.goods_type_icon_url ?: ""
            // The recommend template uses the single-line title variant.
            iv.setTitleWithImg4SingleLine(icon, product?.goods_title, maxWidth, 10)
            if (displayType == "1") {
                Glide.with(holder.itemView.context).asDrawable().load(imageUrl).override(400).apply(RequestOptions().error(com.rendalia.nok.R.mipmap.yb_default_img_banner).fallback(com.rendalia.nok.R.mipmap.yb_default_img_banner)).into(binding.contentContainer.ivQrCode)
            } else {
                val qrBitmap = ScanUtil.buildBitmap(qrContent ?: "", HmsScanBase.QRCODE_SCAN_TYPE, 400, 400, HmsBuildBitmapOption.Creator().setBitmapMargin(0).create())
                binding.contentContainer.ivQrCode.setImageBitmap(qrBitmap)
            }
            bindGoodsImages(holder)
            // With no extra goods images, a layout pass is requested again 10 ms after binding.
            if (goodsImages.isEmpty()) {
                binding.contentContainer.root.postDelayed({ binding.contentContainer.root.requestLayout() }, 10)
            }
        }
    }

    /**
     * Loads up to four goods images into whichever template the holder shows, looked up by id so
     * both layouts work. For goodsImages ["a", "b"], slot 1 shows a, slot 2 shows b, and slots 3
     * and 4 are hidden.
     */
    fun bindGoodsImages(holder: PosterViewHolder) {
        val iv1 = holder.itemView.findViewById<ImageView>(R.id.ivGoods1)
        val iv2 = holder.itemView.findViewById<ImageView>(R.id.ivGoods2)
        val iv3 = holder.itemView.findViewById<ImageView>(R.id.ivGoods3)
        val iv4 = holder.itemView.findViewById<ImageView>(R.id.ivGoods4)
        // The first slot falls back to the product's main image and is always loaded, even when
        // both are null; slots 2 to 4 are hidden when their URL is null or empty.
        val url1 = goodsImages.getOrNull(0) ?: product?.goods_img_url
        val url2 = goodsImages.getOrNull(1)
        val url3 = goodsImages.getOrNull(2)
        val url4 = goodsImages.getOrNull(3)
        ImageLoader.loadImage(holder.itemView.context, url1, iv1)
        if (url2.isNullOrEmpty()) iv2.visibility = View.GONE else {
            iv2.visibility = View.VISIBLE
            ImageLoader.loadImage(holder.itemView.context, url2, iv2)
        }
        if (url3.isNullOrEmpty()) iv3.visibility = View.GONE else {
            iv3.visibility = View.VISIBLE
            ImageLoader.loadImage(holder.itemView.context, url3, iv3)
        }
        if (url4.isNullOrEmpty()) iv4.visibility = View.GONE else {
            iv4.visibility = View.VISIBLE
            ImageLoader.loadImage(holder.itemView.context, url4, iv4)
        }
    }

    companion object {
        /**
         * Fills the default template from product; a null product returns before any view is
         * touched. Everything runs in one try, so an exception stops the remaining steps, leaves
         * earlier ones applied and only prints the stack trace. goodsImages and imageUrl are read
         * only inside the off-main-thread block, where they feed blocking loads.
         */
        fun bindDefaultPoster(
            context: Context,
            product: ProductBean?,
            isLogoHidden: Boolean,
            binding: LayoutProductPosterTemplateDefaultBinding,
            qrContent: String?,
            scale: Float,
            goodsImages: List<String>? = null,
            imageUrl: String? = null,
            displayType: String? = null,
        ) {
            product ?: return
            try {
                binding.logoHeader.visibility = if (isLogoHidden) View.GONE else View.VISIBLE
                // The bottom bar and its placeholder show only when qudao is "1".
                binding.ctlBottom.visibility = if (product.qudao == "1") View.VISIBLE else View.GONE
                binding.vBottomPlaceHolder.visibility = if (product.qudao == "1") View.VISIBLE else View.GONE
                binding.tvInvitation.text = "邀请码 ${UserSession.currentUser?.invitation}"
                binding.tvTitle.setScaledTextSize(4f, scale)
                // Glide's submit().get() blocks until the image is ready, so this block is kept
                // off the main thread; a main-thread caller has to load the title icon, QR slot
                // and goods images itself.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // 仅在非主线程中同步加载图片和icon
                    val scaledValue = scaleValue(3.5f, scale)
                    val maxWidth = scaledValue.roundToInt()
                    if (isLogoHidden) {
                        // With the logo hidden, the header gets 12 dp corners and goods image 1
                        // gets matching 10 dp top corners below.
                        binding.ctlHeader.setRadius(dpToPx(12f))
                    }
                    // 商品大图多图处理
                    loadGoodsImage(binding.ivGoods1, goodsImages, product, 0, context, if (isLogoHidden) dpToPx(10f) else 0f)
                    loadGoodsImage(binding.ivGoods2, goodsImages, product, 1, context)
                    loadGoodsImage(binding.ivGoods3, goodsImages, product, 2, context)
                    loadGoodsImage(binding.ivGoods4, goodsImages, product, 3, context)
                    // A failed icon load yields null, which is passed on as the icon.
                    val icon = try {
                        Glide.with(context)
                            .asDrawable()
                            .load(product.goods_type_icon_url ?: "")
                            .apply(
                                RequestOptions()
                                    .error(com.rendalia.nok.R.mipmap.yb_default_img_banner)
                                    .fallback(com.rendalia.nok.R.mipmap.yb_default_img_banner)
                            )
                            .submit()
                            .get()
                    } catch (e: Exception) {
                        null
                    }
                    binding.tagTextView.setTitleWithImg(icon, product.goods_title, maxWidth, 10)
                    //二维码赋值
                    if (displayType == "1") {
                        // A failure of this load shows the default banner, so the price, coupon
                        // and text sizes below are still set.
                        val qrBitmap = try {
                            Glide.with(context)
                                .asDrawable()
                                .load(imageUrl)
                                .override(400)
                                .apply(
                                    RequestOptions()
                                        .error(com.rendalia.nok.R.mipmap.yb_default_img_banner)
                                        .fallback(com.rendalia.nok.R.mipmap.yb_default_img_banner)
                                ).submit().get()
                        } catch (e: Exception) {
                            null
                        }
                        if (qrBitmap != null) {
                            binding.ivQrCode.setImageDrawable(qrBitmap)
                        } else {
                            binding.ivQrCode.setImageResource(com.rendalia.nok.R.mipmap.yb_default_img_banner)
                        }
                    } else {
                        val qrBitmap = ScanUtil.buildBitmap(
                            qrContent ?: "",
                            HmsScanBase.QRCODE_SCAN_TYPE,
                            400,
                            400,
                            HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()
                        )
                        binding.ivQrCode.setImageBitmap(qrBitmap)
                    }
                }
                // The original price is struck through and anti-aliased; assigning flags replaces
                // any paint flags set before.
                binding.tvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.tvPriceOrigin.text = "￥${product.price}"
                // after_coupon_price is split at the dot: "19.90" gives tvPrice1 "19" and tvPrice2
                // ".90", while "20" gives "20" with tvPrice2 hidden.
                val after = product.after_coupon_price.split(".")
                if (after.isEmpty()) {
                    binding.tvPrice1.visibility = View.GONE
                    binding.tvPrice2.visibility = View.GONE
                } else {
                    binding.tvPrice1.visibility = View.VISIBLE
                    binding.tvPrice1.text = after[0]
                    if (after.size > 1) {
                        binding.tvPrice2.visibility = View.VISIBLE
                        binding.tvPrice2.text = ".${after[1]}"
                    } else {
                        binding.tvPrice2.visibility = View.GONE
                    }
                }
                // A coupon_discount that is null, non-numeric or not above 0 hides the coupon
                // label. For "5", coupon_type "1" shows 5元券 and any other type shows 5折.
                val quan = product.coupon_discount?.toFloatOrNull() ?: 0f
                if (quan > 0) {
                    binding.tvQuan.visibility = View.VISIBLE
                    if ("1" == product.coupon_type) {
                        binding.tvQuan.text = "${product.coupon_discount}元券"
                    } else {
                        binding.tvQuan.text = "${product.coupon_discount}折"
                    }
                } else {
                    binding.tvQuan.visibility = View.GONE
                }
                // Sizes are set on every call, whatever the thread; with scale 218, 7f becomes 14
                // px and 4f becomes 8 px.
                binding.tvAppName.setScaledTextSize(7f, scale)
                binding.tvInvitation.setScaledTextSize(4f, scale)
                binding.tv1.setScaledTextSize(4f, scale)
                binding.tv2.setScaledTextSize(4f, scale)
                binding.tvQuan.setScaledTextSize(4f, scale)
                binding.tvPrice1.setScaledTextSize(7f, scale)
                binding.tvPrice2.setScaledTextSize(4f, scale)
                binding.tvPriceOrigin.setScaledTextSize(4f, scale)
                binding.tv3.setScaledTextSize(3.5f, scale)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Fills the recommend template like bindDefaultPoster, with a larger title, the
         * single-line title, one price field, a coupon expiry date and a recommend reason. The
         * same null-product return, off-main-thread guard for blocking loads and single try around
         * all steps apply.
         */
        fun bindRecommendPoster(
            context: Context,
            product: ProductBean?,
            isLogoHidden: Boolean,
            binding: LayoutProductPosterTemplateRecommendBinding,
            qrContent: String?,
            scale: Float,
            recommendReason: String?,
            goodsImages: List<String>? = null,
            imageUrl: String? = null,
            displayType: String? = null,
        ) {
            product ?: return
            try {
                binding.logoHeader.visibility = if (isLogoHidden) View.GONE else View.VISIBLE
                binding.ctlBottom.visibility = if (product.qudao == "1") View.VISIBLE else View.GONE
                binding.vBottomPlaceHolder.visibility = if (product.qudao == "1") View.VISIBLE else View.GONE
                binding.tvInvitation.text = "邀请码 ${UserSession.currentUser?.invitation}"
                binding.tvTitle.setScaledTextSize(5f, scale)
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // 仅在非主线程中同步加载图片和icon
                    val scaledValue = scaleValue(3.5f, scale)
                    val maxWidth = scaledValue.roundToInt()
                    if (isLogoHidden) {
                        binding.ctlHeader.setRadius(dpToPx(12f))
                    }
                    // 商品大图多图处理
                    loadGoodsImage(binding.ivGoods1, goodsImages, product, 0, context, if (isLogoHidden) dpToPx(10f) else 0f)
                    loadGoodsImage(binding.ivGoods2, goodsImages, product, 1, context)
                    loadGoodsImage(binding.ivGoods3, goodsImages, product, 2, context)
                    loadGoodsImage(binding.ivGoods4, goodsImages, product, 3, context)
                    val icon = try {
                        Glide.with(context)
                            .asDrawable()
                            .load(product.goods_type_icon_url ?: "")
                            .apply(
                                RequestOptions()
                                    .error(com.rendalia.nok.R.mipmap.yb_default_img_banner)
                                    .fallback(com.rendalia.nok.R.mipmap.yb_default_img_banner)
                            )
                            .submit()
                            .get()
                    } catch (e: Exception) {
                        null
                    }
                    binding.tagTextView.setTitleWithImg4SingleLine(
                        icon,
                        product.goods_title,
                        maxWidth,
                        10
                    )
                    //二维码赋值
                    if (displayType == "1") {
                        val qrBitmap = try {
                            Glide.with(context)
                                .asDrawable()
                                .load(imageUrl)
                                .override(400)
                                .apply(
                                    RequestOptions()
                                        .error(com.rendalia.nok.R.mipmap.yb_default_img_banner)
                                        .fallback(com.rendalia.nok.R.mipmap.yb_default_img_banner)
                                ).submit().get()
                        } catch (e: Exception) {
                            null
                        }
                        if (qrBitmap != null) {
                            binding.ivQrCode.setImageDrawable(qrBitmap)
                        } else {
                            binding.ivQrCode.setImageResource(com.rendalia.nok.R.mipmap.yb_default_img_banner)
                        }
                    } else {
                        val qrBitmap = ScanUtil.buildBitmap(
                            qrContent ?: "",
                            HmsScanBase.QRCODE_SCAN_TYPE,
                            400,
                            400,
                            HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()
                        )
                        binding.ivQrCode.setImageBitmap(qrBitmap)
                    }
                }
                // Unlike the default template, the price is shown whole, with an empty text for
                // null.
                binding.tvPrice.text = product.after_coupon_price ?: ""
                val quan = product.coupon_discount?.toFloatOrNull() ?: 0f
                if (quan > 0) {
                    // Here only coupon_type "2" gives 折; every other type, null included, gives
                    // 元券, the reverse of the default in bindDefaultPoster.
                    binding.tvCoupon.text = product.coupon_discount + (if (product.coupon_type == "2") "折" else "元券")
                    if (product.coupon_end_time.isNullOrEmpty()) {
                        binding.tvCouponDate.visibility = View.GONE
                    } else {
                        try {
                            binding.tvCouponDate.visibility = View.VISIBLE
                            // A value containing a colon is parsed as date and time, otherwise as
                            // a date only; a parse failure hides the date label.
                            val sdf = if (product.coupon_end_time?.contains(":") == true) {
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            } else {
                                SimpleDateFormat("yyyy-MM-dd")
                            }
                            val date = sdf.parse(product.coupon_end_time ?: "")
                            // java.util.Date months are zero-based, hence the + 1; date is the day
                            // of the month.
                            binding.tvCouponDate.text = "${date.month + 1}月${date.date}日前有效"
                        } catch (e: Exception) {
                            binding.tvCouponDate.visibility = View.GONE
                        }
                    }
                } else {
                    // Without a positive discount, the date is hidden and a fixed special-offer
                    // text is shown.
                    binding.tvCouponDate.visibility = View.GONE
                    binding.tvCoupon.text = "特价抢购！"
                }
                // An empty or null reason clears the text and leaves its size unchanged.
                if (recommendReason.isNullOrEmpty()) {
                    binding.tvRecommendReason.text = ""
                } else {
                    binding.tvRecommendReason.setScaledTextSize(4f, scale)
                    // The last argument equals scaleValue(3f, scale), matching the scaled text
                    // sizes.
                    binding.tvRecommendReason.setContentAndTag(
                        recommendReason,
                        "推荐语",
                        "#EE1E35".parseColorOrDefault(),
                        dpToPx(3f), dpToPxInt(1), 3f * scale / 109f
                    )
                }
                binding.tvAppName.setScaledTextSize(7f, scale)
                binding.tvInvitation.setScaledTextSize(4f, scale)
                binding.tv31.setScaledTextSize(4f, scale)
                binding.tvGold.setScaledTextSize(7f, scale)
                binding.tvPrice.setScaledTextSize(10f, scale)
                binding.tvCoupon.setScaledTextSize(5f, scale)
                binding.tvCouponDate.setScaledTextSize(3.5f, scale)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 按海报缩放比例设置像素字号
        fun TextView.setScaledTextSize(original: Float, scale: Float, baseline: Int = 109) {
            // Sets an absolute pixel size of original × scale / baseline with no density
            // conversion; with scale 1090, original 4 gives 40 px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, original * scale / baseline)
        }

        /**
         * Same formula as setScaledTextSize without touching a view; used for the title maxWidth.
         */
        fun scaleValue(original: Float, scale: Float, baseline: Int = 109): Float = original * scale / baseline

        /**
         * Blocking load for one goods slot, so it must run off the main thread, as both binders
         * ensure. The URL is goodsImages[index]; only index 0 falls back to the product's main
         * image when the list is null or too short. Index 0 always stays visible; other slots are
         * hidden without a URL but still loaded. The image is sized to 994, fit-centered and
         * rounded at the two top corners by radius, and any failed or null load ends as the
         * default banner.
         */
        fun loadGoodsImage(imageView: ImageView, goodsImages: List<String>?, product: ProductBean, index: Int, context: Context, radius: Float = 0f) {
            val url = goodsImages?.getOrNull(index) ?: if (index == 0) product.goods_img_url else null
            imageView.visibility = if (index == 0 || !url.isNullOrEmpty()) View.VISIBLE else View.GONE
            try {
                val img = Glide.with(context).asDrawable().load(url).override(994)
                    .transform(FitCenter(), GranularRoundedCorners(radius, radius, 0f, 0f))
                    .apply(RequestOptions().error(com.rendalia.nok.R.mipmap.yb_default_img_banner).fallback(com.rendalia.nok.R.mipmap.yb_default_img_banner))
                    .submit().get()
                imageView.setImageDrawable(img)
            } catch (e: Exception) {
                imageView.setImageResource(com.rendalia.nok.R.mipmap.yb_default_img_banner)
            }
        }
    }
}
