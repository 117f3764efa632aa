/*
 * Holds the system configuration: menu lists, popup and subscription settings, web URLs and string
 * flags, all nullable except the search popup config. The companion rebuilds an instance from JSON
 * stored under the "system_config" key of the default MMKV instance, so it returns null until
 * something has written that key.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import com.tencent.mmkv.MMKV
import com.rendalia.common.utils.createGson
import java.io.Serializable

@Keep
data class SystemConfigData(
    val search_popup_config: SearchPopupConfig,
    val system_menu_config: MutableList<SearchMenuConfig>?,
    val about_menu_config: MutableList<SearchMenuConfig>?,
    val rendalia_config: RendaliaConfig?,
    val xianbao_subscribe_config: XianbaoSubscribeConfig?,
    val subscribe_with_xianbao_default: String?,
    val insider_tab_icon: String?,
    val home_web_url: String?, // 首页web地址
    val sign_key: String?,
    val jxz_explain: String?,
    val is_reviewing: String?,
    val devices_manager_url: String?, // 设备管理
    val privacy_mode_url: String?, // 隐私模式
    val common_auth_url: String?, // 身份认证
    val auth_end_append: String?, // 认证app后缀
    val custom_toast: String?,
    val web_proxy: String?,
    val permission_clipboard: String?, // 是否开启剪切板
    val company_bank_select: String?, // 公司银行卡选择
    val sensors_config: SensorsConfig?,// 神策配置
) : Serializable {
    companion object {
        // Reads the cached config JSON from MMKV; null when missing, blank or unparsable
        fun fromCache(): SystemConfigData? = runCatching {
            // An empty or whitespace-only string becomes null here, so it never reaches the
            // parser.
            val cache = MMKV.defaultMMKV().getString("system_config", null)
                .takeIf { !it.isNullOrBlank() }
            cache?.run { createGson().fromJson(this, SystemConfigData::class.java) }
        }.getOrNull()
    }
}
