/*
 * Turns each banner page's product list into a two-card page. onCreateHolder inflates the page
 * layout into a ProductsPageHolder1023. onBindView sends items 0 and 1 to bindProduct, which fills
 * or hides one card. A filled card gets image, title, price and tags, plus a debounced click that
 * logs an event and then redirects.
 */
package com.rendalia.common.holder.h1023

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.youth.banner.adapter.BannerAdapter
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.databinding.Item1023GoodsBinding
import com.rendalia.common.databinding.Item1023PageBinding
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator
import org.json.JSONObject

class ProductsBannerAdapter1023 : BannerAdapter<List<ProductBean>, ProductsPageHolder1023>(null) {

    private fun bindProduct(binding: Item1023GoodsBinding, bean: ProductBean?) {
        // An empty slot keeps its space so the remaining card stays in place
        binding.root.visibility = if (bean == null) View.INVISIBLE else View.VISIBLE
        // Drops any listener from an earlier bind, which captured that earlier bean, before the
        // empty-slot return.
        binding.root.setOnClickListener(null)
        if (bean == null) return
        ImageLoader.loadImage(binding.root.context, bean.goods_img_url, binding.ivGoods)
        binding.title.setTitleWithImg(
            bean.goods_type_icon_url,
            bean.goods_title,
            12.dpToPxInt(),
            2.dpToPxInt()
        )

        // An empty price string gives null text, so the price view shows nothing; for example
        // "12.9" becomes "¥12.9".
        binding.price.text = bean.after_coupon_price.takeIf { it.isNotEmpty() }?.let {
            SpannableString("¥$it").apply {
                // The span covers index 0 to 1, only the "¥" prefix, drawn at 65% of the text
                // size.
                setSpan(RelativeSizeSpan(0.65f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        binding.tags.setData(bean.tag_list)
        // The tracking event is sent before navigation, using the same bean captured at bind time.
        binding.root.setDebouncedClickListener {
            EventTracker.trackSensorsEvent("CommonProductCardClick", JSONObject().apply {
                put("biz", "首页新人返利加码")
                put("commodity_platform_source", bean.commodity_platform_source)
                put("goods_id", bean.goods_id)
                put("goods_sign", bean.goods_sign)
                put("commodity_cata", bean.commodity_cata)
                put("commodity_name", bean.goods_title)
                put("commodity_tag", bean.commodity_tag)
                put("original_price", bean.price)
                put("present_price", bean.after_coupon_price)
                put("commission_price", bean.pre_commission)
                put("commodity_shop", bean.shop_name)
            })
            RedirectNavigator.navigate(binding.root.context, bean.redirect_data)
        }
    }
    
    /**
     * Only the first two items of a page are shown; position and size are not used.
     */
    override fun onBindView(
        holder: ProductsPageHolder1023,
        data: List<ProductBean>,
        position: Int,
        size: Int
    ) {
        // getOrNull gives null for short lists, so a one-item page shows the left card and an
        // invisible right slot.
        bindProduct(holder.binding.leftProduct, data.getOrNull(0))
        bindProduct(holder.binding.rightProduct, data.getOrNull(1))
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ProductsPageHolder1023 {
        val binding =
            Item1023PageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductsPageHolder1023(binding)
    }
}
