/*
 * Shows a full-screen dialog that lists the products of a quick-search result for clipboard text.
 * Each card has a buy, share or subsidy-venue button, and a convert-link button sits below the
 * list. newInstance stores the data in arguments, getDialogView reads it back and calls initView,
 * and QuickSearchCallback can call initView again after a login started by checkLogin. Every click
 * first logs a tracking event carrying the biz label and quickSearchData's type. Actions that need
 * a session go through checkLogin, which either lets the action run at once or starts the login
 * flow and blocks the action for that tap.
 */
package com.rendalia.nok.ui.app.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.appconfig.LoginRedirectAction
import app.appconfig.UserSession
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.home.QuickSearchData
import com.rendalia.common.data.home.QuickSearchResult
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogTranLinkMultiBinding
import com.rendalia.nok.databinding.ItemTranLinkMultiBinding
import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor
import com.rendalia.nok.util.ProductJumpHelper
import com.rendalia.nok.util.RedirectJumper
import com.rendalia.nok.util.ShareHelper
import org.json.JSONObject

class YbAiTranLinkMultiDialog : YbBaseDialogFragment() {
    /**
     * View binding created in getDialogView. initView and every click handler read it, so initView
     * must not run before getDialogView has assigned it.
     */
    lateinit var inflate: DialogTranLinkMultiBinding
    /**
     * Current search result. It is set from arguments, can be replaced by QuickSearchCallback
     * after a login, and is read again inside each click handler, so events use the latest type.
     */
    var quickSearchData: QuickSearchData? = null
    /**
     * The searched text: it is the keyword re-sent after login and the fallback extra for the
     * convert-link redirect. getDialogView overwrites the empty default and can leave it null when
     * no arguments exist.
     */
    var clipData: String? = ""

    companion object {
        /**
         * Both values travel in the arguments bundle so they survive fragment recreation, which
         * requires QuickSearchData to be Serializable for putSerializable.
         */
        fun newInstance(clipData: String, quickSearchData: QuickSearchData) =
            YbAiTranLinkMultiDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("quickSearchData", quickSearchData)
                    putString("clipData", clipData)
                }
            }
    }

    init {
        // Set at construction, so any instance, including one the framework recreates through the
        // no-arg constructor, is full screen.
        isFullscreen = true
    }

    override fun getDialogView(): View {
        // Outside taps do not close the dialog, so within this code it closes only through ivClose
        // or a successful convert-link tap.
        setCanceledOnTouchOutside(false)
        inflate = DialogTranLinkMultiBinding.inflate(requireActivity().layoutInflater)
        try {
            inflate.ivClose.setDebouncedClickListener {
                // Allowed after state is saved, so a tap that lands late in the lifecycle does not
                // throw.
                dismissAllowingStateLoss()

            }
            // A missing key yields null, and initView then only sets the header image.
            quickSearchData = arguments?.getSerializable("quickSearchData") as QuickSearchData?
            clipData = arguments?.getString("clipData")
            initView()
        } catch (e: Exception) {
        }
        return inflate.root
    }

    /**
     * 检查是否登录
     */
    private fun checkLogin(): Boolean {
        // Returns true only when a session already exists, which lets the caller act on the same
        // tap. Otherwise it starts the validator chain with a login redirect and returns false at
        // once, so that tap's action is not carried out.
        if (UserSession.isLoggedIn()) {
            return true
        } else {
            VerifyInterceptor.create()
                .addValidator(LoginRedirectAction())
                .setTargetAction(object : VerifyInterceptor.TargetAction {
                    override fun success() {

                        // After login succeeds, the search is posted again with the same clip
                        // text, and QuickSearchCallback swaps in the new data and calls initView,
                        // which rebuilds the list and buttons.
                        ApiClient.getSharedInstance().post(
                            "/api/goods/quicksearch",
                            mapOf(
                                Pair("keyword", clipData ?: ""),
                                Pair("biz", "转链弹窗")
                            ),
                            QuickSearchResult::class.java,
                            QuickSearchCallback(this@YbAiTranLinkMultiDialog)
                        )
                    }

                    // A failure leaves the dialog as it was.
                    override fun onFailure(message: String) {

                    }

                }).runNext()
            return false
        }
    }

    override fun isTransformDialog(): Boolean {
        return true
    }

    fun initView() {
        // The header image is the only part of the view chosen by the app's debug flag.
        val resId = if (YbBaseApplication.getInstance().debugFlag) {
            R.drawable.bg_dialog_header_ai_tran_link
        } else {
            R.drawable.bg_dialog_header_ai_tran_link_2
        }
        inflate.ivHeader.setImageResource(resId)
        // With no data, only the header is set, and the list, tips and button stay as inflated.
        if (quickSearchData != null) {
            quickSearchData?.let { data ->
                val sensorObj = JSONObject().apply {
                    put("biz", "多商品转链弹窗")
                    // JSONObject.put with a null value removes the key, so a null type gives an
                    // event with no type field.
                    put("type", quickSearchData?.type)

                }
                // Logged on every initView call, so once when the dialog opens and again after
                // each post-login reload.
                EventTracker.trackSensorsEvent("CommonPageView", sensorObj)
                // A new adapter is set on every call, which replaces the previous list instead of
                // updating it.
                inflate.recyclerView.adapter = object : YbSingleTypeAdapter<ProductBean>(
                    data.search_data, R.layout.item_tran_link_multi
                ) {
                    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                        super.onBindViewHolder(holder, position)
                        val itemView = ItemTranLinkMultiBinding.bind(holder.itemView)
                        // An out-of-range position binds nothing and leaves the holder showing its
                        // earlier content.
                        items.getOrNull(position)
                            ?.let { bean ->
                                ImageLoader.load(context, bean.goods_img_url, itemView.image)
                                // The 16 goes through dpToPxInt, so the view receives it in
                                // pixels, while the 10 is passed unchanged.
                                itemView.tagTextView.setTitleWithImg4SingleLine(
                                    bean.goods_type_icon_url,
                                    bean.goods_title,
                                    dpToPxInt(16),
                                    10
                                )


                                itemView.productTagContainer.setData(bean.tag_list)
                                itemView.priceText.text = bean.after_coupon_price

                                // Card taps go straight to RedirectJumper.redirectWithLogin
                                // without checkLogin, so they are not blocked when no session
                                // exists.
                                itemView.root.setDebouncedClickListener {
                                    val sensorObj = JSONObject().apply {
                                        put("biz", "多商品转链弹窗")
                                        put("button_name", "商品卡片")
                                        put("goods_url", bean.goods_url)
                                        put("goods_id", bean.goods_id)
                                        put("commodity_name", bean.goods_title)
                                        put("commodity_shop", bean.shop_name)
                                        put(
                                            "commodity_platform_source",
                                            bean.commodity_platform_source
                                        )
                                        put("type", quickSearchData?.type)

                                    }
                                    EventTracker.trackSensorsEvent(
                                        "CommonButtonClick",
                                        sensorObj
                                    )
                                    RedirectJumper.redirectWithLogin(
                                        requireContext(),
                                        bean.redirect_data
                                    )
                                }

                                // Holders are reused across rows, so each branch resets the
                                // visibility of the views the other branch shows. A row with
                                // subsidy data shows only the venue button, titled from that data.
                                bean.subsidy_type_data?.let { subsidyData ->
                                    itemView.tvShare.visibility = View.GONE
                                    itemView.tvGoumai.visibility = View.GONE
                                    itemView.llPacket.visibility = View.GONE

                                    itemView.huichangText.visibility = View.VISIBLE
                                    itemView.huichangText.text = subsidyData.button_title
                                    itemView.huichangText.setDebouncedClickListener {
                                        val sensorObj = JSONObject().apply {
                                            put("biz", "多商品转链弹窗")
                                            put("button_name", "去会场")
                                            put("goods_url", bean.goods_url)
                                            put("goods_id", bean.goods_id)
                                            put("commodity_name", bean.goods_title)
                                            put("commodity_shop", bean.shop_name)
                                            put(
                                                "commodity_platform_source",
                                                bean.commodity_platform_source
                                            )
                                            put("type", quickSearchData?.type)
                                        }
                                        EventTracker.trackSensorsEvent(
                                            "CommonButtonClick",
                                            sensorObj
                                        )
                                        // Navigates only with an existing session. Otherwise the
                                        // login flow starts, and the user must tap again after the
                                        // list reloads.
                                        if (checkLogin()) {
                                            RedirectNavigator.navigate(
                                                context,
                                                subsidyData.redirect_data
                                            )
                                        }
                                    }
                                } ?: run {
                                    // Without subsidy data, the row shows the share and buy
                                    // buttons with their descriptions from the bean.
                                    itemView.huichangText.visibility = View.GONE
                                    itemView.tvShare.visibility = View.VISIBLE
                                    itemView.tvGoumai.visibility = View.VISIBLE

                                    itemView.tvShare.text = bean.pre_commission_desc
                                    itemView.tvGoumai.text = bean.buy_save_price_desc
                                    itemView.tvShare.setDebouncedClickListener {
                                        val sensorObj = JSONObject().apply {
                                            put("biz", "多商品转链弹窗")
                                            put("button_name", "分享奖")
                                            put("goods_url", bean.goods_url)
                                            put("goods_id", bean.goods_id)
                                            put("commodity_name", bean.goods_title)
                                            put("commodity_shop", bean.shop_name)
                                            put(
                                                "commodity_platform_source",
                                                bean.commodity_platform_source
                                            )
                                            put("type", quickSearchData?.type)
                                        }
                                        EventTracker.trackSensorsEvent(
                                            "CommonButtonClick",
                                            sensorObj
                                        )
                                        // The share helper needs a BaseActivity, so the cast
                                        // assumes the host activity is one.
                                        if (checkLogin()) {
                                            ShareHelper
                                                .shareProduct(
                                                    requireActivity() as BaseActivity,
                                                    bean,
                                                    biz = "转链弹窗_分享"
                                                )
                                        }
                                    }
                                    // The red-packet row appears only in this branch and only when
                                    // its description is non-empty. It is set both ways because
                                    // the holder may come from a row that showed it.
                                    if (bean.redpacket_desc.isNullOrEmpty()) {
                                        itemView.llPacket.visibility = View.GONE
                                    } else {
                                        itemView.llPacket.visibility = View.VISIBLE
                                        itemView.packetText.text = bean.redpacket_desc
                                    }
                                    itemView.tvGoumai.setDebouncedClickListener {
                                        val sensorObj = JSONObject().apply {
                                            put("biz", "多商品转链弹窗")
                                            put("button_name", "购买省")
                                            put("goods_url", bean.goods_url)
                                            put("goods_id", bean.goods_id)
                                            put("commodity_name", bean.goods_title)
                                            put("commodity_shop", bean.shop_name)
                                            put(
                                                "commodity_platform_source",
                                                bean.commodity_platform_source
                                            )
                                            put("type", quickSearchData?.type)
                                        }
                                        EventTracker.trackSensorsEvent(
                                            "CommonButtonClick",
                                            sensorObj
                                        )
                                        // Requests the buy link with its own biz parameter, and
                                        // only when a session already exists.
                                        if (checkLogin()) {
                                            ProductJumpHelper.requestBuyLink(
                                                requireContext(),
                                                bean, bizParam = "转链弹窗_直跳"
                                            )
                                        }
                                    }
                                }
                            }
                    }

                }


                // Null tips become empty text, and the label is hidden whenever tips are null or
                // empty.
                inflate.tvNotLogin.text = data.tips ?: ""
                inflate.tvNotLogin.isVisible = !data.tips.isNullOrEmpty()
                inflate.btnTranlink.setDebouncedClickListener {
                    JSONObject().apply {
                        put("biz", "多商品转链弹窗")
                        put("button_name", "转链")
                        put("type", quickSearchData?.type)
                    }.run {
                        EventTracker.trackSensorsEvent("CommonButtonClick", this)
                    }
                    // The event is logged before the login check, so a tap that only starts the
                    // login still counts as a click.
                    if (checkLogin()) {
                        // The redirect data is changed in place: need_login is forced to "1", and
                        // extra takes the keyword value read from link_val, falling back to
                        // clipData when that value is empty.
                        RedirectJumper.redirectWithLogin(requireContext(), quickSearchData!!.convert_data?.redirect_data?.apply {
                            need_login = "1"
                            extra = getStringValue(link_val, "keyword").ifEmpty { clipData }
                        })
                        // Dismissed only on the logged-in path. When checkLogin returns false, the
                        // dialog stays open so the reload after login can show the new content.
                        dismissAllowingStateLoss()
                    }
                }
            }


        }
    }
}
