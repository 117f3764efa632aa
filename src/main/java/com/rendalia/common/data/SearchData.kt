/*
 * Holds a search response body: two item lists that default to empty but are nullable, cursor and
 * parameter strings, and a redirect.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

data class SearchData(
	var list: MutableList<BaseHolderBean>? = mutableListOf(),
	var with_no_result: MutableList<BaseHolderBean>? = mutableListOf(),

	val material: String? = null,
	val search_param: String? = null,//搜索商品参数
	val cursor_id: String? = null,//商品游标
	val ab_type: String? = null,//搜索样式
	val redirect_data: RedirectData? = null
)
