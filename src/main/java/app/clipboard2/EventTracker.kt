/*
 * Central analytics helper that holds event-name constants and sends events to two SDKs.
 * trackEvent forwards a string map to the Umeng agent and also logs it in debug mode. The other
 * senders build a JSONObject and pass it through trackSensorsEvent, which strips empty strings,
 * adds a flag and hands the event to the Sensors Data SDK. The trackClick and trackExposure
 * overloads differ only in event name and property keys, and the product variants share
 * productProperties.
 */
package app.clipboard2

import android.util.Log
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.umeng.analytics.MobclickAgent
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.ProductBean
import org.json.JSONObject

object EventTracker {

    //======================easy============================
    //登录
    const val EVENT_LOGIN_PAGE_VIEW = "LoginPageView"

    //无邀请码点击
    const val EVENT_LOGIN_NO_INVITE_CLICK = "LoginNoInviteClick"

    //微信绑定结果
    const val EVENT_LOGIN_WECHAT_BIND = "LoginWeChatBind"

    const val EVENT_LOGIN_BUTTON_CLICK = "LoginButtonClick"

    //验证码
    const val EVENT_GET_CODE = "GetCode"

    //登录（结果）
    const val EVENT_LOGIN_RESULT = "LoginResult"

    //统一搜索栏点击
    const val EVENT_COMMON_SEARCH_COLUMN_CLICK = "CommonSearchColumClick"

    //统一搜索请求
    const val EVENT_COMMON_SEARCH_REQUEST = "CommonSearchRequest"

    //搜索结果页（点击）
    const val EVENT_SEARCH_RESULT_CLICK = "SearchResultClick"

    //邀请码
    const val EVENT_INVITE_CODE_SUBMIT = "InvitecodeSubmit"

    //统一页面（访问）
    const val EVENT_COMMON_PAGE_VIEW = "CommonPageView"

    //统一页面（请求）
    const val EVENT_COMMON_PAGE_REQUEST = "CommonPageRequest"

    //卡片分享
    const val EVENT_COMMON_CARD_SHARE = "CommonCardShare"

    //卡片点曝
    const val EVENT_COMMON_CARD_VIEW = "CommonCardView"

    //卡片点击
    const val EVENT_COMMON_CARD_CLICK = "CommonCardClick"

    //======================advanced============================
    const val EVENT_COMMON_PAGE_SHARE = "CommonPageShare"
    //页面浏览时长
    const val EVENT_COMMON_PAGE_BROWSE = "CommonPageBrowse"

    const val EVENT_AD_CLICK = "AdClick"

    //商品卡片（点击）
    const val EVENT_COMMON_PRODUCT_CARD_CLICK = "CommonProductCardClick"

    //比价结果（首页）
    const val EVENT_PRICE_RESULT_VIEW = "PriceResultView"

    const val EVENT_BUY_JUMP = "BuyJump"

    //按钮（点击）
    const val EVENT_COMMON_BUTTON_CLICK = "CommonButtonClick"

    const val EVENT_COMMON_DIALOG_CLICK = "CommonDialogClick"

    const val EVENT_COMMON_DIALOG_SHOW = "CommonDialogShow"

        const val ESCAPED_EVENT_1  = "转链弹窗_直跳"
        const val ESCAPED_EVENT_2  = "转链弹窗_分享"
        const val ESCAPED_EVENT_3  = "其他_商详"
        const val ESCAPED_EVENT_4  = "线报直跳"
        const val ESCAPED_EVENT_5  = "商品创建分享"
    const val  EVENT_NATIVE_ERROR= "CommonNativeError"

    /**
     * Holds whatever list was last given to setTrackedKeys, and is null until then.
     */
    private var trackedKeys: List<String>? = null

    fun setTrackedKeys(trackedKeys: List<String>?) {
        this.trackedKeys = trackedKeys
    }
    fun getTrackedKeys(): List<String>? {
        return trackedKeys
    }

    fun trackEvent(type: String, map: Map<String, String>) {
        // The application context comes from the base application singleton, so callers need not
        // pass a Context.
        MobclickAgent.onEventObject(
            YbBaseApplication.getInstance().applicationContext,
            type,
            map
        )
        // In debug mode every event is also logged at error level with its type and map.
        if (YbBaseApplication.getInstance().isDebugMode()) {
            Log.e("统计相关", "type: $type\ncontent:$map")
        }

    }

    fun trackSensorsEvent(eventName: String, properties: JSONObject) {
        try {
            // Keys are copied into a list first, so removing entries does not disturb iteration
            // over the object's live key iterator.
            properties.keys().asSequence().toList().forEach { key ->
                when (val value = properties[key]) {
                    // Only string values are checked. An empty string is removed so the event
                    // carries no blank properties, while numbers and booleans stay.
                    null, is String -> {
                        // 移除空值属性
                        if ((value as CharSequence?).isNullOrEmpty()) {
                            properties.remove(key)
                        }
                    }
                }
            }
            // Every event sent this way carries $is_first_time set to true, overwriting any value
            // the caller put.
            properties.put("\$is_first_time", true)
            SensorsDataAPI.sharedInstance().track(eventName, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A button tapped on a page: biz is the page, button_name the button.
     */
    fun trackClick(biz: String?, buttonName: String?) {
        // Putting a null value into an org.json object removes the key, so a null biz or button
        // name leaves that property out.
        trackSensorsEvent(EVENT_COMMON_BUTTON_CLICK, JSONObject().apply {
            put("biz", biz)
            put("button_name", buttonName)
        })
    }

    /**
     * An element of a module tapped on a page, e.g. the home ad dialog.
     */
    fun trackClick(biz: String?, subBiz: String?, name: String?) {
        // This sends the same event as the two-argument version, with sub_biz added to name the
        // module inside the page.
        trackSensorsEvent(EVENT_COMMON_BUTTON_CLICK, JSONObject().apply {
            put("biz", biz)
            put("sub_biz", subBiz)
            put("button_name", name)
        })
    }

    /**
     * An element of a module shown on a page.
     */
    fun trackExposure(biz: String?, subBiz: String?, name: String?) {
        // This uses the same CommonCardView event as the product-card exposure below, but carries
        // a name key instead of product fields.
        trackSensorsEvent(EVENT_COMMON_CARD_VIEW, JSONObject().apply {
            put("biz", biz)
            put("sub_biz", subBiz)
            put("name", name)
        })
    }

    /**
     * A product card tapped in a list cell; position counts from 1.
     */
    @JvmStatic
    fun trackClick(biz: String?, cellType: Int, position: Int, product: ProductBean?, subBiz: String?) {
        // Product clicks go to CommonProductCardClick while product exposures go to
        // CommonCardView, both with identical properties.
        trackSensorsEvent(EVENT_COMMON_PRODUCT_CARD_CLICK, productProperties(biz, cellType, position, product, subBiz))
    }

    /**
     * A product card shown in a list cell; position counts from 1.
     */
    @JvmStatic
    fun trackExposure(biz: String?, cellType: Int, position: Int, product: ProductBean?, subBiz: String?) {
        trackSensorsEvent(EVENT_COMMON_CARD_VIEW, productProperties(biz, cellType, position, product, subBiz))
    }

    /**
     * Builds the shared product payload. For example, position 3 is sent as list_position 3
     * unchanged, and a null product leaves all four commodity keys out, since putting null removes
     * the key.
     */
    private fun productProperties(biz: String?, cellType: Int, position: Int, product: ProductBean?, subBiz: String?) =
        JSONObject().apply {
            put("biz", biz)
            put("sub_biz", subBiz)
            put("cell_type", cellType)
            put("list_position", position)
            put("goods_id", product?.goods_id)
            put("commodity_name", product?.goods_title)
            put("commodity_shop", product?.shop_name)
            put("commodity_platform_source", product?.commodity_platform_source)
        }
}
