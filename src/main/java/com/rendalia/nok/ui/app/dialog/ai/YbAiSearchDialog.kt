/*
 * Shows a full-screen dialog built around a clipboard text and a set of optional sections: a
 * convert button, a search button, a similar-product card, a grid of candidate search entries and
 * a material link. newInstance packs all inputs into the fragment arguments, storing the candidate
 * list as Gson JSON. getDialogView reads them back in one pass, fills each section and hides the
 * ones whose data is null. Most actions report a tracking event through EventTracker, then hand a
 * RedirectData to RedirectJumper or RedirectNavigator. Most of them also close the dialog
 * afterwards.
 */
package com.rendalia.nok.ui.app.dialog.ai

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.home.AiSearchData
import com.rendalia.common.data.home.ButtonData
import com.rendalia.common.data.home.SimilarData
import com.rendalia.common.data.home.SucaiOptionData
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogAisearchBinding
import com.rendalia.nok.util.RedirectJumper

import app.appconfig.UserSession
import navigation.RedirectNavigator
import app.clipboard2.ClipboardHelper
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil

import org.json.JSONObject

class YbAiSearchDialog : YbBaseDialogFragment() {

    companion object {
        /**
         * The Bundle keys written here must match the ones getDialogView reads, or the reader just
         * gets null. childRows goes in as a Gson JSON string and is decoded with AiSearchListType.
         * The four data objects are stored as Serializable.
         */
        fun newInstance(
            clipData: String, showConvertBtn: String?, redirectData: RedirectData?, searchButton: ButtonData?,
            childRows: List<AiSearchData>, sucaiOptionData: SucaiOptionData?, similarData: SimilarData?, type: String? = null,
        ) = YbAiSearchDialog().apply {
            arguments = Bundle().apply {
                putString("clipData", clipData)
                putString("listStr", createGson().toJson(childRows))
                putString("showConvertBtn", showConvertBtn)
                putString("type", type)
                putSerializable("redirectData", redirectData)
                putSerializable("searchButton", searchButton)
                putSerializable("sucaiOptionData", sucaiOptionData)
                putSerializable("similarData", similarData)
            }
        }
    }

    init {
        // Set at construction, so it is already in place before getDialogView runs.
        isFullscreen = true
    }

    /**
     * The close button and the grid adapter are set up every time; all other sections are filled
     * only when arguments exist.
     */
    override fun getDialogView(): View {
        // Taps outside do not close the dialog, so only the close button or an action that
        // dismisses it can end it.
        canceledOnTouchOutside = false
        val binding = DialogAisearchBinding.inflate(requireActivity().layoutInflater)

        binding.ivClose.setDebouncedClickListener {
            // dismissAllowingStateLoss avoids the exception plain dismiss throws once the host
            // state has been saved.
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Candidate entries are laid out three per row in a vertical staggered grid.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        val adapter = AiSearchAdapter()
        binding.recyclerView.adapter = adapter

        // Without arguments the dialog shows only the empty grid and the close button.
        arguments?.let {
            val clipData = it.getString("clipData")
            val listStr = it.getString("listStr")
            val showConvertBtn = it.getString("showConvertBtn")
            val type = it.getString("type")
            // These casts accept null, so an absent argument disables its section below rather
            // than failing.
            val redirectData = it.getSerializable("redirectData") as RedirectData?
            val searchButton = it.getSerializable("searchButton") as ButtonData?
            val sucaiOptionData = it.getSerializable("sucaiOptionData") as SucaiOptionData?
            val similarData = it.getSerializable("similarData") as SimilarData?

            // 拿到 list 集合后转换回去
            val list: List<AiSearchData> = createGson().fromJson(
                listStr,
                AiSearchListType().type
            )

            // 弹窗曝光上报
            val jsonObject = JSONObject().apply {
                put("biz", "转链失败弹窗")
                // org.json drops a key whose value is null, so a null type is left out of this
                // event and of the later ones.
                put("type", type)
                put("transfer_content", clipData)
            }
            EventTracker.trackSensorsEvent("CommonPageView", jsonObject)

            // Only the exact string "1" shows the convert button; null or any other value hides
            // it.
            binding.btnTranlink.visibility = if ("1" == showConvertBtn) View.VISIBLE else View.GONE
            binding.btnTranlink.setDebouncedClickListener {
                // 点击转链时上报
                val jsonObject1 = JSONObject().apply {
                    put("biz", "转链失败弹窗")
                    put("button_name", "转链")
                    put("type", type)
                }
                EventTracker.trackSensorsEvent("CommonButtonClick", jsonObject1)

                val context = requireContext()
                redirectData?.apply {
                    // This edits the RedirectData taken from the arguments in place. Login is
                    // forced, and extra takes the keyword read from link_val. When that keyword is
                    // empty, extra falls back to the clipboard text: an empty keyword with
                    // clipData "abc" gives extra "abc".
                    need_login = "1"
                    val keyword = getStringValue(link_val, "keyword")
                    extra = keyword.takeIf { it.isNotEmpty() } ?: clipData
                }
                // If redirectData is null, the apply block above is skipped and null is passed on
                // unchanged.
                RedirectJumper.redirectWithLogin(context, redirectData)
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            binding.content.text = clipData

            searchButton?.let { searchButton ->
                binding.btnSearch.apply {
                    // Only a non-null searchButton makes this button visible here, and its label
                    // comes from button_name.
                    visibility = View.VISIBLE
                    text = searchButton.button_name
                    setDebouncedClickListener {
                        val jsonObject1 = JSONObject().apply {
                            put("biz", "转链失败弹窗")
                            // sub_biz records whether the convert button was shown, using the same
                            // "1" test as the visibility check.
                            put("sub_biz", if ("1" == showConvertBtn) "可转链" else "不可转链")
                            put("button_name", binding.btnSearch.text)
                            put("type", type)
                        }
                        EventTracker.trackSensorsEvent("CommonButtonClick", jsonObject1)

                        // The search target is the button's own redirect_data, not the
                        // redirectData argument used by the convert button.
                        RedirectJumper.redirectWithLogin(requireContext(), searchButton.redirect_data)
                        dismissAllowingStateLoss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }

            similarData?.let { similarData ->
                // 同款推荐
                binding.groupSimilar.visibility = View.VISIBLE
                binding.tvTitle.text = similarData.title
                // The "more" group is hidden when there is no target, though the listener below is
                // still attached.
                binding.groupMore.visibility = if (similarData.more_redirect_data == null) View.GONE else View.VISIBLE

                binding.tvMore.setDebouncedClickListener {
                    // This navigates without tracking an event or closing the dialog; the product
                    // card click below behaves the same way.
                    RedirectNavigator.navigate(context, similarData.more_redirect_data)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                binding.productCard.root.setDebouncedClickListener {
                    RedirectNavigator.navigate(context, similarData.detail_redirect_data)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                // With no goods, the rest of the card is left unfilled, while the title and the
                // links set above stay as they are.
                val goods = similarData.goods ?: return@let
                // 推荐商品曝光上报
                JSONObject().apply {
                    put("biz", "转链弹窗")
                    put("original_link", clipData)
                    put("commodity_platform_source", goods.commodity_platform_source)
                    put("match_type", similarData.match_type)
                    // The event is sent from inside apply, after all fields are put.
                    EventTracker.trackSensorsEvent("RecProductCard", this)
                }
                // 推荐商品
                ImageLoader.load(context, goods.goods_img_url, binding.productCard.image)
                binding.productCard.tagTextView.setTitleWithImg4SingleLine(
                    goods.goods_type_icon_url,
                    goods.goods_title,
                    16.dpToPxInt(),
                    10
                )
                binding.productCard.productTagContainer.setData(goods.tag_list)
                binding.productCard.priceText.text = goods.after_coupon_price
                // 有补贴信息时只显示会场按钮
                val subsidy = goods.subsidy_type_data
                // Both branches set the visibility of tvShare, tvGoumai, llPacket and
                // huichangLayout, so the card never mixes the subsidy button with the share and
                // buy buttons.
                if (subsidy != null) {
                    binding.productCard.tvShare.visibility = View.GONE
                    binding.productCard.tvGoumai.visibility = View.GONE
                    binding.productCard.llPacket.visibility = View.GONE
                    binding.productCard.huichangLayout.visibility = View.VISIBLE
                    binding.productCard.huichangText.text = subsidy.button_title
                    binding.productCard.huichangLayout.setDebouncedClickListener {
                        JSONObject().apply {
                            put("biz", "转链弹窗")
                            put("button_name", "查看更多同款推荐")
                            put("commodity_platform_source", goods.commodity_platform_source)
                            put("commodity_name", goods.goods_title)
                            put("original_price", goods.price)
                            put("present_price", goods.after_coupon_price)
                            put("commission_price", goods.pre_commission)
                            put("original_link", clipData)
                            put("match_type", similarData.match_type)
                            EventTracker.trackSensorsEvent("RecProductCardButtonClick", this)
                        }
                        // The redirect and the dismiss run only when requireLogin returns true;
                        // otherwise the dialog stays open after the click is tracked.
                        if (UserSession.requireLogin()) {
                            RedirectJumper.redirectWithLogin(requireContext(), subsidy.redirect_data)
                            dismissAllowingStateLoss()
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                } else {
                    // 无补贴信息
                    binding.productCard.tvShare.visibility = View.VISIBLE
                    binding.productCard.tvGoumai.visibility = View.VISIBLE
                    binding.productCard.huichangLayout.visibility = View.GONE

                    binding.productCard.tvShare.text = goods.pre_commission_desc
                    binding.productCard.tvGoumai.text = goods.buy_save_price_desc
                    // 分享按钮点击事件
                    binding.productCard.tvShare.setDebouncedClickListener {
                        val jsonObject1 = JSONObject().apply {
                            put("biz", "转链弹窗")
                            put("button_name", "分享")
                            put("commodity_platform_source", goods.commodity_platform_source)
                            put("commodity_name", goods.goods_title)
                            put("original_price", goods.price)
                            put("present_price", goods.after_coupon_price)
                            put("commission_price", goods.pre_commission)
                            put("original_link", clipData)
                            put("match_type", similarData.match_type)
                        }
                        EventTracker.trackSensorsEvent("RecProductCardButtonClick", jsonObject1)
                        // Sharing copies goods_share_link and shows a toast but keeps the dialog
                        // open, unlike buying, which navigates and dismisses.
                        ClipboardHelper.copyToClipboard(context, goods.goods_share_link)
                        ToastUtil.show("口令已复制")
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    // 红包信息
                    if (!goods.redpacket_desc.isNullOrEmpty()) {
                        // The red-packet row is shown only when redpacket_desc is non-empty, so a
                        // null or "" value hides it.
                        binding.productCard.llPacket.visibility = View.VISIBLE
                        binding.productCard.packetText.text = goods.redpacket_desc
                    } else {
                        binding.productCard.llPacket.visibility = View.GONE
                    }
                    // 购买按钮点击事件
                    binding.productCard.tvGoumai.setDebouncedClickListener {
                        val jsonObject1 = JSONObject().apply {
                            put("biz", "转链弹窗")
                            put("button_name", "购买")
                            put("commodity_platform_source", goods.commodity_platform_source)
                            put("commodity_name", goods.goods_title)
                            put("original_price", goods.price)
                            put("present_price", goods.after_coupon_price)
                            put("commission_price", goods.pre_commission)
                            put("original_link", clipData)
                            put("match_type", similarData.match_type)
                        }
                        EventTracker.trackSensorsEvent("RecProductCardButtonClick", jsonObject1)
                        // Buying goes through RedirectNavigator.navigate with the goods' own
                        // redirect_data, not through RedirectJumper with a login step.
                        RedirectNavigator.navigate(context, goods.redirect_data)
                        dismissAllowingStateLoss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }

            // 设置候选搜索项
            adapter.setList(list)
            // position indexes adapter.data, which is the list just set. A null entry yields a
            // null title, and org.json then omits button_name.
            adapter.setOnItemClickListener { _, _, position ->
                val jsonObject2 = JSONObject().apply {
                    put("biz", "转链失败弹窗")
                    put("button_name", adapter.data[position]?.title)
                    put("type", type)
                }
                EventTracker.trackSensorsEvent("CommonButtonClick", jsonObject2)
                // A fresh native search_list redirect is built for each click, independent of the
                // redirectData argument.
                val redirectData = RedirectData().apply {
                    sub_type = "search_list"
                    link_type = "native"
                    // toString turns a missing value into the text "null": clipData null gives
                    // keyword "null", and an absent first params value gives qudao "null".
                    link_val = hashMapOf<String, Any>("keyword" to clipData.toString(), "keyword_type" to "转链失败长词", "qudao" to adapter.data[position]?.params?.get(0)?.value.toString())
                }
                RedirectJumper.redirectWithLogin(requireContext(), redirectData)
                dismissAllowingStateLoss()
            }

            // The material link appears only when sucaiOptionData exists, but its text and
            // listener are set either way.
            binding.tvMaterial.visibility = if (sucaiOptionData != null) View.VISIBLE else View.GONE
            // The whole label, including the trailing ">", is underlined: title "Foo" gives "Foo>"
            // with the span over all 4 characters. A null sucaiOptionData gives "null>", which
            // stays hidden.
            val mContentText = SpannableString("${sucaiOptionData?.title}>")
            mContentText.setSpan(UnderlineSpan(), 0, mContentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvMaterial.text = mContentText
            // 获取素材点击
            binding.tvMaterial.setDebouncedClickListener {
                val jsonObject2 = JSONObject().apply {
                    put("biz", "转链失败弹窗")
                    put("button_name", sucaiOptionData?.title)
                    put("type", type)
                }
                EventTracker.trackSensorsEvent("CommonButtonClick", jsonObject2)
                // This is the same search_list redirect as a grid item, except that qudao comes
                // from sucaiOptionData and falls back to an empty string.
                val redirectData = RedirectData().apply {
                    sub_type = "search_list"
                    link_type = "native"
                    link_val = hashMapOf<String, Any>("keyword" to clipData.toString(), "keyword_type" to "转链失败长词", "qudao" to (sucaiOptionData?.qudao ?: ""))
                }
                RedirectJumper.redirectWithLogin(requireContext(), redirectData)
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // The root is returned even when arguments were missing, leaving only the close button
        // active.
        return binding.root
    }

    override fun isTransformDialog() = true
}
