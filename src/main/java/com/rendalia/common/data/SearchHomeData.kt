/*
 * Describes the search landing page: banners, several keyword lists and an AI search URL, with
 * every field nullable.
 */
package com.rendalia.common.data

import androidx.annotation.Keep

@Keep
data class SearchHomeData(
	val banner_list: List<BannerData>?,
	val hot_keyword: List<HotSearch>?,
	val hot_search: List<HotSearch>?,
	val timely_search: List<HotSearch>?,
	val try_search: List<HotSearch>?,
	val ai_search_url: String?,
)
