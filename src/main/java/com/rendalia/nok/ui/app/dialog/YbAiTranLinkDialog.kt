/*
 * Shows a full-screen dialog for the first product found by a quick search on clipboard text.
 * `newInstance` stores the search result and the clipboard text in the arguments. `getDialogView`
 * reads them back into the public fields and calls `initView`, which fills the layout and wires
 * each button to analytics and a redirect. If a button is tapped while logged out, `checkLogin`
 * starts a login flow; after a successful login it repeats the search, and `QuickSearchCallback`
 * replaces `quickSearchData` and runs `initView` again on the same binding.
 */
package com.rendalia.nok.ui.app.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.view.isVisible
import app.appconfig.LoginRedirectAction
import app.appconfig.UserSession
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import com.tencent.mmkv.MMKV
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.home.QuickSearchData
import com.rendalia.common.data.home.QuickSearchResult
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogTranLinkBinding
import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor
import com.rendalia.nok.util.ProductJumpHelper
import com.rendalia.nok.util.ShareHelper
import com.rendalia.nok.util.RedirectJumper
import org.json.JSONObject

class YbAiTranLinkDialog : YbBaseDialogFragment() {
    var quickSearchData: QuickSearchData? = null
    /**
     * Starts as "" but is overwritten in `getDialogView` by the argument value, which can be null,
     * so readers fall back to "" themselves.
     */
    var clipData: String ? = ""
    /**
     * Set only in `initView` from the first search item; until then every product field that
     * `buttonClick` sends is null.
     */
    private var productBean: ProductBean? = null

    override fun isTransformDialog(): Boolean {
        return true
    }

    companion object {
        /**
         * Arguments are read back in `getDialogView`, so a dialog created without this factory
         * shows an empty layout.
         */
        fun newInstance(clipData: String, quickSearchData: QuickSearchData): YbAiTranLinkDialog {
            val dialog = YbAiTranLinkDialog()
            val args = Bundle()
            args.putSerializable("quickSearchData", quickSearchData)
            args.putString("clipData", clipData)
            dialog.arguments = args
            return dialog
        }
    }
    init {
        isFullscreen = true
    }

    /**
     * Sends one "CommonButtonClick" event built from the current `productBean` and search type;
     * `buttonName` is the only per-button value.
     */
    private fun buttonClick(buttonName: String?) {
        val json = JSONObject().apply {
            put("biz", "单商品转链弹窗")
            put("button_name", buttonName)
            put("goods_url", productBean?.goods_url)
            put("goods_id", productBean?.goods_id)
            put("commodity_name", productBean?.goods_title)
            put("commodity_shop", productBean?.shop_name)
            put("commodity_platform_source", productBean?.commodity_platform_source)
            put("type", quickSearchData?.type)
        }
        EventTracker.trackSensorsEvent("CommonButtonClick", json)
    }

    /**
     * Returns false at once when logged out, so callers skip their action; the login flow runs on
     * its own and never resumes the tapped action, it only reloads the dialog content.
     */
    private fun checkLogin() :Boolean {
        if (UserSession.isLoggedIn()) {
            return true
        }
        VerifyInterceptor.create()
            .addValidator(LoginRedirectAction())
            .setTargetAction(object : VerifyInterceptor.TargetAction {
                override fun onFailure(action: String) {}
                // Uses `clipData` as it is at login time and hands the result to
                // `QuickSearchCallback`, which re-runs `initView` on this dialog's existing
                // binding.
                override fun success() {
                    // After login, search the clipboard text again and refresh the dialog
                    ApiClient.getSharedInstance().post(
                        "/api/goods/quicksearch",
                        mapOf(
                            "keyword" to (clipData ?: ""),
                            "biz" to "转链弹窗"
                        ),
                        QuickSearchResult::class.java,
                        QuickSearchCallback(this@YbAiTranLinkDialog)
                    )
                }
            }).runNext()
        return false
    }
    /**
     * Can run more than once: first from `getDialogView`, then after each login-triggered
     * re-search, and each run sets the views and listeners again. Only `search_data[0]` is shown;
     * with an empty list the product part is left unchanged and only the shared block at the end
     * is set.
     */
    fun initView() {
        inflate.ivHeader.setImageResource(if (YbBaseApplication.getInstance().debugFlag) R.mipmap.bg_ai_package_debug else R.mipmap.bg_ai_package)
        quickSearchData?.search_data?.getOrNull(0)?.let {
            productBean = it
            // A page-view event is sent on every run, including reruns after login.
            JSONObject().apply {
                put("biz", "单商品转链弹窗")
                put("goods_url", it.goods_url)
                put("goods_id", it.goods_id)
                put("commodity_name", it.goods_title)
                put("commodity_shop", it.shop_name)
                put("commodity_platform_source", it.commodity_platform_source)
                put("type", quickSearchData?.type)
            }.run {
                EventTracker.trackSensorsEvent("CommonPageView", this)
            }
            it.compare_data?.let { compare_data ->
                inflate.tvCompare.isVisible = true
                // The "new" badge shows only while the stored flag is unset; the flag is written
                // right after, so the badge appears the first time a compare button is shown and
                // not after.
                inflate.ivCompareNew.isVisible = !MMKV.defaultMMKV().getBoolean("key_has_show_price_compare_button", false)
                MMKV.defaultMMKV().putBoolean("key_has_show_price_compare_button", true)
                inflate.tvCompare.text = compare_data.name
                inflate.tvCompare.setDebouncedClickListener {
                    buttonClick("去比价")
                    // Marks the compare feature as used, a separate flag from the badge flag.
                    MMKV.defaultMMKV().putBoolean("key_price_compare_used", true)
                    RedirectJumper.redirectWithLogin(requireContext(), compare_data.redirect_data)
                }
            } ?: run {
                inflate.tvCompare.isVisible = false
                inflate.ivCompareNew.isVisible = false
            }
            //商品UI展示
            ImageLoader.loadImage(context, it.goods_img_url, inflate.iv)
            // The icon URL, title, 16dp size and 10 are passed to the custom view as they are.
            inflate.tagTextView.setTitleWithImg4SingleLine(
                it.goods_type_icon_url,
                it.goods_title,
                dpToPxInt(16),
                10
            )
            inflate.productTagContainer.setData(it.tag_list)
            inflate.tvPrice.text = it.after_coupon_price
            inflate.clickView.setDebouncedClickListener { _ ->
                buttonClick("商品卡片")
                RedirectJumper.redirectWithLogin(requireContext(), it.redirect_data)
            }
            // Subsidy data switches the card to a single venue button plus a tip, hiding share,
            // buy and red packet; without it the share/buy layout below is used.
            it.subsidy_type_data?.let { subsidy_type_data ->
                inflate.apply {
                    tvShare.isVisible = false
                    tvGoumai.isVisible = false
                    llPacket.isVisible = false
                    tvHuichang.isVisible = true
                    tvTip.isVisible = true
                    tvTip.text = subsidy_type_data.tips
                    tvHuichang.text = subsidy_type_data.button_title
                    tvHuichang.setDebouncedClickListener {
                        // The click is tracked before the login check, so it is recorded even when
                        // the user is sent to log in; the share and buy buttons below track only
                        // after login.
                        buttonClick("去会场")
                        if (checkLogin()) {
                            RedirectJumper.redirectWithLogin(requireContext(), subsidy_type_data.redirect_data)
                            dismissAllowingStateLoss()
                        }
                    }
                }
            } ?: kotlin.run {
                inflate.apply {
                    tvHuichang.isVisible = false
                    tvTip.isVisible = false
                    tvShare.isVisible = true
                    tvGoumai.isVisible = true
                    tvShare.text = it.pre_commission_desc
                    tvShare.setDebouncedClickListener { _ ->
                        if (checkLogin()) {
                            buttonClick("分享奖")
                            ShareHelper.shareProduct(requireActivity() as BaseActivity, it, biz = "转链弹窗_分享")
                            dismissAllowingStateLoss()
                        }
                    }
                    val redpacketDesc = it.redpacket_desc
                    // A null or empty red-packet text hides the packet row instead of showing a
                    // blank label.
                    if (redpacketDesc == null || redpacketDesc.isEmpty()) {
                        llPacket.isVisible =false
                    } else {
                        llPacket.isVisible = true
                        tvPacket.text = it.redpacket_desc
                    }
                    tvGoumai.text = it.buy_save_price_desc
                    tvGoumai.setDebouncedClickListener { _ ->
                        if (checkLogin()) {
                            buttonClick("购买省")
                            ProductJumpHelper.requestBuyLink(requireContext(), it, bizParam = "转链弹窗_直跳")
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
        // Runs on every call, whether or not a product was found.
        inflate.apply {
            //公共逻辑
            btnTranlink.setDebouncedClickListener {
                buttonClick("转链")
                if (checkLogin()) {
                    // Mutates the server-provided redirect object in place: login is forced, and
                    // `extra` takes the "keyword" value from `link_val`, or the clipboard text
                    // when that value is empty.
                    val redirectData = quickSearchData!!.convert_data?.redirect_data
                    redirectData?.apply {
                        need_login = "1"
                        val keyword = getStringValue(link_val, "keyword").ifEmpty { clipData }
                        extra = keyword
                    }
                    RedirectJumper.redirectWithLogin(requireContext(), redirectData)
                    dismissAllowingStateLoss()
                }
            }
            tvNotLogin.text = quickSearchData?.tips ?: ""
            // The label is shown only for non-empty tips, so an empty string from the server hides
            // it.
            tvNotLogin.isVisible = !quickSearchData?.tips.isNullOrEmpty()
            tvMaterial.isVisible = quickSearchData?.search_sucai != null
            // The text is built even when `search_sucai` is null; the view is hidden in that case
            // by the line above.
            val content = SpannableString(quickSearchData?.search_sucai?.title + ">")
            content.setSpan(UnderlineSpan(), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvMaterial.text = content
            tvMaterial.setDebouncedClickListener {
                buttonClick(quickSearchData?.search_sucai?.title)
                // Builds a native search-list redirect locally, with the clipboard text as keyword
                // and the material's `qudao`, defaulting to "" when missing.
                val data = RedirectData().apply {
                    sub_type = "search_list"
                    link_type = "native"
                    link_val = HashMap<String, Any>().apply {
                        this["keyword"] = clipData ?: ""
                        this["qudao"] = quickSearchData?.search_sucai?.qudao ?: ""
                    }
                }
                RedirectJumper.redirectWithLogin(requireContext(), data)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Holds the dialog strongly. A response with null `data` is ignored, and errors are dropped,
     * so the dialog keeps its previous content.
     */
    class QuickSearchCallback(private val dialog: YbAiTranLinkDialog) : ResponseCallback<QuickSearchResult> {
        override fun onSuccess(response: QuickSearchResult) {
            response.data?.let {
                dialog.quickSearchData = it
                dialog.initView()
            }
        }
        override fun onError(errorMessage: String, code: Int) {}
    }

    /**
     * Assigned in `getDialogView` before the first `initView`; a `QuickSearchCallback` reply that
     * reaches `initView` before that would throw.
     */
    lateinit var inflate: DialogTranLinkBinding
    override fun getDialogView(): View {
        // Touching outside does not dismiss; only the close button and the action buttons do.
        canceledOnTouchOutside = false
        inflate = DialogTranLinkBinding.inflate(requireActivity().layoutInflater)
        // Any exception while reading arguments or filling views is swallowed, and the inflated
        // root is still returned, so the dialog can appear partly filled.
        try {
            inflate.ivClose.setDebouncedClickListener { dismissAllowingStateLoss() }
            quickSearchData = arguments?.getSerializable("quickSearchData") as QuickSearchData?
            clipData = arguments?.getString("clipData")
            initView()
        } catch (_: Exception) {
        }
        return inflate.root
    }
}
