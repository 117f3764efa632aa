/*
 * Serializable quick-search payload that bundles product results, button, convert, similar and
 * redirect parts. Every field may be null except search_popup_config, which callers must always
 * supply.
 */
package com.rendalia.common.data.home

import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.SearchPopupConfig
import com.rendalia.common.data.item.ProductBean
import java.io.Serializable

class QuickSearchData(
    val search_data: List<ProductBean>?,
    val search_button: ButtonData?,
    val convert_data: ConvertData?,
    val show_convert_btn: String?,
    val search_sucai: SucaiOptionData?,
    val similar: SimilarData?,
    val tips: String?,
    val type: String?,
    val redirect_data: RedirectData?,
    val search_popup_config: SearchPopupConfig,
) : Serializable
