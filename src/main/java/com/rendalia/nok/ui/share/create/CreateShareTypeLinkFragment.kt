/*
 * Lets the user edit a title and description for a product link, previews them live, and shares
 * the link as a web card to a WeChat chat or to WeChat Moments. newInstance packs the product,
 * link and share data into arguments, and onCreate unpacks them into the lateinit fields.
 * onCreateView inflates the binding and then calls initView, which fills the editors and preview
 * and wires the buttons. Each share tap first sends an analytics event built from the product,
 * then builds the share from whatever text the editors hold at that moment.
 */
package com.rendalia.nok.ui.share.create

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.FragmentCreateShareTypeLinkBinding
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.util.ShareHelper
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject

//创建分享 - 素材分享
class CreateShareTypeLinkFragment : BaseFragment() {
    private var disposable: Disposable? = null

    /**
     * Assigned in onCreateView before initView runs, since every listener set up there reads views
     * through it.
     */
    private lateinit var binding: FragmentCreateShareTypeLinkBinding

    /**
     * Used as the web share URL; it becomes an empty string when the argument key is absent.
     */
    lateinit var productShareLink: String

    lateinit var productBean: ProductBean

    lateinit var shareCreateData: ShareCreateData

    companion object {
        @JvmStatic
        fun newInstance(
            productBean: ProductBean,
            productShareLink: String,
            shareCreateData: ShareCreateData
        ) = CreateShareTypeLinkFragment().apply {
            // These keys must match the ones read back in onCreate, or the fields stay
            // uninitialised.
            arguments = Bundle().apply {
                putString("SHARE_LINK", productShareLink)
                putSerializable("PRODUCT", productBean)
                putSerializable("SHARE_DATA", shareCreateData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments none of the lateinit fields are set; initView detects that for two
        // of them.
        arguments?.let {
            productBean = it.getSerializable("PRODUCT") as ProductBean
            shareCreateData = it.getSerializable("SHARE_DATA") as ShareCreateData
            productShareLink = it.getString("SHARE_LINK", "")
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateShareTypeLinkBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Shows a toast and closes the host activity instead of letting a lateinit access throw
        // later.
        if (!::shareCreateData.isInitialized || !::productBean.isInitialized) {
            ToastUtil.show("初始化失败")
            activity?.finish()
            return
        }
        ImageLoader.loadImage(requireContext(), productBean.goods_img_url, binding.ivPreview)

        //刷新预览
        binding.tvPreviewTitle.text = productBean.goods_title
        // Preview and editors start from the same strings, and the text watchers keep the preview
        // in step after that.
        binding.tvPreviewDetail.text = "券后价￥${productBean.after_coupon_price}"

        //默认信息
        binding.etTitle.setText(productBean.goods_title)
        binding.etDetail.setText("券后价￥${productBean.after_coupon_price}")

        //设置文本
        binding.btnTitleDefault.setDebouncedClickListener {
            // Restores the default title; the watcher below then copies it into the preview.
            binding.etTitle.setText(productBean.goods_title)
        }
        binding.btnDetailDefault.setDebouncedClickListener {
            binding.etDetail.setText("券后价￥${productBean.after_coupon_price}")
        }

        //执行删除命令
        binding.ivTitleDelete.setDebouncedClickListener {
            // Clearing the editor also clears the preview through the watcher, so an empty title
            // can be shared.
            binding.etTitle.setText("")
        }
        binding.ivDetailDelete.setDebouncedClickListener {
            binding.etDetail.setText("")
        }

        //监听文本变化
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs after every change, including programmatic setText from the default and delete
            // buttons.
            override fun afterTextChanged(editable: Editable?) {
                binding.tvPreviewTitle.text = editable.toString()
            }

        })
        binding.etDetail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                binding.tvPreviewDetail.text = editable.toString()
            }

        })

        //执行分享
        binding.llWechat.setDebouncedClickListener {
            // Tracking runs first, but shareStatistic swallows its own exceptions, so the share
            // below still runs if tracking fails.
            shareStatistic()
            share(SHARE_MEDIA.WEIXIN)
        }
        binding.llWxQuan.setDebouncedClickListener {
            shareStatistic()
            share(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
    }

    private fun share(media: SHARE_MEDIA) {
        val activity = requireActivity()
        // Title and description are read from the editors at tap time, not from the preview views.
        val umWeb = UMWeb(productShareLink)
        umWeb.title = binding.etTitle.text.toString()
        umWeb.description = binding.etDetail.text.toString()
        // Uses the product image URL as the card's thumbnail.
        ShareParams.applyWebThumb(requireActivity(), umWeb, productBean.goods_img_url)
        ShareHelper.shareMedia(activity, umWeb, media)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun getScreenName(): String {
        return "商品分享-素材分享-快捷链接"
    }

    /**
     * Sends one event per share tap, with product fields as properties; it does not record which
     * WeChat target was chosen.
     */
    private fun shareStatistic() {
        try {
            val propertiesBean = JSONObject()
            propertiesBean.put("biz", "商品创建分享")
            propertiesBean.put("commodity_source", productBean.promotion_name)
            propertiesBean.put("commodity_platform_source", productBean.commodity_platform_source)
            propertiesBean.put("goods_id", productBean.goods_id)
            propertiesBean.put("goods_sign", productBean.goods_sign)
            propertiesBean.put("commodity_cata", productBean.commodity_cata)
            propertiesBean.put("commodity_name", productBean.goods_title)
            propertiesBean.put("commodity_tag", productBean.commodity_tag)
            propertiesBean.put("original_price", productBean.price)
            propertiesBean.put("present_price", productBean.after_coupon_price)
            propertiesBean.put("commission_price", productBean.pre_commission)
            propertiesBean.put("commodity_shop", productBean.shop_name)
            // Any exception while building or sending the event is caught and ignored, so tracking
            // never blocks a share.
            EventTracker.trackSensorsEvent("CommonCardShare", propertiesBean)
        } catch (e: Exception) {

        }
    }
}
